// Stand-in for Google's mobile ads SDK (an ad service), at the names the app calls; called members only.
package e.f.b.b.i.a;

import android.net.Uri;

/** Image asset: its uri. */
public class y2 {
  public final Uri c;

  public y2(Uri uri) {
    this.c = uri;
  }
}
