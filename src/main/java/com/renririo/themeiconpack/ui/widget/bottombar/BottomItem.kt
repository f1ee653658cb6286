package com.renririo.themeiconpack.ui.widget.bottombar

import androidx.annotation.DrawableRes

/**
 * A tab's title and icons; the unselected icon is the selected one until set.
 */
class BottomItem(@DrawableRes val selectedIcon: Int, val title: String) {
    var unSelectedIcon = selectedIcon
        private set

    fun setUnSelectedDrawable(@DrawableRes icon: Int) {
        unSelectedIcon = icon
    }
}
