/*
 * Adapter over a fixed list of categories that reuses CategoryAdapterAds.ViewHolder for its imvCat
 * and txtName. A click passes the bound category's name to the callback set by setCallbackCat.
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
import com.renririo.themeiconpack.util.DimensUtil

/**
 * Home screen category row. A tap reports the category's name.
 */
class CategoryAdapter(private val listContent: List<Category>) :
    RecyclerView.Adapter<CategoryAdapterAds.ViewHolder>() {

    /**
     * Read at click time, so a callback set after binding still fires; while it is null, clicks do
     * nothing.
     */
    private var onCategory: ((String) -> Unit)? = null

    fun setCallbackCat(callback: (String) -> Unit) {
        onCategory = callback
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CategoryAdapterAds.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_category, parent, false)
    )

    override fun onBindViewHolder(holder: CategoryAdapterAds.ViewHolder, position: Int) {
        val category = listContent[position]
        // CenterCrop runs before RoundedCorners, so the corners are cut on the cropped image.
        Glide.with(holder.imvCat).load(category.image)
            .transform(CenterCrop(), RoundedCorners(DimensUtil.dpToPx(20))).into(holder.imvCat)
        holder.txtName.text = category.name
        // Set on every bind, replacing the listener a recycled holder had for its previous
        // category.
        holder.itemView.setOnClickListener { onCategory?.invoke(category.name) }
    }

    override fun getItemCount(): Int = listContent.size
}
