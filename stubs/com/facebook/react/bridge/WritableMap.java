// Stand-in for React Native (a host: native code running JavaScript), called members only.
package com.facebook.react.bridge;

public interface WritableMap extends ReadableMap {
  void putString(String key, String value);
}
