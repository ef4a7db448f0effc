// Stand-in for Firebase Messaging and its push server; called members only.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/** A push message. */
public class RemoteMessage {
  private final Bundle bundle;

  public RemoteMessage(Bundle bundle) {
    this.bundle = bundle;
  }

  /** The message's data: its string values by key. */
  public Map<String, String> getData() {
    Map<String, String> data = new HashMap<>();
    for (String key : bundle.keySet()) {
      if (bundle.get(key) instanceof String) {
        // Keeps all string extras; the real one drops reserved keys.
        data.put(key, bundle.getString(key));
      }
    }
    return data;
  }
}
