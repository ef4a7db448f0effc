// Stand-in for React Native (a host: native code running JavaScript), called members only.
package com.facebook.react.bridge;

import java.util.HashMap;

/** A map passed between JavaScript and native code, held in plain Java. */
public class JavaOnlyMap extends HashMap<String, Object> implements WritableMap {
  /** Builds a map from keys and values given in turn. */
  public static JavaOnlyMap of(Object... keysAndValues) {
    JavaOnlyMap map = new JavaOnlyMap();
    // An odd count fails here with ArrayIndexOutOfBoundsException, where React Native's
    // JavaOnlyMap.of throws IllegalArgumentException.
    for (int i = 0; i < keysAndValues.length; i += 2) {
      map.put((String) keysAndValues[i], keysAndValues[i + 1]);
    }
    return map;
  }

  @Override
  public boolean hasKey(String name) {
    return containsKey(name);
  }

  @Override
  public String getString(String name) {
    return (String) get(name);
  }

  @Override
  public HashMap<String, Object> toHashMap() {
    return new HashMap<>(this);
  }

  @Override
  public void putString(String key, String value) {
    put(key, value);
  }
}
