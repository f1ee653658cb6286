/*
 * Shows a paged gallery list that mixes native ad rows with ChildContent theme rows, choosing each
 * row's layout from the runtime class of its item. getItemViewType maps the item class to a view
 * type, onCreateViewHolder inflates the matching holder, and onBindViewHolder fills it. For theme
 * rows, binding also builds a horizontal preview strip through ChildDetailAdapter. The same
 * listener is passed into each preview strip and also receives taps on whole theme rows, so one
 * object handles clicks at both levels.
 */
package com.renririo.themeiconpack.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.renririo.themeiconpack.R
import com.renririo.themeiconpack.data.model.NativeModel
import com.renririo.themeiconpack.data.model.model_parse.ChildContent
import com.renririo.themeiconpack.ui.interfaces.OnClickGalleryListener
import com.renririo.themeiconpack.ui.widget.CustomDecorationChildDetail
import com.renririo.themeiconpack.util.DimensUtil
import com.github.rubensousa.gravitysnaphelper.OrientationAwareRecyclerView

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper

class GalleryAdapter(private val listener: OnClickGalleryListener) :
    PagedListAdapter<Any, RecyclerView.ViewHolder>(DataDifferntiator) {
    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder, so the two
     * values must stay distinct.
     */
    private var ITEM = 0
    private val AD_ITEM = 1
    /**
     * Lets the paged list diff items of mixed types. Only two ChildContent items can match, by _id
     * for identity and by equals for contents, so any pair involving a NativeModel counts as
     * different.
     */
    object DataDifferntiator : DiffUtil.ItemCallback<Any>() {

        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return (oldItem is ChildContent && newItem is ChildContent) && (oldItem._id) == (newItem._id)
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return (oldItem is ChildContent && newItem is ChildContent) && (oldItem) == (newItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            AD_ITEM -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.viewholder_native, parent, false)
                NativeAdViewHolder(view)
            }
            ITEM -> {
                ViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_gallery, parent, false
                    )
                )
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }

    }

    /**
     * Any item that is neither a NativeModel nor a ChildContent makes this throw, so the paged
     * source must supply only these two classes.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item) {
            is NativeModel -> AD_ITEM
            is ChildContent -> ITEM
            else -> throw IllegalArgumentException("Invalid view type")
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The view type is worked out again from the item rather than read from the holder, and
        // the casts below rely on the two agreeing.
        if (getItemViewType(position) == AD_ITEM) {
            (holder as NativeAdViewHolder).bind(getItem(position) as NativeModel)
        } else {
            getItem(position)?.let {

                val item = it as ChildContent
                (holder as ViewHolder).apply {
                    txtLabel.text = item.title
                    // Fills the format string with the icon count, the wallpaper count and the sum
                    // of all three widget sizes; for example 3 small, 2 medium and 1 big widget
                    // give 6.
                    txtInfo.text = String.format(
                        holder.itemView.context.getString(R.string.gallery_detail_item_information),
                        item.numberIcon, item.wallpaper,
                        (item.widgetSmall + item.widgetMedium + item.widgetBig)
                    )
                    // With no preview list, rcvItem's adapter is cleared, so this recycled holder
                    // shows no previews from its earlier binding.
                    item.listPreviewImage?.let {
                        // A new child adapter is made on every bind, so the strip always shows
                        // this item's preview list rather than a recycled one.
                        val adapter = ChildDetailAdapter(item, it, listener)
                        val linearLayoutManager = LinearLayoutManager(
                            holder.itemView.context, LinearLayoutManager.HORIZONTAL, false
                        )
                        // Holders are recycled, so without this check each bind would add one more
                        // decoration and the gap between previews would grow every time.
                        if (rcvItem.itemDecorationCount == 0) {
                            rcvItem.addItemDecoration(
                                CustomDecorationChildDetail(
                                    decorationLength = DimensUtil.dpToPx(
                                        15
                                    )
                                )
                            )
                        }
                        // A fresh horizontal layout manager and the overscroll bounce are attached
                        // on each bind before the adapter is set.
                        rcvItem.layoutManager = linearLayoutManager
                        OverScrollDecoratorHelper.setUpOverScroll(
                            rcvItem,
                            OverScrollDecoratorHelper.ORIENTATION_HORIZONTAL
                        )
                        rcvItem.adapter = adapter
                    } ?: run { rcvItem.adapter = null }
                    txtDownload.text = item.downloads.toString()
                    // The click listener is replaced on each bind so that a recycled row reports
                    // the item it now shows, not an earlier one.
                    holder.itemView.setOnClickListener {
                        listener.onItemClick(item)
                    }
                }
            }

        }

    }


    /**
     * Views are looked up lazily on first access, so each findViewById runs at most once per
     * holder.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtLabel: TextView by lazy { itemView.findViewById(R.id.txtLabel) }
        val txtInfo: TextView by lazy { itemView.findViewById(R.id.txtInfo) }
        val txtDownload: TextView by lazy { itemView.findViewById(R.id.txtDownload) }
        val rcvItem: OrientationAwareRecyclerView by lazy { itemView.findViewById(R.id.rcvItem) }
    }
}
