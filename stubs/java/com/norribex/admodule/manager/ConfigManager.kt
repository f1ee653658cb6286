// Stand-in for the maker's config holder: sets up MMKV and keeps the VIP flag and the ad country.
package com.norribex.admodule.manager

import android.content.Context
import com.tencent.mmkv.MMKV

class ConfigManager private constructor(private val context: Context) {
    var country: String? = null
    val isVip: Boolean get() = MMKV.defaultMMKV().getBoolean(KEY_VIP, false)

    fun initMMKV() {
        MMKV.initialize(context)
    }

    fun getDataStore(): MMKV? = MMKV.defaultMMKV()

    companion object {
        internal const val KEY_VIP = "is_vip"

        fun getInstance(context: Context) = ConfigManager(context.applicationContext)
    }
}
