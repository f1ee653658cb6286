/*
 * Shows a two-column grid of selectable wallpaper previews, loading each image with Glide and
 * framing the selected one. The list and listener are fixed at construction. The selection shown
 * comes only from each model's check flag, which this class never sets. Each bind sizes the cell
 * from the screen width and picks a load source. It then hides the loading overlay once Glide
 * succeeds or fails, and forwards taps with the model and its position.
 */
package com.renririo.themeiconpack.ui.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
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
import com.renririo.themeiconpack.data.model.WallpaperModel
import com.renririo.themeiconpack.ui.interfaces.OnClickWallpaperInstallListener
import com.renririo.themeiconpack.util.DimensUtil

class WallpaperInstallAdapter(
    private val context: Context,
    private val list: List<WallpaperModel>,
    private val listener: OnClickWallpaperInstallListener,
) : RecyclerView.Adapter<WallpaperInstallAdapter.ViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_wallpaper_install, parent, false))

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
    ) {
        val model = list[position]
        // Two columns; height follows the wallpaper aspect ratio
        val width = DimensUtil.screenWidth() / 2 - DimensUtil.dpToPx(33)
        // This writes into the existing params, which exist because onCreateViewHolder inflates
        // the item against the parent.
        holder.itemView.layoutParams.width = width
        holder.itemView.layoutParams.height = (width / 0.46).toInt()
        // Local files and URLs load directly; anything else is a drawable resource id
        val image =
            if (model.image.contains("/storage/emulated/0/") || URLUtil.isValidUrl(model.image)) model.image else ContextCompat.getDrawable(context, model.image.toInt())
        // The request is tied to the constructor context, not the holder's view, so its lifecycle
        // follows that context.
        Glide.with(context)
            .load(image)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean,
                ): Boolean {
                    // Hiding the overlay on failure as well stops a broken image from leaving the
                    // loading layout up. Returning false lets Glide go on with its normal failure
                    // handling.
                    holder.animationLayout.visibility = View.GONE
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean,
                ): Boolean {
                    holder.animationLayout.visibility = View.GONE
                    // Returning false lets Glide put the drawable into imvImage as usual.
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
            .into(holder.imvImage)
        // Both states are set explicitly on every bind, so a recycled holder always shows the new
        // model's state.
        if (model.check) {
            holder.imgCheck.setImageResource(R.drawable.ic_bg_select_item)
        } else {
            holder.imgCheck.setImageResource(R.drawable.ic_bg_item_normal)
        }
        holder.itemView.setOnClickListener {
            // The position passed is the one captured when this holder was bound.
            listener.onItemClick(model, position)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each view is looked up on first access and then kept for the holder's lifetime, so
         * findViewById runs at most once per view per holder.
         */
        val imvImage: ImageView by lazy { itemView.findViewById(R.id.imvImage) }
        val imgCheck: ImageView by lazy { itemView.findViewById(R.id.imgCheck) }
        val animationLayout: FrameLayout by lazy { itemView.findViewById(R.id.animationLayout) }
    }

    override fun getItemCount(): Int = list.size
}
