/*
 * Addresses the inherited plain-text intent to com.twitter.android and changes nothing else.
 */
package share.module.handler;

import com.facebook.react.bridge.ReactApplicationContext;

public class TwitterShareHandler extends ShareHandler {
  public TwitterShareHandler(ReactApplicationContext reactContext) {
    super(reactContext, "com.twitter.android");
  }
}
