/*
 * RecyclerView view holder base whose subclasses fill the item view from one item of type T in
 * bind.
 */
package com.renririo.themeiconpack.ui.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(item: T)
}
