/*
 * Counts simulated steps by integrating the speed monitor's current speed over elapsed boot time
 * and dividing by stride length. Every read, stride change, stop and speed-change notice first
 * adds the interval since the last update at the old speed and stride, then moves the timestamp
 * forward. Steps accrue only between start and stop, and the total is never reset, so it keeps
 * growing across stop/start cycles.
 */
package com.google.android.wearable.healthservices.tracker.defaultmanager.providers.synthetic.user;

import com.google.common.flogger.GoogleLogger;

import java.time.Duration;
import java.util.Optional;

import com.google.android.wearable.healthservices.common.time.Clock;

/** Keeps track of user's steps based on their speed and stride length. */
final class StepCounter implements SpeedMonitor$SpeedChangeListener {

  /**
   * Stride in meters, used until setStrideLength replaces it.
   */
  private static final double DEFAULT_STRIDE_LENGTH = 0.76;

  private static final GoogleLogger logger = GoogleLogger.forEnclosingClass();

  private final Clock clock;
  private final SpeedMonitor speedMonitor;

  private double strideLength = DEFAULT_STRIDE_LENGTH;
  /**
   * Kept fractional so partial steps carry over between updates; rounded only when read.
   */
  private double steps;
  /**
   * Boot-relative time of the last update; empty means not counting, so updates are no-ops.
   */
  private Optional<Duration> lastStepCountUpdate = Optional.empty();

  public StepCounter(Clock clock, SpeedMonitor speedMonitor) {
    this.clock = clock;
    this.speedMonitor = speedMonitor;
  }

  private synchronized void maybeIncrementStepCount() {
    if (lastStepCountUpdate.isEmpty()) {
      return;
    }
    Duration currentDurationFromBoot = Duration.ofNanos(clock.elapsedRealtimeNanos());
    long millisSinceLastUpdate = currentDurationFromBoot.minus(lastStepCountUpdate.get()).toMillis();
    long millisInOneSecond = Duration.ofSeconds(1).toMillis();
    // Example: speed 1.52 with the default 0.76 stride gives 2 steps per second, so 1500 ms
    // elapsed adds 3.0 steps.
    steps += (speedMonitor.getSpeed() / strideLength) * ((double) millisSinceLastUpdate / millisInOneSecond);
    lastStepCountUpdate = Optional.of(currentDurationFromBoot);
  }

  public synchronized long getSteps() {
    maybeIncrementStepCount();
    return Math.round(steps);
  }

  @Override
  public void onSpeedAboutToChange() {
    // Runs before the speed changes, so the elapsed interval is counted at the old speed.
    maybeIncrementStepCount();
  }

  /** Sets the length of the stride in meters. */
  public synchronized void setStrideLength(double strideLength) {
    // Counts the elapsed time at the old stride before it is replaced.
    maybeIncrementStepCount();
    this.strideLength = strideLength;
  }

  /** Starts measuring the number of steps. */
  public synchronized void start() {
    if (lastStepCountUpdate.isPresent()) {
      logger.atInfo().log("Trying to start StepCounter that is already running. Ignoring.");
      return;
    }
    lastStepCountUpdate = Optional.of(Duration.ofNanos(clock.elapsedRealtimeNanos()));
    logger.atInfo().log("Successfully started StepCounter.");
  }

  /** Stops measuring the number of steps. */
  public synchronized void stop() {
    // Closes the final interval before clearing the timestamp; the accumulated total is kept.
    maybeIncrementStepCount();
    lastStepCountUpdate = Optional.empty();
  }
}
