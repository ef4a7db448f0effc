// Stand-in for Google's mobile ads SDK (an ad service), at the names the app calls; called members only.
package e.f.b.b.i.a;

import android.net.Uri;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.formats.NativeCustomTemplateAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Custom template ad: its template id, text assets and image; it reports clicks and counts impressions. */
public class t3 implements NativeCustomTemplateAd {
  /** The ad's engine, which here is the ad itself. */
  public final t3 a = this;
  public final String templateId;
  private final Map<String, String> assets;
  private final Uri image;
  public final List<String> clicks = new ArrayList<>();
  public int impressions;
  public AdListener listener;

  public t3(String templateId, Map<String, String> assets, Uri image) {
    this.templateId = templateId;
    this.assets = assets;
    this.image = image;
  }

  public CharSequence a(String assetName) {
    return assets.get(assetName);
  }

  public Uri c7(String assetName) {
    return "Image".equals(assetName) ? image : null;
  }

  public void q() {
    impressions++;
  }

  public void performClick(String assetName) {
    clicks.add(assetName);
    listener.onAdClicked();
  }
}
