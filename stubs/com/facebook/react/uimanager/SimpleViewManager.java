// Stand-in for React Native (a host: native code running JavaScript), called members only.
package com.facebook.react.uimanager;

import android.view.View;

public abstract class SimpleViewManager<T extends View> extends ViewManager<T, Object> {}
