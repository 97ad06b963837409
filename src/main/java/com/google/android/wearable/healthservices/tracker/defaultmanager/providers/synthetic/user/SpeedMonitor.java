package com.google.android.wearable.healthservices.tracker.defaultmanager.providers.synthetic.user;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/** A class to represent the model of the user's speed. */
final class SpeedMonitor {
  private static final long SEED = 0L;
  /**
   * The fixed seed gives the same speed jitter on every run.
   */
  private final Random random = new Random(SEED);

  /**
   * Listeners are never removed, and adding one twice notifies it twice.
   */
  private final List<SpeedMonitor$SpeedChangeListener> speedChangeListeners = new ArrayList<>();

  /** The mean of the distribution of speed the user is moving at. */
  private double speedMetersPerSecond = 0.0;

  /**
   * The spread of the speeds we return during normal operation, expressed as plus or minus a set
   * spread from the speed the user is traveling.
   */
  private static final double SPEED_VARIATION_METERS_PER_SECOND = 0.1;

  public SpeedMonitor() {}

  public synchronized void addSpeedChangeListener(SpeedMonitor$SpeedChangeListener listener) {
    speedChangeListeners.add(listener);
  }

  /**
   * A zero mean gives exactly zero, with no jitter. Otherwise the result is uniform in [mean −
   * 0.1, mean + 0.1).
   */
  public synchronized double getSpeed() {
    if (speedMetersPerSecond == 0.0) {
      return 0.0;
    }

    // Otherwise, return a speed varying around the mean.
    return speedMetersPerSecond
        + random.nextDouble() * (2 * SPEED_VARIATION_METERS_PER_SECOND)
        - SPEED_VARIATION_METERS_PER_SECOND;
  }

  /**
   * Listeners run while this lock is held and before the new value is stored. They are notified
   * even when the speed does not change.
   */
  public synchronized void setSpeed(double speed) {
    // Let all the state that relies on speed to know that the speed is going to change, so that
    // it can increment the state to reflect the new speed that the user is moving at.
    for (SpeedMonitor$SpeedChangeListener listener : speedChangeListeners) listener.onSpeedAboutToChange();

    this.speedMetersPerSecond = speed;
  }
}
