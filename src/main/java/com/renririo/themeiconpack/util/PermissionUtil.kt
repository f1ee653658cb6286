/*
 * Runs a callback when a runtime permission is already held, or else asks for it so the answer
 * reaches the activity's permission result callback under the given request code. Below API 23,
 * permissions are granted at install, so the callback runs at once.
 */
package com.renririo.themeiconpack.util

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

object PermissionUtil {

    const val REQUEST_CODE_WRITE = 1234
     const val REQUEST_CODE_READ = 4321


    @JvmStatic
    fun isGrantedPermission(context: Context, permission: String): Boolean {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
    }

    @JvmStatic
    private fun requestPermission(
        activity: Activity,
        permission: String,
        requestCode: Int
    ) {
        activity.requestPermissions(arrayOf(permission), requestCode)
    }

    fun checkPermissionRunTime(
        context: Context,
        permission: String,
        onHasPermission: (() -> Unit),
        requestCode: Int = REQUEST_CODE_WRITE
    ) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            onHasPermission.invoke()
        } else if (isGrantedPermission(context, permission)) {
            onHasPermission.invoke()
        } else {
            // Requires an Activity: any other Context fails this cast with ClassCastException. The
            // callback is not run from here, even after the user grants the permission.
            requestPermission(context as Activity,
                permission,
                requestCode)
        }
    }

}
