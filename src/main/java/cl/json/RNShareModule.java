/*
 * Each shareSingle call asks ShareHelper for a handler named by the options' "social" value, and
 * that handler builds and starts the share from the same options map.
 */
package cl.json;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;

import share.ShareHelper;

/** Exposed to JS as "RNShare": shares to the app that the options' "social" names. */
public class RNShareModule extends ReactContextBaseJavaModule {
  public RNShareModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return "RNShare";
  }

  /** Resolves true once the share is started; rejects with the error for an unknown name or no app. */
  @ReactMethod
  public void shareSingle(ReadableMap options, Promise promise) {
    try {
      ShareHelper.createShareHandler(options.getString("social"), getReactApplicationContext()).open(options);
      promise.resolve(true);
    } catch (Exception e) {
      // Any exception from choosing or opening the handler, such as ActivityNotFoundException,
      // rejects the promise instead of resolving it.
      promise.reject(e);
    }
  }
}
