// Stand-in for Google's mobile ads SDK (an ad service), at the names the app calls; called members only.
package e.f.b.b.i.a;

import com.google.android.gms.ads.formats.NativeCustomTemplateAd;

/** Adapts a custom template ad listener. */
public class x4 {
  public final NativeCustomTemplateAd.OnCustomTemplateAdLoadedListener a;

  public x4(NativeCustomTemplateAd.OnCustomTemplateAdLoadedListener listener, Object clickListener) {
    this.a = listener;
  }
}
