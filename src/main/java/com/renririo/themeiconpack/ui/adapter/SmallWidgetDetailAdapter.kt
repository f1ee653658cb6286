/*
 * Shows widget previews loaded from URLs with Glide, each with a selected or normal marker, and
 * reports taps to OnItemClickWidgetListener. submitList replaces the backing list and redraws
 * every row. onBindViewHolder then loads the image, picks the marker from the model's check flag
 * and wires the click. The isCheck flag, fixed per adapter, switches every row to a centred square
 * layout with the marker hidden.
 */
package com.renririo.themeiconpack.ui.adapter

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.view.isVisible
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

class SmallWidgetDetailAdapter(
    private val listener: OnItemClickWidgetListener,
    private val currentPos: Int,
    private val isCheck: Boolean? = false
) : RecyclerView.Adapter<SmallWidgetDetailAdapter.ViewHolder>() {

    private val list = ArrayList<WidgetModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_widget_small, parent, false)
        return ViewHolder(view)
    }

    @SuppressLint("CheckResult")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = list[position]
        // isCheck is nullable, so comparing with true treats null like false. The flag cannot
        // change for an adapter, so every recycled holder gets the same layout and the else case
        // has nothing to undo.
        if (isCheck == true) {
            holder.imgCheck.isVisible = false
            // Fits three squares across the screen, with 15dp taken off each. For example, on a
            // 1080px-wide screen where dpToPx(15) gives 45, this yields 360 - 45 = 315px.
            val w = DimensUtil.screenWidth() / 3 - DimensUtil.dpToPx(15)
            val params = FrameLayout.LayoutParams(w, w)
            params.gravity = Gravity.CENTER
            holder.imvWidget.layoutParams = params
            holder.itemView.layoutParams =
                FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply { gravity = Gravity.CENTER_VERTICAL }
        }
        // The loading layout is hidden whether the load succeeds or fails. Returning false from
        // both callbacks lets Glide still put the drawable into imvWidget or run its usual failure
        // handling. CenterCrop comes before RoundedCorners, so the corners are cut on the cropped
        // bitmap. DiskCacheStrategy.ALL keeps both the source and the transformed image on disk,
        // and dontAnimate skips the fade-in.
        Glide.with(holder.itemView.context).load(model.url).listener(object :
            RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>?,
                isFirstResource: Boolean
            ): Boolean {
                holder.animationLayout.visibility = View.GONE
                return false
            }

            override fun onResourceReady(
                resource: Drawable?,
                model: Any?,
                target: Target<Drawable>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                holder.animationLayout.visibility = View.GONE
                return false
            }

        })
            .apply(
                RequestOptions()
                    .transforms(
                        CenterCrop(),
                        RoundedCorners(DimensUtil.dpToPx(10))
                    )
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
            )
            .into(holder.imvWidget)
        // The marker image is set even in isCheck mode, where the marker is hidden.
        if (model.check) {
            holder.imgCheck.setImageResource(R.drawable.ic_bg_select_item)
        } else {
            holder.imgCheck.setImageResource(R.drawable.ic_bg_item_normal)
        }
        holder.itemView.setOnClickListener {
            // Passes the position from this bind along with currentPos, which is the same for
            // every item.
            listener.onItemClick(model, currentPos, position)
        }
    }

    fun submitList(newData: List<WidgetModel>) {
        list.apply {
            clear()
            addAll(newData)
        }
        // Refreshes the whole list with no diffing, so every visible row is rebound and its Glide
        // request is issued again.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imvWidget by lazy { itemView.findViewById(R.id.imvWidget) as ImageView }
        val imgCheck by lazy { itemView.findViewById(R.id.imgCheck) as ImageView }
        val animationLayout by lazy { itemView.findViewById(R.id.animationLayout) as FrameLayout }
    }
}
