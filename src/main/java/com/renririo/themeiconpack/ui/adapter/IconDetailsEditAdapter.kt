/*
 * Shows a paged list of ChildContent entries, each with its title and a preview icon that Glide
 * fetches from a URL built from the item's fields. The adapter creates one kind of holder. Binding
 * passes the item to ItemViewHolder, which starts the image load and forwards taps to the listener
 * lambda given at construction. DataDifferntiator lets the paged list tell which rows changed.
 */
package com.renririo.themeiconpack.ui.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.renririo.themeiconpack.R
import com.renririo.themeiconpack.data.model.model_parse.ChildContent
import com.renririo.themeiconpack.databinding.LayoutItemIconEditsBinding
import com.renririo.themeiconpack.ui.base.BaseViewHolder

class IconDetailsEditAdapter(
    private val context: Context, private val listener: (ChildContent) -> Unit
) :
    PagedListAdapter<ChildContent, BaseViewHolder<*>>(DataDifferntiator) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // Only one view type exists, so viewType is not consulted.
        val itemBinding = LayoutItemIconEditsBinding.inflate(LayoutInflater.from(parent.context))
        return ItemViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        (holder as ItemViewHolder).bind(getItem(position) as ChildContent)
    }

    inner class ItemViewHolder(itemView: LayoutItemIconEditsBinding) :
        BaseViewHolder<ChildContent>(itemView.root) {
        val binding: LayoutItemIconEditsBinding = itemView
        override fun bind(item: ChildContent) {
            binding.txtName.text = item.title
            // The path joins url, folder and a fixed file name with no separator added between url
            // and folder, so url must already end with one; for example url ending in a slash plus
            // folder icons gives .../icons/preview_list_icon.png.
            Glide.with(context).load("${item.url}${item.folder}/preview_list_icon.png")
                .listener(object :
                    RequestListener<Drawable> {
                    // Falls back to the bundled preview icon when the remote image can't be loaded
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.animationLayout.visibility = View.GONE
                        binding.imvCat.setImageResource(R.drawable.ic_preview_icon)
                        // Returning true tells Glide the failure is handled, so it does not set
                        // its own error drawable over the fallback image.
                        return true
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // The loading layout is hidden whether the load succeeds or fails.
                        binding.animationLayout.visibility = View.GONE
                        // Returning false lets Glide place the loaded drawable into imvCat itself.
                        return false
                    }
                }).into(binding.imvCat)
            binding.root.setOnClickListener { listener(item) }
        }


    }

    object DataDifferntiator : DiffUtil.ItemCallback<ChildContent>() {

        /**
         * Rows are matched by _id, and equals then decides whether a matched row needs rebinding.
         */
        override fun areItemsTheSame(oldItem: ChildContent, newItem: ChildContent): Boolean {
            return (oldItem._id == newItem._id)
        }

        override fun areContentsTheSame(oldItem: ChildContent, newItem: ChildContent): Boolean {
            return (oldItem == newItem)
        }
    }
}
