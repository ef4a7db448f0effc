/*
 * Exposes notification helpers to React Native under the name Notifications: a check of the OS
 * notification setting and Firebase topic subscription. Subscribing and unsubscribing hand the
 * promise to a listener that settles it when the Firebase task completes. Success resolves with
 * null, and failure rejects with a Throwable naming the topic. Either outcome is logged under TAG.
 */
package com.mobile.notifications

import android.util.Log

import androidx.core.app.NotificationManagerCompat

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging

class NotificationsModule(private val reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {
    override fun getName(): String {
        return "Notifications"
    }

  

    @ReactMethod
    fun checkOsPermissions(promise: Promise) {

        // Reads whether notifications are enabled for this app through NotificationManagerCompat,
        // which also handles older API levels, and resolves the promise with that Boolean.
        val notificationsAllowed = NotificationManagerCompat.from(reactApplicationContext).areNotificationsEnabled()
        promise.resolve(notificationsAllowed)
    }

    @ReactMethod
    fun requestPermissions(promise: Promise) {
        // Always resolves true; no permission dialog is shown and nothing is checked.
        promise.resolve(true)
    }

    
    @ReactMethod
    fun subscribeToTopic(topic: String, promise: Promise){
        // Returns at once; the promise stays pending until TopicSubscribeListener.onComplete runs.
        FirebaseMessaging.getInstance().subscribeToTopic(topic).addOnCompleteListener(TopicSubscribeListener(topic, promise))
    }

    @ReactMethod
    fun unsubscribeFromTopic(topic: String, promise: Promise){
        FirebaseMessaging.getInstance().unsubscribeFromTopic(topic).addOnCompleteListener(TopicUnsubscribeListener(topic, promise))
    }

    /**
     * Holds the topic only to put it into the log and rejection messages; task.exception is logged
     * but not passed to the promise.
     */
    class TopicSubscribeListener(private val topic: String, private val promise: Promise): OnCompleteListener<Void> {
        override fun onComplete(task: Task<Void>) {
            if (!task.isSuccessful) {
                Log.w(TAG, "Unable to Subscribe to Topic $topic", task.exception)
                promise.reject(Throwable("Unable to Subscribe to Topic $topic"))
            } else {
                Log.d(TAG, "Subscribed to Topic $topic")
                promise.resolve(null)
            }
        }
    }

    
    
    class TopicUnsubscribeListener(private val topic: String, private val promise: Promise): OnCompleteListener<Void> {
        override fun onComplete(task: Task<Void>) {
            if (!task.isSuccessful) {
                Log.w(TAG, "Unable to Unsubscribed from Topic $topic", task.exception)
                promise.reject(Throwable("Unable to Unsubscribe from Topic $topic"))
            } else {
                Log.d(TAG, "Unsubscribed from Topic $topic")
                promise.resolve(null)
            }
        }
    }

    companion object{
        const val TAG = "NotificationsModule"
    }
}
