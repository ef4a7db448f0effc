// Stand-in for Google's mobile ads SDK (an ad service), at the names the app calls; called members only.
package e.f.b.b.a.u;

/** Custom template ad. */
public interface i_2 {
  /** Told when a custom template ad has loaded. */
  interface b_2 {
    void a(i_2 ad);
  }
}
