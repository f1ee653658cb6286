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

    /**
     * The two checks are independent, so one intent can show the toast and also open
     * SuccessActivity.
     */
    override fun onReceive(p0: Context, p1: Intent?) {
        if (actionShortcut == p1?.action) {
            Toast.makeText(p0, "Create shortcut success!", Toast.LENGTH_SHORT).show()
        }

        if (p1?.getBooleanExtra("boolean",false) == true){
            // A missing "bitmap" extra becomes the text "null" after toString().
            SuccessActivity.launch(p0, p1?.getStringExtra("bitmap").toString())
        }
    }
}
