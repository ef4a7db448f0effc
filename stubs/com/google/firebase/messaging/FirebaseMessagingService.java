// Stand-in for Firebase Messaging and its push server; called members only.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** Takes what the push server delivers: a message, with its data as extras, or a new token. */
public class FirebaseMessagingService extends Service {
  public void onMessageReceived(RemoteMessage message) {}

  public void onNewToken(String token) {}

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    if ("com.google.firebase.MESSAGING_EVENT".equals(intent.getAction())) {
      // Delivers on the main thread, where the real service calls this on a background thread.
      onMessageReceived(new RemoteMessage(intent.getExtras()));
    } else if ("com.google.firebase.messaging.NEW_TOKEN".equals(intent.getAction())) {
      onNewToken(intent.getStringExtra("token"));
    }
    stopSelf(startId);
    return START_NOT_STICKY;
  }

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }
}
