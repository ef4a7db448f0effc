// Stand-in for Google's mobile ads SDK (an ad service), at the names the app calls; called members only.
package e.f.b.b.i.a;

import e.f.b.b.a.c_2;

/** Ad listener as the loader takes it. */
public class qg2 {
  public final c_2 a;

  public qg2(c_2 listener) {
    this.a = listener;
  }
}
