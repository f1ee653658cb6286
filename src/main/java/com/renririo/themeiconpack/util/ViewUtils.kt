/*
 * Member extensions that set a view to GONE or VISIBLE.
 */
package com.renririo.themeiconpack.util

import android.view.View

object ViewUtils {
    fun View.isGone() {
        visibility = View.GONE
    }

    fun View.isVisible() {
        visibility = View.VISIBLE
    }
}
