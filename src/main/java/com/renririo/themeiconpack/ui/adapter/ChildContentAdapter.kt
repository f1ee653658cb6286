/*
 * Shows a fixed list of ChildContent items as preview tiles sized from the screen width. Each bind
 * builds an image URL from the item's url and folder and loads it with Glide, hiding the loading
 * layout once the request succeeds or fails. A database lookup decides whether to show the VIP
 * badge for items that are not free. Clicks go to callbackItem, which the caller sets after
 * construction.
 */
package com.renririo.themeiconpack.ui.adapter

import android.graphics.drawable.Drawable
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
import com.renririo.themeiconpack.App
import com.renririo.themeiconpack.R
import com.renririo.themeiconpack.data.model.model_parse.ChildContent
import com.renririo.themeiconpack.util.DimensUtil

class ChildContentAdapter(private val listContent: List<ChildContent>) :
    RecyclerView.Adapter<ChildContentAdapter.ViewHolder>() {

    /**
     * While this is null, clicking a tile does nothing.
     */
    var callbackItem: ((ChildContent) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_sub_content, parent, false))
    }

    override fun getItemCount(): Int = listContent.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = listContent[position]

        val url = item.url
        val folder = item.folder

        // url and folder are joined with nothing between them, so url must already end with
        // whatever separator the path needs.
        val urlImage = "$url$folder/theme1-min.png"

        // Each tile is one third of the screen width minus dpToPx(15). Height is width / 0.46; a
        // 300 px wide tile is 652 px tall after truncation.
        val size = DimensUtil.screenWidth() / 3 - DimensUtil.dpToPx(15)
        holder.itemView.layoutParams.width = size
        holder.itemView.layoutParams.height = (size / 0.46).toInt()

        Glide.with(holder.itemView.context)
            .load(urlImage)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false in both callbacks lets Glide still put the image or error
                    // result into the target.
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
                RequestOptions().transforms(
                    CenterCrop(),
                    RoundedCorners(
                        DimensUtil.dpToPx(10)
                    )
                ).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
            )
            .into(holder.imvImage)

        // The badge shows only for a non-free item that the dataMainDao lookup by title and _id
        // does not find; that lookup runs on every bind.
        if (!item.isFree) {
            if (!App.db.dataMainDao().isExist(item.title, item._id)) {
                holder.imvVip.visibility = View.VISIBLE
            } else {
                holder.imvVip.visibility = View.GONE
            }
        } else {
            holder.imvVip.visibility = View.GONE
        }
        holder.itemView.setOnClickListener {
            callbackItem?.invoke(item)
        }

    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each lazy lookup runs findViewById once per holder and then reuses the result.
         */
        val imvImage by lazy { itemView.findViewById<ImageView>(R.id.imvImage) }
        val animationLayout by lazy { itemView.findViewById<FrameLayout>(R.id.animationLayout) }
        val imvVip by lazy { itemView.findViewById<ImageView>(R.id.imvVip) }

    }
}
