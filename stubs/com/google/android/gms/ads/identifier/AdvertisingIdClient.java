// Stand-in for the advertising id service of Google Play services on the device; called members only.
package com.google.android.gms.ads.identifier;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Looper;

import java.util.UUID;

/** The advertising id client. */
public class AdvertisingIdClient {
  /** The device's ad settings: its id, made on first use, and the limit-ad-tracking switch. */
  public static final String SETTINGS = "adid_settings";
  public static final String LIMIT_AD_TRACKING = "enable_limit_ad_tracking";

  /** The device's info; fails on the main thread, and where Google Play services is not installed. */
  public static synchronized Info getAdvertisingIdInfo(Context context) throws PackageManager.NameNotFoundException {
    if (Looper.myLooper() == Looper.getMainLooper()) {
      throw new IllegalStateException("Calling this from your main thread can lead to deadlock");
    }
    context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
    SharedPreferences settings = context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE);
    String id = settings.getString("adid_key", null);
    if (id == null) {
      // Makes a random UUID and keeps it in this app's preferences, where the real client gets the
      // device-wide id from Google Play services.
      id = UUID.randomUUID().toString();
      settings.edit().putString("adid_key", id).commit();
    }
    return new Info(id, settings.getBoolean(LIMIT_AD_TRACKING, false));
  }

  /** The device's advertising id and whether the user limited ad tracking. */
  public static final class Info {
    private final String id;
    private final boolean limitAdTracking;

    public Info(String id, boolean limitAdTracking) {
      this.id = id;
      this.limitAdTracking = limitAdTracking;
    }

    public String getId() {
      return id;
    }

    public boolean isLimitAdTrackingEnabled() {
      return limitAdTracking;
    }
  }
}
