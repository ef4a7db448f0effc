/*
 * Turns the base plain-text share into a mailto intent for the options' email, with an empty
 * address when the key is missing.
 */
package share.module.handler;

import android.content.Intent;
import android.net.Uri;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;

/** Shares as a mail to the options' "email". */
public class EmailShareHandler extends ShareHandler {
  public EmailShareHandler(ReactApplicationContext reactContext) {
    super(reactContext, null);
  }

  @Override
  protected Intent createIntent(ReadableMap options) {
    String email = options.hasKey("email") ? options.getString("email") : "";
    // setData also clears the base's text/plain type.
    return super.createIntent(options).setAction(Intent.ACTION_SENDTO).setData(Uri.parse("mailto:" + email));
  }
}
