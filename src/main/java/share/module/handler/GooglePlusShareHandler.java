/*
 * Restricts the share to com.google.android.apps.plus, so open throws when that package is absent.
 */
package share.module.handler;

import com.facebook.react.bridge.ReactApplicationContext;

public class GooglePlusShareHandler extends ShareHandler {
  public GooglePlusShareHandler(ReactApplicationContext reactContext) {
    super(reactContext, "com.google.android.apps.plus");
  }
}
