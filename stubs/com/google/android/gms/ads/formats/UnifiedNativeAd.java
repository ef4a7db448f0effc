// Stand-in for Google's mobile ads SDK (an ad service), at the names the app calls; called members only.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.AdListener;

import java.util.ArrayList;
import java.util.List;

/** Native ad for backfill: its headline and advertiser; it reports clicks and counts impressions. */
public class UnifiedNativeAd {
  private final String headline;
  private final String advertiser;
  public final List<String> clicks = new ArrayList<>();
  public int impressions;
  public AdListener listener;

  public UnifiedNativeAd(String headline, String advertiser) {
    this.headline = headline;
    this.advertiser = advertiser;
  }

  public String getAdvertiser() {
    return advertiser;
  }

  public String getHeadline() {
    return headline;
  }

  public void performClick(String assetName) {
    clicks.add(assetName);
    listener.onAdClicked();
  }

  /** Told when a native ad has loaded. */
  public interface OnUnifiedNativeAdLoadedListener {
    void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
  }
}
