/*
 * RecyclerView adapter that shows WidgetModel images in item_widget_big cells, loading each url
 * with Glide using center-crop, 10dp rounded corners and full disk caching. submitList replaces
 * the whole held list and redraws every cell. Each cell shows a selected or normal background from
 * widget.check, and a tap reports the model, the constructor's currentPos and the cell position to
 * the OnItemClickWidgetListener. When isCheck is true, the check image is hidden and the picture
 * gets a fixed square size.
 */
package com.renririo.themeiconpack.ui.adapter

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.renririo.themeiconpack.R
import com.renririo.themeiconpack.data.model.WidgetModel
import com.renririo.themeiconpack.ui.interfaces.OnItemClickWidgetListener
import com.renririo.themeiconpack.util.DimensUtil

/**
 * currentPos is passed through unchanged with each click. isCheck is nullable, and only exactly
 * true enables the enlarged layout, while null and false both keep the layout from the XML.
 */
class BigWidgetDetailAdapter(private val listener: OnItemClickWidgetListener, private val currentPos: Int, private val isCheck: Boolean? = false) : RecyclerView.Adapter<BigWidgetDetailAdapter.ViewHolder>() {
    private val list = arrayListOf<WidgetModel>()
    @SuppressLint("NotifyDataSetChanged")
    fun submitList(newData: List<WidgetModel>) {
        // The rows are copied into the adapter's own list, so later changes to the caller's list
        // do not show up until submitList is called again. With no diffing, the whole list is
        // redrawn.
        list.clear()
        list.addAll(newData)
        notifyDataSetChanged()
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_widget_big, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val widget = list[position]
        // isCheck is fixed for the adapter's lifetime, so every holder takes the same branch and
        // recycled views need no reset.
        if (isCheck == true) {
            holder.imgCheck.visibility = View.GONE
            // The side is a third of the screen width minus 20dp, and the image is twice that. For
            // example, a 1080px-wide screen where 20dp is 60px gives 360 - 60 = 300, so the image
            // is 600×600px.
            val size = DimensUtil.screenWidth() / 3 - DimensUtil.dpToPx(20)
            val layoutParam = FrameLayout.LayoutParams(size * 2, size * 2)
            layoutParam.gravity = Gravity.CENTER
            holder.imvWidget.layoutParams = layoutParam

            val itemLayoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            itemLayoutParams.gravity = Gravity.CENTER_VERTICAL
            holder.itemView.layoutParams = itemLayoutParams
        }
        Glide.with(holder.itemView.context)
            .load(widget.url)
            .listener(object : RequestListener<Drawable> {
                // Both callbacks hide the loading overlay, so it disappears on failure as well as
                // success. Returning false lets Glide still set the image or handle the error
                // itself.
                override fun onLoadFailed(
                    e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean
                ): Boolean {
                    holder.animationLayout.visibility = View.GONE
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean
                ): Boolean {
                    holder.animationLayout.visibility = View.GONE
                    return false
                }
            })
            .apply(
                RequestOptions()
                    .transforms(CenterCrop(), RoundedCorners(DimensUtil.dpToPx(10)))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
            )
            .into(holder.imvWidget)
        // Both branches set an image, so a recycled holder never keeps the previous item's
        // selection background.
        if (widget.check) {
            holder.imgCheck.setImageResource(R.drawable.ic_bg_select_item)
        } else {
            holder.imgCheck.setImageResource(R.drawable.ic_bg_item_normal)
        }

        // The listener gets the position captured at bind time, along with the model bound to this
        // cell.
        holder.itemView.setOnClickListener {
            listener.onItemClick(widget, currentPos, position)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Each view is looked up once per holder on first use and reused on later binds.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imvWidget: ImageView by lazy { itemView.findViewById(R.id.imvWidget) }
        val imgCheck: ImageView by lazy { itemView.findViewById(R.id.imgCheck) }
        val animationLayout: FrameLayout by lazy { itemView.findViewById(R.id.animationLayout) }
    }
}
