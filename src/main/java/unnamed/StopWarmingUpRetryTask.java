package unnamed;

import com.google.common.flogger.GoogleLogger;

/**
 * Completion callback for the passive flush; it reports success with a null result.
 */
public final class StopWarmingUpRetryTask implements Runnable {
  public final ExerciseUpdateListener callback;

  public StopWarmingUpRetryTask(ExerciseUpdateListener callback) {
    this.callback = callback;
  }

  @Override
  public final void run() {
    GoogleLogger logger = OwlTrackerProfileManager.logger;
    callback.onResult(null);
  }
}
