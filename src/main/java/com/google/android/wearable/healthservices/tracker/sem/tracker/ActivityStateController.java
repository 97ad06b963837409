package com.google.android.wearable.healthservices.tracker.sem.tracker;

import java.time.Duration;

/** The activity state controller informed of sleep state changes. */
public interface ActivityStateController {
  /**
   * Inform the activity controller that sleep state has flipped.
   *
   * @param isAsleep sleep state
   * @param timestamp elapsed timestamp of the sleep state transition.
   */
  public void onSleepEvent(boolean isAsleep, Duration timestamp);
}
