// Stand-in for Google's mobile ads SDK (an ad service), at the names the app calls; called members only.
package e.f.b.b.i.a;

/** Custom template ad listener as the loader takes it. */
public class c5 {
  public final x4 a;

  public c5(x4 adapter, Object clickListener) {
    this.a = adapter;
  }
}
