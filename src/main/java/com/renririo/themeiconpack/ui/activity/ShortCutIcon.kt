/*
 * Answers a launcher's create-shortcut request by building a home-screen shortcut from three
 * values held in the Utils companion: a target package, a label and an image path. onCreate checks
 * these values. A coroutine on the IO dispatcher then loads the image through getBitmap and passes
 * it to setupShortcut, which sets the OK result. Finally the activity finishes on the main thread
 * and clears the three values, which must be set before the request arrives or the user sees a
 * toast.
 */
package com.renririo.themeiconpack.ui.activity

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.renririo.themeiconpack.util.Utils
import com.renririo.themeiconpack.util.Utils.Companion.INTENT_PACKAGE
import com.renririo.themeiconpack.util.Utils.Companion.getLabel
import com.renririo.themeiconpack.util.Utils.Companion.getPath
import com.renririo.themeiconpack.util.Utils.Companion.getPkg
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import me.yokeyword.fragmentation.SupportActivity

class ShortCutIcon : SupportActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any other launch action skips all of this, so no result is set.
        if (intent.action == "android.intent.action.CREATE_SHORTCUT") {
            // TextUtils.isEmpty treats null and zero-length alike, so each value must be non-null
            // and non-empty; the toString calls below rely on this.
            if (!TextUtils.isEmpty(getPkg) && !TextUtils.isEmpty(getLabel)
                && !TextUtils.isEmpty(
                    getPath
                )
            ) {
                CoroutineScope(Dispatchers.IO).launch {
                    // A null bitmap finishes with no result, so the clearing below does not run.
                    val bitmap: Bitmap = getBitmap() ?: return@launch withContext(Dispatchers.Main) { finish() }
                    setupShortcut(getPkg.toString(), bitmap, getLabel.toString())
                    // Waits 200 ms after the result is set before finishing, and the caller
                    // receives that result only when the activity finishes.
                    delay(200)
                    withContext(Dispatchers.Main){
                        finish()
                        // Clearing after finish means a later shortcut request gets the toast
                        // until the values are set again.
                        getPath =""
                        getLabel = ""
                        getPkg = ""
                    }
                }

            } else {
                Toast.makeText(
                    this,
                    "Please create icon before when install shortcut",
                    Toast.LENGTH_SHORT
                ).show()
                finish()
            }
        }
    }

    /**
     * Builds the result the caller installs: an intent opening OpenAppActivity in this app,
     * carrying the target package under INTENT_PACKAGE and a fixed activity name, wrapped in an
     * install-shortcut intent with label, icon and duplicate set to false.
     */
    private fun setupShortcut(packageName: String, bitmap: Bitmap, name: String) {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.putExtra(INTENT_PACKAGE, packageName)
        intent.putExtra("activity_name", "MainActivity")
        // this.packageName is this app's own package, not the packageName parameter, which names
        // the target app.
        intent.component = ComponentName(this.packageName, OpenAppActivity::class.java.name)

        val addIntent = Intent("com.android.launcher.action.INSTALL_SHORTCUT")
        addIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, intent)
        addIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, name)
        addIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON, bitmap)
        addIntent.putExtra("duplicate", false)
        setResult(Activity.RESULT_OK, addIntent)
    }

    /**
     * Suspends until one Glide callback resumes it, with null when the load fails; the isActive
     * checks stop a second resume, which would throw.
     */
    private suspend fun getBitmap(): Bitmap? = suspendCancellableCoroutine { continuation ->
        Glide.with(this)
            .asBitmap()
            .load(getPath)
            .into(object : CustomTarget<Bitmap?>() {
                // Falls back to decoding the stored path as Base64 image data
                override fun onLoadCleared(placeholder: Drawable?) {
                    val bitmap = Utils.decodeBase64(getPath)
                    if (continuation.isActive) {
                        continuation.resume(bitmap)
                    }
                }

                // A successful load resumes with the decoded bitmap, which becomes the shortcut
                // icon.
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap?>?
                ) {
                    if (continuation.isActive) {
                        continuation.resume(resource)
                    }
                }

                // Resuming with null sends the launch block down its early-finish path.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    if (continuation.isActive) {
                        continuation.resume(null)
                    }
                }

            })
    }
}
