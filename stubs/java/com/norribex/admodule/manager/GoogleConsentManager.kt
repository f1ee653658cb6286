// Stand-in for the maker's UMP consent wrapper: no consent form is shown and ads may be requested.
package com.norribex.admodule.manager

import android.app.Activity
import com.google.android.ump.FormError

class GoogleConsentManager private constructor() {
    val isRequestAds = true

    fun gatherConsent(activity: Activity, debug: Boolean, appId: String?, callback: (FormError?) -> Unit) = callback(null)

    companion object {
        private val instance = GoogleConsentManager()

        fun getInstance(activity: Activity) = instance
    }
}
