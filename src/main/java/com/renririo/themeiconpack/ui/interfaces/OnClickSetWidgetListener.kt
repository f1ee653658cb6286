/*
 * Callback that reports a click by a String path, not a model object.
 */
package com.renririo.themeiconpack.ui.interfaces

interface OnClickSetWidgetListener {
    fun onItemClick(path: String)
}
