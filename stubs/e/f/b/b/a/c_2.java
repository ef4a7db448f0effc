// Stand-in for Google's mobile ads SDK (an ad service), at the names the app calls; called members only.
package e.f.b.b.a;

/** Ad listener: told of clicks and of a failed load. */
public class c_2 {
  public void onAdClicked() {}

  public void x(m error) {}
}
