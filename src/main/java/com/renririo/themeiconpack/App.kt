/*
 * Sets up process-wide services when the app starts: it records the application context, installs
 * fragment navigation, opens the Room database, loads the config manager and key-value store,
 * starts Firebase, creates a shared view model and begins ad setup. The companion object holds all
 * of this as static state that other code reads through App. Code must not read db, dataStore or
 * customViewModel before onCreate assigns them. The order of steps matters: the ad callback writes
 * the country through cemConfigManager, so initMMKV runs first.
 */
package com.renririo.themeiconpack

import android.app.Application
import android.content.Context

import androidx.room.Room

import com.norribex.admodule.data.Configuration
import com.norribex.admodule.ext.CemConfigManager
import com.norribex.admodule.manager.CemAppOpenManager
import com.norribex.admodule.manager.ConfigManager
import com.renririo.themeiconpack.data.database.AppDatabase
import com.renririo.themeiconpack.ui.viewmodel.CustomViewModel
import com.renririo.themeiconpack.ui.viewmodel.RemoteConfigViewModel
import com.example.android.shortcutext.core.Shortcut
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.tencent.mmkv.MMKV

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import me.yokeyword.fragmentation.Fragmentation

class App : Application() {

    companion object {
        lateinit var db: AppDatabase

        @JvmStatic
        fun getDB(): AppDatabase {
            // Static accessor for Java callers. It throws UninitializedPropertyAccessException if
            // called before onCreate assigns db.
            return db
        }
        lateinit var appContext: Context

        /**
         * Assigned only in initMMKV. vip and country read through it with a safe call, so they
         * stay null while it is null.
         */
        private var cemConfigManager: ConfigManager? = null

        /**
         * Null until initMMKV assigns cemConfigManager.
         */
        val vip: Boolean?
            get() {
                return cemConfigManager?.isVip
            }
        lateinit var dataStore : MMKV

        /**
         * Can be written by the country callback passed to the ad setup in initAdmob.
         */
        val country: String?
            get() {
                return cemConfigManager?.country
            }




        lateinit var customViewModel: CustomViewModel
        /**
         * Built on first access, not in onCreate.
         */
        val remoteViewModel by lazy { RemoteConfigViewModel() }
        /**
         * Mutable ad state kept for the whole process and reachable from any code through App.
         */
        val mListNative = mutableListOf<NativeAd>()
        var mRewarded: RewardedAd? = null
        var adsLoading = false
    }

    override fun onCreate() {
        super.onCreate()
        appContext = this.applicationContext
        // Configured once, before any activity starts. The bubble stack view and debug mode are
        // turned on.
        Fragmentation.builder()
            .stackViewMode(Fragmentation.BUBBLE)
            .debug(true)
            .handleException { e ->
                // Fragment exceptions are ignored
            }
            .install()

        // The database file is named data. When a migration is missing, tables are dropped and
        // rebuilt, so stored rows are lost. Queries are also allowed on the main thread.
        db = Room.databaseBuilder(
            applicationContext,
            AppDatabase::class.java,
            "data"
        )
            .allowMainThreadQueries()
            .fallbackToDestructiveMigration()
            .build()
        initMMKV()
        initFirebase()

        initViewModel()
        initAdmob()
        Shortcut.getSingleInstance().init(this)
    }

    private fun initMMKV() {
        cemConfigManager = ConfigManager.getInstance(this)
        cemConfigManager?.initMMKV()
        // Falls back to the default MMKV instance when the config manager gives back no store.
        dataStore = cemConfigManager?.getDataStore() ?: MMKV.defaultMMKV()
    }

    private fun initFirebase() {
        FirebaseApp.initializeApp(this)
        // Defaults come from the XML resource and are applied asynchronously. Values read before
        // the task completes may not reflect them.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults)
    }

    private fun initViewModel() {
        customViewModel = CustomViewModel()
    }

    private fun initAdmob() {
        // Ad setup runs on an IO coroutine so onCreate does not wait for it. The scope is not tied
        // to any lifecycle.
        CoroutineScope(Dispatchers.IO).launch {
            // Passes a Configuration built from two fixed strings. The callback stores the
            // reported country only if cemConfigManager is already assigned.
            CemConfigManager.initializeAds(
                this@App,
                Configuration(
                    listOf(
                        "59B28BE4BF69F8F6DF58FD314FBC858B",
                        "103A1CAC8F8C81E5BE230632D105AF78"
                    )
                )
            ) { country ->
                cemConfigManager?.country = country
            }
        }

        // Runs right away on the calling thread, separate from the coroutine. The manager is then
        // given two activity names to ignore.
        CemAppOpenManager.getInstance(this).registerProcessLifecycle()
        CemAppOpenManager.getInstance(this).setIgnoreActivities(
            listOf("LauncherScreenActivity","IconInstallActivity")
        )

    }

}
