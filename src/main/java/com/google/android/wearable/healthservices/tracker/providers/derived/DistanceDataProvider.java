/*
 * Converts a stream of location fixes into distance increments during exercise tracking. onData
 * keeps the last fix and its end time. For each later LOCATION point it emits a DISTANCE data
 * point holding the earth-surface distance from the previous fix, spanning from the previous end
 * time to the current one. DISTANCE availability is set to ACQUIRING on startTracking, mapped from
 * LOCATION availability, forced to AVAILABLE on each fix and set to STOPPED on stopTracking; the
 * listener is told only when the value changes. Data arriving outside a startTracking–stopTracking
 * window is dropped.
 */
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
import com.google.common.geometry.S2LatLng;

import java.time.Duration;
import java.util.Collection;
import java.util.Optional;

import java.util.List;
import java.util.Set;


/** Derived provider responsible for calculating distance from location data points. */
public final class DistanceDataProvider implements DerivedDataProvider {
  private final DataProviderListener dataProviderListener;
  /**
   * Empty until the first fix after startTracking. stopTracking clears both fields, so a new
   * session never measures from the previous session's final fix.
   */
  private Optional<S2LatLng> previousLocation = Optional.empty();
  private Optional<Duration> previousElapsedTime = Optional.empty();
  /**
   * The last availability reported to the listener; new values are compared against it so repeated
   * states are not re-sent.
   */
  private TrackerMetricAvailability availability = TrackerMetricAvailability.UNKNOWN;
  private boolean isTracking = false;

  /** Returns distance between two coordinates in meters. */
  private static double distanceDeltaMeters(S2LatLng previousLocation, S2LatLng currentLocation) {
    // Uses the S2 great-circle distance over a spherical earth, so differences in altitude add
    // nothing.
    return previousLocation.getEarthDistance(currentLocation);
  }

  /** Converts the location {@link TrackerMetricAvailability} to {@link TrackerMetricAvailability}. */
  private TrackerMetricAvailability getDataTypeAvailabilityFromLocationAvailability(
      TrackerMetricAvailability locationAvailability) {
    // Several location states collapse into one metric state: disabled, stopped and unavailable
    // all become UNAVAILABLE, while tethered and untethered fixes both become AVAILABLE.
    switch (locationAvailability) {
      case UNKNOWN:
        return TrackerMetricAvailability.UNKNOWN;
      case ACQUIRING:
        return TrackerMetricAvailability.ACQUIRING;
      case LOCATION_DISABLED:
      case STOPPED:
      case UNAVAILABLE:
        return TrackerMetricAvailability.UNAVAILABLE;
      case LOCATION_ACQUIRED_TETHERED:
      case LOCATION_ACQUIRED_UNTETHERED:
        return TrackerMetricAvailability.AVAILABLE;
      default:
        // Reached only for an enum value not listed in the cases above.
        throw new AssertionError();
    }
  }

  private static S2LatLng toS2LatLng(DataPoint dataPoint) {
    // Element 0 is read as latitude and element 1 as longitude, both in degrees. An array shorter
    // than two throws ArrayIndexOutOfBoundsException.
    double[] latLng = dataPoint.getValue().asDoubleArray();
    return S2LatLng.fromDegrees(latLng[0], latLng[1]);
  }

  /**
   * Notify the platform if the provider's availability has changed.
   *
   * @param availability The new availability to set.
   */
  private void updateAvailabilityIfChanged(TrackerMetricAvailability availability) {
    // Comparing with equals means a repeated state, for example two ACQUIRING updates in a row,
    // produces only one listener call.
    if (!this.availability.equals(availability)) {
      this.availability = availability;
      dataProviderListener.onAvailability(DataType.DISTANCE, availability);
    }
  }

  @Override
  public ImmutableSet<DataType> getBaseDataTypes() {
    return ImmutableSet.of(DataType.LOCATION);
  }

  @Override
  public ImmutableSet<DataType> getExerciseDataTypesSupported() {
    return ImmutableSet.of(DataType.DISTANCE);
  }

  @Override
  public ImmutableSet<Platform> getPlatformsSupported() {
    return ImmutableSet.of(Platform.GENERAL);
  }

  @Override
  public void onAvailability(
      DataType dataType, TrackerMetricAvailability trackerMetricAvailability) {
    // Availability of other data types is ignored; only LOCATION affects DISTANCE.
    if (dataType.equals(DataType.LOCATION)) {
      updateAvailabilityIfChanged(
          getDataTypeAvailabilityFromLocationAvailability(trackerMetricAvailability));
    }
  }

