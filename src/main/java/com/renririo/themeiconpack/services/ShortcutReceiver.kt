/*
 * Handles broadcasts in two independent checks: the shortcut-added action shows a toast, and any
 * intent whose "boolean" extra is true opens SuccessActivity with the "bitmap" extra.
 */
package com.renririo.themeiconpack.services

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.renririo.themeiconpack.ui.activity.SuccessActivity

class ShortcutReceiver : BroadcastReceiver() {
    companion object {
        const val actionShortcut = "intent.action.SHORTCUT_ADDED"
    }

    override fun onReceive(context: Context, intent: Intent?) {
        if (actionShortcut == intent?.action) {
            Toast.makeText(context, "Create shortcut success!", Toast.LENGTH_SHORT).show()
        }

        if (intent?.getBooleanExtra("boolean",false) == true){
            // A missing extra becomes the text "null".
            SuccessActivity.launch(context, intent?.getStringExtra("bitmap").toString())
        }
    }
}
