// Stand-in for React Native (a host: native code running JavaScript), called members only.
package com.facebook.react.bridge;

public interface Promise {
  void resolve(Object value);

  void reject(Throwable reason);
}
