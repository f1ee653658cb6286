package com.renririo.themeiconpack.util

import android.content.Context

object ToolUtils {
    /**
     * True only for installs from Google Play; sideloaded and debug installs get Google's test ad
     * units from the callers.
     */
    fun checkInstallSource(context: Context): Boolean =
        context.packageManager.getInstallerPackageName(context.packageName) == "com.android.vending"
}
