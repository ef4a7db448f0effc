/*
 * Calls the IDFAManager module through the bridge on three kinds of device: Play services with
 * tracking allowed, Play services with tracking limited, and none at all. installPlayServices
 * registers a com.google.android.gms package and writes the limit flag into AdvertisingIdClient's
 * SETTINGS preferences, and it must run before the first look-up.
 */
package com.mobile

import android.content.Context
import android.content.pm.PackageInfo

import com.google.android.gms.ads.identifier.AdvertisingIdClient

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IdfaManagerModuleTest {
    /**
     * JUnit makes a new instance per test method, so every test gets its own started app.
     */
    private val react = startApp()

    private fun call(method: String) = react.callNativeMethod("IDFAManager", method).await()

    private fun installPlayServices(limitAdTracking: Boolean) {
        shadowOf(react.packageManager).installPackage(PackageInfo().apply { packageName = "com.google.android.gms" })
        react.getSharedPreferences(AdvertisingIdClient.SETTINGS, Context.MODE_PRIVATE).edit()
            .putBoolean(AdvertisingIdClient.LIMIT_AD_TRACKING, limitAdTracking).commit()
    }

    @Test
    fun answersWithTheDevicesId() {
        installPlayServices(false)
        val id = call("getId") as String
        // Accepts only lowercase hexadecimal in the 8-4-4-4-12 UUID layout.
        assertTrue(id.matches(Regex("[0-9a-f]{8}(-[0-9a-f]{4}){3}-[0-9a-f]{12}")))
        assertEquals(id, call("getId"))
        assertEquals(true, call("getStatus"))
        val info = JSONObject(call("getAdTrackingInfo") as String)
        assertEquals(id, info.getString("id"))
        assertEquals(false, info.getBoolean("latStatus"))
        assertEquals(false, call("canAsk"))
        assertNull(call("requestPermission"))
    }

    @Test
    fun hidesTheIdWhenAdTrackingIsLimited() {
        installPlayServices(true)
        assertEquals("00000000-0000-0000-0000-000000000000", call("getId"))
        assertEquals(false, call("getStatus"))
        assertEquals(true, JSONObject(call("getAdTrackingInfo") as String).getBoolean("latStatus"))
    }

    @Test
    fun fallsBackWithoutPlayServices() {
        // With no Play services package installed, the module still answers, giving "0" with
        // status true.
        assertEquals("0", call("getId"))
        assertEquals(true, call("getStatus"))
    }
}
