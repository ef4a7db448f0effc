/*
 * Turns each incoming Firebase data message into a posted notification and then starts
 * NotificationTaskHeadlessService with a NOTIFICATION_RECEIVED action. The message's data map
 * supplies the URL, type, headline, summary and image filenames. The chosen image is downloaded by
 * loadImage and shown as the large icon and big picture. Tapping the notification opens
 * MainActivity with the URL in its extras. Dismissing it broadcasts to
 * NotificationBroadcastReceiver with a NOTIFICATION_DISMISSED action. A notification id and a
 * request code kept in shared preferences are incremented after every post, giving each message
 * its own values.
 */
package com.mobile.notifications

import android.app.Activity
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat

import com.barringtontv.android.wnwo.R
import com.facebook.react.HeadlessJsTaskService
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.mobile.MainActivity

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

class SinclairFirebaseMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val intent = Intent(this, MainActivity::class.java)
        var remoteMsg = remoteMessage.data
        val notificationUrl = remoteMsg["notificationUrl"]
        val notificationType = remoteMsg["notificationType"]
        val heroImageFilename = remoteMsg["heroImageFilename"]
        val teaserImageFilename = remoteMsg["teaserImageFilename"]
        val notificationHeadline = remoteMsg["notificationHeadline"]
        val notificationSummary = remoteMsg["notificationSummary"]
        intent.putExtra("NOTIFICATION_URL", notificationUrl)
        intent.putExtra("IS_FROM_NOTIFICATION", true)
        intent.putExtra("NOTIFICATION_TYPE", notificationType)
        intent.putExtra("NOTIFICATION_TIME_STAMP", System.currentTimeMillis())
        // The preferences file is named after Activity's simple name; with nothing stored yet, the
        // first message gets request code 0 and notification id 1.
        val preferences = getSharedPreferences(Activity::class.java.simpleName, MODE_PRIVATE)
        var requestCode = preferences.getInt("REQUEST_CODE", 0)
        // FLAG_ONE_SHOT lets this intent fire only once, and the per-message request code keeps it
        // from matching an earlier message's PendingIntent.
        val pendingIntent = PendingIntent.getActivity(this, requestCode, intent, PendingIntent.FLAG_ONE_SHOT)
        var bigStyle: NotificationCompat.BigPictureStyle? = null
        var largeIcon: Bitmap? = null
        // The hero image wins when both filenames are present; with neither, or a failed download,
        // largeIcon stays null and no big-picture style is applied.
        if (heroImageFilename != null) {
            largeIcon = loadImage(heroImageFilename)
        } else if (teaserImageFilename != null) {
            largeIcon = loadImage(teaserImageFilename)
        }
        // Passing null to bigLargeIcon hides the large icon while the notification is expanded,
        // leaving only the big picture.
        bigStyle = if (largeIcon != null) NotificationCompat.BigPictureStyle().bigPicture(largeIcon).bigLargeIcon(null as Bitmap?) else null

       val soundUri = Uri.parse("android.resource://$packageName/${R.raw.stingersound}")
        var notificationId = preferences.getInt("NOTIFICATION_ID", 1)
        val editor = preferences.edit()
        // This one string serves both as the channel id and as the group key.
        val groupId = "com.barringtontv.android.wnwo/news_alerts"
        val builder = NotificationCompat.Builder(this, groupId)
                .setSmallIcon(R.drawable.ic_notification_icon)
                .setLargeIcon(largeIcon)
                .setStyle(bigStyle)
                .setContentTitle(notificationHeadline)
                .setContentText(notificationSummary)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)

        val broadcastReceiverIntent = Intent(applicationContext, NotificationBroadcastReceiver::class.java)
        broadcastReceiverIntent.putExtra("NOTIFICATION_URL", notificationUrl)
        broadcastReceiverIntent.putExtra("ACTION", "NOTIFICATION_DISMISSED")
        broadcastReceiverIntent.action = "NOTIFICATION_DISMISSED"
        // The request code is the notification id, and FLAG_CANCEL_CURRENT replaces any pending
        // broadcast with that code, so each notification carries a dismiss intent with its own
        // URL.
        val dismissIntent = PendingIntent.getBroadcast(this, notificationId, broadcastReceiverIntent, PendingIntent.FLAG_CANCEL_CURRENT)

        builder.setDeleteIntent(dismissIntent).setGroup(groupId)
       
        // Summary notification for the group
        val summaryBuilder = NotificationCompat.Builder(this, groupId)
                .setSmallIcon(R.drawable.ic_notification_icon)
                .setLargeIcon(largeIcon)
                .setStyle(NotificationCompat.BigPictureStyle().bigPicture(largeIcon).bigLargeIcon(null as Bitmap?))
                .setAutoCancel(true)
                .setGroup(groupId)
                .setGroupSummary(true)

                // Below API 26 the sound is set per notification; from API 26 on, the builder's
                // sound is ignored in favour of the channel's.
                if (Build.VERSION.SDK_INT < 26){
                    builder.setSound(soundUri)
                }
                

        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        manager.notify(notificationId, builder.build())
        // The summary always uses id 0, so each new message replaces the previous summary. The
        // child ids start at 1 and count upward, which keeps them apart from 0.
        manager.notify(0, summaryBuilder.build())
        notificationId++
        editor.putInt("NOTIFICATION_ID", notificationId)
        requestCode++
        editor.putInt("REQUEST_CODE", requestCode)
        // commit writes synchronously, so the incremented counters are stored before the headless
        // service is started.
        editor.commit()
        try {
            val service = Intent(this, NotificationTaskHeadlessService::class.java)
            service.putExtra("NOTIFICATION_URL", notificationUrl)
            service.putExtra("ACTION", "NOTIFICATION_RECEIVED")
            val name = startService(service)
            if (name != null) {
                HeadlessJsTaskService.acquireWakeLockNow(this)
            }
        } catch (ex: IllegalStateException) {
            Log.e(TAG, "Background messages only work if the message priority is set to 'high'", ex)
        }
       
    }

    override fun onNewToken(token: String) {
        Log.d(TAG, "New Token: $token")
    }

    /**
     * Appends the filename to a fixed image-renderer URL, then downloads and decodes it. An
     * IOException, including a malformed URL, yields null, and decodeStream also returns null for
     * undecodable data. The finally block closes the stream and disconnects even if decoding
     * throws.
     */
    fun loadImage(src: String): Bitmap? {
        return try {
            val url = URL("https://images.example/prod/image-renderer/2x1/full/1000/center/80/$src")
            val connection = url.openConnection() as HttpURLConnection
            connection.doInput = true
            connection.connect()
            val input = connection.inputStream
            try {
                BitmapFactory.decodeStream(input)
            } finally {
                input.close()
                connection.disconnect()
            }
        } catch (e: IOException) {
            null
        }
    }

    companion object {
        private const val TAG = "FBMessagingService"
    }
}
