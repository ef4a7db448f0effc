// Stand-in for Firebase Messaging and its push server; called members only.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

public class FirebaseMessaging {
  private static final Pattern TOPIC_NAME = Pattern.compile("[a-zA-Z0-9-_.~%]{1,900}");
  private static FirebaseMessaging instance;
  /** This app's topic subscriptions, as the push server keeps them. */
  public final Set<String> subscribedTopics = ConcurrentHashMap.newKeySet();

  public static synchronized FirebaseMessaging getInstance() {
    if (instance == null) {
      instance = new FirebaseMessaging();
    }
    return instance;
  }

  /** Subscribes on the server, on the main thread; fails for a name the server refuses. */
  public Task<Void> subscribeToTopic(String topic) {
    // Completes at once, and a name that starts with /topics/ fails here, while the real SDK
    // strips that prefix and subscribes.
    return Tasks.forResult(subscribedTopics).onSuccessTask(subscribed -> {
      subscribed.add(accepted(topic));
      return Tasks.forResult(null);
    });
  }

  /** Unsubscribes on the server, on the main thread; fails for a name the server refuses. */
  public Task<Void> unsubscribeFromTopic(String topic) {
    return Tasks.forResult(subscribedTopics).onSuccessTask(subscribed -> {
      subscribed.remove(accepted(topic));
      return Tasks.forResult(null);
    });
  }

  private static String accepted(String topic) {
    if (topic == null || !TOPIC_NAME.matcher(topic).matches()) {
      throw new IllegalArgumentException("Invalid topic name: " + topic);
    }
    return topic;
  }
}
