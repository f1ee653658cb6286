/*
 * Loads a standard banner ad by trying each configured banner ad unit id in turn until one loads.
 * addBanner calls onFailed without loading when Utils.isVip() is true or there is no network
 * connection. Otherwise it builds an AdView for the id at countIndex, and on each failure it calls
 * itself again with the next index. Ids come from the first remote AdMob config's banner list when
 * that is present, or else from a fixed list of three. onLoaded receives the loaded AdView, which
 * the caller must attach to a layout.
 */
package com.renririo.themeiconpack.util.ads

import android.content.Context
import com.renririo.themeiconpack.App
import com.renririo.themeiconpack.data.model.admob.ConfigBanner
import com.renririo.themeiconpack.util.NetworkUtils
import com.renririo.themeiconpack.util.Utils
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

object BannerManager {
    fun addBanner(
        context: Context,
        onLoaded: ((AdView) -> Unit)? = null,
        onFailed: (() -> Unit)? = null,
        countIndex: Int = 0
    ) {
        if (!Utils.isVip() && NetworkUtils.isNetworkConnected(context)) {
            var count = countIndex
            // Guards a start index past the end, e.g. countIndex 3 with three ids, or an empty
            // remote list; onFailed then runs without any request.
            if (count >= getListKeyBanner().size) {
                onFailed?.invoke()
                return
            }
            AdView(context).apply {
                // The list is read again on every call, so a remote config change between retries
                // can change which id a given count selects.
                adUnitId = getListKeyBanner()[count].idBanner
                setAdSize(AdSize.BANNER)
                adListener = object : AdListener() {
                    override fun onAdLoaded() {
                        // this@apply is the AdView, not the listener.
                        onLoaded?.invoke(this@apply)
                    }

                    // Falls through to the next ad unit id until the list is exhausted
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        count++
                        if (count >= getListKeyBanner().size) {
                            onFailed?.invoke()
                        } else {
                            // Each retry builds a fresh AdView and drops the failed one; with
                            // three ids, failures at 0, 1 and 2 end in exactly one onFailed call.
                            addBanner(context, onLoaded, onFailed, count)
                        }
                    }
                }
                loadAd(AdRequest.Builder().build())
            }
        } else {
            onFailed?.invoke()
        }
    }

    // Uses the remote config's banner ids, or the built-in ones when none are set
    private fun getListKeyBanner(): List<ConfigBanner> {
        return if (App.remoteViewModel.remoteConfigAdmob.isNotEmpty()) {
            // A null first config or a null config_banner falls back to the built-in list; an
            // empty config_banner does not, and is caught by the size check above.
            App.remoteViewModel.remoteConfigAdmob.first()?.config_banner ?: listKeyBanner()
        } else listKeyBanner()
    }

    private fun listKeyBanner(): List<ConfigBanner> {
        return mutableListOf(
            ConfigBanner(true, "ca-app-pub-0000000000000000/1000000001", "admob"),
            ConfigBanner(true, "ca-app-pub-0000000000000000/1000000002", "admob"),
            ConfigBanner(true, "ca-app-pub-0000000000000000/1000000003", "admob"),
        )
    }
}
