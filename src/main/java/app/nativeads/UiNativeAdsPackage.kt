/*
 * Exposes the UiNativeAdsManager view manager to React Native and registers no native modules; a
 * new manager instance is created on every createViewManagers call.
 */
package app.nativeads

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager
import com.teldavex.reactnative.uinativeads.UiNativeAdsManager

import java.util.Collections

class UiNativeAdsPackage : ReactPackage {

    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> {
        return Collections.emptyList()
    }

    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> {
        // arrayOf(...).asList() gives a fixed-size list backed by the array.
        return arrayOf<ViewManager<*, *>>(
            UiNativeAdsManager(),
        ).asList()
    }
}
