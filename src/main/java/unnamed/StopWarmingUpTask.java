package unnamed;

import com.google.common.flogger.GoogleLogger;

/**
 * Completion callback for the auto-started flush; it reports success with a null result.
 */
public final class StopWarmingUpTask implements Runnable {
  public final ExerciseUpdateListener callback;

  public StopWarmingUpTask(ExerciseUpdateListener callback) {
    this.callback = callback;
  }

  @Override
  public final void run() {
    GoogleLogger logger = OwlTrackerProfileManager.logger;
    callback.onResult(null);
  }
}
