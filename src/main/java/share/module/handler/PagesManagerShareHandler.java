/*
 * Sends the inherited message-and-url text only to the com.facebook.pages.app package.
 */
package share.module.handler;

import com.facebook.react.bridge.ReactApplicationContext;

public class PagesManagerShareHandler extends ShareHandler {
  public PagesManagerShareHandler(ReactApplicationContext reactContext) {
    super(reactContext, "com.facebook.pages.app");
  }
}
