// Stand-in for the spanned-grid library (not served here): a vertical grid of `spans` columns where each item covers width x height square cells.
package com.suntuch.mylibrary

import android.graphics.Rect
import android.view.View.MeasureSpec
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

data class SpanSize(val width: Int, val height: Int)

class SpannedGridLayoutManager(orientation: Orientation, private val spans: Int) : RecyclerView.LayoutManager() {
    enum class Orientation { VERTICAL }

    fun interface SpanSizeLookup {
        fun getSpanSize(position: Int): SpanSize
    }

    /** Kept for callers; every layout pass places all items afresh, so it changes nothing here. */
    var itemOrderIsStable = false
        @JvmName("itemOrderIsStableSet") set
    var spanSizeLookup: SpanSizeLookup? = null
        @JvmName("spanSizeLookupSet") set

    private var rects = emptyList<Rect>()
    private var contentHeight = 0
    private var scroll = 0

    fun setItemOrderIsStable(stable: Boolean) {
        itemOrderIsStable = stable
    }

    fun setSpanSizeLookup(lookup: SpanSizeLookup?) {
        spanSizeLookup = lookup
    }

    override fun generateDefaultLayoutParams() =
        RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun canScrollVertically() = true

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        placeItems(state.itemCount)
        scroll = scroll.coerceIn(0, maxScroll())
        fill(recycler)
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val delta = dy.coerceIn(-scroll, maxScroll() - scroll)
        scroll += delta
        offsetChildrenVertical(-delta)
        fill(recycler)
        return delta
    }

    private fun maxScroll() = maxOf(0, contentHeight - (height - paddingTop - paddingBottom))

    /** Puts each item in the first free spot, scanning rows top to bottom and columns left to right. */
    private fun placeItems(count: Int) {
        val cell = (width - paddingLeft - paddingRight) / spans
        val taken = HashSet<Int>()
        fun free(row: Int, col: Int, w: Int, h: Int) =
            (row until row + h).all { r -> (col until col + w).all { c -> r * spans + c !in taken } }
        rects = List(count) { position ->
            val size = spanSizeLookup?.getSpanSize(position) ?: SpanSize(1, 1)
            val w = size.width.coerceIn(1, spans)
            val h = maxOf(1, size.height)
            var row = 0
            while ((0..spans - w).none { free(row, it, w, h) }) row++
            val col = (0..spans - w).first { free(row, it, w, h) }
            for (r in row until row + h) for (c in col until col + w) taken += r * spans + c
            Rect(col * cell, row * cell, (col + w) * cell, (row + h) * cell)
        }
        contentHeight = rects.maxOfOrNull { it.bottom } ?: 0
    }

    /** Recycles children scrolled out of view and adds the items that came into view. */
    private fun fill(recycler: RecyclerView.Recycler) {
        val top = scroll
        val bottom = scroll + height - paddingTop - paddingBottom
        fun visible(r: Rect) = r.bottom > top && r.top < bottom
        val attached = HashSet<Int>()
        for (i in childCount - 1 downTo 0) {
            val child = getChildAt(i)!!
            val position = getPosition(child)
            if (position < rects.size && visible(rects[position])) attached += position
            else removeAndRecycleView(child, recycler)
        }
        val insets = Rect()
        rects.forEachIndexed { position, r ->
            if (position in attached || !visible(r)) return@forEachIndexed
            val view = recycler.getViewForPosition(position)
            addView(view)
            calculateItemDecorationsForChild(view, insets)
            val lp = view.layoutParams as RecyclerView.LayoutParams
            val w = r.width() - insets.left - insets.right - lp.leftMargin - lp.rightMargin
            val h = r.height() - insets.top - insets.bottom - lp.topMargin - lp.bottomMargin
            view.measure(
                MeasureSpec.makeMeasureSpec(maxOf(0, w), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(maxOf(0, h), MeasureSpec.EXACTLY)
            )
            val left = paddingLeft + r.left
            val y = paddingTop + r.top - scroll
            layoutDecoratedWithMargins(view, left, y, left + r.width(), y + r.height())
        }
    }
}
