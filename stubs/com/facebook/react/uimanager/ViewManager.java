// Stand-in for React Native (a host: native code running JavaScript), called members only.
package com.facebook.react.uimanager;

import android.view.View;

import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.annotations.ReactProp;

import java.lang.reflect.Method;

public abstract class ViewManager<T extends View, C> {
  public abstract String getName();

  protected abstract T createViewInstance(ThemedReactContext reactContext);

  public T createView(int reactTag, ThemedReactContext reactContext) {
    T view = createViewInstance(reactContext);
    view.setId(reactTag);
    return view;
  }

  /** Hands each prop to the setter whose @ReactProp has its name, as the UI manager does. */
  public void updateProperties(T view, ReadableMap props) throws ReflectiveOperationException {
    for (Method setter : getClass().getMethods()) {
      ReactProp prop = setter.getAnnotation(ReactProp.class);
      if (prop != null && props.hasKey(prop.name())) {
        // The raw value is passed, so the setter's parameter type must accept it as is; React
        // Native converts values to the setter's type.
        setter.invoke(this, view, props.toHashMap().get(prop.name()));
      }
    }
  }
}
