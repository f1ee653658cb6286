package com.renririo.themeiconpack.ui.extension

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.Bitmap
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.widget.Toast

import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat

import com.renririo.themeiconpack.services.ShortcutReceiver
import com.renririo.themeiconpack.util.Utils

import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.UUID

/**
 * Declared for Java callers, because URLEncoder.encode with a charset name can throw
 * UnsupportedEncodingException.
 */
@Throws(UnsupportedEncodingException::class)
fun createMultipleShortcut(
    context: Context,
    applicationInfo: ApplicationInfo,
    bitmap: Bitmap,
    label: String,
    toNextScreen: Boolean
) {
    // Encoding keeps the package name a single path segment of the link; a name like com.a.b is
    // unchanged because dots need no escaping.
    val idIntent = URLEncoder.encode(applicationInfo.packageName, "utf-8")
    val intent = Intent(
        Intent.ACTION_VIEW,
        Uri.parse("app://icon_changer/$idIntent")
    )
    intent.action = Intent.ACTION_VIEW
    // Assignment replaces any flags set earlier rather than adding to them.
    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
    intent.putExtra(Utils.INTENT_PACKAGE, applicationInfo.packageName)

    // A random UUID id makes each call a new shortcut, so the same package can be pinned many
    // times.
    val shortcutInfo = ShortcutInfoCompat.Builder(context, UUID.randomUUID().toString())
        .setIntent(intent)
        .setShortLabel(label)
        .setIcon(IconCompat.createWithBitmap(bitmap))
        .build()

    ShortcutManagerCompat.requestPinShortcut(context, shortcutInfo, null)
    // The toast is posted to the main looper so this function can be called from a worker thread.
    Handler(Looper.getMainLooper()).post {
        Toast.makeText(
            context,
            "Create shortcut success!",
            Toast.LENGTH_SHORT
        ).show()
    }
}

@Throws(UnsupportedEncodingException::class)
fun createShortcut(
    context: Context,
    packageName: String,
    bitmap: Bitmap,
    label: String,
    toNextScreen: Boolean,
    path: String
) {
    val idIntent = URLEncoder.encode(packageName, "utf-8")
    val intent = Intent(
        Intent.ACTION_VIEW,
        Uri.parse("app://icon_changer/$idIntent")
    )
    intent.action = Intent.ACTION_VIEW
    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
    intent.putExtra(Utils.INTENT_PACKAGE, packageName)

    // This only warns; execution continues to the API-level branch below.
    if (!ShortcutManagerCompat.isRequestPinShortcutSupported(context)) {
        Handler(Looper.getMainLooper()).post {
            Toast.makeText(
                context,
                "Shortcut not supported in this device!",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    try {
        // VERSION_CODES.O is API 26, where ShortcutManager pin requests exist.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createShortcutApiUpper26(
                context,
                packageName,
                bitmap,
                label,
                toNextScreen,
                path
            )
        } else {
            createShortcutApiLower26(
                context,
                packageName,
                bitmap,
                label,
                toNextScreen,
                path
            )
        }
    } catch (e: Exception) {
        // Any failure, including encoding errors, is printed and not rethrown.
        e.printStackTrace()
    }
}

@Throws(UnsupportedEncodingException::class)
fun createShortcutApiUpper26(
    context: Context,
    packageName: String,
    bitmap: Bitmap, label: String,
    toNextScreen: Boolean,
    path: String
) {
    val shortcutManager = context.getSystemService(ShortcutManager::class.java)
    // Returns after the toast, so nothing is pinned when the launcher can't accept pin requests.
    if (!shortcutManager.isRequestPinShortcutSupported) {
        Handler(Looper.getMainLooper()).post {
            Toast.makeText(
                context,
                "Shortcut not supported this version",
                Toast.LENGTH_LONG
            ).show()
        }
        return
    }
    var shortcutInfo: ShortcutInfo? = null
    val idIntent = URLEncoder.encode(packageName, "utf-8")
    val intent = Intent(
        Intent.ACTION_VIEW,
        Uri.parse("app://icon_changer/$idIntent")
    )
    intent.action = Intent.ACTION_VIEW
    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
    intent.putExtra(Utils.INTENT_PACKAGE, packageName)
    // The id uses the current time, so calls made in different milliseconds create separate
    // shortcuts.
    shortcutInfo =
        ShortcutInfo.Builder(context, "icon_changer" + System.currentTimeMillis())
            .setIcon(Icon.createWithBitmap(bitmap))
            .setShortLabel(label)
            .setIntent(intent).build()
    val receiverIntent = Intent(context, ShortcutReceiver::class.java)
    receiverIntent.action = "intent.action.SHORTCUT_ADDED"
    receiverIntent.putExtra("boolean", toNextScreen)
    receiverIntent.putExtra("bitmap", path)
    // Request code 100 with FLAG_UPDATE_CURRENT reuses one pending intent and overwrites its
    // extras with this call's values. From API 31 (S) a mutability flag is required, hence
    // FLAG_MUTABLE.
    val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        PendingIntent.getBroadcast(
            context, 100, receiverIntent,
            PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    } else {
        PendingIntent.getBroadcast(
            context, 100, receiverIntent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
    }
    // The system sends the pending intent to ShortcutReceiver only once the pin is accepted.
    shortcutManager.requestPinShortcut(
        shortcutInfo, pendingIntent.intentSender
    )
}

fun createShortcutApiLower26(
    context: Context,
    packageName: String,
    icon: Bitmap, label: String,
    toNextScreen: Boolean,
    path: String
) {
    try {
        // This is the legacy launcher action for adding a shortcut; it reports nothing back to the
        // app.
        val installIntent = Intent("com.android.launcher.action.INSTALL_SHORTCUT")

        installIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, label)
        installIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON, icon)
        val idIntent = URLEncoder.encode(packageName, "utf-8")
        val launchIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("app://icon_changer/$idIntent")
        )
        launchIntent.putExtra(Utils.INTENT_PACKAGE, packageName)
        installIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, launchIntent)
        // Asks the launcher to skip adding a duplicate shortcut.
        installIntent.putExtra("duplicate", false)
        context.sendBroadcast(installIntent)
        val receiverIntent = Intent(context, ShortcutReceiver::class.java)
        receiverIntent.action = "intent.action.SHORTCUT_ADDED"
        // With no pin callback on this path, ShortcutReceiver is broadcast to directly and at once
        // when toNextScreen is true, whether or not the launcher added the shortcut.
        if (toNextScreen) {
            receiverIntent.putExtra("boolean", toNextScreen)
            receiverIntent.putExtra("bitmap", path)
            val pendingIntent: PendingIntent? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getBroadcast(
                    context, 100, receiverIntent,
                    PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            } else {
                PendingIntent.getBroadcast(
                    context, 100, receiverIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
            context.sendBroadcast(receiverIntent)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
