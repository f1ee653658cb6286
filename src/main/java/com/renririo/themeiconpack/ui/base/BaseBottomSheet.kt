/*
 * Bottom sheet fragment base that offers a behavior callback which dismisses the fragment once the
 * sheet reaches STATE_HIDDEN, for example after it is dragged away.
 */
package com.renririo.themeiconpack.ui.base

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class BaseBottomSheet : BottomSheetDialogFragment() {
    /**
     * This callback takes effect only after a subclass adds it to a BottomSheetBehavior.
     */
    open val mBottomSheetDialogFragment = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss()
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }

}
