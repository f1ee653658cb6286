/*
 * Lists ColorModel groups, each shown as a titled section holding a nested five-column grid of
 * ColorDetailAdapter tiles. The same callback goes to every nested adapter, so a tap in any
 * section reaches one lambda with the tile's string. The list starts empty, and nothing shows
 * until setData is called.
 */
package com.renririo.themeiconpack.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.renririo.themeiconpack.data.model.ColorModel
import com.renririo.themeiconpack.databinding.LayoutItemEditBinding
import com.renririo.themeiconpack.ui.widget.GridSpacingItemDecoration
import com.renririo.themeiconpack.util.DimensUtil

class EditColorAdapter(
    private val onOnClickWallpaperStringListener: (String) -> Unit
) :
    RecyclerView.Adapter<EditColorAdapter.ViewHolder>() {

    private var listColor: MutableList<ColorModel> = ArrayList()
    /**
     * Empties the list currently held, then keeps a reference to the given list itself rather than
     * a copy.
     */
    fun setData(list: MutableList<ColorModel>) {
        listColor.clear()
        listColor = list
        notifyDataSetChanged()
    }
    inner class ViewHolder(itemView: LayoutItemEditBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        val binding = itemView
        fun onBind(item: ColorModel) {
            // The see-all button is hidden for every section.
            binding.btnSeeAll.visibility = View.GONE
            binding.tvName.text = item.nameColor

            val layoutManager = GridLayoutManager(binding.root.context, 5)
            binding.rcView.layoutManager = layoutManager

            // Recycled holders keep their decorations, so this check stops the 10 dp spacing from
            // being added again on each rebind.
            if (binding.rcView.itemDecorationCount == 0) {
                binding.rcView.addItemDecoration(
                    GridSpacingItemDecoration(
                        DimensUtil.dpToPx(10)
                        , 5
                    )
                )

            }
            // A fresh nested adapter is built on each bind and replaces the one the recycled
            // holder showed before.
            val adapterColor =
                ColorDetailAdapter(item.list, onOnClickWallpaperStringListener)
            binding.rcView.adapter = adapterColor
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutItemEditBinding.inflate(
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
