// Stand-in for React Native (a host: native code running JavaScript), called members only.
package com.facebook.react.bridge;

import android.os.Bundle;

public class Arguments {
  public static WritableMap createMap() {
    return new JavaOnlyMap();
  }

  /** Copies each of the bundle's values under its key. */
  public static WritableMap fromBundle(Bundle bundle) {
    JavaOnlyMap map = new JavaOnlyMap();
    for (String key : bundle.keySet()) {
      // Raw values are copied here; React Native converts nested bundles and arrays.
      map.put(key, bundle.get(key));
    }
    return map;
  }
}
