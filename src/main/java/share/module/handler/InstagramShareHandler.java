/*
 * Sends the base share only to com.instagram.android, with the inherited text and subject.
 */
package share.module.handler;

import com.facebook.react.bridge.ReactApplicationContext;

public class InstagramShareHandler extends ShareHandler {
  public InstagramShareHandler(ReactApplicationContext reactContext) {
    super(reactContext, "com.instagram.android");
  }
}
