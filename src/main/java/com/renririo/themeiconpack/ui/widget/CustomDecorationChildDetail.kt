package com.renririo.themeiconpack.ui.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Horizontal rows: decorationLength before the first item and after every item.
 */
open class CustomDecorationChildDetail(private val decorationLength: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) == 0) outRect.left = decorationLength
        outRect.right = decorationLength
    }
}
