/*
 * Registers the share native module with React Native: the package supplies one RNShareModule
 * built for the given context and no view managers.
 */
package share;

import cl.json.RNShareModule;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ShareReactPackage implements ReactPackage {
  @Override
  public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
    // No custom views are provided, so the list is empty.
    return Collections.emptyList();
  }

  @Override
  public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
    // Each call builds a new module instance bound to the context passed in.
    return Arrays.asList(new NativeModule[]{
        new RNShareModule(reactContext)
    });
  }
}
