// Stand-in for React Native (a host: native code running JavaScript), called members only.
package com.facebook.react.jstasks;

import com.facebook.react.bridge.WritableMap;

/** The task to run and its data; the timeout and foreground rule are not enforced here. */
public class HeadlessJsTaskConfig {
  private final String taskKey;
  private final WritableMap data;

  public HeadlessJsTaskConfig(String taskKey, WritableMap data, long timeout, boolean allowedInForeground) {
    this.taskKey = taskKey;
    this.data = data;
  }

  public String getTaskKey() {
    return taskKey;
  }

  public WritableMap getData() {
    return data;
  }
}
