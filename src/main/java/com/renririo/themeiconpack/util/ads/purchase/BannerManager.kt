/*
 * Builds a banner AdView whose ad unit id depends on ToolUtils.checkInstallSource, starts loading
 * it and inserts it at the top of the given layout. The listener only logs the load result, and
 * nothing else reacts to it.
 */
package com.renririo.themeiconpack.util.ads.purchase

import android.content.Context
import android.widget.LinearLayout
import com.renririo.themeiconpack.util.ToolUtils
import com.renririo.themeiconpack.util.logInstance
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

class BannerManager {
    fun loaderBanner(context: Context, linearLayout: LinearLayout) {
        val adView = AdView(context)
        // One id is used when checkInstallSource returns false, the other when it returns true.
        val adLive: String =
            if (!ToolUtils.checkInstallSource(context)) {
                "ca-app-pub-3940256099942544/6300978111"
            } else {
                "ca-app-pub-0000000000000000/1000000003"
            }
        adView.adUnitId = adLive
        adView.setAdSize(AdSize.BANNER)

        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                logInstance.e("show")
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                logInstance.e(loadAdError.message)
            }

        }
        adView.loadAd(AdRequest.Builder().build())

        // The view is added right after loadAd starts, before the result arrives, and stays in the
        // layout even if loading fails.
        linearLayout.addView(adView, 0)
    }

}
