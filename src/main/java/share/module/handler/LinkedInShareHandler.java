/*
 * Limits the inherited plain-text send intent to the com.linkedin.android package alone.
 */
package share.module.handler;

import com.facebook.react.bridge.ReactApplicationContext;

public class LinkedInShareHandler extends ShareHandler {
  public LinkedInShareHandler(ReactApplicationContext reactContext) {
    super(reactContext, "com.linkedin.android");
  }
}
