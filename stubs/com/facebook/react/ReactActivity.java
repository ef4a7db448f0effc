// Stand-in for React Native (a host: native code running JavaScript), called members only.
package com.facebook.react;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.facebook.react.bridge.ReactApplicationContext;

/** Starts the app's React context and shows a root view that the views JavaScript renders go into. */
public abstract class ReactActivity extends Activity {
  private ReactApplicationContext reactContext;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    reactContext = ((ReactApplication) getApplication()).getReactNativeHost().getReactContext();
    FrameLayout rootView = new FrameLayout(this);
    // A plain FrameLayout here, where React Native's activity shows a ReactRootView that runs the
    // app's JavaScript component.
    setContentView(rootView);
    reactContext.attach(this, rootView);
  }

  @Override
  protected void onDestroy() {
    reactContext.attach(null, null);
    super.onDestroy();
  }

  public ReactApplicationContext getReactContext() {
    return reactContext;
  }
}
