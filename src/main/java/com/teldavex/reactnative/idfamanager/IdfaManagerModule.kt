/*
 * Answers advertising-ID queries from JavaScript. Each lookup promise is settled by a small
 * callback object that AdIdInfoLoader.load invokes with an AdIdInfo. getAdTrackingInfo resolves a
 * JSON string with the id and the limited flag, getId resolves the id alone, and getStatus
 * resolves the negated limited flag. canAsk resolves false and requestPermission resolves null,
 * neither touching the loader.
 */
package com.teldavex.reactnative.idfamanager

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod

import app.advertisingid.AdIdInfo
import app.advertisingid.AdIdInfoLoader

import org.json.JSONObject

/**
 * Exposed to JS as "IDFAManager". All three lookups make the same AdIdInfoLoader.load call and
 * differ only in the callback that settles the promise.
 */
class IdfaManagerModule(private val reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {
    override fun getName(): String {
        return "IDFAManager"
    }

    @ReactMethod
    fun canAsk(promise: Promise) {
        promise.resolve(false)
    }

    @ReactMethod
    fun getAdTrackingInfo(promise: Promise) {
        val callback = AdTrackingInfoCallback(promise)
        AdIdInfoLoader.load(reactContext.applicationContext, callback, TAG)
    }

    @ReactMethod
    fun getId(promise: Promise) {
        val callback = IdCallback(promise)
        AdIdInfoLoader.load(reactContext.applicationContext, callback, TAG)
    }

    @ReactMethod
    fun getStatus(promise: Promise) {
        val callback = AdStatusCallback(promise)
        AdIdInfoLoader.load(reactContext.applicationContext, callback, TAG)
    }

    @ReactMethod
    fun requestPermission(promise: Promise) {
        promise.resolve(null)
    }

    class AdTrackingInfoCallback(private val promise: Promise) : (AdIdInfo) -> Unit {
        override fun invoke(adInfo: AdIdInfo) {
            val json = JSONObject()
            json.put("id", adInfo.getId())
            json.put("latStatus", adInfo.isLimited())
            // The promise receives a serialized string rather than a map, so callers must parse
            // it; latStatus carries the raw isLimited value, not its inverse.
            promise.resolve(json.toString())
        }
    }

    class IdCallback(private val promise: Promise) : (AdIdInfo) -> Unit {
        override fun invoke(adInfo: AdIdInfo) {
            promise.resolve(adInfo.getId())
        }
    }

    class AdStatusCallback(private val promise: Promise) : (AdIdInfo) -> Unit {
        override fun invoke(adInfo: AdIdInfo) {
            // Inverted, so true means ad tracking is not limited.
            promise.resolve(!adInfo.isLimited())
        }
    }

    companion object {
        const val TAG = "IDFAManager"
    }
}
