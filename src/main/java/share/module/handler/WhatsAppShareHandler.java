/*
 * Confines the base share to com.whatsapp, relying on ShareHandler for text and checks.
 */
package share.module.handler;

import com.facebook.react.bridge.ReactApplicationContext;

public class WhatsAppShareHandler extends ShareHandler {
  public WhatsAppShareHandler(ReactApplicationContext reactContext) {
    super(reactContext, "com.whatsapp");
  }
}
