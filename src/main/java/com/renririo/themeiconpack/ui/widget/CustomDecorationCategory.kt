/*
 * Adds nothing to CustomDecorationChildDetail's leading and trailing gaps.
 */
package com.renririo.themeiconpack.ui.widget

class CustomDecorationCategory(decorationLength: Int) : CustomDecorationChildDetail(decorationLength)
