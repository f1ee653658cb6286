/*
 * Shows promoted apps from a list that the adapter owns. setData replaces the whole list and
 * redraws every row. Each row loads the app's image and icon with Glide, fills in the name,
 * rating, capacity and headline, and its download button calls Utils.openDownload with the app's
 * linkStore. getList returns the backing list itself, typed read-only, so callers see every later
 * setData.
 */
package com.renririo.themeiconpack.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.renririo.themeiconpack.data.model.more_app.ConfigMore
import com.renririo.themeiconpack.databinding.ItemMoreAppBinding
import com.renririo.themeiconpack.util.DimensUtil
import com.renririo.themeiconpack.util.Utils

class ItemMoreAdapter(val context: Context) :
    RecyclerView.Adapter<ItemMoreAdapter.ViewHolder>() {


    /**
     * Only setData changes this list, and the adapter's count and binds read from it.
     */
    private val list: MutableList<ConfigMore> = mutableListOf()
    fun getList(): List<ConfigMore> {
        return list
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(listMore: List<ConfigMore>) {
        // Clearing first and then copying the elements in means later changes to the caller's list
        // do not reach the adapter.
        this.list.clear()
        this.list.addAll(listMore)
        // notifyDataSetChanged rebinds every row with no item animations, which is what the lint
        // suppression above covers.
        notifyDataSetChanged()
    }

    /**
     * The holder is inner so that Glide and openDownload can use the adapter's context instead of
     * the view's.
     */
    inner class ViewHolder(val binding: ItemMoreAppBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(it: ConfigMore) {
            Glide.with(context)
                .load(it.image)
                .apply(
                    RequestOptions()
                        .transforms(
                            CenterCrop(),
                            RoundedCorners(DimensUtil.dpToPx(10))
                        )
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .dontAnimate()
                )
                .into(binding.imageApp)

            Glide.with(context)
                .load(it.icon)
                .apply(
                    RequestOptions()
                        .transforms(
                            CenterCrop(),
                            RoundedCorners(DimensUtil.dpToPx(10))
                        )
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .dontAnimate()
                )
                .into(binding.imvIcon)

            binding.tvName.text = it.name
            binding.tvRate.text = it.rate.toString()
            // Concatenating with an empty string turns capacity into text whatever its type. A
            // null capacity would show as "null".
            binding.tvCapacity.text = "" + it.capacity
            binding.tvHeadline.text = it.headline
            // The click parameter is named _ so that it inside the lambda still refers to the
            // bound ConfigMore and its linkStore.
            binding.btnDownload.setOnClickListener { _ ->
                Utils.openDownload(
                    context,
                    it.linkStore
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewBinding = ItemMoreAppBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(viewBinding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val it = list[position]
        holder.onBind(it)
    }
}
