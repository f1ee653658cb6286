/*
 * A trampoline activity with no layout. It reads a package name from the Utils.INTENT_PACKAGE
 * extra, tries to launch that app and shows a toast if it fails. It finishes itself whether or not
 * the launch worked.
 */
package com.renririo.themeiconpack.ui.activity

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.renririo.themeiconpack.util.Utils

class OpenAppActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            val packageName = intent.getStringExtra(Utils.INTENT_PACKAGE) ?: ""
            val isOpened = openApp(this, packageName)
            if (!isOpened) {
                Toast.makeText(this, "No package name not found", Toast.LENGTH_SHORT).show()
            }
            finish()
        } catch (e: Exception) {
            Toast.makeText(this, "No package name not found", Toast.LENGTH_SHORT).show()
            e.printStackTrace()
            finish()
        }
    }

    /**
     * Returns true only when the package has a launch intent and startActivity does not throw. A
     * null context, a missing launch intent or any exception returns false.
     */
    private fun openApp(context: Context?, packageName: String): Boolean {
        if (context == null) {
            return false
        }
        val manager: PackageManager = context.packageManager
        try {
            val launchIntent: Intent = manager.getLaunchIntentForPackage(packageName) ?: return false
            // makeRestartActivityTask starts the target's launch component as the root of a new
            // task and clears any task that app already had.
            context.startActivity(Intent.makeRestartActivityTask(launchIntent.component))
            return true
        } catch (e: Exception) {
            return false
        }
    }

}
