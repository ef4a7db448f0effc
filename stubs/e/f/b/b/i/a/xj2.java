// Stand-in for Google's mobile ads SDK (an ad service), at the names the app calls; called members only.
package e.f.b.b.i.a;

import android.os.Bundle;

/** Ad request: the custom targeting and content URL it was built with. */
public class xj2 {
  public final Bundle e;
  public final String h;

  public xj2(ak2 builder) {
    this.e = new Bundle(builder.e);
    this.h = builder.h;
  }
}
