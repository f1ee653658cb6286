/*
 * Shows a list of themed sections, where each row has a title, a related-theme tap target and its
 * own horizontal list of widgets fed by WidgetAdapter. The outer view owns one lazily created
 * Adapter. Callers fill it through refresh or insertData, and set callback to receive widget taps,
 * related-theme taps and next-page requests. Every constructor installs the same spacing
 * decoration, scroll listener, layout manager and adapter. The scroll listener requests another
 * page when the end is reached, using hasNext and isLoading as a gate so only one request is
 * pending until insertData reopens it.
 */
package com.renririo.themeiconpack.ui.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renririo.themeiconpack.data.model.WidgetItem
import com.renririo.themeiconpack.data.model.WidgetModel
import com.renririo.themeiconpack.data.model.model_parse.ChildContent
import com.renririo.themeiconpack.databinding.ItemWiddgetBinding
import com.renririo.themeiconpack.ui.adapter.WidgetAdapter
import com.renririo.themeiconpack.ui.interfaces.OnItemClickWidgetListener
import com.renririo.themeiconpack.ui.widget.ScollLinearLayoutManager
import com.renririo.themeiconpack.util.logInstance
import com.github.rubensousa.gravitysnaphelper.OrientationAwareRecyclerView
import com.suntuch.mylibrary.SpaceItemDecorator

class RecycleViewTabWidget : OrientationAwareRecyclerView {
    /**
     * Receives the row's section together with the tapped widget's url, related-theme taps with
     * the section's _id, and next-page requests raised by the scroll listener.
     */
    interface onItemClick {
        fun itemClickListener(
            dataItem: ChildContent,
            imageUrl: String
        )

        fun onNextClickListener()
        fun onRelatedTheme(themeId: String)
    }

    inner class Adapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Backing list read by every bind; refresh replaces its contents while insertData appends
         * to it.
         */
        val mListData: MutableList<ChildContent> = mutableListOf()

        var callback: onItemClick? = null

        /**
         * Set true by the scroll listener just before onNextClickListener and reset by insertData,
         * so scrolling while a page is pending asks for nothing more; refresh leaves it unchanged.
         */
        var isLoading: Boolean = false
        /**
         * Starts false, and the scroll listener returns early while it is false, so paging never
         * fires until a caller sets it true.
         */
        var hasNext: Boolean = false

        @SuppressLint("NotifyDataSetChanged")
        fun refresh(list: List<ChildContent>) {
            mListData.clear()
            mListData.addAll(list)
            // Rebinds every row because the whole list may have changed.
            notifyDataSetChanged()
        }


        @SuppressLint("NotifyDataSetChanged")
        fun insertData(list: List<ChildContent>) {
            val beforeSize = mListData.size
            val nextSize = list.size
            mListData.addAll(list)
            // Only the appended range is announced; with 10 rows and 5 new ones, positions 10
            // through 14 are inserted and the existing rows stay bound.
            notifyItemRangeInserted(beforeSize, nextSize)
            isLoading = false
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view =
                ItemWiddgetBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ItemWidgetViewHolder(view)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // A position past the list binds nothing, leaving the holder's previous content in
            // place.
            val itemCurrent = mListData.getOrNull(position)
            itemCurrent?.let {
                if (holder is ItemWidgetViewHolder) {
                    holder.onBind(itemCurrent)
                }
            }
        }

        override fun getItemCount(): Int {
            // Both branches yield mListData.size, so an empty list reports 0.
            return if (mListData.size == 0) 0
            else mListData.size
        }

