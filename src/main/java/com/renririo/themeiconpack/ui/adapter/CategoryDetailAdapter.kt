/*
 * Adapter that mixes category tiles with NativeModel items. getItemViewType sends NativeModel
 * items to NativeAdViewHolder and everything else to the category holder. submitList copies the
 * caller's items into the adapter's own list and redraws all rows, and a tap on a tile passes that
 * Category to the setCallbackItem callback.
 */
package com.renririo.themeiconpack.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.renririo.themeiconpack.R
import com.renririo.themeiconpack.data.model.Category
import com.renririo.themeiconpack.data.model.NativeModel
import com.renririo.themeiconpack.util.DimensUtil

/**
 * Grid of all categories, with native ad slots (view type 1) mixed in as NativeModel items.
 */
class CategoryDetailAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val listContent = ArrayList<Any>()
    private var onItem: ((Category) -> Unit)? = null

    fun setCallbackItem(callback: (Category) -> Unit) {
        onItem = callback
    }

    fun submitList(newData: ArrayList<Any>) {
        // Because the items are copied, later changes to the caller's list do not reach the
        // adapter until the next submitList.
        listContent.clear()
        listContent.addAll(newData)
        notifyDataSetChanged()
    }

    /**
     * Example: [Category, NativeModel, Category] yields the types 0, 1, 0.
     */
    override fun getItemViewType(position: Int): Int = if (listContent[position] is NativeModel) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 1) {
            NativeAdViewHolder(inflater.inflate(R.layout.viewholder_native, parent, false))
        } else {
            CategoryAdapterAds.ViewHolder(inflater.inflate(R.layout.item_category_detail, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = listContent[position]
        if (holder is NativeAdViewHolder) {
            holder.bind(item as NativeModel)
        } else if (holder is CategoryAdapterAds.ViewHolder && item is Category) {
            Glide.with(holder.imvCat).load(item.image)
                .transform(CenterCrop(), RoundedCorners(DimensUtil.dpToPx(20))).into(holder.imvCat)
            holder.txtName.text = item.name
            holder.itemView.setOnClickListener { onItem?.invoke(item) }
        }
    }

    override fun getItemCount(): Int = listContent.size
}
