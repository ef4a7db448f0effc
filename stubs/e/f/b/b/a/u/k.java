// Stand-in for Google's mobile ads SDK (an ad service), at the names the app calls; called members only.
package e.f.b.b.a.u;

import e.f.b.b.a.c_2;

import java.util.ArrayList;
import java.util.List;

/** Native ad for backfill: its headline and advertiser; it reports clicks and counts impressions. */
public class k {
  private final String headline;
  private final String advertiser;
  public final List<String> clicks = new ArrayList<>();
  public int impressions;
  public c_2 listener;

  public k(String headline, String advertiser) {
    this.headline = headline;
    this.advertiser = advertiser;
  }

  public String a() {
    return advertiser;
  }

  public String b() {
    return headline;
  }

  public void performClick(String assetName) {
    clicks.add(assetName);
    listener.onAdClicked();
  }

  /** Told when a native ad has loaded. */
  public interface a {
    void d(k ad);
  }
}
