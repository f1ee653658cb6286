/*
 * Shows a vertical list of wallpaper sections, each with a title, an optional see-all button and a
 * horizontal row of images. submitList replaces the whole backing list and redraws every row. Each
 * holder builds a new nested adapter for its section's wallpapers and passes onClickImage to it
 * unchanged. See-all taps report the section title through onSeeAll.
 */
package com.renririo.themeiconpack.ui.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renririo.themeiconpack.data.model.wallpaper.WallpaperHomePageModel
import com.renririo.themeiconpack.databinding.LayoutItemEditBinding
import com.suntuch.mylibrary.SpaceItemDecorator

class WallpaperHomeAdapter(
    val onClickImage: (String) -> Unit,
    val onSeeAll: (String) -> Unit
) : RecyclerView.Adapter<WallpaperHomeAdapter.ViewHolder>() {
    /**
     * submitList clears and refills this same instance rather than replacing it, so anything
     * holding a reference to it sees the new contents.
     */
    var listContent = mutableListOf<WallpaperHomePageModel>()

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(newData: List<WallpaperHomePageModel>) {
        // Clearing first means an empty newData leaves no rows. A full refresh is used because no
        // per-item difference is computed.
        listContent.clear()
        listContent.addAll(newData)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        return ViewHolder(
            LayoutItemEditBinding.inflate(
                LayoutInflater.from(
                    parent.context
                )
            )
        )
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
    ) {
        holder.onBind(listContent[position])
    }

    override fun getItemCount(): Int = listContent.size

    inner class ViewHolder(val binding: LayoutItemEditBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: WallpaperHomePageModel) {
            // A section whose _id is null or empty hides see-all, but the click listener below is
            // still set.
            if (TextUtils.isEmpty(item._id)) {
                binding.btnSeeAll.visibility = View.GONE
            } else {
                binding.btnSeeAll.visibility = View.VISIBLE
            }
            binding.tvName.text = item.title
            // A new horizontal layout manager replaces any earlier one on every bind, including on
            // recycled holders.
            binding.rcView.layoutManager =
                LinearLayoutManager(
                    binding.root.context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            val adapter = ImageDetailAdapter(item.listWallpaper, onClickImage)
            // Recycled holders already carry the spacing decoration, so the count check stops gaps
            // from stacking on each rebind.
            if (binding.rcView.itemDecorationCount == 0) {
                binding.rcView.addItemDecoration(SpaceItemDecorator(10, 10, 10, 10))
            }
            binding.rcView.adapter = adapter
            binding.btnSeeAll.setOnClickListener {
                // Reports the section's title, not its _id.
                onSeeAll(item.title)
            }
        }
    }
}
