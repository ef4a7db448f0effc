// Stand-in for the advertising id service of Google Play services on the device; called members only.
package e.f.b.b.a.v.a;

/** The device's advertising id and whether the user limited ad tracking. */
public class a_2 {
  public final String a;
  public final boolean b;

  public a_2(String id, boolean limitAdTracking) {
    this.a = id;
    this.b = limitAdTracking;
  }
}
