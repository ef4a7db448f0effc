// Stand-in for Google's mobile ads SDK (an ad service), at the names the app calls; called members only.
package e.f.b.b.i.a;

import android.content.Context;

/** Prepares a request for sending. */
public class yg2 {
  public static xj2 a(Context context, xj2 request) {
    return request;
  }
}
