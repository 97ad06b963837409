/*
 * Simulates a random walk of elevation over time and sums upward and downward moves separately.
 * Each getter or rate change first calls maybeUpdateElevation, which draws one random rate in
 * [-maxRate, maxRate) and scales it by the minutes elapsed since the previous update, then records
 * the change as gain or loss. Nothing moves until start() sets the time mark, and stop() applies
 * the pending change before clearing it.
 */
package com.google.android.wearable.healthservices.tracker.defaultmanager.providers.synthetic.user;

import com.google.common.flogger.GoogleLogger;

import java.time.Duration;
import java.util.Optional;

import java.util.Random;

import com.google.android.wearable.healthservices.common.time.Clock;

/** Keeps track of the elevation the user has gained and lost over time. */
final class ElevationTracker {
  private static final GoogleLogger logger = GoogleLogger.forEnclosingClass();

  /**
   * A fixed seed makes every tracker draw the same random sequence.
   */
  private static final long SEED = 0L;
  private final Clock clock;

  private final Random random = new Random(SEED);

  private double elevationGain;

  private double elevationLoss;

  /**
   * Per-minute bound set by setMaxRate; at the default 0.0 every change is zero, so elevation
   * stays flat.
   */
  private double elevationChangeRate = 0.0;

  /**
   * Empty until the first update while running; getElevation reports 0.0 until then.
   */
  private Optional<Double> elevation = Optional.empty();

  private Optional<Duration> lastElevationUpdate = Optional.empty();

  public ElevationTracker(Clock clock) {
    this.clock = clock;
  }

  private synchronized void maybeUpdateElevation() {
    if (!lastElevationUpdate.isPresent()) {
      return;
    }

    Optional<Double> previousElevation = this.elevation;

    Duration now = Duration.ofNanos(clock.elapsedRealtimeNanos());
    Duration timeSinceLastUpdate = now.minus(lastElevationUpdate.get());
    double random = this.random.nextDouble();
    double elevationChangeRate = this.elevationChangeRate;
    // Maps the draw in [0, 1) onto [-rate, rate): for rate 3 and draw 0.25, 6 * 0.25 - 3 gives
    // -1.5 metres per minute.
    double elevationMeterChange =
        (elevationChangeRate + elevationChangeRate)
              * random
              - elevationChangeRate;

    long millisecondsSinceLastUpdate = timeSinceLastUpdate.toMillis();

    // For every minute that passes we update the elevation by a random number between
    // - elevationChangeRate and elevationChangeRate.
    Duration minute = Duration.ofMinutes(1);
    // Example: 30000 ms elapsed at -1.5 per minute adds -1.5 * 0.5 = -0.75.
    long millisecondsInMinute = minute.toMillis();

    // Add the elevation update to the current elevation if present, and otherwise start from 0.
    this.elevation = Optional.of(
        elevation.orElse(0.0)
        + elevationMeterChange * ((double) millisecondsSinceLastUpdate / millisecondsInMinute));

    // Potentially update the elevation gained / lost values.
    if (previousElevation.isPresent()) {
      // Only reached after the first update, so the initial step from 0.0 counts toward neither
      // total.
      double elevationDifference = this.elevation.get() - previousElevation.get();
      if (elevationDifference > 0) {
        elevationGain += elevationDifference;
      } else {
        // The difference is zero or negative here, so subtracting it adds a non-negative amount to
        // loss.
        elevationLoss -= elevationDifference;
      }
    }

    lastElevationUpdate = Optional.of(now);
  }

  public synchronized double getElevation() {
    maybeUpdateElevation();
    return elevation.orElse(0.0);
  }

  public synchronized double getElevationGain() {
    maybeUpdateElevation();
    return elevationGain;
  }

  public synchronized double getElevationLoss() {
    maybeUpdateElevation();
    return elevationLoss;
  }

  public synchronized void setMaxRate(double rate) {
    // Applies the elapsed time at the old rate before the new rate takes effect.
    maybeUpdateElevation();
    this.elevationChangeRate = rate;
  }

  public synchronized void start() {
    // A repeated start is ignored so the pending time is not dropped.
    if (lastElevationUpdate.isPresent()) {
      logger.atInfo().log("Trying to start ElevationTracker that is already running. Ignoring.");
      return;
    }
    // Start the elevation change monitoring now.
    lastElevationUpdate = Optional.of(Duration.ofNanos(clock.elapsedRealtimeNanos()));
    logger.atInfo().log("Successfully started ElevationTracker.");
  }

  public synchronized void stop() {
    // Applies the time up to now before clearing the mark.
    maybeUpdateElevation();
    lastElevationUpdate = Optional.empty();
  }
}
