// Stand-in for React Native (a host: native code running JavaScript), called members only.
package com.facebook.react;

public interface ReactApplication {
  ReactNativeHost getReactNativeHost();
}
