// Stand-in for Google's mobile ads SDK (an ad service), at the names the app calls; called members only.
package e.f.b.b.a;

/** Load error: its code and message. */
public class m {
  public final int a;
  public final String b;

  public m(int code, String message) {
    this.a = code;
    this.b = message;
  }
}
