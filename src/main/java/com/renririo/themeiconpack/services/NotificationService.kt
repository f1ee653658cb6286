/*
 * Receives Firebase Cloud Messaging callbacks and shows each message that has a notification
 * payload as a high-priority system notification. sendNotification builds a pending intent with
 * the action "notification" and a true extra keyed by this class's canonical name. It makes sure a
 * channel named after the package exists on Android O and later, then posts with fixed id 0. A
 * null or empty title falls back to "New Message". Because the id and request code never change,
 * each new message replaces the previous notification and updates its pending intent's extras in
 * place. Token refreshes are only logged.
 */
package com.renririo.themeiconpack.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.renririo.themeiconpack.R
import com.renririo.themeiconpack.util.logInstance
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class NotificationService: FirebaseMessagingService(){

    override fun onMessageReceived(message: RemoteMessage) {
        // Data-only messages carry no notification payload
        message.notification?.let { sendNotification(it) }
    }

    private fun sendNotification(notification: RemoteMessage.Notification) {

        val intent = Intent()
        intent.action = "notification"
        intent.putExtra(NotificationService::class.java.canonicalName, true)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        // Android 12 and later require a mutability flag on pending intents; FLAG_UPDATE_CURRENT
        // refreshes the extras of an existing matching intent.
        val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(
                this,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        }
        val channelId = applicationContext.packageName
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_launcher)
            .setColor(ContextCompat.getColor(this, R.color.pink_2))
            .setContentTitle(if (notification.title.isNullOrEmpty()) "New Message" else notification.title)
            .setContentText(notification.body)
            .setDefaults(Notification.DEFAULT_ALL)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
            .setNumber(1)
            .setContentIntent(pendingIntent)


        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // Channels exist only from Android O; re-creating an existing channel id keeps the user's
        // settings for it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    channelId,
                    "User Setting",
                    NotificationManager.IMPORTANCE_HIGH
                )
            )
        }
        notificationManager.notify(0, notificationBuilder.build())
    }

    override fun onNewToken(token: String) {
        logInstance.e("Refreshed token")
        sendRegistrationToServer(token)
    }
    private fun sendRegistrationToServer(token: String?) {
        logInstance.d("sendRegistrationTokenToServer()")
    }
}
