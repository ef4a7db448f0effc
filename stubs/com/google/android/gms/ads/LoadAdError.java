// Stand-in for Google's mobile ads SDK (an ad service), at the names the app calls; called members only.
package com.google.android.gms.ads;

/** Load error: its code and message. */
public class LoadAdError {
  /**
   * Public fields here; the SDK's LoadAdError exposes getCode() and getMessage().
   */
  public final int code;
  public final String message;

  public LoadAdError(int code, String message) {
    this.code = code;
    this.message = message;
  }
}
