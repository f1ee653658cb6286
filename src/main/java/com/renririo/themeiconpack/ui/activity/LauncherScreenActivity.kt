/*
 * A splash screen that hides the system bars, checks the ad-removal purchase on a background
 * thread, refreshes home-screen widgets once after an upgrade and then fetches a remote ad config.
 * A true value from that fetch starts initGDPR. It gathers consent only when the config enables it
 * and the user is not VIP, and otherwise goes straight to ad setup. Ad setup then loads the splash
 * interstitial, and its result decides when startMain opens MainActivity and closes this screen.
 * The isMobileAdsInitializeCalled flag is shared by every route into initAdmobManager, so setup
 * and loading run only once.
 */
package com.renririo.themeiconpack.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import com.norribex.admodule.data.ErrorCode
import com.norribex.admodule.ext.AdmobConfig
import com.norribex.admodule.inter.CemInterstitialAd
import com.norribex.admodule.inter.InterstitialLoadCallback
import com.norribex.admodule.manager.CemAdManager
import com.norribex.admodule.manager.GoogleConsentManager
import com.norribex.admodule.manager.PurchaseManager
import com.renririo.themeiconpack.App
import com.renririo.themeiconpack.databinding.ActivitySplashScreenBinding
import com.renririo.themeiconpack.enum_.SizeWidget
import com.renririo.themeiconpack.ui.base.BaseActivity
import com.renririo.themeiconpack.ui.base.MyBaseWidget
import com.renririo.themeiconpack.util.logInstance
import com.renririo.themeiconpack.util.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

class LauncherScreenActivity : BaseActivity() {
    private lateinit var binding: ActivitySplashScreenBinding
    private lateinit var googleConsentManager: GoogleConsentManager
    private val cemAdManager: CemAdManager by lazy { CemAdManager.getInstance(this) }
    /**
     * Set by the first initAdmobManager coroutine; both the consent callback and the direct check
     * in initGDPR can reach initAdmobManager, so the flag stops a second setup and a second round
     * of ad requests.
     */
    private val isMobileAdsInitializeCalled = AtomicBoolean(false)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashScreenBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        googleConsentManager = GoogleConsentManager.getInstance(this)
        initViewScreen()
        // The result of isRemovedAds is not used here; the call runs on IO so it does not block
        // onCreate.
        lifecycleScope.launch(Dispatchers.IO) {
            PurchaseManager.getInstance()?.isRemovedAds(this@LauncherScreenActivity)
        }
        updateWidget()
        fetchConfigFirebase()

    }

    private fun fetchConfigFirebase() {
        lifecycleScope.launch(Dispatchers.Main) {
            // Every true value emitted by the flow calls initGDPR again, and the atomic flag makes
            // any repeat a no-op.
            cemAdManager.fetchConfig("and_keys_ads", "ads_config.json").collect {
                if (it) {
                    initGDPR()
                }
            }
        }
    }

    fun initGDPR() {
        if (cemAdManager.isEnableGPDR && !cemAdManager.isVip) {
            googleConsentManager.gatherConsent(
                this,
                false,
                cemAdManager.getAdManager?.adConfig?.appId

            ) { consentError ->
                consentError?.let {
                    // A consent error still lets ads start, and the error is only logged.
                    initAdmobManager()
                    logInstance.e("${googleConsentManager.isRequestAds}--${it.errorCode}--${it.message} ")
                }
                if (googleConsentManager.isRequestAds) {
                    initAdmobManager()
                }
            }
            // Checked right away as well as in the callback, so ads start without waiting for the
            // callback whenever isRequestAds is already true.
            if (googleConsentManager.isRequestAds) {
                initAdmobManager()
            }
        } else {
            initAdmobManager()
        }
    }

    private fun initAdmobManager() {
        lifecycleScope.launch(Dispatchers.Main) {
            // Prevent multiple initializations
            if (isMobileAdsInitializeCalled.getAndSet(true)) return@launch

            // AdmobConfig.initialize runs only when getAdManager is non-null, but loadingAdManager
            // below runs either way.
            cemAdManager.getAdManager?.let {
                val testDeviceIds = listOf("599A397B4C2BBD0A223A42AEE3207F51", "103A1CAC8F8C81E5BE230632D105AF78")
                AdmobConfig.initialize(this@LauncherScreenActivity,testDeviceIds)

            }
            loadingAdManager()
        }
    }

    /**
     * Only inter_splash gets a callback that moves the user on; the other placements are requested
     * with no callback here.
     */
    private fun loadingAdManager() {
        cemAdManager
            .loadInterstitial(this, "inter_splash", object : InterstitialLoadCallback() {
                override fun onAdLoaded(cemInterstitialAd: CemInterstitialAd) {
                    // startMain is passed as the callback to showInterstitialCallback, so
                    // navigation waits on the interstitial call.
                    cemAdManager.showInterstitialCallback(this@LauncherScreenActivity,"inter_splash",{
                        startMain()
                    })
                }

                // A failed load goes straight to MainActivity, so the splash does not wait forever
                // for an ad.
                override fun onAdFailedToLoaded(error: ErrorCode) {
                    startMain()
                }
            })
            .fetchOpenAds("open_ads")
            .loadInterstitial(this, "inter_back")
            .loadInterstitial(this, "inter_preview")
            .loadInterstitial(this, "inter_detail")
            .loadNativeCallback(this, "native_ads")
    }

    fun startMain() {
        startActivity(Intent(this, MainActivity::class.java))
        // Finishing removes the splash from the back stack, so Back from MainActivity does not
        // return here.
        finish()
    }


    private fun updateWidget() {
        // Runs only while the stored version is below 86; the version is written before the work,
        // so a thrown exception is not retried on a later launch.
        if (Utils.version < 86) {
            Utils.version = 86
            try {
                val idWidget2x2 = App.dataStore.getInt("idWidget2x2", 0)
                val idWidget4x2 = App.dataStore.getInt("idWidget4x2", 0)
                val idWidget4x4 = App.dataStore.getInt("idWidget4x4", 0)
                val path2x2 = App.dataStore.getString("path2x2", "")
                val path4x2 = App.dataStore.getString("path4x2", "")
                val path4x4 = App.dataStore.getString("path4x4", "")
                val currentSize2x2 = App.dataStore.getInt("currentSize2x2", 0)
                val currentSize4x2 = App.dataStore.getInt("currentSize4x2", 0)
                val currentSize4x4 = App.dataStore.getInt("currentSize4x4", 0)
                // A stored size of 0 means no widget of that size is refreshed, for example
                // currentSize4x2 of 0 skips the 4x2 update even if idWidget4x2 is set.
                if (currentSize2x2 != 0) {
                    MyBaseWidget.updateWidget(
                        this,
                        idWidget2x2,
                        path2x2.toString(),
                        SizeWidget.SIZE_2X2
                    )
                }
                if (currentSize4x2 != 0) {
                    MyBaseWidget.updateWidget(
                        this,
                        idWidget4x2,
                        path4x2.toString(),
                        SizeWidget.SIZE_4X2
                    )
                }
                if (currentSize4x4 != 0) {
                    MyBaseWidget.updateWidget(
                        this,
                        idWidget4x4,
                        path4x4.toString(),
                        SizeWidget.SIZE_4X4
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    private fun initViewScreen() {
        // Content draws behind the system bars, the bars are hidden, and a swipe shows them only
        // for a short time.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val windowsInset = WindowInsetsControllerCompat(window, window.decorView)

        windowsInset.hide(WindowInsetsCompat.Type.systemBars())
        windowsInset.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }


}
