/*
 * Targets com.facebook.orca with the base intent; resolving and starting stay inherited.
 */
package share.module.handler;

import com.facebook.react.bridge.ReactApplicationContext;

public class MessengerShareHandler extends ShareHandler {
  public MessengerShareHandler(ReactApplicationContext reactContext) {
    super(reactContext, "com.facebook.orca");
  }
}