  @Override
  public synchronized void onData(List<DataPoint> dataPoints) {
    if (!isTracking) {
      return;
    }
    ImmutableList.Builder<DataPoint> distanceDataPoints = ImmutableList.builder();
    // Points of any type other than LOCATION are filtered out before the loop, so a mixed batch
    // contributes only its fixes.
    for (DataPoint dataPoint :
        dataPoints.stream()
            .filter(dp -> dp.getDataType().equals(DataType.LOCATION))
            .collect(ImmutableList.toImmutableList())) {
      // Any fix marks distance AVAILABLE, even a first fix that only seeds the previous location
      // and produces no output.
      updateAvailabilityIfChanged(TrackerMetricAvailability.AVAILABLE);
      S2LatLng currentLocation = toS2LatLng(dataPoint);
      // The first fix has no predecessor, so it only records the start point and time. For
      // example, fixes ending at 10s, 15s and 22s produce two distance points, covering 10–15s and
      // 15–22s.
      if (!previousLocation.isPresent()) {
        previousElapsedTime = Optional.of(dataPoint.getEndDurationFromBoot());
        previousLocation = Optional.of(currentLocation);
      } else {
        distanceDataPoints.add(
            DataPoints.distance(
                DistanceDataProvider.distanceDeltaMeters(
                    previousLocation.orElse(currentLocation), currentLocation),
                previousElapsedTime.get(),
                dataPoint.getEndDurationFromBoot()));
        // Each fix becomes the start of the next segment, so consecutive outputs cover time
        // without gaps or overlaps.
        previousElapsedTime = Optional.of(dataPoint.getEndDurationFromBoot());
        previousLocation = Optional.of(currentLocation);
      }
    }
    // The listener is called even with an empty list, for example for a batch holding only a first
    // fix or no locations.
    dataProviderListener.onData(distanceDataPoints.build());
  }

  @Override
  public Source source() {
    return Source.DERIVED;
  }

  /**
   * Only the listener is injected; all tracking state starts empty, not tracking, with
   * availability UNKNOWN.
   */
  public DistanceDataProvider(DataProviderListener dataProviderListener) {
    this.dataProviderListener = dataProviderListener;
  }

  @Override
  public void flushPassive() {}

  @Override
  public synchronized void startTracking(TrackerConfiguration trackerConfiguration) {
    // Reports ACQUIRING, which holds until the first fix arrives or the location availability
    // changes.
    updateAvailabilityIfChanged(TrackerMetricAvailability.ACQUIRING);
    isTracking = true;
  }

  @Override
  public boolean shouldBeFlushed() {
    return false;
  }

  @Override
  public synchronized void stopTracking() {
    this.isTracking = false;
    // Clearing the previous fix means the first fix after a restart seeds a new segment instead of
    // measuring a jump from the old position.
    previousLocation = Optional.empty();
    previousElapsedTime = Optional.empty();
    // The STOPPED state is sent as-is, without going through the location mapping.
    updateAvailabilityIfChanged(TrackerMetricAvailability.STOPPED);
  }

  @Override
  public void pauseTracking() {}

  @Override
  public void resumeTracking() {}

  @Override
  public void startPassiveTracking() {}

  @Override
  public void stopPassiveTracking() {}

  @Override
  public void onConfigurationUpdate(TrackerConfigurationUpdate update) {}

  @Override
  public void warmUp() {}

  @Override
  public void onEventTriggered(
      List<DataPoint> dataPoints, TrackerProfileEvent event, Duration elapsedTime) {}

  @Override
  public void flushExercise() {}

  @Override
  public void onPassiveData(List<DataPoint> passiveDataPoints) {}

  @Override
  public void setPassiveGoal(PassiveGoal passiveGoal) {}

  @Override
  public void removePassiveGoal(PassiveGoal passiveGoal) {}

  @Override
  public void stopWarmUp() {}

  @Override
  public void onAutoPauseEvent(boolean paused, Duration timestamp) {
    // No op.
  }

  @Override
  public void onExerciseGoalAchieved(List dataPoints, ExerciseGoal exerciseGoal) {}

  @Override
  public void onPassiveGoalAchieved(List dataPoints, PassiveGoal passiveGoal) {}

  @Override
  public void onFlush(Set flushes) {}

  @Override
  public void onPassiveFlush(Set flushes) {}
}
