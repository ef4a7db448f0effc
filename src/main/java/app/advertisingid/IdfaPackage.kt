/*
 * Hands React Native its module list: each createNativeModules call constructs a fresh
 * IdfaManagerModule bound to the application context it receives.
 */
package app.advertisingid

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager
import com.teldavex.reactnative.idfamanager.IdfaManagerModule

import java.util.Arrays

/**
 * Registers IdfaManagerModule with React Native; it adds no view managers.
 */
class IdfaPackage : ReactPackage {

  override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> {
    // Arrays.asList yields a fixed-size list, so callers cannot add or remove entries.
    return Arrays.asList<NativeModule>(
      IdfaManagerModule(reactContext),
    )
  }

  override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> {
    return emptyList()
  }
}
