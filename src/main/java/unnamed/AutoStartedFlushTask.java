/*
 * Flushes the ASTA data types. It snapshots the request manager's ASTA request set under its lock,
 * converts it to an int array and hands it to the flush scheduler with a StopWarmingUpTask that
 * reports a null result to the callback. A RemoteException is logged and passed to
 * callback.onFailure instead.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.clockwork.healthservices.HealthServicesLibVersion;

public final class AutoStartedFlushTask implements Runnable {
  public final OwlTrackerProfileManager manager;
  public final ExerciseUpdateListener callback;

  public AutoStartedFlushTask(OwlTrackerProfileManager manager, ExerciseUpdateListener callback) {
    this.manager = manager;
    this.callback = callback;
  }

  @Override
  public final void run() {
    // On library version 1 no flush is attempted, yet the callback still receives onResult(null),
    // so the caller sees a result rather than a failure.
    if (HealthServicesLibVersion.getVersion() == 1) {
      OwlTrackerProfileManager.logger.atWarning().withInjectedLogSite("com/google/android/wearable/healthservices/tracker/owl/OwlTrackerProfileManager",
          "flushAutoStartedDataTypes",
          1801,
          "OwlTrackerProfileManager.java")
          .log("ASTA unsupported on this device; flush ASTA dataTypes failed.");
      callback.onResult(null);
      return;
    }
    OwlTrackerProfileManager manager = this.manager;
    ExerciseUpdateListener callback = this.callback;
    try {
      // The flush call does not declare RemoteException, but it can surface one.
      if (false) {
        throw (RemoteException) null;
      }
      FlushManager flushManager = manager.flushScheduler;
      ActiveRequestManager requestFactory = manager.requestFactory;
      DataTypeSet dataTypeSet;
      synchronized (requestFactory.lock) {
        // astaRequests is read under requestFactory.lock, as the other readers in this code also
        // do, and copied so the conversion below works on a stable set after the lock is released.
        dataTypeSet = DataTypeSet.copyOf(requestFactory.astaRequests);
      }
      flushManager.flushWithTimeout(HealthTypeMappings.toIntArray(dataTypeSet), 1, new StopWarmingUpTask(callback));
    } catch (RemoteException e) {
      OwlTrackerProfileManager.logger.atWarning().withCause(e)
          .withInjectedLogSite("com/google/android/wearable/healthservices/tracker/owl/OwlTrackerProfileManager",
              "flushAutoStartedDataTypes",
              1815,
              "OwlTrackerProfileManager.java")
          .log("Problem connecting to SystemHealthServiceManager");
      callback.onFailure(e);
    }
  }
}
