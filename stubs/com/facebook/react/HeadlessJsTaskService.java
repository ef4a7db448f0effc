// Stand-in for React Native (a host: native code running JavaScript), called members only.
package com.facebook.react;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.PowerManager;

import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.jstasks.HeadlessJsTaskConfig;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

/** Runs, for each start, the JavaScript task that its config names, with the config's data. */
public abstract class HeadlessJsTaskService extends Service {
  private static final Map<String, Consumer<ReadableMap>> tasks = new ConcurrentHashMap<>();
  private static PowerManager.WakeLock wakeLock;

  /** What JavaScript's AppRegistry.registerHeadlessTask does. */
  public static void registerHeadlessTask(String taskKey, Consumer<ReadableMap> task) {
    tasks.put(taskKey, task);
  }

  protected HeadlessJsTaskConfig getTaskConfig(Intent intent) {
    return null;
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    // The task runs synchronously here, the service stops at once, and the result is always
    // START_NOT_STICKY. React Native starts the task in JavaScript, stops the service after its
    // tasks finish, and returns START_REDELIVER_INTENT for a config.
    HeadlessJsTaskConfig config = getTaskConfig(intent);
    Consumer<ReadableMap> task = config == null ? null : tasks.get(config.getTaskKey());
    if (task != null) {
      task.accept(config.getData());
    }
    stopSelf(startId);
    return START_NOT_STICKY;
  }

  @Override
  public void onDestroy() {
    if (wakeLock != null && wakeLock.isHeld()) {
      wakeLock.release();
    }
    super.onDestroy();
  }

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }

  /** Keeps the CPU awake until the task has run. */
  public static synchronized void acquireWakeLockNow(Context context) {
    if (wakeLock == null || !wakeLock.isHeld()) {
      PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
      wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, HeadlessJsTaskService.class.getCanonicalName());
      wakeLock.setReferenceCounted(false);
      wakeLock.acquire();
    }
  }
}
