/*
 * Shows a fixed list of image links, one per cell. Each bind sizes the cell from the screen width
 * and loads the link with Glide into a center-cropped image with rounded corners. Both the success
 * and the failure callback hide the row's loading layer. A click passes the caller's callback the
 * string that StringUtils.wallPaperPath builds from the row's link, not the link itself. The list
 * is set once in the constructor and is never replaced, so the item count stays the same.
 */
package com.renririo.themeiconpack.ui.adapter

import android.annotation.SuppressLint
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
import com.renririo.themeiconpack.R
import com.renririo.themeiconpack.util.DimensUtil
import com.renririo.themeiconpack.util.StringUtils

@SuppressLint("CheckResult")
class ImageDetailAdapter(
    private val list: List<String>,
    val onClickImage: (linkImg: String) -> Unit
) :
    RecyclerView.Adapter<ImageDetailAdapter.ViewHolder>() {

    /**
     * Each view is looked up on its first access and then kept, so later binds of the same holder
     * reuse it instead of searching again.
     */
    class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val imvImage: ImageView by lazy {
            itemView.findViewById(R.id.imvImage)
        }
        val animationLayout: FrameLayout by lazy {
            itemView.findViewById(R.id.animationLayout)
        }
        val imvVip: ImageView by lazy {
            itemView.findViewById(R.id.imvVip)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_child_of_detail, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]

        // The width is half the screen minus 35dp. For example, if screenWidth() returns 1080 and
        // dpToPx(35) returns 105, the width is 540 - 105 = 435px.
        val width: Int = DimensUtil.screenWidth() / 2 - DimensUtil.dpToPx(35)
        holder.itemView.layoutParams.width = width
        // Dividing by 0.5 makes the cell twice as tall as it is wide, so a width of 435 gives a
        // height of 870. This writes into the itemView's existing layout params, which inflating
        // with the parent supplies.
        holder.itemView.layoutParams.height = (width / 0.5).toInt()

        Glide
            .with(holder.itemView.context)
            .load(item)
            .listener(object : RequestListener<Drawable> {
                // Returning false here and in onResourceReady leaves Glide to do its usual
                // handling of the target.
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable?>,
                    isFirstResource: Boolean
                ): Boolean {
                    // The loading layer is hidden on failure too, so a broken link does not leave
                    // the cell animating forever.
                    holder.animationLayout.visibility = View.GONE
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable?>?,
                    dataSource: DataSource,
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
            .into(holder.imvImage)
        // The VIP badge is hidden on every bind, so no row in this adapter ever shows it.
        holder.imvVip.visibility = View.GONE
        // The listener is set again on each bind, so a recycled holder always reports its current
        // item.
        holder.itemView.setOnClickListener {
            onClickImage(StringUtils.wallPaperPath(item))
        }
    }


    override fun getItemCount(): Int {
        return list.size
    }

}
