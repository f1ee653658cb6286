/*
 * Feeds the push service hand-built FCM messages and reads what it posts through Robolectric's
 * notification-manager shadow. It then fires the posted notification's intent and follows it
 * through the splash screen to MainActivity.
 */
package com.renririo.themeiconpack

import android.app.NotificationManager
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.renririo.themeiconpack.services.NotificationService
import com.renririo.themeiconpack.ui.activity.LauncherScreenActivity
import com.renririo.themeiconpack.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J21: a push message posts one notification (data-only messages post none) whose action opens the app. */
@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {
    /**
     * Each pair becomes one string entry in the Bundle, which is how RemoteMessage carries both
     * FCM's own keys and the payload.
     */
    private fun message(vararg extras: Pair<String, String>) =
        RemoteMessage(Bundle().apply { extras.forEach { putString(it.first, it.second) } })

    @Test
    fun messageNotifiesAndOpensApp() {
        val service = Robolectric.buildService(NotificationService::class.java).create().get()
        val notifications = shadowOf(service.getSystemService(NotificationManager::class.java))
        // Without the gcm.n.e flag set to 1, RemoteMessage holds no notification part, so this
        // message counts as data-only.
        service.onMessageReceived(message("google.message_id" to "1", "sale" to "50"))
        assertEquals(0, notifications.size())
        for ((title, shown) in listOf("" to "New Message", "New themes" to "New themes")) {
            service.onMessageReceived(message("gcm.n.e" to "1", "gcm.notification.title" to title, "gcm.notification.body" to "Open to see"))
            // Index 0 is read on each pass; the count of one checked below shows the second
            // message replaced the first instead of adding to it. The empty title is shown as New
            // Message.
            assertEquals(shown, shadowOf(notifications.getNotification(0)).contentTitle)
        }
        assertEquals(1, notifications.size())
        notifications.getNotification(0).contentIntent.send()
        val open = shadowOf(service.application).nextStartedActivity
        // Resolving the started intent through the package manager checks the manifest target, not
        // just the class name in the intent.
        assertEquals(LauncherScreenActivity::class.java.name, service.packageManager.resolveActivity(open, 0)!!.activityInfo.name)
        val splash = Robolectric.buildActivity(LauncherScreenActivity::class.java, open).setup().get()
        Local.idle(1000)
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }
}
