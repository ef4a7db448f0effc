// Stand-in for Google's mobile ads SDK (an ad service), at the names the app calls; called members only.
package com.google.android.gms.ads;

/** Ad listener: told of clicks and of a failed load. */
public class AdListener {
  public void onAdClicked() {}

  public void onAdFailedToLoad(LoadAdError error) {}
}
