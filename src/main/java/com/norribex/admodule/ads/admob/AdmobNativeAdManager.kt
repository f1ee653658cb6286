/*
 * Wraps one Google Mobile Ads native ad behind the CemNativeAdView interface. load requests an ad
 * for the stored unit id, keeps the returned NativeAd in mNativeAd and passes this manager to the
 * callback. show then binds that stored ad's assets into the admob_native_ad_view template of a
 * CustomNativeView. Until load has delivered an ad, show only sets the template and binds nothing.
 * Instances are created through newInstance.
 */
package com.norribex.admodule.ads.admob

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
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

class AdmobNativeAdManager private constructor(
    private val adUnitId: String?
) : CemNativeAdView {

    /**
     * Set only inside the forNativeAd callback in load, so a later successful load replaces the
     * previous ad.
     */
    private var mNativeAd: NativeAd? = null

    override fun isLoaded(): Boolean {
        return adUnitId != null && mNativeAd != null
    }

    override fun load(context: Context, callback: NativeAdCallback?): CemNativeAdView {
        // A null unit id makes the elvis return exit load before any request, so the callback is
        // never invoked.
        AdLoader.Builder(context, adUnitId ?: return this)
            .forNativeAd {
                mNativeAd = it
                callback?.onNativeLoaded(this)
            }.withAdListener(AdmobNativeAdListener(callback))
            .withNativeAdOptions(
                NativeAdOptions.Builder()
                    .setMediaAspectRatio(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_PORTRAIT)
                    .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                    .build()
            ).build().loadAd(AdRequest.Builder().build())
        return this
    }

    override fun show(view: CustomNativeView) {
        try {
            // The template is applied before the isLoaded check, so an unloaded manager still
            // swaps the layout, leaving its views unfilled.
            view.setTemplateType(R.layout.admob_native_ad_view)

            if (isLoaded()) {
                var secondaryText = mNativeAd?.store
                val advertiser = mNativeAd?.advertiser
                val headline = mNativeAd?.headline
                val body = mNativeAd?.body
                val cta = mNativeAd?.callToAction
                val starRating = mNativeAd?.starRating
                val icon = mNativeAd?.icon

                val binding = view.binding
                binding?.nativeAdView?.let { adView ->
                    adView.callToActionView = binding.cta
                    adView.headlineView = binding.primary
                    adView.mediaView = binding.mediaView

                    binding.secondary.visibility = View.VISIBLE

                    // The secondary slot is chosen in order: a store-only ad registers it as
                    // storeView with the store text, otherwise a non-empty advertiser registers it
                    // as advertiserView with that text, otherwise it is left blank.
                    if (view.adHasOnlyStore(mNativeAd)) {
                        adView.storeView = binding.secondary
                    } else if (!TextUtils.isEmpty(advertiser)) {
                        adView.advertiserView = binding.secondary
                        secondaryText = advertiser
                    } else {
                        secondaryText = ""
                    }

                    binding.primary.text = headline
                    binding.cta.text = cta
                    // A positive rating wins over the secondary text; for example 4.5 fills the
                    // five-step bar with 4.5 and hides the secondary line, even if storeView or
                    // advertiserView was registered above.
                    if (starRating != null && starRating > 0.0) {
                        binding.ratingBar.max = 5
                        binding.ratingBar.rating = starRating.toFloat()
                        binding.secondary.visibility = View.GONE
                        adView.starRatingView = binding.ratingBar
                    } else {
                        binding.secondary.text = secondaryText

                        binding.secondary.visibility = View.VISIBLE
                        binding.ratingBar.visibility = View.GONE
                    }

                    if (icon != null) {
                        binding.icon.visibility = View.VISIBLE
                        binding.icon.setImageDrawable(icon.drawable)
                    } else {
                        binding.icon.invisible()
                    }

                    // INVISIBLE rather than GONE keeps the body's space in the layout when the ad
                    // has no body.
                    if (body == null) {
                        binding.body.visibility = View.INVISIBLE
                    } else {
                        binding.body.visibility = View.VISIBLE
                        binding.body.text = body
                    }

                    // Called last, after every asset view is assigned and filled; since let is
                    // inline, the elvis return leaves show itself.
                    adView.setNativeAd(mNativeAd ?: return)
                }
            }
        } catch (e: Exception) {
            // Any exception during binding is logged and swallowed, so show never throws to its
            // caller.
            Log.d(TAG, "show: ${e.message}")
            e.printStackTrace()
        }
    }

    companion object {

        /**
         * Shares CemNativeManager's tag so log output from both classes can be filtered together.
         */
        val TAG: String = CemNativeManager.TAG

        @JvmStatic
        fun newInstance(adUnit: String?): AdmobNativeAdManager {
            return AdmobNativeAdManager(adUnit)
        }
    }
}
