/*
 * Keeps tab data in items and builds one child view per item in initialise, so child n and
 * items[n] describe the same tab. Clicks go through select, which updates current, repaints every
 * tab through refresh and then tells the listener. addItem and setOnTabSelectedListener only store
 * their argument, so initialise must run after the last addItem.
 */
package com.renririo.themeiconpack.ui.widget.bottombar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.renririo.themeiconpack.R

/**
 * Row of equal-width tabs built by initialise() from the added items; the first tab starts
 * selected.
 */
class BottomBar(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val items = ArrayList<BottomItem>()
    private var listener: OnTabSelectedListener? = null
    /**
     * Index of the selected tab; initialise resets it to 0.
     */
    private var current = 0

    /**
     * On a change, onTabUnselected for the old tab comes before onTabSelected; a tap on the
     * selected tab calls only onTabReselected.
     */
    interface OnTabSelectedListener {
        fun onTabSelected(position: Int, prePosition: Int)
        fun onTabUnselected(position: Int)
        fun onTabReselected(position: Int)
    }

    fun addItem(item: BottomItem) {
        items.add(item)
    }

    fun setOnTabSelectedListener(listener: OnTabSelectedListener) {
        this.listener = listener
    }

    fun initialise() {
        orientation = HORIZONTAL
        removeAllViews()
        items.forEachIndexed { index, item ->
            val view = LayoutInflater.from(context).inflate(R.layout.item_bottom_navigation_view, this, false)
            view.findViewById<TextView>(R.id.tvTitle).text = item.title
            // Each click listener captures its own index.
            view.setOnClickListener { select(index) }
            addView(view, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        }
        // The starting selection is painted but not reported to the listener.
        current = 0
        refresh()
    }

    private fun select(position: Int) {
        val prePosition = current
        if (position == prePosition) {
            listener?.onTabReselected(position)
            return
        }
        current = position
        // The tabs are repainted before the callbacks, so a listener already sees the new tab
        // selected.
        refresh()
        listener?.onTabUnselected(prePosition)
        listener?.onTabSelected(position, prePosition)
    }

    /**
     * Looks up a child for every item, which only holds if initialise ran after the last addItem.
     */
    private fun refresh() = items.forEachIndexed { index, item ->
        val view = getChildAt(index)
        view.isSelected = index == current
        view.findViewById<ImageView>(R.id.imvIcon)
            .setImageResource(if (index == current) item.selectedIcon else item.unSelectedIcon)
    }
}
