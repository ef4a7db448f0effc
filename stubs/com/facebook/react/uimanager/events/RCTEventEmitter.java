// Stand-in for React Native (a host: native code running JavaScript), called members only.
package com.facebook.react.uimanager.events;

import com.facebook.react.bridge.WritableMap;

/** The JavaScript module that takes a view's events. */
public interface RCTEventEmitter {
  void receiveEvent(int targetTag, String eventName, WritableMap event);
}
