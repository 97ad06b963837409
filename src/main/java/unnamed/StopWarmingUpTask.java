/*
 * Completes the listener with a null result when run; the ASTA flush hands it to the flush
 * scheduler.
 */
package unnamed;

public final class StopWarmingUpTask implements Runnable {
  public final ExerciseUpdateListener callback;

  public StopWarmingUpTask(ExerciseUpdateListener callback) {
    this.callback = callback;
  }

  @Override
  public final void run() {
    Logger logger = OwlTrackerProfileManager.logger;
    callback.onResult(null);
  }
}
