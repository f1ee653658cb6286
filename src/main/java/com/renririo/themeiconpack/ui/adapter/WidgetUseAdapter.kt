/*
 * Shows a list of image paths as previews sized for one widget format, loading each through Glide
 * with rounded corners and handing the tapped path to OnClickSetWidgetListener. submitList
 * replaces the whole list, and onBindViewHolder works out the tile size from currentSize on every
 * bind.
 */
package com.renririo.themeiconpack.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.renririo.themeiconpack.databinding.ItemWidgetPreviewBinding
import com.renririo.themeiconpack.enum_.SizeWidget
import com.renririo.themeiconpack.ui.interfaces.OnClickSetWidgetListener
import com.renririo.themeiconpack.util.DimensUtil

/**
 * Downloaded widget images of one size; a tap hands the image path to the listener.
 */
class WidgetUseAdapter(
    private val currentSize: SizeWidget,
    private val listener: OnClickSetWidgetListener
) : RecyclerView.Adapter<WidgetUseAdapter.ViewHolder>() {
    private val list = ArrayList<String>()

    /**
     * Copies the paths into the adapter's own list, so later changes to newData don't show until
     * the next call, then redraws every row.
     */
    fun submitList(newData: ArrayList<String>) {
        list.clear()
        list.addAll(newData)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        ItemWidgetPreviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val path = list[position]
        holder.binding.apply {
            // The close button of the shared preview layout stays hidden in this list.
            ivClose.visibility = View.GONE
            // 2x2 images sit two per row; 4x2 are half as tall as wide, 2x2 and 4x4 are square.
            val w = DimensUtil.screenWidth() / (if (currentSize == SizeWidget.SIZE_2X2) 2 else 1) -
                    DimensUtil.dpToPx(30)
            // Worked size: a 1080 px screen at density 3 makes dpToPx(30) 90, so a 2x2 tile is
            // 1080 / 2 - 90 = 450 square and a 4x2 tile is 990 by 495. Reassigning layoutParams,
            // not only changing its fields, makes the view lay out again.
            imvPreview.layoutParams = imvPreview.layoutParams.apply {
                width = w
                height = if (currentSize == SizeWidget.SIZE_4X2) w / 2 else w
            }
            Glide.with(imvPreview).load(path).transform(RoundedCorners(DimensUtil.dpToPx(10)))
                .into(imvPreview)
            // The lambda captures this row's path, and each bind replaces the previous listener,
            // so a recycled holder never reports an old path.
            root.setOnClickListener { listener.onItemClick(path) }
        }
    }

    override fun getItemCount(): Int = list.size

    class ViewHolder(val binding: ItemWidgetPreviewBinding) : RecyclerView.ViewHolder(binding.root)
}
