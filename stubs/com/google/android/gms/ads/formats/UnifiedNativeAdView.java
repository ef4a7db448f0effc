// Stand-in for Google's mobile ads SDK (an ad service), at the names the app calls; called members only.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/** Holds a native ad's asset views; once given the ad, it reports their clicks and the impression. */
public class UnifiedNativeAdView extends FrameLayout {
  private View headlineView;
  private View advertiserView;
  private MediaView mediaView;

  public UnifiedNativeAdView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public View getHeadlineView() {
    return headlineView;
  }

  public void setHeadlineView(View view) {
    headlineView = view;
  }

  public View getAdvertiserView() {
    return advertiserView;
  }

  public void setAdvertiserView(View view) {
    advertiserView = view;
  }

  public MediaView getMediaView() {
    return mediaView;
  }

  public void setMediaView(MediaView view) {
    mediaView = view;
  }

  public void setNativeAd(UnifiedNativeAd ad) {
    headlineView.setOnClickListener(view -> ad.performClick("Headline"));
    advertiserView.setOnClickListener(view -> ad.performClick("Advertiser"));
    mediaView.setOnClickListener(view -> ad.performClick("MediaView"));
    // Counts the impression as soon as the ad is set, where the real SDK records it only once the
    // view shows on screen.
    ad.impressions++;
  }
}
