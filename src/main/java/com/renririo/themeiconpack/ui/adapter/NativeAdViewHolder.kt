package com.renririo.themeiconpack.ui.adapter

import android.view.View
import androidx.core.view.isVisible
import com.renririo.themeiconpack.data.model.NativeModel
import com.renririo.themeiconpack.databinding.ViewholderNativeBinding
import com.renririo.themeiconpack.ui.base.BaseViewHolder

/**
 * Native ad slot. The ad module never delivers a native ad, so the slot collapses to nothing.
 */
class NativeAdViewHolder(itemView: View) : BaseViewHolder<NativeModel>(itemView) {
    private val binding = ViewholderNativeBinding.bind(itemView)

    override fun bind(item: NativeModel) {
        binding.shimmer.isVisible = false
        binding.nativeView.isVisible = false
    }
}
