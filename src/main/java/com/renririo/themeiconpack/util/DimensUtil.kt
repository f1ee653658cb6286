/*
 * Converts dp and reads the screen size from the system display metrics, not from any app context.
 */
package com.renririo.themeiconpack.util

import android.content.res.Resources

object DimensUtil {
    private val metrics get() = Resources.getSystem().displayMetrics

    /**
     * Adding 0.5 rounds: 30 dp at density 2.75 is 82.5 + 0.5, giving 83 px.
     */
    fun dpToPx(dp: Int): Int = (dp * metrics.density + 0.5f).toInt()

    fun screenWidth(): Int = metrics.widthPixels

    fun screenHeight(): Int = metrics.heightPixels
}
