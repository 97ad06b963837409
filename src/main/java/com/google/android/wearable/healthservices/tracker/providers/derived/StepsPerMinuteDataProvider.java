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

import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/** Represents {@link DataType#STEPS_PER_MINUTE} {@link DataProvider}. */
public final class StepsPerMinuteDataProvider implements DerivedDataProvider {

  private static final GoogleLogger logger = GoogleLogger.forEnclosingClass();

  private final DataProviderListener dataProviderListener;

  private TrackerMetricAvailability availability;

  private boolean isTracking;

  /** Constructor. */
  public StepsPerMinuteDataProvider(DataProviderListener dataProviderListener) {
    this.availability = TrackerMetricAvailability.UNKNOWN;
    this.isTracking = false;
    this.dataProviderListener = dataProviderListener;
  }

  /**
   * Returns whole steps per minute. Throws IllegalArgumentException on a zero duration, so callers
   * must skip zero-length intervals first.
   */
  private long calculateStepsPerMinuteStepsPerMinute(long stepsDelta, Duration duration) {
    if (duration.isZero()) {
      throw new IllegalArgumentException("Division by zero length duration");
    }
    // The rate is computed in double, and the cast then truncates toward zero. For example, 10
    // steps over 7,000 ms is 10 / 7000 * 60000 ≈ 85.7, reported as 85, while 90 steps over 45,000
    // ms gives exactly 120.
    return (long)
        ((double) stepsDelta
            / (double) duration.toMillis()
            * (double) TimeUnit.MINUTES.toMillis(1L));
  }

  /**
   * Notifies only on an actual change, so the listener never receives the same state twice in a
   * row.
   */
  private void updateAvailabilityIfChanged(TrackerMetricAvailability availability) {
    if (this.availability.equals(availability)) {
      return;
    }
    this.availability = availability;
    this.dataProviderListener.onAvailability(
        DataType.STEPS_PER_MINUTE,
        this.availability);
  }

  @Override
  public ImmutableSet<DataType> getBaseDataTypes() {
    return ImmutableSet.of(DataType.STEPS);
  }

  @Override
  public ImmutableSet<DataType> getExerciseDataTypesSupported() {
    return ImmutableSet.of(DataType.STEPS_PER_MINUTE);
  }

  @Override
  public ImmutableSet<Platform> getPlatformsSupported() {
    return ImmutableSet.of(
        Platform.EMULATOR, Platform.GENERAL,
        Platform.HOMIE, Platform.ROBIN);
  }

  @Override
  public void onAvailability(DataType dataType, TrackerMetricAvailability availability) {
    // only STEPS availability impacts STEPS_PER_MINUTE availability
    if (dataType.equals(DataType.STEPS)) {
      updateAvailabilityIfChanged(availability);
    }
  }

  /**
   * Emits one STEPS_PER_MINUTE point per STEPS point with a nonzero duration, stamped at the
   * interval's end; other data types are ignored.
   */
  @Override
  public synchronized void onData(List<DataPoint> dataPoints) {
    if (!isTracking) {
      return;
    }
    ImmutableList<DataPoint> stepsDataPoints =
        dataPoints.stream()
            .filter(d -> d.getDataType().equals(DataType.STEPS))
            .collect(ImmutableList.toImmutableList());
    // When the batch has no STEPS points, the listener is not called at all.
    if (stepsDataPoints.isEmpty()) {
      logger
          .atWarning()
          .log("onData called with list containing no data points of type DataType.STEPS");
      return;
    }
    ImmutableList.Builder<DataPoint> stepsPerMinuteDataPointsBuilder =
        ImmutableList.builder();
    for (DataPoint stepsPoint : stepsDataPoints) {
      Duration diffDuration =
          stepsPoint.getEndDurationFromBoot().minus(stepsPoint.getStartDurationFromBoot());
      // a zero-length interval cannot yield a rate
      if (diffDuration.isZero()) {
        logger.atWarning().log("Steps delta with zero duration encountered. Skipping.");
        continue;
      }
      // The listener is told AVAILABLE only once, on the first usable point after any other state.
      updateAvailabilityIfChanged(TrackerMetricAvailability.AVAILABLE);
      stepsPerMinuteDataPointsBuilder.add(
          DataPoints.stepsPerMinute(
              calculateStepsPerMinuteStepsPerMinute(
                  stepsPoint.getValue().asLong(), diffDuration),
              stepsPoint.getEndDurationFromBoot()));
    }
    // If every STEPS point had zero duration, the listener still receives an empty list here.
    dataProviderListener.onData(stepsPerMinuteDataPointsBuilder.build());
  }

  /**
   * Passive data never produces steps-per-minute, and passive start and stop do nothing either.
   */
  @Override
  public void onPassiveData(List<DataPoint> dataPoints) {}

  @Override
  public Source source() {
    return Source.DERIVED;
  }

  @Override
  public void warmUp() {}

  @Override
  public void stopWarmUp() {}

  /**
   * Availability stays ACQUIRING until the first STEPS point with a nonzero duration arrives.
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

  @Override
  public synchronized void stopTracking() {
    // Announces STOPPED before the flag clears; later batches are dropped at the isTracking check.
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

  @Override
  public void startPassiveTracking() {}

  @Override
  public void stopPassiveTracking() {}
}
