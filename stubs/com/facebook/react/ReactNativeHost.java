// Stand-in for React Native (a host: native code running JavaScript), called members only.
package com.facebook.react;

import android.app.Application;

import com.facebook.react.bridge.ReactApplicationContext;

import java.util.List;

/** Holds the app's packages and, once built, the React context that registers them. */
public abstract class ReactNativeHost {
  private final Application application;
  private ReactApplicationContext reactContext;

  protected ReactNativeHost(Application application) {
    this.application = application;
  }

  protected abstract List<ReactPackage> getPackages();

  /** Builds the app's context on first use, taking the modules and view managers of every package. */
  public synchronized ReactApplicationContext getReactContext() {
    if (reactContext == null) {
      // Built at once on the first call, with no JavaScript loaded; React Native creates its
      // context asynchronously.
      reactContext = new ReactApplicationContext(application);
      for (ReactPackage reactPackage : getPackages()) {
        reactContext.register(reactPackage);
      }
    }
    return reactContext;
  }
}
