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
import com.google.common.collect.ImmutableList.Builder;
import com.google.common.collect.ImmutableSet;
import com.google.common.flogger.GoogleLogger;

import java.time.Duration;
import java.util.Collection;

import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/** Derives pace data from distance data. */
public final class PaceDataProvider implements DerivedDataProvider {
  private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/wearable/healthservices/tracker/providers/derived/PaceDataProvider");
  /**
   * Multiplier from meters to kilometers, so 1000 m becomes 1.0 km.
   */
  private static final double METERS_TO_KILOMETERS = 0.001;

  private final DataProviderListener dataProviderListener;
  private TrackerMetricAvailability availability = TrackerMetricAvailability.UNKNOWN;
  private boolean isTracking = false;

  @Inject
  public PaceDataProvider(DataProviderListener dataProviderListener) {
    this.dataProviderListener = dataProviderListener;
  }

  /**
   * Pace is elapsed milliseconds divided by kilometers, truncated toward zero. For example, 500 m
   * in 150000 ms gives 0.5 km and 300000 ms per kilometer. onData filters out zero distances
   * before calling this, so only a negative distance reaches the throw.
   */
  private Duration calculatePaceMillisPerKilometer(double distanceMeters, Duration elapsedTime) {
    if (distanceMeters <= 0.0) {
      // Pace cannot be calculated from a zero or negative distance.
      throw new IllegalArgumentException("Pace cannot be calculated from non-positive distance.");
    }
    double elapsedTimeMillis = (double) elapsedTime.toMillis();
    double distanceKilometers = distanceMeters * METERS_TO_KILOMETERS;
    return Duration.ofMillis((long) (elapsedTimeMillis / distanceKilometers));
  }

  /**
   * Notifies the listener only when the state actually changes, so repeated identical states are
   * not re-sent.
   */
  private void updateAvailabilityIfChanged(TrackerMetricAvailability availabiltiy) {
    if (this.availability.equals(availabiltiy)) {
      return;
    }
    this.availability = availabiltiy;
    dataProviderListener.onAvailability(DataType.PACE, this.availability);
  }

  @Override
  public ImmutableSet<DataType> getBaseDataTypes() {
    return ImmutableSet.of(DataType.DISTANCE);
  }

  @Override
  public ImmutableSet<DataType> getExerciseDataTypesSupported() {
    return ImmutableSet.of(DataType.PACE);
  }

  @Override
  public ImmutableSet<Platform> getPlatformsSupported() {
    return ImmutableSet.of(Platform.EMULATOR, Platform.GENERAL, Platform.ROBIN);
  }

  @Override
  public void onAvailability(DataType baseDataType, TrackerMetricAvailability availability) {
    // Pace availability mirrors distance availability unchanged. Data can still move it to
    // AVAILABLE.
    if (baseDataType.equals(DataType.DISTANCE)) {
      updateAvailabilityIfChanged(availability);
    }
  }

  @Override
  public synchronized void onData(List<DataPoint> baseDataList) {
    if (!isTracking) {
      return;
    }
    ImmutableList<DataPoint> distanceDataList =
            baseDataList.stream()
                    .filter(data -> data.getDataType().equals(DataType.DISTANCE))
                    .collect(ImmutableList.toImmutableList());
    // Unlike elevation, an empty batch is logged and the listener is not called at all.
    if (distanceDataList.isEmpty()) {
      logger.atWarning().log(
              "onData called with list containing no data points of type DataType.DISTANCE");
      return;
    }
    Builder<DataPoint> paceDataList = ImmutableList.builder();
    for (DataPoint distanceData : distanceDataList) {
      // Each distance point is treated as a delta over its own interval. The pace comes from that
      // interval alone, not from a running total.
      Duration elapsedTime = distanceData.getEndDurationFromBoot().minus(distanceData.getStartDurationFromBoot());
      // Zero duration is checked before zero distance. Both cases send a zero pace and leave
      // availability unchanged rather than dividing.
      if (elapsedTime.isZero()) {
        logger.atWarning().log("Distance delta with zero duration encountered. Sending 0 as value for pace.");
        paceDataList.add(DataPoints.pace(Duration.ZERO, distanceData.getEndDurationFromBoot()));
      } else if (distanceData.getValue().asDouble() == 0){
        logger.atWarning().log("Distance delta of zero meters encountered. Sending 0 as value for pace.");
        paceDataList.add(DataPoints.pace(Duration.ZERO, distanceData.getEndDurationFromBoot()));
      } else {
        // Only a point that yields a computed pace marks PACE as AVAILABLE.
        updateAvailabilityIfChanged(TrackerMetricAvailability.AVAILABLE);
        paceDataList.add(
                DataPoints.pace(
                        calculatePaceMillisPerKilometer(distanceData.getValue().asDouble(), elapsedTime),
                        distanceData.getEndDurationFromBoot()));
      }
    }
    dataProviderListener.onData(paceDataList.build());
  }

  @Override
  public void onEventTriggered(List<DataPoint> eventData, TrackerProfileEvent event, Duration elapsedTime) {}

  @Override
  public void onConfigurationUpdate(TrackerConfigurationUpdate configurationUpdate) {}

  @Override
  public Source source() {
    return Source.DERIVED;
  }

  @Override
  public synchronized void startTracking(TrackerConfiguration trackerConfiguration) {
    updateAvailabilityIfChanged(TrackerMetricAvailability.ACQUIRING);
    isTracking = true;
  }

  @Override
  public void warmUp() {}

  @Override
  public void stopWarmUp() {}

  @Override
  public void startPassiveTracking() {}

  @Override
  public synchronized void stopTracking() {
    // STOPPED is reported before tracking is switched off. Both steps run under this object's
    // lock, so onData cannot interleave between them.
    updateAvailabilityIfChanged(TrackerMetricAvailability.STOPPED);
    isTracking = false;
  }

  @Override
  public void pauseTracking() {
    // Does not support pause.
  }

  @Override
  public void resumeTracking() {
    // Does not support resume.
  }

  @Override
  public void stopPassiveTracking() {
    // Not supported in passive tracking.
  }

  @Override
  public void flushExercise() {
    // Flush not supported.
  }

  @Override
  public void flushPassive() {
    // Flush not supported.
  }

  @Override
  public boolean shouldBeFlushed() {
    return false;
  }

  @Override
  public void onAutoPauseEvent(boolean isPaused, Duration timestamp) {
    // Auto Pause/Resume not supported.
  }

  @Override
  public void onPassiveData(List<DataPoint> baseDataList) {
    // Not supported in passive tracking.
  }

  @Override
  public void onFlush(Set<DataType> data) {
    // Flush not supported.
  }

  @Override
  public void onPassiveFlush(Set<DataType> data) {
    // Not supported in passive tracking.
  }

  @Override
  public void onExerciseGoalAchieved(List<DataType> goalsAchieved, ExerciseGoal updatedExerciseGoal) {
    // Exercise goals not supported.
  }

  @Override
  public void onPassiveGoalAchieved(List<DataType> goalsAchieved, PassiveGoal updatedPassiveGoal) {
    // Passive goals not supported.
  }

  @Override
  public void setPassiveGoal(PassiveGoal passiveGoal) {
    // Passive Goals not supported.
  }

  @Override
  public void removePassiveGoal(PassiveGoal passiveGoal) {
    // Passive Goals not supported.
  }
}
