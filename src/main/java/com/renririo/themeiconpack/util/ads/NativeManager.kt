package com.renririo.themeiconpack.util.ads

import android.content.Context
import com.renririo.themeiconpack.App
import com.renririo.themeiconpack.data.model.admob.ConfigNative
import com.renririo.themeiconpack.ui.base.AdNativeListening
import com.renririo.themeiconpack.util.ToolUtils
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd

object NativeManager {
    /**
     * Index of the next native id to try; a successful load does not reset it, so the next call
     * starts from the id that last loaded.
     */
    var numberAdmobNative = 0
    fun resetConfigNative() {
        numberAdmobNative = 0
        indexNative = 0
    }


    fun createNativeAdsKeyFan(activity: Context, listening: AdNativeListening) {
        // Reached when the index no longer fits, e.g. after the remote list shrank; it resets and
        // returns without notifying listening.
        if (numberAdmobNative >= getListKeyNative().size) {
            numberAdmobNative = 0
            return
        }
        val admobNative =
            getListKeyNative()[numberAdmobNative].id_native.trim()

        val builder = AdLoader.Builder(activity, admobNative)
        // A loaded ad goes straight to listening; nothing in this method sees the success.
        builder.forNativeAd(listening)
        val adLoader: AdLoader = builder.withAdListener(object : AdListener() {
            // Retries with the next ad unit id; resets the counter once all have failed
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                numberAdmobNative += 1
                if (numberAdmobNative < getListKeyNative().size) {
                    createNativeAdsKeyFan(activity, listening)
                } else {
                    // After every id has failed, the counter wraps to 0 and listening gets no
                    // failure callback.
                    numberAdmobNative = 0
                }
            }
        }).build()
        adLoader.loadAd(AdRequest.Builder().build())
    }

    // Uses the remote config's native ids, or the built-in ones when none are set
    private fun getListKeyNative(): List<ConfigNative> {
        return if (App.remoteViewModel.remoteConfigAdmob.isNotEmpty()) {
            App.remoteViewModel.remoteConfigAdmob.first()?.config_native ?: listKeyNative()
        } else listKeyNative()
    }

    private fun listKeyNative(): List<ConfigNative> {
        return mutableListOf(
            ConfigNative(true, "ca-app-pub-0000000000000000/2000000001", "admob"),
            ConfigNative(true, "ca-app-pub-0000000000000000/2000000002", "admob"),
            ConfigNative(true, "ca-app-pub-0000000000000000/2000000003", "admob"),
        )
    }


    fun loadNative(context: Context, listening: AdNativeListening) {
        val admobNative =
            if (!ToolUtils.checkInstallSource(App.appContext)) {
                "ca-app-pub-3940256099942544/2247696110"
            } else {
                "ca-app-pub-0000000000000000/3000000001"
            }
        val adLoader =
            AdLoader.Builder(context, admobNative)
                .forNativeAd(listening)
                .withAdListener(listening)
                .build()
        adLoader.loadAd(AdRequest.Builder().build())
    }

    /**
     * Position in App.mListNative of the next ad getNative returns.
     */
    var indexNative = 0

    fun getNative(): NativeAd? {
        return if (App.mListNative.isNotEmpty()) {
            // Example: with two cached ads, calls return [0], then [1]; at index 2 it resets and
            // returns [0], leaving the index at 1. A stale index after the list shrank wraps the
            // same way.
            if (indexNative in 0 until App.mListNative.size) {
                // The postfix increment returns the current ad and then advances the index.
                App.mListNative[indexNative++]
            } else {
                indexNative = 0
                App.mListNative[indexNative++]
            }
        } else null
    }
}
