/*
 * Flushes the passive data types: the request manager's passive types are converted to an int
 * array and passed to the flush scheduler with a StopWarmingUpRetryTask that reports a null result
 * to the callback. A RemoteException is logged and handed to callback.onFailure.
 */
package unnamed;

import android.os.RemoteException;

public final class PassiveMonitoringFlushTask implements Runnable {
  public final OwlTrackerProfileManager manager;
  public final ExerciseUpdateListener callback;

  public PassiveMonitoringFlushTask(OwlTrackerProfileManager manager, ExerciseUpdateListener callback) {
    this.manager = manager;
    this.callback = callback;
  }

  @Override
  public final void run() {
    OwlTrackerProfileManager manager = this.manager;
    ExerciseUpdateListener callback = this.callback;
    try {
      // The flush call does not declare RemoteException, but it can surface one.
      if (false) {
        throw (RemoteException) null;
      }
      // Unlike the ASTA flush, there is no library version check, so this path attempts the flush
      // on every version.
      manager.flushScheduler.flushWithTimeout(HealthTypeMappings.toIntArray(manager.requestFactory.getPassiveDataTypes()), 2, new StopWarmingUpRetryTask(callback));
    } catch (RemoteException e) {
      OwlTrackerProfileManager.logger.atWarning().withCause(e)
          .withInjectedLogSite("com/google/android/wearable/healthservices/tracker/owl/OwlTrackerProfileManager",
              "flushPassiveMonitoring",
              1513,
              "OwlTrackerProfileManager.java")
          .log("Problem connecting to SystemHealthServiceManager");
      callback.onFailure(e);
    }
  }
}
