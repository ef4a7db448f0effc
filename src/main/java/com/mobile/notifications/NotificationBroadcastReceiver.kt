/*
 * Receives a broadcast whose extras carry a notification URL and an ACTION string, and relays both
 * to NotificationTaskHeadlessService so the JavaScript task can handle the event in the
 * background. A null intent or an intent without extras is ignored, and the wake lock is taken
 * only when startService returns a component name.
 */
package com.mobile.notifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

import com.facebook.react.HeadlessJsTaskService

class NotificationBroadcastReceiver: BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent != null) {
            val extras = intent.extras
            if (extras != null) {
                val notificationUrl = extras.getString("NOTIFICATION_URL")
                // The ACTION extra is forwarded, not the intent's action.
                val action = extras.getString("ACTION")
                try {
                    val service = Intent(context, NotificationTaskHeadlessService::class.java)
                    service.putExtra("NOTIFICATION_URL", notificationUrl)
                    service.putExtra("ACTION", action)
                    val name = context?.startService(service)
                    if (name != null) {
                        HeadlessJsTaskService.acquireWakeLockNow(context)
                    }
                } catch (ex: Exception) {
                    // Any exception from starting the service is logged and swallowed, so the
                    // receiver never throws back to the system.
                    Log.e("FBMessagingService", "Background messages only work if the message priority is set to 'high'", ex)
                }
            }
        }
    }
}
