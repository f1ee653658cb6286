package com.renririo.themeiconpack.util.ads

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import com.norribex.admodule.ext.gone
import com.norribex.admodule.manager.CemAdManager
import com.renririo.themeiconpack.util.Utils
import com.renririo.themeiconpack.util.ads.applovin.BannerMaxManager
import com.renririo.themeiconpack.util.ads.applovin.InterstitialMaxManager
import java.util.Locale

object AdManager {
    /**
     * Check xem mã quốc gia có phải "ru" không
     * Nếu true thì dùng MAX, không thì dùng CemAdManager
     */
    fun isCountryRu(): Boolean {
        // Lowercasing with Locale.US keeps the check independent of the device language. Only "ru"
        // picks the MAX path.
        return Utils.codeCountry.orEmpty().lowercase(Locale.US) == "ru"
    }


    /**
     * Load Quản cáo Full
     */
    fun loadAdsFullManager(activity: Activity) {
        // Only the MAX path is preloaded here. For any other country this call does nothing.
        if (isCountryRu()) {
            InterstitialMaxManager.loadInterstitialMax(activity)
        }
    }

    /**
     * Xử lý chung cho quản cáo Full
     */
    fun showAdsFullManager(activity: Activity, configKey: String, onDismiss: () -> Unit) {
        if (isCountryRu()) {
            InterstitialMaxManager.showInterstitialAd(activity) {
                onDismiss()
            }
        } else {
            InterstitialAdUtils.showInterstitial(activity, configKey) {
                onDismiss()
            }
        }
    }

    /**
     * Xử lý chung cho tất cả banner
     */
    fun createBannerManager(context: Context, viewGroup: ViewGroup, configKey: String) {
        if (isCountryRu()) {
            BannerMaxManager.createBannerAD(context, { adView ->
                viewGroup.removeAllViews()
                viewGroup.addView(adView)
            }, {
                // If the ad fails, the container is emptied and hidden so no blank space is left.
                viewGroup.removeAllViews()
                viewGroup.gone()
            })
        } else {
            CemAdManager.getInstance(context).loadBannerAndShowByContext(context, viewGroup, configKey)
        }
    }

    /**
     * Xử lý chung cho tất cả banner no collapsible
     */
    fun createBannerNoCollapsible(context: Context, viewGroup: ViewGroup, configKey: String) {
        if (isCountryRu()) {
            BannerMaxManager.createBannerAD(context, { adView ->
                viewGroup.removeAllViews()
                viewGroup.addView(adView)
            }, {
                viewGroup.removeAllViews()
                viewGroup.gone()
            })
        } else {
            // This is the same as createBannerManager, except the non-MAX path asks for a banner
            // that is not collapsible.
            CemAdManager.getInstance(context).loadBannerShowNoCollapsible(context, viewGroup, configKey)
        }
    }
}
