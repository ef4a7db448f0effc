/*
 * Wraps the package-free send intent in a system chooser titled by the options' title, or untitled
 * without one, and starts it without the base's resolve check.
 */
package share.module.handler;

import android.content.Intent;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;

/** Lets the user pick the app in the system's chooser. */
public class GenericShareHandler extends ShareHandler {
  public GenericShareHandler(ReactApplicationContext reactContext) {
    super(reactContext, null);
  }

  @Override
  public void open(ReadableMap options) {
    start(Intent.createChooser(createIntent(options), options.hasKey("title") ? options.getString("title") : null));
  }
}
