// Stand-in for the maker's Qonversion set-up: the Qonversion SDK is not here, so nothing is started.
package com.norribex.firebase_module.qonversion

import android.content.Context

object QOnVersionConfig {
    fun initQonVersion(context: Context, keySdk: String) {}
}
