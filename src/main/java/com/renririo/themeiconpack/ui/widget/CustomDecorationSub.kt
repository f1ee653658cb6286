/*
 * Same gaps as CustomDecorationChildDetail, with no changes.
 */
package com.renririo.themeiconpack.ui.widget

class CustomDecorationSub(decorationLength: Int) : CustomDecorationChildDetail(decorationLength)
