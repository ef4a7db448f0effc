/*
 * Turns the base share into an smsto intent for the options' recipient, empty when the key is
 * absent, and also copies the message-and-url text into sms_body.
 */
package share.module.handler;

import android.content.Intent;
import android.net.Uri;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;

/** Shares as a text message to the options' "recipient". */
public class SmsShareHandler extends ShareHandler {
  public SmsShareHandler(ReactApplicationContext reactContext) {
    super(reactContext, null);
  }

  @Override
  protected Intent createIntent(ReadableMap options) {
    String recipient = options.hasKey("recipient") ? options.getString("recipient") : "";
    // setData clears the text/plain type, so matching relies on the smsto URI.
    return super.createIntent(options).setAction(Intent.ACTION_SENDTO).setData(Uri.parse("smsto:" + recipient))
        .putExtra("sms_body", text(options));
  }
}
