/*
 * Drives the notification path under Robolectric: the Notifications module's permission and topic
 * calls, push delivery into SinclairFirebaseMessagingService, the posted alert with its group
 * summary, and the headless JavaScript task started on receipt and on dismissal. The task
 * registered in init appends each payload to tasks, and runStartedTask plays Android's part by
 * running the last started service.
 */
package com.mobile

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle

import com.facebook.react.HeadlessJsTaskService
import com.facebook.react.bridge.ReadableMap
import com.google.firebase.messaging.FirebaseMessaging
import com.mobile.notifications.NotificationBroadcastReceiver
import com.mobile.notifications.NotificationTaskHeadlessService
import com.mobile.notifications.SinclairFirebaseMessagingService

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPowerManager

@RunWith(RobolectricTestRunner::class)
class NotificationsTest {
    private val react = startApp()
    private val application = shadowOf(react.applicationContext as Application)
    private val manager = shadowOf(react.getSystemService(NotificationManager::class.java))
    private val tasks = mutableListOf<Map<String, Any>>()

    init {
        ImageServer.url("") // serves the alerts' images
        // Registered in init, before any test pushes, so the headless service finds the task when
        // it runs.
        HeadlessJsTaskService.registerHeadlessTask("NotificationTask") { data: ReadableMap -> tasks.add(data.toHashMap()) }
    }

    private fun call(method: String, vararg args: Any): Any? {
        val promise = react.callNativeMethod("Notifications", method, *args)
        // Idled first so main-thread work queued by the call completes and the promise has settled
        // before await.
        idle()
        return promise.await()
    }

    /** Delivers a push message as the push server does, with its data as the intent's extras. */
    private fun push(vararg data: Pair<String, String>) {
        val message = Intent("com.google.firebase.MESSAGING_EVENT").putExtras(Bundle().apply { data.forEach { putString(it.first, it.second) } })
        Robolectric.buildService(SinclairFirebaseMessagingService::class.java, message).create().startCommand(0, 1)
    }

    /** Runs the service that the app last started, as Android would. */
    private fun runStartedTask() {
        val started = application.nextStartedService
        // Fails the test unless the last started service is NotificationTaskHeadlessService.
        assertEquals(NotificationTaskHeadlessService::class.java.name, started.component!!.className)
        Robolectric.buildService(NotificationTaskHeadlessService::class.java, started).create().startCommand(0, 1)
    }

    @Test
    fun reportsThePermission() {
        assertEquals(true, call("checkOsPermissions"))
        manager.setNotificationsEnabled(false)
        assertEquals(false, call("checkOsPermissions"))
        assertEquals(true, call("requestPermissions"))
    }

    @Test
    fun subscribesToTopics() {
        // The collection is read once and checked after each call, so the calls must change it in
        // place.
        val topics = FirebaseMessaging.getInstance().subscribedTopics
        assertNull(call("subscribeToTopic", "news"))
        assertTrue("news" in topics)
        assertNull(call("unsubscribeFromTopic", "news"))
        assertFalse("news" in topics)
        // Topic names allow only letters, digits and -_.~%, so the space and the ! make the
        // subscription fail with this message.
        val error = assertThrows(Throwable::class.java) { call("subscribeToTopic", "bad topic!") }
        assertEquals("Unable to Subscribe to Topic bad topic!", error.message)
    }

    @Test
    fun postsEachPushAsAGroupedAlertAndRunsTheTask() {
        push("notificationHeadline" to "Storm warning", "notificationSummary" to "Heavy rain tonight",
            "notificationUrl" to "https://examplenews.example/storm", "notificationType" to "breaking",
            "heroImageFilename" to "storm.png")
        // The first alert gets id 1 and its group summary id 0; the next push below uses id 2.
        val alert = manager.getNotification(1)
        assertEquals("Storm warning", alert.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Heavy rain tonight", alert.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertNotNull(alert.extras.get(Notification.EXTRA_PICTURE))
        assertTrue(manager.getNotification(0).flags and Notification.FLAG_GROUP_SUMMARY != 0)
        // Tapping the alert opens MainActivity with the url, the type and a from-notification flag
        // as extras.
        val open = shadowOf(alert.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, open.component!!.className)
        assertEquals("https://examplenews.example/storm", open.getStringExtra("NOTIFICATION_URL"))
        assertTrue(open.getBooleanExtra("IS_FROM_NOTIFICATION", false))
        assertEquals("breaking", open.getStringExtra("NOTIFICATION_TYPE"))

        runStartedTask()
        // Receiving the push started the headless service; running it passes the url and
        // NOTIFICATION_RECEIVED to the JavaScript task.
        assertEquals(listOf(mapOf("NOTIFICATION_URL" to "https://examplenews.example/storm", "ACTION" to "NOTIFICATION_RECEIVED")), tasks)
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld)

        push("notificationHeadline" to "Update", "notificationUrl" to "https://examplenews.example/update",
            "heroImageFilename" to "missing.jpg")
        val second = manager.getNotification(2)
        assertEquals("Update", second.extras.getString(Notification.EXTRA_TITLE))
        // An image that cannot be fetched only drops the picture; the alert is still posted.
        assertNull(second.extras.get(Notification.EXTRA_PICTURE))
    }

    @Test
    fun dismissalRunsTheTask() {
        push("notificationHeadline" to "Storm warning", "notificationUrl" to "https://examplenews.example/storm")
        // Forgets the service started on receipt, so runStartedTask sees only the one that the
        // dismissal starts.
        application.clearStartedServices()
        // Sent as a swipe-away would send it; idle lets the resulting broadcast run.
        manager.getNotification(1).deleteIntent.send()
        idle()
        runStartedTask()
        assertEquals(listOf(mapOf("NOTIFICATION_URL" to "https://examplenews.example/storm", "ACTION" to "NOTIFICATION_DISMISSED")), tasks)

        NotificationBroadcastReceiver().onReceive(react, Intent("NOTIFICATION_DISMISSED"))
        // The same action without a url starts no service.
        assertNull(application.nextStartedService)
        Robolectric.buildService(NotificationTaskHeadlessService::class.java, Intent()).create().startCommand(0, 2)
        // A service start with an empty intent runs no task, so tasks still holds only the
        // dismissal.
        assertEquals(1, tasks.size)
    }
}
