/*
 * Turns each string into an Android drawable resource ID and shows that drawable through Glide as
 * a tile cropped with 20 dp rounded corners. Tapping a tile hands the original string back to the
 * callback, whether or not its image loaded. EditColorAdapter nests this adapter inside each of
 * its sections.
 */
package com.renririo.themeiconpack.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.renririo.themeiconpack.databinding.ColorDetailBinding
import com.renririo.themeiconpack.util.DimensUtil

class ColorDetailAdapter(
    private val listColor: List<String>,
    private val onOnClickWallpaperStringListener: (String) -> Unit
) :
    RecyclerView.Adapter<ColorDetailAdapter.ViewHolder>() {
    inner class ViewHolder(itemView: ColorDetailBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        val binding = itemView
        fun onBind(item: String) {
            // item.toInt() throws for a non-numeric string such as "12ab", and getDrawable throws
            // for an unknown ID. Both are caught and printed, leaving that tile without an image.
            try {
                Glide.with(binding.root.context)
                    .load(
                        ContextCompat.getDrawable(
                            binding.root.context,
                            item.toInt()
                        )
                    )
                    .apply(
                        RequestOptions().transforms(CenterCrop(), RoundedCorners(DimensUtil.dpToPx(20)))
                            .diskCacheStrategy(
                                DiskCacheStrategy.ALL
                            ).dontAnimate()
                    )
                    .into(binding.imvColor)
            } catch (e: Exception) {
                e.printStackTrace()
            }


            // Set outside the try, so a tile whose image failed to load still reports its string.
            binding.root.setOnClickListener {
                onOnClickWallpaperStringListener(item)
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflated without a parent, so the item gets the RecyclerView's default layout params
        // rather than those of its root layout.
        return ViewHolder(
            ColorDetailBinding.inflate(
                LayoutInflater.from(
                    parent.context
                )
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(listColor[position])
    }

    override fun getItemCount(): Int {
        return listColor.size
    }


}
