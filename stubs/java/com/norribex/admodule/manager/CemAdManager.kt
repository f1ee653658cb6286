// Stand-in for the maker's ad manager: no ad ever loads or shows; the ad config comes from the app's asset.
package com.norribex.admodule.manager

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import com.google.gson.Gson
import com.norribex.admodule.data.ErrorCode
import com.norribex.admodule.inter.CemRewardListener
import com.norribex.admodule.inter.InterstitialLoadCallback
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class CemAdManager private constructor() {
    class AdManager(val adConfig: AdConfig?)
    class AdConfig(val appId: String?)

    private lateinit var context: Context
    var getAdManager: AdManager? = null
        private set
    val isEnableGPDR = true
    val isVip: Boolean get() = MMKV.defaultMMKV().getBoolean(ConfigManager.KEY_VIP, false)

    fun setIsVip(vip: Boolean) {
        MMKV.defaultMMKV().putBoolean(ConfigManager.KEY_VIP, vip)
    }

    /** Emits true once the asset is read; there is no remote config to try first. */
    fun fetchConfig(remoteKey: String, defaultAssetFile: String): Flow<Boolean> = flow {
        getAdManager = runCatching {
            Gson().fromJson(context.assets.open(defaultAssetFile).reader().use { it.readText() }, AdManager::class.java)
        }.getOrNull()
        emit(getAdManager != null)
    }.flowOn(Dispatchers.IO)

    fun loadBannerAndShowByActivity(
        activity: Activity, container: ViewGroup, placement: String, adSize: Any? = null,
        listener: Any? = null, tag: String? = null, adTag: String? = null
    ) {}

    fun loadBannerShowNoCollapsible(context: Context, container: ViewGroup, placement: String, listener: Any? = null, tag: String? = null) {}

    fun loadBannerAndShowByContext(context: Context, container: ViewGroup, placement: String) {}

    fun removeBannerLoaded(tag: String?) {}

    fun loadInterstitial(activity: Activity, key: String, callback: InterstitialLoadCallback? = null): CemAdManager {
        callback?.onAdFailedToLoaded(ErrorCode.NO_FILL)
        return this
    }

    fun showInterstitialCallback(activity: Activity, key: String, callback: () -> Unit) = callback()

    fun showInterstitialReloadCallback(activity: Activity, key: String, callback: (() -> Unit)?) {
        callback?.invoke()
    }

    fun fetchOpenAds(key: String): CemAdManager = this

    fun loadNativeCallback(activity: Activity, key: String) {}

    fun loadRewardCallback(activity: Activity, key: String) {}

    fun showRewardAndReload(activity: Activity, key: String, listener: CemRewardListener) {
        listener.onRewardFail("No rewarded ad available")
    }

    companion object {
        private val instance = CemAdManager()

        fun getInstance(context: Context) = instance.also { it.context = context.applicationContext }
    }
}
