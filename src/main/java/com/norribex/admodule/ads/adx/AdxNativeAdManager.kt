/*
 * Loads one native ad for a configured ad unit and binds it into a supplied native view. load()
 * builds an AdLoader that stores the returned NativeAd in mNativeAd and reports it through the
 * callback. show() then copies that ad's fields into the view's binding. show() draws ad content
 * only once a successful load has set mNativeAd, so load must come first.
 */
package com.norribex.admodule.ads.adx

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.norribex.admodule.R
import com.norribex.admodule.ext.invisible
import com.norribex.admodule.inter.CemNativeAdView
import com.norribex.admodule.inter.NativeAdCallback
import com.norribex.admodule.manager.CemNativeManager
import com.norribex.admodule.manager.CustomNativeView
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import javax.inject.Inject

class AdxNativeAdManager @Inject constructor(private val adUnitId: String?) : CemNativeAdView {
    private var mNativeAd: NativeAd? = null

    companion object {
        val TAG: String = CemNativeManager.TAG

        @JvmStatic
        fun newInstance(adUnit: String?): AdxNativeAdManager = AdxNativeAdManager(adUnit)
    }

    override fun load(context: Context, callback: NativeAdCallback?): CemNativeAdView {
        // With a null ad unit no request is made and the callback is never invoked, but the
        // instance is still returned.
        adUnitId?.let {
            AdLoader.Builder(context, it)
                .forNativeAd {
                    // Storing the ad is what makes isLoaded() true and gives show() something to
                    // bind; a later successful load replaces it.
                    this.mNativeAd = it
                    callback?.onNativeLoaded(this)
                }
                .withAdListener(LoadAdListener(callback)).withNativeAdOptions(
                    NativeAdOptions.Builder()
                        .setMediaAspectRatio(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_PORTRAIT)
                        .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT).build()
                )
                .build()
                .loadAd(AdManagerAdRequest.Builder().build())
        }
        return this
    }

    override fun isLoaded(): Boolean = (adUnitId != null && mNativeAd != null)

    override fun show(view: CustomNativeView) {
        try {
            // The template is applied even when no ad is loaded, so the layout appears without ad
            // content.
            view.setTemplateType(R.layout.admob_native_ad_view)
            if (isLoaded()) {
                // Kept as a var because it becomes whatever text the secondary view shows: the
                // store, the advertiser, or empty.
                var store = mNativeAd?.store
                val advertiser = mNativeAd?.advertiser
                val headline = mNativeAd?.headline
                val body = mNativeAd?.body
                val callToAction = mNativeAd?.callToAction
                val starRating = mNativeAd?.starRating
                val icon = mNativeAd?.icon

                view.binding?.apply {
                    nativeAdView.callToActionView = cta
                    nativeAdView.headlineView = primary
                    nativeAdView.mediaView = mediaView
                    secondary.visibility = View.VISIBLE

                    // For example, with no store-only ad and advertiser "Acme", the secondary view
                    // shows "Acme" and is registered as the advertiser view.
                    if (view.adHasOnlyStore(mNativeAd)) {
                        nativeAdView.storeView = secondary
                    } else if (!TextUtils.isEmpty(advertiser)) {
                        store = advertiser
                        nativeAdView.advertiserView = secondary
                    } else {
                        store = ""
                    }

                    primary.text = headline
                    cta.text = callToAction

                    // A rating such as 4.5 replaces the secondary text with a five-star bar, so
                    // the store or advertiser text chosen above is not shown.
                    if (starRating != null && starRating > 0) {
                        ratingBar.max = 5
                        ratingBar.rating = starRating.toFloat()
                        secondary.visibility = View.GONE
                        nativeAdView.starRatingView = ratingBar
                    } else {
                        secondary.text = store
                        secondary.visibility = View.VISIBLE
                        ratingBar.visibility = View.GONE
                    }

                    if (icon != null) {
                        this.icon.visibility = View.VISIBLE
                        this.icon.setImageDrawable(icon.drawable)
                    } else {
                        this.icon.invisible()
                    }
                    // INVISIBLE rather than GONE keeps the body's space in the layout when the ad
                    // has no body.
                    if (body == null) {
                        this.body.visibility = View.INVISIBLE
                    } else {
                        this.body.visibility = View.VISIBLE
                        this.body.text = body
                    }
                    // Because apply is inline, this return leaves show() entirely; registering the
                    // ad with the view comes last, after every asset view is set.
                    nativeAdView.setNativeAd(mNativeAd ?: return)
                }
            }
        } catch (e: Exception) {
            // Any failure while binding is only logged, so the view may be left partly filled.
            Log.d(TAG, "show: ${e.message}")
            e.printStackTrace()
        }
    }
}
