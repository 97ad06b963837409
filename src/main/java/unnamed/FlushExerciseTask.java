/*
 * Runnable that asks the tracker's flush scheduler to flush every data type its
 * ActiveRequestManager reports as active, and completes the given future through a
 * CallbackRunnable. If the request throws a RemoteException, the exception is logged as a warning
 * and then set on the future, so a waiter is released with a failure instead of blocking.
 */
package unnamed;

import android.os.RemoteException;

/** Flushes the ongoing exercise. */
public final class FlushExerciseTask implements Runnable {
  public final OwlTrackerProfileManager tracker;
  public final InternalFuture callback;

  public FlushExerciseTask(OwlTrackerProfileManager tracker, InternalFuture callback) {
    this.tracker = tracker;
    this.callback = callback;
  }

  @Override
  public final void run() {
    OwlTrackerProfileManager owlTrackerProfileManager = this.tracker;
    InternalFuture internalFuture = this.callback;
    try {
      // The active types are read when the task runs, not when it is built. The flush therefore
      // covers whatever is active when the executor reaches this task.
      owlTrackerProfileManager.flushScheduler.requestFlush(
          SystemHealthServiceUtils.toIntArray(
              owlTrackerProfileManager.requestFactory.getActiveDataTypes()),
          1,
          new CallbackRunnable(internalFuture));
    } catch (RemoteException e) {
      ((LogRecord) ((LogRecord) ((LogRecord) OwlTrackerProfileManager.LOGGER.atWarning())
                  .withCause(e))
              .withLogSite(
                  "com/google/android/wearable/healthservices/tracker/owl/OwlTrackerProfileManager",
                  "flushExercise",
                  1487,
                  "OwlTrackerProfileManager.java"))
          .log("Problem connecting to SystemHealthServiceManager");
      internalFuture.setException(e);
    }
  }
}
