// Stand-in for Google's mobile ads SDK (an ad service), at the names the app calls; called members only.
package e.f.b.b.i.a;

import android.content.Context;

import java.util.Map;

/** Makes the loader builder for an ad unit. */
public class ph2 {
  private final Map<String, Object> inventory;
  private final String adUnit;

  public ph2(Map<String, Object> inventory, Context context, String adUnit, ka adapterCreator) {
    this.inventory = inventory;
    this.adUnit = adUnit;
  }

  public Object b(Context context, boolean unused) {
    return new gi2(inventory, adUnit);
  }
}
