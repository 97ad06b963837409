/*
 * Completes the listener with a null result when run; the passive-monitoring flush hands it to the
 * flush scheduler.
 */
package unnamed;

public final class StopWarmingUpRetryTask implements Runnable {
  public final ExerciseUpdateListener callback;

  public StopWarmingUpRetryTask(ExerciseUpdateListener callback) {
    this.callback = callback;
  }

  @Override
  public final void run() {
    Logger logger = OwlTrackerProfileManager.logger;
    callback.onResult(null);
  }
}
