/*
 * Accumulates distance travelled by multiplying the speed sampled from SpeedMonitor by the clock
 * time elapsed. Each read, stop or speed-change notification adds the time since the last update
 * times the current speed to the running total, then moves the update mark to now. Nothing
 * accumulates before start() or after stop().
 */
package com.google.android.wearable.healthservices.tracker.defaultmanager.providers.synthetic.user;

import com.google.common.flogger.GoogleLogger;
import com.google.common.time.Durations;

import java.time.Duration;
import java.util.Optional;

import com.google.android.wearable.healthservices.common.time.Clock;

/** Keeps track of the distance the user has traveled. */
final class DistanceTracker implements SpeedMonitor$SpeedChangeListener {
  private static final GoogleLogger logger = GoogleLogger.forEnclosingClass();

  private final Clock clock;
  private final SpeedMonitor speedMonitor;

  private double distance;

  /**
   * Empty while stopped; while running, holds the elapsed-realtime mark of the last addition.
   */
  private Optional<Duration> lastDistanceUpdate = Optional.empty();

  public DistanceTracker(Clock clock, SpeedMonitor speedMonitor) {
    this.clock = clock;
    this.speedMonitor = speedMonitor;
  }

  private synchronized void maybeIncrementDistance() {
    if (!lastDistanceUpdate.isPresent()) {
      return;
    }

    Duration now = Duration.ofNanos(clock.elapsedRealtimeNanos());
    Duration timeSinceLastDistanceUpdate = now.minus(lastDistanceUpdate.get());
    // Example: 2.5 s since the last update at a sampled speed of 1.4 m/s adds 3.5.
    double distanceIncrement = Durations.toSecondsAsDouble(timeSinceLastDistanceUpdate)
        * speedMonitor.getSpeed();

    distance += distanceIncrement;
    lastDistanceUpdate = Optional.of(now);
  }

  public synchronized double getDistance() {
    maybeIncrementDistance();
    return distance;
  }

  @Override
  public void onSpeedAboutToChange() {
    // When registered with SpeedMonitor, this runs before the new speed is stored, so time already
    // elapsed counts at the old speed.
    maybeIncrementDistance();
  }

  public synchronized void start() {
    // A repeated start is ignored so the existing mark, and the time not yet counted, is kept.
    if (lastDistanceUpdate.isPresent()) {
      logger.atInfo().log("Trying to start DistanceTracker that is already running. Ignoring.");
      return;
    }

    lastDistanceUpdate = Optional.of(Duration.ofNanos(clock.elapsedRealtimeNanos()));
    logger.atInfo().log("Successfully started DistanceTracker.");
  }

  public synchronized void stop() {
    // Adds the time up to now before clearing the mark, so it is not lost.
    maybeIncrementDistance();
    lastDistanceUpdate = Optional.empty();
  }
}
