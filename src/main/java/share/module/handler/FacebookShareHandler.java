/*
 * Pins the base plain-text share to the com.facebook.katana package; nothing else changes.
 */
package share.module.handler;

import com.facebook.react.bridge.ReactApplicationContext;

public class FacebookShareHandler extends ShareHandler {
  public FacebookShareHandler(ReactApplicationContext reactContext) {
    super(reactContext, "com.facebook.katana");
  }
}
