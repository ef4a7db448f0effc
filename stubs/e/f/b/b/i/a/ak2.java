// Stand-in for Google's mobile ads SDK (an ad service), at the names the app calls; called members only.
package e.f.b.b.i.a;

import android.os.Bundle;

/** Ad request builder: custom targeting and content URL. */
public class ak2 {
  public final Bundle e = new Bundle();
  public String h;
}
