/*
 * Builds exactly the intent InstagramShareHandler does: the same package, and nothing overridden.
 */
package share.module.handler;

import com.facebook.react.bridge.ReactApplicationContext;

public class InstagramStoriesShareHandler extends ShareHandler {
  public InstagramStoriesShareHandler(ReactApplicationContext reactContext) {
    super(reactContext, "com.instagram.android");
  }
}
