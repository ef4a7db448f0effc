// Stand-in for Google's mobile ads SDK (an ad service), at the names the app calls; called members only.
package e.f.b.b.i.a;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/** Native ad listener as the loader takes it. */
public class e5 {
  public final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener a;

  public e5(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
    this.a = listener;
  }
}
