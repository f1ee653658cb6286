/*
 * A modal dialog with the progress_hud layout on a custom background, built and shown in a single
 * call.
 */
package com.renririo.themeiconpack.ui.widget

import android.app.Dialog
import android.content.Context
import android.view.Window
import com.renririo.themeiconpack.R

/**
 * Blocking loading indicator; shown by show() until dismiss().
 */
class ProgressHUD(context: Context) : Dialog(context) {
    companion object {
        fun show(context: Context): ProgressHUD = ProgressHUD(context).apply {
            // Must come before setContentView, which fixes the window's features.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.progress_hud)
            window?.setBackgroundDrawableResource(R.drawable.progress_hud_bg)
            // Neither back nor outside taps close it; the caller owns the returned instance and
            // must dismiss it.
            setCancelable(false)
            show()
        }
    }
}
