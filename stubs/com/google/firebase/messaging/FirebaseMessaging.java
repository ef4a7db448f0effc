// Stand-in for Firebase Messaging and its push server; called members only.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

public class FirebaseMessaging {
  private static FirebaseMessaging instance;
  public final Topics g = new Topics();

  public static synchronized FirebaseMessaging getInstance() {
    if (instance == null) {
      instance = new FirebaseMessaging();
    }
    return instance;
  }

  /** This app's topic subscriptions, as the push server keeps them. */
  public static final class Topics {
    private static final Pattern NAME = Pattern.compile("[a-zA-Z0-9-_.~%]{1,900}");
    public final Set<String> subscribed = ConcurrentHashMap.newKeySet();

    /** Runs a topic operation on the server, on the main thread. */
    public Task<Void> r(SuccessContinuation<Set<String>, Void> operation) {
      return Tasks.forResult(subscribed).onSuccessTask(operation);
    }

    /** The topic, where the server accepts its name. */
    public static String accepted(String topic) {
      if (topic == null || !NAME.matcher(topic).matches()) {
        throw new IllegalArgumentException("Invalid topic name: " + topic);
      }
      return topic;
    }
  }
}
