/*
 * Starts two analytics SDKs: Flurry is built here from the application and key, and Qonversion
 * setup is handed to QOnVersionConfig. Both are static for Java callers.
 */
package com.norribex.firebase_module

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.util.Log

import com.norribex.firebase_module.qonversion.QOnVersionConfig
import com.flurry.android.FlurryAgent
import com.flurry.android.FlurryPerformance

object AnalyticsConfig {
    @JvmStatic
    fun initializeFlurry(application:Application, flurryKey: String) {
        // Crash capture, background sessions and all performance metrics are switched on, and data
        // sale opt-out is off.
        FlurryAgent.Builder()
            .withDataSaleOptOut(false)
            .withCaptureUncaughtExceptions(true)
            .withIncludeBackgroundSessionsInMetrics(true)
            .withLogLevel(Log.VERBOSE)
            .withPerformanceMetrics(FlurryPerformance.ALL)
            .build(application, flurryKey)
    }

    @JvmStatic
    @Throws(PackageManager.NameNotFoundException::class)
    fun initQonVersion(context: Context,keySdk:String){
        QOnVersionConfig.initQonVersion(context,keySdk)
    }
}
