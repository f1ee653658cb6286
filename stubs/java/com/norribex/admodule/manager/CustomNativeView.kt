// Stand-in for the ad module's native-ad view: inflates the given template into itself and binds it.
package com.norribex.admodule.manager

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import com.google.android.gms.ads.nativead.NativeAd
import com.norribex.admodule.databinding.AdmobNativeAdViewBinding

class CustomNativeView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    var binding: AdmobNativeAdViewBinding? = null

    fun setTemplateType(@LayoutRes layout: Int) {
        removeAllViews()
        LayoutInflater.from(context).inflate(layout, this, true)
        binding = AdmobNativeAdViewBinding.bind(this)
    }

    fun adHasOnlyStore(nativeAd: NativeAd?) = !nativeAd?.store.isNullOrEmpty() && nativeAd?.advertiser.isNullOrEmpty()
}

object CemNativeManager {
    const val TAG = "CemNativeManager"
}
