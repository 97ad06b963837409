package com.google.android.wearable.healthservices.tracker.providers.derived;

import androidx.health.services.client.data.DataPoint;
import androidx.health.services.client.data.DataPoints;
import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.ExerciseGoal;
import androidx.health.services.client.data.PassiveGoal;

import com.google.android.wearable.healthservices.common.availability.TrackerMetricAvailability;
import com.google.android.wearable.healthservices.tracker.configuration.TrackerConfiguration;
import com.google.android.wearable.healthservices.tracker.configuration.TrackerConfigurationUpdate;
import com.google.android.wearable.healthservices.tracker.profile.TrackerProfileEvent;
import com.google.android.wearable.healthservices.tracker.providers.DataProviderListener;
import com.google.android.wearable.healthservices.tracker.providers.Platform;
import com.google.android.wearable.healthservices.tracker.providers.Source;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.flogger.GoogleLogger;

import java.time.Duration;
import java.util.Collection;
import java.util.Optional;

import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/** Represents {@link DataType#SPEED} {@link DataProvider}. */
public final class SpeedDataProvider implements DerivedDataProvider {

  private static final GoogleLogger logger = GoogleLogger.forEnclosingClass();

  private final DataProviderListener dataProviderListener;

  /**
   * Starts as UNKNOWN and changes only through updateAvailabilityIfChanged.
   */
  private TrackerMetricAvailability availability;

  /**
   * Exercise and passive data are gated by separate flags, and each flag guards only its own path.
   */
  private boolean isTracking;

  private boolean isPassivelyTracking;

  /** Constructor. */
  public SpeedDataProvider(DataProviderListener dataProviderListener) {
    this.availability = TrackerMetricAvailability.UNKNOWN;
    this.isTracking = false;
    this.isPassivelyTracking = false;
    this.dataProviderListener = dataProviderListener;
  }

  /**
   * Returns meters per second. Throws IllegalArgumentException on a zero duration, so callers must
   * drop zero-length intervals before calling.
   */
  private double calculateSpeedMetersPerSecond(double distanceMeters, Duration durationFromBoot) {
    if (durationFromBoot.isZero()) {
      throw new IllegalArgumentException("Division by zero length duration");
    }
    // Dividing by milliseconds and then scaling by 1000 gives a per-second rate. For example, 150
    // m over 60,000 ms is 150 / 60000 * 1000 = 2.5 m/s.
    return distanceMeters / durationFromBoot.toMillis() * TimeUnit.SECONDS.toMillis(1L);
  }

  /**
   * Turns each DISTANCE point into one SPEED point stamped at the interval's end, and ignores
   * other data types. The result is empty only when no DISTANCE point is present. If every
   * DISTANCE point has zero duration, an empty list is still returned and forwarded.
   */
  private Optional<ImmutableList<DataPoint>> getSpeed(List<DataPoint> dataPoints) {
    ImmutableList<DataPoint> distanceDataPoints =
        dataPoints.stream()
            .filter(d -> d.getDataType().equals(DataType.DISTANCE))
            .collect(ImmutableList.toImmutableList());
    if (distanceDataPoints.isEmpty()) {
      logger
          .atWarning()
          .log("onData called with list containing no data points of type DataType.DISTANCE");
      return Optional.empty();
    }
    ImmutableList.Builder<DataPoint> speedDataPointsBuilder = ImmutableList.builder();
    for (DataPoint distancePoint : distanceDataPoints) {
      Duration diffDuration =
          distancePoint.getEndDurationFromBoot().minus(distancePoint.getStartDurationFromBoot());
      // a zero-length interval cannot yield a speed
      if (diffDuration.isZero()) {
        logger.atWarning().log("Distance delta with zero duration encountered. Skipping.");
        continue;
      }
      // Every usable point reports AVAILABLE, but the listener hears it only on the first change
      // away from the current state.
      updateAvailabilityIfChanged(TrackerMetricAvailability.AVAILABLE);
      speedDataPointsBuilder.add(
          DataPoints.speed(
              calculateSpeedMetersPerSecond(
                  distancePoint.getValue().asDouble(), diffDuration
              ),
              distancePoint.getEndDurationFromBoot()));
    }
    return Optional.of(speedDataPointsBuilder.build());
  }

