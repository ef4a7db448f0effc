/*
 * Uses the base share unchanged except for the com.pinterest package restriction.
 */
package share.module.handler;

import com.facebook.react.bridge.ReactApplicationContext;

public class PinterestShareHandler extends ShareHandler {
  public PinterestShareHandler(ReactApplicationContext reactContext) {
    super(reactContext, "com.pinterest");
  }
}
