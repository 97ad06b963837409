package com.google.android.wearable.healthservices.common.time;

import com.google.common.flogger.GoogleLogger;

import java.time.Duration;
import java.time.Instant;
import java.util.Optional;

/**
 * Holds onto the past active duration of a measurement, and tracks the total time that the
 * measurement was active (not paused). The only time that the duration may be reset is with an
 * explicit call to {@link #resetDuration()}.
 */
public final class ActiveTimeKeeper {
  private static final GoogleLogger logger =
      GoogleLogger.forInjectedClassName("com/google/android/wearable/healthservices/common/time/ActiveTimeKeeper");

  private Duration duration;
  private Optional<Instant> lastStartTime;
  private boolean isActive = true;

  public ActiveTimeKeeper(Optional<Instant> timeStarted) {
    this(timeStarted, Duration.ZERO);
  }

  /**
   * An empty start time puts the keeper in the paused state, with initialDuration as the total so
   * far.
   */
  public ActiveTimeKeeper(Optional<Instant> timeStarted, Duration initialDuration) {
    lastStartTime = timeStarted;
    duration = initialDuration;
    if (!timeStarted.isPresent()) {
      isActive = false;
    }
  }

  /**
   * While active, the running span is added. Example: 10s stored, started at 100s, now 105s, gives
   * 15s.
   */
  public Duration getActiveDuration(Instant currentTime) {
    if (!isActive) {
      return duration;
    }

    Duration durationSinceLastStartTime = Duration.between(lastStartTime.get(), currentTime);
    return duration.plus(durationSinceLastStartTime);
  }

  /**
   * Folds the running span into duration. A second pause adds nothing.
   */
  public void pause(Instant currentTime) {
    if (isActive) {
      Duration durationSinceLastStartTime = Duration.between(lastStartTime.get(), currentTime);
      duration = duration.plus(durationSinceLastStartTime);
    } else {
      logger.atWarning().log("Time already paused, ignoring this pause time.");
    }
    isActive = false;
  }

  /**
   * Only the stored total is cleared. If the keeper is active, the span since the last start still
   * counts.
   */
  public void resetDuration() {
    duration = Duration.ZERO;
  }

  /**
   * A repeated resume keeps the earlier start time, so time already running is not lost.
   */
  public void resume(Instant currentTime) {
    if (!isActive) {
      lastStartTime = Optional.of(currentTime);
    } else {
      logger.atWarning().log("Time already resumed, ignoring this resume time.");
    }
    isActive = true;
  }

  public boolean isTimeKeeperActive() {
    return isActive;
  }
}
