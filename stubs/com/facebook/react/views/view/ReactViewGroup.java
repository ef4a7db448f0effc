// Stand-in for React Native (a host: native code running JavaScript), called members only.
package com.facebook.react.views.view;

import android.content.Context;
import android.view.ViewGroup;

/** React's view group: JavaScript's layout, not Android's, places its children. */
public class ReactViewGroup extends ViewGroup {
  public ReactViewGroup(Context context) {
    super(context);
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {}
}
