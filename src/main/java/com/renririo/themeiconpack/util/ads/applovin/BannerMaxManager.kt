/*
 * Builds a MAX banner view and hands it over through callbacks instead of returning it. A null
 * context, Utils.isVip() returning true, or no network from NetworkUtils ends the call at once
 * with onFailed. Otherwise a new view is created, sized to full width and R.dimen.banner_height,
 * and loaded. The caller gets the view only in onSuccess and attaches it itself, and any load or
 * display failure calls onFailed.
 */
package com.renririo.themeiconpack.util.ads.applovin

import android.content.Context
import android.util.Log
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.renririo.themeiconpack.R
import com.renririo.themeiconpack.util.NetworkUtils
import com.renririo.themeiconpack.util.Utils

object BannerMaxManager {
    var TAG = "BannerMaxManager"
    fun createBannerAD(
        context: Context?,
        onSuccess: ((MaxAdView) -> Unit)?,
        onFailed: (() -> Unit)?
    ) {
        if (context == null) {
            onFailed?.invoke()
            return
        }
        if(Utils.isVip() || !NetworkUtils.isNetworkConnected(context)){
            onFailed?.invoke()
            return
        }
        // Each call makes a new view that the object does not keep, so the caller owns it.
        val adView = MaxAdView("BANNER_AD_UNIT_ID_PLACEHOLDER", context)

        adView.setListener(object : MaxAdViewAdListener {
            override fun onAdLoaded(maxAd: MaxAd) {
                Log.d(TAG, "onAdLoaded: ${maxAd.adUnitId}")
                // Runs on every onAdLoaded the view reports, so a caller may receive the same view
                // more than once.
                onSuccess?.invoke(adView)
            }

            override fun onAdDisplayed(maxAd: MaxAd) {
            }

            override fun onAdHidden(maxAd: MaxAd) {

            }

            override fun onAdClicked(maxAd: MaxAd) {

            }

            override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
                Log.d(TAG, "onAdLoadFailed: ${error?.message}")
                Log.d(TAG, "onAdLoadFailed: ${error?.waterfall.toString()}")

                onFailed?.invoke()
            }

            override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {
                onFailed?.invoke()
            }

            override fun onAdExpanded(ad: MaxAd?) {

            }

            override fun onAdCollapsed(ad: MaxAd?) {

            }
        })

        // The height comes from the dimension resource in pixels, and the width fills the parent.
        val height = context.resources.getDimensionPixelSize(R.dimen.banner_height)
        val width =
            FrameLayout.LayoutParams.MATCH_PARENT
        adView.layoutParams = FrameLayout.LayoutParams(width, height)
        adView.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
        // The load starts only after the listener is set, so no callback is missed.
        adView.loadAd()
    }
}
