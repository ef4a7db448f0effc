/*
 * Boots the app under Robolectric with startApp and checks the exact sets of registered native
 * modules and view managers. It then calls one method per module through the bridge, awaits the
 * three promises and expects each to answer true. Last, it checks that start-up created the news
 * alert channel with a sound.
 */
package com.mobile

import android.app.NotificationManager

import com.facebook.react.bridge.JavaOnlyMap

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The README's start: Android launches MainActivity, then JavaScript's stand-in calls one method of
 * each registered module and prints what came back.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun startsAndAnswersJavaScript() {
        val react = startApp()
        println("Native modules: ${react.nativeModules.keys}")
        println("View managers: ${react.viewManagers.keys}")
        assertEquals(setOf("IDFAManager", "Notifications", "RNShare"), react.nativeModules.keys)
        assertEquals(setOf("UiNativeAds"), react.viewManagers.keys)

        // linkedMapOf and mapValues keep insertion order, so the printed lines and the values list
        // follow the calls as written.
        val answers = linkedMapOf(
            "IDFAManager.getStatus" to react.callNativeMethod("IDFAManager", "getStatus"),
            "Notifications.checkOsPermissions" to react.callNativeMethod("Notifications", "checkOsPermissions"),
            "RNShare.shareSingle(generic)" to react.callNativeMethod(
                "RNShare", "shareSingle", JavaOnlyMap.of("social", "generic", "message", "Read this"))
        ).mapValues { it.value.await() }
        answers.forEach { println("${it.key} -> ${it.value}") }
        assertEquals(listOf(true, true, true), answers.values.toList())

        val channel = react.getSystemService(NotificationManager::class.java)
            .getNotificationChannel("com.barringtontv.android.wnwo/news_alerts")
        assertNotNull(channel.sound)
    }
}
