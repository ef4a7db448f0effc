/*
 * Delivers native-ad events to JavaScript, addressed by view tag, through one RCTEventEmitter
 * fetched from the React context at construction.
 */
package app.nativeads

import android.content.res.Resources
import android.util.DisplayMetrics

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReactContext
import com.facebook.react.uimanager.events.RCTEventEmitter

class NativeAdEmitter(context: ReactContext) {

        val rctEventEmitter: RCTEventEmitter = context.getJSModule(RCTEventEmitter::class.java)

        fun sendLoadError(tag: Int, errorMessage: String?) {

            val event = Arguments.createMap()
            // A null message is passed through as a null value.
            event.putString("error", errorMessage)
            rctEventEmitter.receiveEvent(tag, "onAdFailedToLoad", event)
        }

        fun sendHeightChanged(tag: Int, heightInPx: Int) {

            val densityDpi = Resources.getSystem().displayMetrics.densityDpi
            // Integer division truncates: 300 px at densityDpi 480 gives 300*160/480 = 100 dp,
            // sent below as a string.
            val heightInDp = ((heightInPx * DisplayMetrics.DENSITY_DEFAULT) / densityDpi)

            val event = Arguments.createMap()
            event.putString("height", heightInDp.toString())
            rctEventEmitter.receiveEvent(tag, "onHeightChanged", event)
        }
    }
