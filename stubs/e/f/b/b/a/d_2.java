// Stand-in for Google's mobile ads SDK (an ad service), at the names the app calls; called members only.
package e.f.b.b.a;

import android.content.Context;

import e.f.b.b.i.a.gi2;

/** Ad loader: its context and the loader it sends requests to. */
public class d_2 {
  public final Context a;
  public final gi2 b;

  public d_2(Context context, gi2 loader) {
    this.a = context;
    this.b = loader;
  }
}
