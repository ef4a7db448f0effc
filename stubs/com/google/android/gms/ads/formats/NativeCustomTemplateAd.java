// Stand-in for Google's mobile ads SDK (an ad service), at the names the app calls; called members only.
package com.google.android.gms.ads.formats;

/** Custom template ad. */
public interface NativeCustomTemplateAd {
  /** Told when a custom template ad has loaded. */
  interface OnCustomTemplateAdLoadedListener {
    void onCustomTemplateAdLoaded(NativeCustomTemplateAd ad);
  }
}
