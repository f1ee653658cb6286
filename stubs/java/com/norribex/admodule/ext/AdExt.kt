// Stand-in for the ad module's ext package: ad SDK set-up, which does nothing here, and View helpers.
package com.norribex.admodule.ext

import android.content.Context
import android.view.View
import com.norribex.admodule.data.Configuration

object AdmobConfig {
    fun initialize(context: Context, testDeviceIds: List<String>) {}
}

object CemConfigManager {
    /** The country would come from the ad service; without one, onCountry is never called. */
    fun initializeAds(context: Context, configuration: Configuration, onCountry: (String) -> Unit) {}
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}
