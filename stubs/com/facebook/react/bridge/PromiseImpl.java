// Stand-in for React Native (a host: native code running JavaScript), called members only.
package com.facebook.react.bridge;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** The promise that the bridge hands a module method; JavaScript's side reads how it settled. */
public final class PromiseImpl implements Promise {
  private final CountDownLatch settled = new CountDownLatch(1);
  private volatile Object value;
  private volatile Throwable reason;

  @Override
  public void resolve(Object value) {
    // A later call still overwrites here; React Native's PromiseImpl ignores every call after the
    // first.
    this.value = value;
    settled.countDown();
  }

  @Override
  public void reject(Throwable reason) {
    this.reason = reason;
    settled.countDown();
  }

  /** Waits until the module settles the promise; gives its value, or throws its rejection. */
  public Object await() throws Throwable {
    if (!settled.await(10, TimeUnit.SECONDS)) {
      throw new TimeoutException("The promise was not settled");
    }
    if (reason != null) {
      throw reason;
    }
    return value;
  }
}
