// Stand-in for Google's mobile ads SDK (an ad service), at the names the app calls; called members only.
package e.f.b.b.i.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.util.HashMap;
import java.util.Map;

/** Builds the loader for one ad unit, then loads with it. */
public class gi2 {
  private final Map<String, Object> inventory;
  private final String adUnit;
  private final Map<String, c5> templateListeners = new HashMap<>();
  private e5 nativeListener;
  private qg2 adListener;

  gi2(Map<String, Object> inventory, String adUnit) {
    this.inventory = inventory;
    this.adUnit = adUnit;
  }

  public void t6(String templateId, c5 listener, Object clickListener) {
    templateListeners.put(templateId, listener);
  }

  public void T3(e5 listener) {
    nativeListener = listener;
  }

  public void x3(qg2 listener) {
    adListener = listener;
  }

  /** Fails as the remote ad service does when the server is down. */
  public gi2 A7() throws RemoteException {
    if (sh2.a.down) throw new RemoteException("Ad service is down");
    return this;
  }

  /**
   * Serves the ad unit's ad on the main thread: a template ad to the listener for its template id,
   * a native ad to the native listener, else a no-fill error to the ad listener.
   */
  public void R3(xj2 request) {
    sh2.a.d.add(request);
    Object ad = inventory.get(adUnit);
    new Handler(Looper.getMainLooper()).post(() -> {
      c5 templateListener = ad instanceof t3 ? templateListeners.get(((t3) ad).templateId) : null;
      if (templateListener != null) {
        ((t3) ad).listener = adListener.a;
        templateListener.a.a.onCustomTemplateAdLoaded((t3) ad);
      } else if (ad instanceof UnifiedNativeAd && nativeListener != null) {
        ((UnifiedNativeAd) ad).listener = adListener.a;
        nativeListener.a.onUnifiedNativeAdLoaded((UnifiedNativeAd) ad);
      } else {
        adListener.a.onAdFailedToLoad(new LoadAdError(3, "No ad to show for " + adUnit));
      }
    });
  }
}