  /**
   * The listener is told only when the state actually differs from the stored one, so repeated
   * states are never re-announced.
   */
  private void updateAvailabilityIfChanged(TrackerMetricAvailability availability) {
    if (this.availability.equals(availability)) {
      return;
    }
    this.availability = availability;
    this.dataProviderListener.onAvailability(DataType.SPEED, this.availability);
  }

  @Override
  public ImmutableSet<DataType> getBaseDataTypes() {
    return ImmutableSet.of(DataType.DISTANCE);
  }

  @Override
  public ImmutableSet<DataType> getExerciseDataTypesSupported() {
    return ImmutableSet.of(DataType.SPEED);
  }

  @Override
  public ImmutableSet<Platform> getPlatformsSupported() {
    return ImmutableSet.of(Platform.EMULATOR, Platform.GENERAL);
  }

  @Override
  public void onAvailability(DataType dataType, TrackerMetricAvailability availability) {
    // only DISTANCE availability impacts SPEED availability
    if (dataType.equals(DataType.DISTANCE)) {
      updateAvailabilityIfChanged(availability);
    }
  }

  @Override
  public synchronized void onData(List<DataPoint> dataPoints) {
    if (!isTracking) {
      return;
    }
    getSpeed(dataPoints).ifPresent(dataProviderListener::onData);
  }

  @Override
  public synchronized void onPassiveData(List<DataPoint> dataPoints) {
    if (!isPassivelyTracking) {
      return;
    }
    getSpeed(dataPoints).ifPresent(dataProviderListener::onPassiveData);
  }

  @Override
  public Source source() {
    return Source.DERIVED;
  }

  @Override
  public void warmUp() {}

  @Override
  public void stopWarmUp() {}

  /**
   * Availability moves to ACQUIRING here and stays there until the first DISTANCE point with a
   * nonzero duration arrives.
   */
  @Override
  public synchronized void startTracking(TrackerConfiguration trackerConfiguration) {
    updateAvailabilityIfChanged(TrackerMetricAvailability.ACQUIRING);
    isTracking = true;
  }

  @Override
  public void pauseTracking() {}

  @Override
  public void resumeTracking() {}

  /**
   * Announces STOPPED for exercise tracking only; the passive flag is left as it is.
   */
  @Override
  public synchronized void stopTracking() {
    updateAvailabilityIfChanged(TrackerMetricAvailability.STOPPED);
    isTracking = false;
  }

  @Override
  public void onConfigurationUpdate(TrackerConfigurationUpdate trackerConfigurationUpdate) {}

  @Override
  public void flushExercise() {}

  @Override
  public void flushPassive() {}

  @Override
  public void onExerciseGoalAchieved(List<Integer> rawGoalIds, ExerciseGoal exerciseGoal) {}

  @Override
  public void onPassiveGoalAchieved(List<Integer> rawGoalIds, PassiveGoal passiveGoal) {}

  @Override
  public void removePassiveGoal(PassiveGoal passiveGoal) {}

  @Override
  public void setPassiveGoal(PassiveGoal passiveGoal) {}

  @Override
  public void onFlush(Set<DataType> dataTypes) {}

  @Override
  public void onPassiveFlush(Set<DataType> dataTypes) {}

  @Override
  public boolean shouldBeFlushed() {
    return false;
  }

  @Override
  public void onAutoPauseEvent(boolean isAutoPaused, Duration sinceTime) {}

  @Override
  public void onEventTriggered(
      List<DataPoint> datapoints, TrackerProfileEvent profileEvent, Duration sinceTime) {}

  /**
   * Leaves availability unchanged. Only an incoming usable point can move it to AVAILABLE.
   */
  @Override
  public synchronized void startPassiveTracking() {
    isPassivelyTracking = true;
  }

  @Override
  public synchronized void stopPassiveTracking() {
    isPassivelyTracking = false;
  }
}
