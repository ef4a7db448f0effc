// Stand-in for Google's mobile ads SDK (an ad service), at the names the app calls; called members only.
package e.f.b.b.i.a;

import e.f.b.b.a.u.k;

/** Native ad listener as the loader takes it. */
public class e5 {
  public final k.a a;

  public e5(k.a listener) {
    this.a = listener;
  }
}
