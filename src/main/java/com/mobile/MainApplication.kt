/*
 * Gives React Native its four native packages through one host built with the application, and at
 * start-up registers the high-importance news alert channel with the bundled sound on API 26 and
 * later, where channels exist.
 */
package com.mobile

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build

import app.advertisingid.IdfaPackage
import app.nativeads.UiNativeAdsPackage

import com.barringtontv.android.wnwo.R
import com.facebook.react.ReactApplication
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage
import com.mobile.notifications.NotificationsPackage

import share.ShareReactPackage

class MainApplication : Application(), ReactApplication {
    private val host = object : ReactNativeHost(this) {
        override fun getPackages(): List<ReactPackage> {
            return listOf(IdfaPackage(), UiNativeAdsPackage(), ShareReactPackage(), NotificationsPackage())
        }
    }

    override fun getReactNativeHost(): ReactNativeHost {
        return host
    }

    override fun onCreate() {
        super.onCreate()
        // From API 26 an alert's sound comes from its channel, the one that
        // SinclairFirebaseMessagingService posts to.
        if (Build.VERSION.SDK_INT >= 26) {
            val channel = NotificationChannel("com.barringtontv.android.wnwo/news_alerts", "News alerts", NotificationManager.IMPORTANCE_HIGH)
            val soundUri = Uri.parse("android.resource://$packageName/${R.raw.stingersound}")
            channel.setSound(soundUri, AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build())
            // Registering an existing channel id again is allowed, but the system keeps that
            // channel's first sound and importance, so changing them here does not affect devices
            // that already created it.
            getSystemService(NotificationManager::class.java).createNotificationChannel(channel)
        }
    }
}
