/*
 * Shows a paged list that mixes gallery content rows with two kinds of ad rows. getItemViewType
 * maps each item's runtime class to a view-type code, onCreateViewHolder inflates the holder for
 * that code, and onBindViewHolder reads the code again, casts both the holder and the item to
 * match, and binds them. A content row shows its title, counts and downloads, plus a horizontal
 * nested list of preview images, and sends row clicks to the shared listener. The diff callback
 * can only match ChildContent items, so ad items are never treated as the same item across list
 * updates.
 */
package com.renririo.themeiconpack.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.norribex.admodule.ext.gone
import com.renririo.themeiconpack.R
import com.renririo.themeiconpack.data.model.NativeModel
import com.renririo.themeiconpack.data.model.model_parse.ChildContent
import com.renririo.themeiconpack.data.model.model_parse.SearchModel
import com.renririo.themeiconpack.databinding.ItemMainBannerAdsBinding
import com.renririo.themeiconpack.ui.base.BaseViewHolder
import com.renririo.themeiconpack.ui.interfaces.OnClickGalleryListener
import com.renririo.themeiconpack.ui.widget.CustomDecorationChildDetail
import com.renririo.themeiconpack.util.DimensUtil
import com.github.rubensousa.gravitysnaphelper.OrientationAwareRecyclerView
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper

class ChildAdapter(
    private val listener: OnClickGalleryListener,
) : PagedListAdapter<Any, BaseViewHolder<*>>(DataDifferntiator) {

    /**
     * The three codes only have to be distinct; getItemViewType, onCreateViewHolder and
     * onBindViewHolder must agree on them.
     */
    val POST = 1
    val NATIVE_AD = 2
    val ITEM_ADVIEW = 3

    /**
     * A null item, such as a paging placeholder, or any other type is not matched by any branch
     * and throws.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is ChildContent -> POST
            is NativeModel -> NATIVE_AD
            is SearchModel -> ITEM_ADVIEW
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // The else branch serves POST and any unmatched code, so it builds the content row holder.
        return when (viewType) {
            NATIVE_AD -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.viewholder_native, parent, false)
                NativeAdViewHolder(view)
            }

            ITEM_ADVIEW -> {
                val binding =
                    ItemMainBannerAdsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                AdViewHolder(binding)
            }


            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_gallery, parent, false)
                ItemViewHolder(view)
            }
        }
    }

    object DataDifferntiator : DiffUtil.ItemCallback<Any>() {
        /**
         * Only two ChildContent items with the same _id match; any pair that involves an ad item
         * returns false.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return oldItem is ChildContent && newItem is ChildContent && oldItem._id == newItem._id
        }

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return oldItem is ChildContent && newItem is ChildContent && oldItem == newItem
        }
    }

    /**
     * The type is recomputed from the item, so each cast below holds as long as the item at this
     * position still has the class it had when its holder was created.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        when (getItemViewType(position)) {
            NATIVE_AD -> {
                val nativeHolder: NativeAdViewHolder = holder as NativeAdViewHolder
                val data: NativeModel = getItem(position) as NativeModel
                nativeHolder.bind(data)

            }
            ITEM_ADVIEW -> {
                val adHolder: AdViewHolder = holder as AdViewHolder
                val data: SearchModel = getItem(position) as SearchModel
                adHolder.bind(data)
            }

            else -> {
                val child: ItemViewHolder = holder as ItemViewHolder
                val item = getItem(position) as ChildContent
                child.bind(item)
            }
        }

    }

    /**
     * Holders are reused across rows, so bind must overwrite every view it touches, including the
     * nested list and the click listener.
     */
    inner class ItemViewHolder(itemView: View) : BaseViewHolder<ChildContent>(itemView) {
        val txtInfo by lazy { itemView.findViewById<TextView>(R.id.txtInfo) }
        val txtDownload by lazy { itemView.findViewById<TextView>(R.id.txtDownload) }
        val txtLabel by lazy { itemView.findViewById<TextView>(R.id.txtLabel) }
        val rcvItem by lazy { itemView.findViewById<OrientationAwareRecyclerView>(R.id.rcvItem) }

        override fun bind(item: ChildContent) {

            txtLabel.text = item.title
            // The format string gets three values: icon count, wallpaper count, and the three
            // widget counts added together; for example, widgets of 2, 3 and 1 show as 6.
            txtInfo.text = String.format(
                itemView.context.getString(R.string.gallery_detail_item_information),
                item.numberIcon,
                item.wallpaper,
                item.widgetSmall + item.widgetMedium + item.widgetBig
            )

            // A new adapter and layout manager are set on every bind. When listPreviewImage is
            // null the adapter is cleared, so a recycled row shows no previews of another item.
            item.listPreviewImage?.let {
                val adapter = ChildDetailAdapter(item, it, listener)
                val manager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
                // The decoration is added only once per RecyclerView, so rebinding a recycled row
                // does not stack extra spacing.
                if(rcvItem.itemDecorationCount == 0) {
                    rcvItem.addItemDecoration(CustomDecorationChildDetail(DimensUtil.dpToPx(15)))
                }
                rcvItem.layoutManager = manager
                OverScrollDecoratorHelper.setUpOverScroll(rcvItem, OverScrollDecoratorHelper.ORIENTATION_HORIZONTAL)
                rcvItem.adapter = adapter
            } ?: run { rcvItem.adapter = null }

            txtDownload.text = item.downloads.toString()


            // The listener is set again on each bind so a click always reports the item currently
            // shown.
            itemView.setOnClickListener { listener.onItemClick(item) }
        }
    }

    inner class AdViewHolder(itemView: ItemMainBannerAdsBinding) : BaseViewHolder<SearchModel>(itemView.root) {
        val binding = itemView
        /**
         * The SearchModel item is not read; binding only stops and hides the shimmer, removes
         * every view from linearContent and calls gone() on it.
         */
        override fun bind(item: SearchModel) {
            binding.shimmer.stopShimmer()
            binding.shimmer.hideShimmer()
            binding.linearContent.removeAllViews()
            binding.linearContent.gone()
        }

    }
}
