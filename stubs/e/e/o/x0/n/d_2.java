// Stand-in for React Native (a host: native code running JavaScript), called members only.
package e.e.o.x0.n;

import android.content.Context;
import android.view.ViewGroup;

/** React's view group: JavaScript's layout, not Android's, places its children. */
public class d_2 extends ViewGroup {
  public d_2(Context context) {
    super(context);
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {}
}
