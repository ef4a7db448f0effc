// Stand-in for Google's mobile ads SDK (an ad service), at the names the app calls; called members only.
package e.f.b.b.i.a;

import e.f.b.b.a.u.i_2;

/** Adapts a custom template ad listener. */
public class x4 {
  public final i_2.b_2 a;

  public x4(i_2.b_2 listener, Object clickListener) {
    this.a = listener;
  }
}
