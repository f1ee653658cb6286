/*
 * Shows related themes as tall, rounded preview cards, each with a title and a thumbnail, and
 * calls onClick with the tapped ChildContent. Data arrives through subList, which replaces the
 * whole list and redraws every row. Each bind sizes the card from the screen width and builds the
 * thumbnail URL from the item's url and folder. It hides the loading overlay when Glide finishes
 * or fails.
 */
package com.renririo.themeiconpack.ui.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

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
import com.renririo.themeiconpack.data.model.model_parse.ChildContent
import com.renririo.themeiconpack.databinding.ItemRalatedThemeBinding
import com.renririo.themeiconpack.util.DimensUtil

class RelatedAdapter(
    val onClick: (ChildContent) -> Unit
) : RecyclerView.Adapter<RelatedAdapter.ViewHolder>() {

    /**
     * Owned by the adapter and changed only by subList, which copies the caller's entries in
     * rather than keeping their list.
     */
    private var listTheme: MutableList<ChildContent> = arrayListOf()

    /**
     * notifyDataSetChanged rebinds every visible row, because the old and new lists are not
     * compared.
     */
    fun subList(list: List<ChildContent>) {
        listTheme.clear()
        listTheme.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemRalatedThemeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(listTheme[position])
    }

    override fun getItemCount(): Int {
        return listTheme.size
    }

    inner class ViewHolder(itemView: ItemRalatedThemeBinding) : RecyclerView.ViewHolder(
        itemView.root
    ) {
        val binding = itemView

        fun onBind(item: ChildContent) {
            // Half the screen width minus margin; height is width / 0.4
            val w = DimensUtil.screenWidth() / 2 - DimensUtil.dpToPx(20)
            binding.rootView.layoutParams.width = w
            // For example, a 1080 px screen with dpToPx(20) giving 60 makes w = 540 - 60 = 480 and
            // the height 480 / 0.4 = 1200 px. The halving is integer division, and toInt
            // truncates.
            binding.rootView.layoutParams.height = (w / 0.4).toInt()
            binding.tvTitle.text = item.title
            // The application context ties the request to the app's lifecycle rather than the
            // screen's. The thumbnail is always theme1-min.png inside item.folder under item.url.
            Glide.with(App.appContext)
                .load(item.url + item.folder + "/theme1-min.png")
                .listener(object : RequestListener<Drawable> {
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
                })
                .apply(
                    RequestOptions()
                        .transforms(CenterCrop(), RoundedCorners(DimensUtil.dpToPx(10)))
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .dontAnimate()
                ).into(binding.imageTheme)
            binding.root.setOnClickListener {
                onClick.invoke(item)
            }
        }
    }
}
