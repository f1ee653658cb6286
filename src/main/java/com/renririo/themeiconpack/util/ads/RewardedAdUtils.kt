/*
 * Loads and shows rewarded ads. load fetches a Google Mobile Ads RewardedAd into the shared
 * App.mRewarded slot, skipping VIP users, offline devices and the case where an ad is already
 * held. show never reads that slot: it plays through CemAdManager under the "reward_ads" key and
 * relays the result to the caller's listener.
 */
package com.renririo.themeiconpack.util.ads

import android.app.Activity
import android.content.Context
import android.widget.Toast
import com.norribex.admodule.data.RewardAdItem
import com.norribex.admodule.inter.CemRewardListener
import com.norribex.admodule.manager.CemAdManager
import com.renririo.themeiconpack.App
import com.renririo.themeiconpack.util.NetworkUtils
import com.renririo.themeiconpack.util.Utils
import com.renririo.themeiconpack.util.logInstance
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

object RewardedAdUtils {

    fun load(context: Context) {
        if (Utils.isVip()) return
        if (!NetworkUtils.isNetworkConnected(context)) return
        // A non-null slot means an ad is already held, so no second request is made to replace it.
        if (App.mRewarded == null) {
            val adRequest = AdRequest.Builder().build()
            RewardedAd.load(context, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, object : RewardedAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    logInstance.e(adError.message)
                    // Resetting the slot to null on failure lets the next load call start a fresh
                    // request.
                    App.mRewarded = null
                }

                override fun onAdLoaded(ad: RewardedAd) {
                    App.mRewarded = ad
                }
            })
        }
    }

    fun show(
        context: Activity,
        onUserEarnedRewardListener: CemRewardListener,
        onClick: () -> Unit
    ) {
        CemAdManager.getInstance(context).showRewardAndReload(context, "reward_ads",object :
            CemRewardListener(){
                override fun onRewardAdded(rewardAdItem: RewardAdItem?) {
                    onUserEarnedRewardListener.onRewardAdded(rewardAdItem)
                    // onClick runs only after a reward is granted, and only after the caller's own
                    // listener has been told.
                    onClick()
                    println("Rewarded user: ${rewardAdItem?.amount}")
                }

                override fun onRewardFail(error: String) {
                    Toast.makeText(
                        context,
                        "Play reward ads failed, please try again in a few minutes",
                        Toast.LENGTH_SHORT
                    ).show()
                    onUserEarnedRewardListener.onRewardFail(error)
                    // After a failed play, a reward ad is requested again under the same key so a
                    // later show can succeed.
                    CemAdManager.getInstance(context).loadRewardCallback(context,"reward_ads")
                }

            })
    }
}
