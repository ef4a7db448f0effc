/*
 * Directs the base text share to com.snapchat.android; open fails when it is missing.
 */
package share.module.handler;

import com.facebook.react.bridge.ReactApplicationContext;

public class SnapchatShareHandler extends ShareHandler {
  public SnapchatShareHandler(ReactApplicationContext reactContext) {
    super(reactContext, "com.snapchat.android");
  }
}
