// Stand-in for Google's mobile ads SDK (an ad service), at the names the app calls; called members only.
package e.f.b.b.i.a;

import com.google.android.gms.ads.AdListener;

/** Ad listener as the loader takes it. */
public class qg2 {
  public final AdListener a;

  public qg2(AdListener listener) {
    this.a = listener;
  }
}
