// Stand-in for React Native (a host: native code running JavaScript), called members only.
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public abstract class ReactContext extends ContextWrapper {
  protected ReactContext(Context base) {
    super(base);
  }

  /** A JavaScript module, whose calls go to JavaScript. */
  public abstract <T> T getJSModule(Class<T> jsInterface);

  public abstract Activity getCurrentActivity();
}
