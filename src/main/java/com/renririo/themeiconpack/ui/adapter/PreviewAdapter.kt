/*
 * Shows a fixed list of PreviewImage entries, each as a name and an image that Glide loads from
 * pathImage. The adapter only passes each position's entry to the ViewHolder's onBind, where all
 * the binding happens. Each row's loading overlay is hidden once Glide either finishes or fails,
 * and Glide fills the image view in both cases.
 */
package com.renririo.themeiconpack.ui.adapter

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.renririo.themeiconpack.data.model.PreviewImage
import com.renririo.themeiconpack.databinding.ItemIconPreviewBinding

class PreviewAdapter(
    private val listImage: List<PreviewImage>
) : RecyclerView.Adapter<PreviewAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The binding is inflated without a parent, so the layout's root layout attributes are not
        // applied and RecyclerView gives the row default parameters.
        return ViewHolder(
            ItemIconPreviewBinding.inflate(
                LayoutInflater.from(parent.context)
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(listImage[position])
    }

    override fun getItemCount(): Int {
        return listImage.size
    }

    inner class ViewHolder(itemView: ItemIconPreviewBinding) : RecyclerView.ViewHolder(
        itemView.root
    ) {
        val binding = itemView

        fun onBind(item: PreviewImage) {
            binding.tvName.text = item.nameIcon
            // textColor is stored without the leading hash, so FF0000 becomes #FF0000. A string
            // that parseColor cannot read throws IllegalArgumentException.
            if (item.textColor != null) {
                binding.tvName.setTextColor(Color.parseColor("#${item.textColor}"))
            }
            Glide.with(binding.root.context)
                .load(item.pathImage)
                .listener(
                    object : RequestListener<Drawable> {
                        // Both callbacks return false, so Glide still delivers the image or the
                        // error drawable to imvIcon. They only hide the overlay.
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            binding.animationLayout.visibility = View.GONE
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            binding.animationLayout.visibility = View.GONE
                            return false
                        }
                    }
                )
                .into(binding.imvIcon)
        }
    }
}
