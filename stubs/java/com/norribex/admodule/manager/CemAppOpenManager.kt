// Stand-in for the maker's app-open ad manager: no app-open ad is ever shown.
package com.norribex.admodule.manager

import android.content.Context

class CemAppOpenManager private constructor() {
    fun registerProcessLifecycle() {}

    fun setIgnoreActivities(activityNames: List<String>) {}

    companion object {
        private val instance = CemAppOpenManager()

        fun getInstance(context: Context) = instance
    }
}
