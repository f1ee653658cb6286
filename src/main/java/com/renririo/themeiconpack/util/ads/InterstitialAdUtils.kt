/*
 * Forwards an interstitial request to the CemAdManager singleton with the config key and an
 * optional, nullable dismiss callback.
 */
package com.renririo.themeiconpack.util.ads

import android.app.Activity
import com.norribex.admodule.manager.CemAdManager

object InterstitialAdUtils {

    fun showInterstitial(activity: Activity, configKey: String, callback: (() -> Unit)? = null) {
        CemAdManager.getInstance(activity).showInterstitialReloadCallback(activity, configKey, callback)
    }

}
