/*
 * Loads and shows a single MAX interstitial that is shared through object-level state.
 * loadInterstitialMax creates the ad and starts a load only when none exists and none is loading.
 * showInterstitialAd later swaps in a display listener that clears the ad and stamps timeDelay.
 * When the ad is hidden, that listener starts the next load with the same activity. Showing with
 * no ad, inside the delay gap, or before the ad is ready only calls onDismiss, which is the
 * caller's signal to continue on every path.
 */
package com.renririo.themeiconpack.util.ads.applovin

import android.annotation.SuppressLint
import android.app.Activity
import android.util.Log

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.renririo.themeiconpack.App
import com.renririo.themeiconpack.util.NetworkUtils
import com.renririo.themeiconpack.util.Utils

object InterstitialMaxManager {
    @SuppressLint("StaticFieldLeak")
    var interstitialAd: MaxInterstitialAd? = null
    var TAG = "InterstitialMaxManager"
    /**
     * Set before a load and cleared on success or failure, which blocks a second concurrent load.
     */
    var isLoading = false
    /**
     * Holds the epoch milliseconds of the last display or hide. It starts at 0, so the first show
     * passes the gap check.
     */
    var timeDelay = 0L


    fun loadInterstitialMax(context: Activity?, onSuccess: (() -> Unit)? = null, onFailed: (() -> Unit)? = null) {
        // A null context returns without either callback.
        if (context == null) {
            Log.d(TAG, "loadInterstitialMax: context null")
            return
        }
        if(Utils.isVip() || !NetworkUtils.isNetworkConnected(context)){
            onFailed?.invoke()
            Log.d(TAG, "loadInterstitialMax: vip or network")
            return
        }
        // This also returns without either callback, so a caller waiting on one gets nothing.
        if (isLoading) {
            return
        }
        // Only a null ad starts a load. An existing ad, ready or not, is left in place and
        // reported through onFailed.
        if (interstitialAd == null) {
            isLoading = true
            interstitialAd =  MaxInterstitialAd("INTERSTITIAL_AD_UNIT_ID_PLACEHOLDER", context)
            interstitialAd?.setListener(object : MaxAdListener {
                override fun onAdLoaded(ad: MaxAd?) {
                    Log.d(TAG, "onAdLoaded: ${ad?.adUnitId}")
                    App.adsLoading = false
                    isLoading = false
                    onSuccess?.invoke()
                }

                override fun onAdDisplayed(ad: MaxAd?) {

                }

                override fun onAdHidden(ad: MaxAd?) {

                }

                override fun onAdClicked(ad: MaxAd?) {

                }

                override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
                    Log.d(TAG, "onAdLoaded: ${error?.message}")
                    App.adsLoading = false
                    // Clearing the ad on failure lets the next call build a new ad and retry.
                    interstitialAd = null
                    isLoading = false
                    onFailed?.invoke()
                }

                override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {
                    onFailed?.invoke()
                }
            })
            interstitialAd?.loadAd()
        } else {
            onFailed?.invoke()
            Log.d(TAG, "loadInterstitialMax: not null")
        }
    }


    fun showInterstitialAd(context: Activity?, onDismiss: (() -> Unit)?) {
        if (context == null) {
            Log.d(TAG, "showInterstitialAd: context null")
            onDismiss?.invoke()
            return
        }
        if(Utils.isVip() || !NetworkUtils.isNetworkConnected(context)){
            onDismiss?.invoke()
            Log.d(TAG, "showInterstitialAd: vip or net work")
            return
        }
        if (interstitialAd == null) {
            Log.d(TAG, "showInterstitialAd: quảng cáo null")
            onDismiss?.invoke()
            return
        }

        // The gap is in milliseconds. For example, with delayTime 30000, last shown at 1000000 and
        // now 1020000, the difference is 20000, which is less than 30000, so the call is skipped
        // with onDismiss.
        if (System.currentTimeMillis() - timeDelay < App.remoteViewModel.delayTime) {
            onDismiss?.invoke()
            return
        }

        // This replaces the load listener, so that call's onSuccess and onFailed no longer run for
        // this ad.
        interstitialAd?.setListener(object : MaxAdListener {
            override fun onAdLoaded(ad: MaxAd?) {
                isLoading = false
            }

            override fun onAdDisplayed(ad: MaxAd?) {
                // Cleared on display, so a second show before the reload finds null and only
                // dismisses.
                interstitialAd = null
                App.adsLoading = true
                isLoading = false
                timeDelay = System.currentTimeMillis()
                Log.d(TAG, "onAdDisplayed: ")
            }

            override fun onAdHidden(ad: MaxAd?) {
                // onDismiss runs first; the reload that follows passes no callbacks.
                onDismiss?.invoke()
                interstitialAd = null
                App.adsLoading = true
                isLoading = false
                timeDelay = System.currentTimeMillis()
                loadInterstitialMax(context)
                Log.d(TAG, "onAdHidden: ")
            }

            override fun onAdClicked(ad: MaxAd?) {
                interstitialAd = null
                Log.d(TAG, "onAdClicked: ")
            }

            override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
                App.adsLoading = false
                interstitialAd = null
                isLoading = false
                Log.d(TAG, "onAdLoadFailed: ")
            }

            override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {
                App.adsLoading = false
                interstitialAd = null
                // A failed display still calls onDismiss, so the caller's flow continues.
                onDismiss?.invoke()
                Log.d(TAG, "onAdDisplayFailed: ")
            }
        })
        // An ad that is not ready stays assigned. If it finishes loading later, the new listener
        // only clears isLoading, and a later show can use it.
        if (interstitialAd?.isReady == true){
            interstitialAd?.showAd()
        } else {
            Log.d(TAG, "showInterstitialAd: quảng cáo ko sẵn sáng")
            onDismiss?.invoke()
        }
    }
}
