// Stand-in for Firebase Messaging and its push server; called members only.
package e.f.d.x;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Set;

/** Subscribes to one topic. */
public class j_2 implements SuccessContinuation<Set<String>, Void> {
  private final String topic;

  public j_2(String topic) {
    this.topic = topic;
  }

  @Override
  public Task<Void> then(Set<String> subscribed) {
    subscribed.add(FirebaseMessaging.Topics.accepted(topic));
    return Tasks.forResult(null);
  }
}
