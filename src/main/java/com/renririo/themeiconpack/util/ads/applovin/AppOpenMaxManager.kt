/*
 * Shows an AppLovin MAX app-open ad each time the whole process returns to the foreground.
 * Construction registers the manager as a process lifecycle observer and as activity callbacks,
 * creates the ad and starts a first load. The activity callbacks keep currentActivity pointing at
 * the started or resumed activity, and the process onStart hands control to showAdIfReady. That
 * method shows the ad only if App.adsLoading is false, an activity is tracked and not ignored, the
 * SDK is initialized and the ad is ready. Most of the paths that do not show the ad request a
 * load, and hiding or a failed display also reloads.
 */
package com.renririo.themeiconpack.util.ads.applovin

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAppOpenAd
import com.applovin.sdk.AppLovinSdk
import com.renririo.themeiconpack.App

class AppOpenMaxManager(private val myAppAdmob: App) : Application.ActivityLifecycleCallbacks,
    DefaultLifecycleObserver, MaxAdListener {
    /**
     * The one app-open ad, created in init and reused for every load and show.
     */
    private var appOpenAd: MaxAppOpenAd? = null
    /**
     * Holds simple class names whose activities never get the ad. It starts empty, so nothing is
     * skipped until setIgnoreActivities is called.
     */
    private var listIgnoreActivities: List<String> = listOf()
    var TAG = "AppOpenMaxManager"
    /**
     * Set on start or resume and cleared on stop; showAdIfReady only preloads while this is null.
     */
    private var currentActivity: Activity? = null

    init {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        myAppAdmob.registerActivityLifecycleCallbacks(this)
        appOpenAd = MaxAppOpenAd("APP_OPEN_AD_UNIT_ID_PLACEHOLDER", myAppAdmob)
        appOpenAd?.setListener(this)
        appOpenAd?.loadAd()
    }

    private fun showAdIfReady() {
        // While another ad flow is in progress only preload, never show.
        if (App.adsLoading) {
            // Loads only when the ad is not ready, so an ad that is already loaded is kept for the
            // next foreground.
            if (appOpenAd != null && !appOpenAd!!.isReady){
                appOpenAd?.loadAd()
            }
            return
        }
        val currentActivity = currentActivity
        if (currentActivity == null) {
            Log.d(TAG, "showAdIfReady0: currentActivity null  ")
            if (appOpenAd != null && !appOpenAd!!.isReady){
                appOpenAd?.loadAd()
            }
            return
        }
        // The ignored path returns without loading.
        if (isIgnoreActivity(currentActivity)) {
            return
        }
        // An uninitialized SDK triggers an unconditional load request.
        if (appOpenAd == null || !AppLovinSdk.getInstance(myAppAdmob.applicationContext)
                .isInitialized
        ) {
            Log.d(
                TAG,
                "showAdIfReady1: appOpenAd null or ${!AppLovinSdk.getInstance(myAppAdmob.applicationContext).isInitialized} "
            )
            appOpenAd?.loadAd()
            return
        }
        val ad = appOpenAd
        if (ad != null && ad.isReady) {
            Log.e(TAG, "showAdIfReady2: ${ad.isReady}")
            ad.showAd()
        } else {
            Log.e(TAG, "showAdIfReady3: ${appOpenAd?.isReady}")
            appOpenAd?.loadAd()
        }
    }

    /**
     * Replaces the list wholesale. Matching is exact on simple names, so "MainActivity" matches
     * any package's MainActivity.
     */
    fun setIgnoreActivities(data: List<String>) {
        listIgnoreActivities = data
    }

    private fun isIgnoreActivity(activity: Activity?): Boolean {
        if (activity == null) {
            return false
        }
        return listIgnoreActivities.find { it == activity.javaClass.simpleName } != null
    }

    /**
     * Process-level ON_START, not each activity's start, so switching activities inside the app
     * does not show the ad.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        Log.d(TAG, "onStart: vào on start")
        showAdIfReady()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }


    override fun onActivityStopped(activity: Activity) {
        currentActivity = null
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onAdLoaded(ad: MaxAd?) {
        Log.e(TAG, "onAdLoaded: ${ad?.adUnitId}")
    }

    override fun onAdDisplayed(ad: MaxAd?) {

    }

    override fun onAdHidden(ad: MaxAd?) {
        // Reloads after the ad closes, so a fresh ad can be ready for the next foreground.
        appOpenAd?.loadAd()
    }

    override fun onAdClicked(ad: MaxAd?) {

    }

    override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
        Log.e(TAG, "onAdLoadFailed: ${error?.message}")
    }

    override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {

        // A failed display also reloads, so the next foreground can try again.
        appOpenAd?.loadAd()
    }

}
