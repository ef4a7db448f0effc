// Stand-in for Google's mobile ads SDK (an ad service), at the names the app calls; called members only.
package e.f.b.b.i.a;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The ad server: the ad it serves for each ad unit, which its caller fills, and the requests it got. */
public class sh2 {
  public static final sh2 a = new sh2();
  /** Ad unit to its ad: a custom template ad (t3) or a native ad for backfill (UnifiedNativeAd). */
  public final Map<String, Object> c = new ConcurrentHashMap<>();
  public final List<xj2> d = Collections.synchronizedList(new ArrayList<>());
  /** Set by a caller to make building a loader fail. */
  public volatile boolean down;
}
