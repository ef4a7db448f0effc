// Stand-in for Google's mobile ads SDK (an ad service), at the names the app calls; called members only.
package e.f.b.b.d;

import android.text.TextUtils;
import android.util.Log;

/** Argument checks, which throw with the caller's message, and logging. */
public class a {
  public static <T> T r(T reference, Object message) {
    if (reference == null) {
      throw new NullPointerException(String.valueOf(message));
    }
    return reference;
  }

  public static String o(String string, Object message) {
    if (TextUtils.isEmpty(string)) {
      throw new IllegalArgumentException(String.valueOf(message));
    }
    return string;
  }

  public static void h(boolean expression, String format, Object... args) {
    if (!expression) {
      throw new IllegalArgumentException(String.format(format, args));
    }
  }

  public static void c3(String message, Throwable error) {
    Log.w("Ads", message, error);
  }

  public static void V2(String message, Throwable error) {
    Log.e("Ads", message, error);
  }
}
