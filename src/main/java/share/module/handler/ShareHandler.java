/*
 * Builds one plain-text ACTION_SEND intent from the options and starts it from the React context.
 * Subclasses pick the app through the constructor's package and reshape the intent by overriding
 * createIntent. open runs createIntent, checks that some activity resolves it, then calls start;
 * GenericShareHandler reuses start without that check.
 */
package share.module.handler;

import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;

/** Shares the options' message and url, with the title as subject, through one app. */
public abstract class ShareHandler {
  protected final ReactApplicationContext reactContext;
  private final String packageName;

  /** A null package leaves the app to the system. */
  protected ShareHandler(ReactApplicationContext reactContext, String packageName) {
    this.reactContext = reactContext;
    this.packageName = packageName;
  }

  protected Intent createIntent(ReadableMap options) {
    Intent intent = new Intent(Intent.ACTION_SEND);
    intent.setType("text/plain");
    intent.setPackage(packageName);
    intent.putExtra(Intent.EXTRA_TEXT, text(options));
    if (options.hasKey("title")) {
      intent.putExtra(Intent.EXTRA_SUBJECT, options.getString("title"));
    }
    return intent;
  }

  /** Throws ActivityNotFoundException where no installed app takes the share. */
  public void open(ReadableMap options) {
    Intent intent = createIntent(options);
    if (intent.resolveActivity(reactContext.getPackageManager()) == null) {
      throw new ActivityNotFoundException("No installed app takes this share" + (packageName == null ? "" : ": " + packageName));
    }
    start(intent);
  }

  protected void start(Intent intent) {
    // The React context is not an activity, so startActivity needs FLAG_ACTIVITY_NEW_TASK or
    // Android throws.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    reactContext.startActivity(intent);
  }

  /** The message, then the url, separated by a space; either may be missing. */
  protected static String text(ReadableMap options) {
    StringBuilder text = new StringBuilder();
    for (String key : new String[] {"message", "url"}) {
      if (options.hasKey(key)) {
        // The space is added only once text exists: message "Read this" and url U give "Read this
        // U", the url alone gives U, and neither key gives empty text.
        text.append(text.length() > 0 ? " " : "").append(options.getString(key));
      }
    }
    return text.toString();
  }
}
