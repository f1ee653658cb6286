package com.renririo.themeiconpack.ui.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * spacing on every side of each item, plus gap after it along the list's direction.
 */
class DefaultWidgetDecorator(private val spacing: Int, private val gap: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(spacing, spacing, spacing, spacing)
        if ((parent.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL) {
            outRect.right += gap
        } else {
            outRect.bottom += gap
        }
    }
}
