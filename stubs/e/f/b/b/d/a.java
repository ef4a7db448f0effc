// Stand-in for Google's mobile ads SDK (an ad service), at the names the app calls; called members only.
package e.f.b.b.d;

import android.util.Log;

/** The ads SDK's logging, under the tag "Ads". */
public class a {
  public static void c3(String message, Throwable error) {
    Log.w("Ads", message, error);
  }

  public static void V2(String message, Throwable error) {
    Log.e("Ads", message, error);
  }
}
