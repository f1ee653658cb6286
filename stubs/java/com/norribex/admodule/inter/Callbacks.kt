// Stand-in for the ad module's callback and ad types (the inter package), as the app and its native managers use them.
package com.norribex.admodule.inter

import android.content.Context
import com.norribex.admodule.data.ErrorCode
import com.norribex.admodule.manager.CustomNativeView

interface PurchaseCallback {
    fun onPurchaseSuccess()
    fun onPurchaseFailed()
    fun onItemSuccess(productId: String, quantity: Int)
}

interface CemInterstitialAd

abstract class InterstitialLoadCallback {
    abstract fun onAdLoaded(cemInterstitialAd: CemInterstitialAd)
    abstract fun onAdFailedToLoaded(error: ErrorCode)
}

interface NativeAdCallback {
    fun onNativeLoaded(nativeAd: CemNativeAdView)
}

interface CemNativeAdView {
    fun isLoaded(): Boolean
    fun load(context: Context, callback: NativeAdCallback?): CemNativeAdView
    fun show(view: CustomNativeView)
}