        inner class ItemWidgetViewHolder(val view: ItemWiddgetBinding) :
            RecyclerView.ViewHolder(view.root) {

            @SuppressLint("ClickableViewAccessibility")
            fun onBind(itemCurrent: ChildContent) {
                with(view) {
                    tvTheme.text = itemCurrent.title
                    tvRelated.setOnClickListener {
                        callback?.onRelatedTheme(itemCurrent._id)
                    }
                    // A new nested adapter is built on every bind; its click handler ignores the
                    // position arguments and reports the row's section plus the tapped widget's
                    // url.
                    val adapterWidget =
                        WidgetAdapter(itemCurrent.listWidget as ArrayList<WidgetItem>, object :
                            OnItemClickWidgetListener {
                            override fun onItemClick(item: WidgetModel, position: Int, pos: Int) {
                                callback?.itemClickListener(itemCurrent, item.url)
                            }
                        })

                    // A new horizontal layout manager is also set on every bind, replacing the one
                    // from the holder's previous use.
                    val layoutManager = LinearLayoutManager(root.context, RecyclerView.HORIZONTAL, false)
                    // Holders are recycled across rows, so the spacing is added only on first
                    // bind; otherwise each rebind would stack another decoration and widen the
                    // gaps.
                    if (rcvWidget.itemDecorationCount == 0) {
                        rcvWidget.addItemDecoration(
                            SpaceItemDecorator(
                                0, 10, 0, 10
                            )
                        )
                    }
                    rcvWidget.layoutManager = layoutManager
                    rcvWidget.adapter = adapterWidget
                }
            }
        }
    }

    /**
     * Programmatic constructor; all three constructors run the identical setup, so a change to one
     * must be copied to the others.
     */
    constructor(ctx: Context) : super(ctx) {
        val scollLinearLayoutManager =
            ScollLinearLayoutManager(context)
        addItemDecoration(
            SpaceItemDecorator(
                7, 7, 7, 7
            )
        )
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Scroll callbacks with no movement, such as those after a layout pass, are
                // ignored.
                if (dx == 0 && dy == 0) {
                    return
                }


                if (!customAdapter.hasNext) return
                val itemCount = scollLinearLayoutManager.itemCount
                val visibleItemCount = scollLinearLayoutManager.childCount
                val firstVisibleItem = scollLinearLayoutManager.findFirstVisibleItemPosition()
                logInstance.d("$itemCount-$visibleItemCount-$firstVisibleItem")
                if (!customAdapter.isLoading) {
                    // Fires when the last item is on screen: with 20 items, 4 children and first
                    // visible 16, 20 - 4 = 16 <= 16 requests a page, while first visible 15 does
                    // not.
                    if ((itemCount - visibleItemCount) <= firstVisibleItem) {
                        customAdapter.isLoading = true
                        customAdapter.callback?.onNextClickListener()
                    }
                }
            }
        })
        layoutManager = scollLinearLayoutManager
        adapter = customAdapter
    }

    /**
     * Constructor used when inflated from XML; same setup as the one-argument constructor.
     */
    constructor(ctx: Context, attrs: AttributeSet) : super(ctx, attrs) {
        val scollLinearLayoutManager =
            ScollLinearLayoutManager(context)
        addItemDecoration(
            SpaceItemDecorator(
                7, 7, 7, 7
            )
        )
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (dx == 0 && dy == 0) {
                    return
                }


                if (!customAdapter.hasNext) return
                val itemCount = scollLinearLayoutManager.itemCount
                val visibleItemCount = scollLinearLayoutManager.childCount
                val firstVisibleItem = scollLinearLayoutManager.findFirstVisibleItemPosition()
                logInstance.d("$itemCount-$visibleItemCount-$firstVisibleItem")
                if (!customAdapter.isLoading) {
                    if ((itemCount - visibleItemCount) <= firstVisibleItem) {
                        customAdapter.isLoading = true
                        customAdapter.callback?.onNextClickListener()
                    }
                }
            }
        })
        layoutManager = scollLinearLayoutManager
        adapter = customAdapter
    }

    /**
     * Constructor for XML with a default style attribute; same setup again.
     */
    constructor(ctx: Context, attrs: AttributeSet, defStyle: Int) : super(ctx, attrs, defStyle) {
        val scollLinearLayoutManager =
            ScollLinearLayoutManager(context)
        addItemDecoration(
            SpaceItemDecorator(
                7, 7, 7, 7
            )
        )
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (dx == 0 && dy == 0) {
                    return
                }


                if (!customAdapter.hasNext) return
                val itemCount = scollLinearLayoutManager.itemCount
                val visibleItemCount = scollLinearLayoutManager.childCount
                val firstVisibleItem = scollLinearLayoutManager.findFirstVisibleItemPosition()
                logInstance.d("$itemCount-$visibleItemCount-$firstVisibleItem")
                if (!customAdapter.isLoading) {
                    if ((itemCount - visibleItemCount) <= firstVisibleItem) {
                        customAdapter.isLoading = true
                        customAdapter.callback?.onNextClickListener()
                    }
                }
            }
        })
        layoutManager = scollLinearLayoutManager
        adapter = customAdapter
    }

    /**
     * Built on first access, which happens inside the constructor body through the scroll listener
     * setup and adapter assignment; the same instance is what callers fill and what the listener
     * gates on.
     */
    val customAdapter: Adapter by lazy {
        Adapter()
    }

}
