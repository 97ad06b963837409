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

import java.time.Duration;
import java.util.Collection;
import java.util.Optional;

import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/** Derives absolute elevation, elevation gain and elevation loss from location data. */
public final class ElevationDataProvider implements DerivedDataProvider {
  private final DataProviderListener dataProviderListener;
  private Optional<Double> previousAltitude = Optional.empty();
  private Optional<Duration> previousElapsedTime = Optional.empty();
  private TrackerMetricAvailability availability = TrackerMetricAvailability.UNKNOWN;
  private boolean isTracking = false;

  @Inject
  public ElevationDataProvider(DataProviderListener dataProviderListener) {
    this.dataProviderListener = dataProviderListener;
  }

  /**
   * Altitude is the third element of the location array, so an array of at least three values is
   * required; shorter ones yield empty and the point produces no elevation data.
   */
  private Optional<Double> getAltitude(DataPoint location) {
    double[] coordinatesArray = location.getValue().asDoubleArray();

    // Ensure location has latitude, longitude and altitude.
    if (coordinatesArray.length < 3) {
      return Optional.empty();
    }

    return Optional.of(coordinatesArray[2]);
  }

  /**
   * Collapses location-specific states to the generic states reported for the three elevation
   * types. Both acquired states count as AVAILABLE, and disabled, stopped and unavailable all
   * count as UNAVAILABLE.
   */
  private TrackerMetricAvailability getDataTypeAvailabilityFromLocationAvailability(TrackerMetricAvailability locationAvailability) {
    TrackerMetricAvailability dataTypeAvailability = TrackerMetricAvailability.UNKNOWN;
    switch (locationAvailability) {
      case LOCATION_ACQUIRED_TETHERED:
      case LOCATION_ACQUIRED_UNTETHERED:
        dataTypeAvailability = TrackerMetricAvailability.AVAILABLE;
        break;
      case ACQUIRING:
        dataTypeAvailability = TrackerMetricAvailability.ACQUIRING;
        break;
      case UNKNOWN:
        dataTypeAvailability = TrackerMetricAvailability.UNKNOWN;
        break;
      case LOCATION_DISABLED:
      case STOPPED:
      case UNAVAILABLE:
        dataTypeAvailability = TrackerMetricAvailability.UNAVAILABLE;
        break;
      // Any TrackerMetricAvailability value not listed above throws, so a new enum constant
      // reaching this method must be mapped here first.
      default:
        throw new AssertionError();
    }
    return dataTypeAvailability;
  }

  /**
   * Notifies only on a real change, and always for all three elevation types together, so their
   * availability cannot diverge.
   */
  private void updateAvailabilityIfChanged(TrackerMetricAvailability availabiltiy) {
    if (this.availability.equals(availabiltiy)) {
      return;
    }
    this.availability = availabiltiy;
    dataProviderListener.onAvailability(DataType.ABSOLUTE_ELEVATION, this.availability);
    dataProviderListener.onAvailability(DataType.ELEVATION_GAIN, this.availability);
    dataProviderListener.onAvailability(DataType.ELEVATION_LOSS, this.availability);
  }

  @Override
  public ImmutableSet<DataType> getBaseDataTypes() {
    return ImmutableSet.of(DataType.LOCATION);
  }

  @Override
  public ImmutableSet<DataType> getExerciseDataTypesSupported() {
    return ImmutableSet.of(DataType.ABSOLUTE_ELEVATION, DataType.ELEVATION_GAIN, DataType.ELEVATION_LOSS);
  }

  @Override
  public ImmutableSet<Platform> getPlatformsSupported() {
    return ImmutableSet.of(Platform.GENERAL);
  }

  @Override
  public void onAvailability(DataType baseDataType, TrackerMetricAvailability availability) {
    if (baseDataType.equals(DataType.LOCATION)) {
      updateAvailabilityIfChanged(getDataTypeAvailabilityFromLocationAvailability(availability));
    }
  }

  @Override
  public synchronized void onData(List<DataPoint> baseDataList) {
    // Data arriving before startTracking or after stopTracking is dropped and does not move the
    // altitude baseline.
    if (!isTracking) {
      return;
    }
    Builder<DataPoint> dataPoints = ImmutableList.builder();
    for (DataPoint locationData :
        baseDataList.stream()
            .filter(data -> data.getDataType().equals(DataType.LOCATION))
            .collect(ImmutableList.toImmutableList())) {
      // Any LOCATION point marks elevation AVAILABLE, even when it carries no altitude.
      updateAvailabilityIfChanged(TrackerMetricAvailability.AVAILABLE);
      Optional<Double> maybeAltitude = getAltitude(locationData);
      if (maybeAltitude.isPresent()) {
        // Absolute elevation is stamped at the location's start time, while gain and loss below
        // use end times.
        dataPoints.add(DataPoints.absoluteElevation(maybeAltitude.get(), locationData.getStartDurationFromBoot()));
        // The first altitude after start only seeds the baseline, so it can emit absolute
        // elevation but never gain or loss.
        if (!previousAltitude.isPresent()) {
          previousElapsedTime = Optional.of(locationData.getEndDurationFromBoot());
          previousAltitude = maybeAltitude;
          continue;
        }
        // Gain and loss cover the span from the previous point's end to this point's end. For
        // example, 120.0 m after 100.0 m gives a gain of 20.0; 95.0 m after 100.0 m gives a loss
        // of 5.0. An unchanged altitude emits neither.
        double altChange = maybeAltitude.get() - previousAltitude.get();
        if (altChange > 0) {
          dataPoints.add(
              DataPoints.elevationGain(altChange, previousElapsedTime.get(), locationData.getEndDurationFromBoot()));
        }
        if (altChange < 0) {
          dataPoints.add(
              DataPoints.elevationLoss(-altChange, previousElapsedTime.get(), locationData.getEndDurationFromBoot()));
        }
        previousElapsedTime = Optional.of(locationData.getEndDurationFromBoot());
        previousAltitude = maybeAltitude;
      }
    }
    // The listener is called even when the batch built no points, with an empty list.
    dataProviderListener.onData(dataPoints.build());
  }

  @Override
  public void onEventTriggered(List<DataPoint> eventData, TrackerProfileEvent event, Duration elapsedTime) {}

  @Override
  public void onConfigurationUpdate(TrackerConfigurationUpdate configurationUpdate) {
    // Does not support configuration updates.
  }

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
  public void startPassiveTracking() {
    // Not supported in passive tracking.
  }

  /**
   * Clearing the baseline keeps the next session from reporting gain or loss against the last
   * altitude of this one.
   */
  @Override
  public synchronized void stopTracking() {
    isTracking = false;
    previousAltitude = Optional.empty();
    previousElapsedTime = Optional.empty();
    updateAvailabilityIfChanged(TrackerMetricAvailability.STOPPED);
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
