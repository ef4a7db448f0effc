/*
 * Each load call starts its own thread, asks the advertising id client once, wraps the answer or
 * substitutes FallbackAdIdInfo on any exception, and passes the result to the callback.
 */
package app.advertisingid

import android.content.Context
import android.util.Log

import com.google.android.gms.ads.identifier.AdvertisingIdClient

/**
 * Looks the device's advertising id up off the main thread, where the id client must not be
 * called, and hands it to the callback on that thread. A failed look-up gives the fallback id.
 */
object AdIdInfoLoader {
    fun load(context: Context, callback: (AdIdInfo) -> Unit, tag: String) {
        Thread {
            val adIdInfo = try {
                AndroidAdIdInfo(AdvertisingIdClient.getAdvertisingIdInfo(context))
            } catch (ex: Exception) {
                Log.w(tag, "Unable to get the advertising id, using the fallback", ex)
                FallbackAdIdInfo()
            }
            // The callback runs on this worker thread, not on the caller's thread.
            callback(adIdInfo)
        }.start()
    }
}
