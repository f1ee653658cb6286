/*
 * Shows a prebuilt AdView inside a list row by adding it to the row's native_ad_view frame on each
 * bind.
 */
package com.renririo.themeiconpack.ui.adapter

import android.view.View
import android.widget.FrameLayout

import com.renririo.themeiconpack.R
import com.renririo.themeiconpack.ui.base.BaseViewHolder
import com.renririo.themeiconpack.ui.extension.removeSelf
import com.google.android.gms.ads.AdView

open class BannerAdViewHolder(itemView: View) : BaseViewHolder<AdView>(itemView) {
    private val templateView : FrameLayout by lazy<FrameLayout> { itemView.findViewById(R.id.native_ad_view) }
    override fun bind(item: AdView) {
        item.apply {
            // removeSelf runs before addView because Android's addView throws if the child still
            // has a parent.
            removeSelf(this)
            templateView.addView(this)
        }
    }
}
