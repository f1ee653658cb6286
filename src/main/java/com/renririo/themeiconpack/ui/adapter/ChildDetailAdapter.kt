/*
 * Shows the images of one ChildContent item as rounded tiles, each two to a screen row. Glide
 * loads each image string into a fixed-size tile and hides a loading overlay once the request
 * ends. A VIP badge appears unless the item is free or the local database reports it as existing.
 * Every tile, whatever its position, reports the same itemDetail when tapped.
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
import com.renririo.themeiconpack.ui.interfaces.OnClickGalleryListener
import com.renririo.themeiconpack.util.DimensUtil

class ChildDetailAdapter(
    private val itemDetail:ChildContent,
    private val list: List<String>,
    private val listener: OnClickGalleryListener
) :
    RecyclerView.Adapter<ChildDetailAdapter.ViewHolder>() {

    /**
     * Looks up each child view lazily on first access, so later binds of a recycled holder reuse
     * the found views.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imvImage by lazy {
            itemView.findViewById<ImageView>(R.id.imvImage)
        }
        val animationLayout by lazy {
            itemView.findViewById<FrameLayout>(R.id.animationLayout)
        }
        val imvVip by lazy {
            itemView.findViewById<ImageView>(R.id.imvVip)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_child_of_detail, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val image = list[position]
        // Tile width is half the screen minus 35 dp. For example, on a 1080 px screen where
        // dpToPx(35) gives 105, the width is 540 - 105 = 435 px.
        val width  = DimensUtil.screenWidth() / 2 - DimensUtil.dpToPx(35)

        // The layout params exist because the item was inflated against the parent. Height keeps a
        // fixed 0.46 width-to-height ratio, so a width of 435 gives (435 / 0.46).toInt() = 945 px.
        holder.itemView.layoutParams.width = width
        holder.itemView.layoutParams.height = (width / 0.46).toInt()


        // The order of the transforms matters: CenterCrop runs before RoundedCorners, so the 10 dp
        // corners are cut on the final cropped bounds.
        Glide.with(holder.itemView.context)
            .load(image)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // The overlay is hidden on failure as well as on success, so it never stays up
                    // after the request ends. Returning false lets Glide go on with its default
                    // failure handling.
                    holder.animationLayout.visibility = View.GONE
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false leaves Glide to set the drawable on imvImage itself.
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

        // This database check runs on every bind, so the badge reflects the stored state each time
        // a tile is shown.
        if (itemDetail.isFree || App.db.dataMainDao().isExist(itemDetail.title,itemDetail._id)){
            holder.imvVip.visibility = View.GONE
        }else{
            holder.imvVip.visibility = View.VISIBLE
        }

        holder.itemView.setOnClickListener {
            // Passes the whole item rather than the tapped image string.
            listener.onItemClick(itemDetail)
        }

    }

    override fun getItemCount(): Int {
        return list.size
    }
}
