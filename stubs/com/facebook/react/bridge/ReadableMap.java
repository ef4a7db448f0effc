// Stand-in for React Native (a host: native code running JavaScript), called members only.
package com.facebook.react.bridge;

import java.util.HashMap;

public interface ReadableMap {
  boolean hasKey(String name);

  String getString(String name);

  HashMap<String, Object> toHashMap();
}
