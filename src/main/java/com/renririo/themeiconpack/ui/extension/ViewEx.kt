package com.renririo.themeiconpack.ui.extension

import android.view.View
import android.view.ViewGroup

/**
 * Detaches the view from its parent, if it has one, so it can be added elsewhere.
 */
fun removeSelf(view: View?) {
    (view?.parent as? ViewGroup)?.removeView(view)
}
