/*
 * Shows a paged grid of wallpaper thumbnails and reports a tapped wallpaper's path through the
 * onClickImage callback. PagedListAdapter compares incoming pages using DataDifferentiator, and
 * each bind goes to WallpaperHolder. That holder sizes the image from the screen width, loads it
 * with Glide and hides the loading layout once the load ends.
 */
package com.renririo.themeiconpack.ui.adapter

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil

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
import com.renririo.themeiconpack.data.model.wallpaper.WallpaperDetailModel
import com.renririo.themeiconpack.databinding.ItemChildOfDetailBinding
import com.renririo.themeiconpack.ui.base.BaseViewHolder
import com.renririo.themeiconpack.util.DimensUtil
import com.renririo.themeiconpack.util.StringUtils

class WallpaperDetailCategoryAdapter(
    val onClickImage: (String) -> Unit
) : PagedListAdapter<WallpaperDetailModel, BaseViewHolder<*>>(DataDifferentiator) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val binding = ItemChildOfDetailBinding.inflate(LayoutInflater.from(parent.context))
        return WallpaperHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates WallpaperHolder. The item at
        // this position must already be loaded, since !! throws on null.
        val holder = holder as WallpaperHolder
        val item = getItem(position)!!
        holder.bind(item)
    }

    /**
     * Two rows count as the same wallpaper when their _id values match. A row skips rebinding only
     * when == (equals) reports the old and new items equal.
     */
    object DataDifferentiator : DiffUtil.ItemCallback<WallpaperDetailModel>() {
        override fun areItemsTheSame(
            oldItem: WallpaperDetailModel,
            newItem: WallpaperDetailModel
        ): Boolean {
            return oldItem._id == newItem._id
        }

        override fun areContentsTheSame(
            oldItem: WallpaperDetailModel,
            newItem: WallpaperDetailModel
        ): Boolean {
            return oldItem == newItem
        }

    }

    inner class WallpaperHolder constructor(val binding: ItemChildOfDetailBinding) :
        BaseViewHolder<WallpaperDetailModel>(binding.root) {
        @SuppressLint("CheckResult")
        override fun bind(item: WallpaperDetailModel) {
            // Fits two columns, with 35dp removed from each. Height is width divided by 0.46, so
            // with w = 400 the height is 400 / 0.46 = 869.56, truncated to 869 by toInt.
            val w = DimensUtil.screenWidth()/2 - DimensUtil.dpToPx(35)
            val h = (w/0.46).toInt()
            binding.imvImage.layoutParams.width = w
            binding.imvImage.layoutParams.height = h
            // Loading with the application context ties the request to the app rather than to this
            // view's screen. Both callbacks hide the loading layout and return false, so Glide
            // still sets the image or handles the failure itself. CenterCrop is applied before
            // RoundedCorners, so the cropped bitmap gets the rounded corners. Both the original
            // and the transformed images go to the disk cache, and dontAnimate drops the fade-in.
            Glide.with(App.appContext).load(item.pathWallpaper.toString()).listener(object :
                RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.animationLayout.visibility = View.GONE
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.animationLayout.visibility = View.GONE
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
                .into(binding.imvImage)
            // The VIP badge is hidden for every item.
            binding.imvVip.isVisible = false
            // The tap sends the path after passing it through StringUtils.wallPaperPath, not the
            // raw string that Glide loaded above.
            binding.imvImage.setOnClickListener {
                onClickImage.invoke(
                    StringUtils.wallPaperPath(item.pathWallpaper.toString())
                )
            }
        }
    }
}
