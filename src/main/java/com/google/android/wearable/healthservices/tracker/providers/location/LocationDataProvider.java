/*
 * Turns GPS fixes from the platform LocationManager into location data points and availability
 * changes for a DataProviderListener. Exercise tracking and warm-up register this same object as
 * the listener. Two flags, isActivelyTracking and isWarmingUp, decide whether a stop call may
 * remove that registration, so updates are removed only when the second of the two modes ends.
 * Availability goes out through updateAvailabilityIfChanged, which forwards only real transitions.
 * Pause, resume, flush, configuration updates and every passive call do nothing.
 */
package com.google.android.wearable.healthservices.tracker.providers.location;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import androidx.health.services.client.data.DataPoints;
import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.LocationAccuracy;
import androidx.health.services.client.data.PassiveGoal;

import com.google.android.wearable.healthservices.common.availability.TrackerMetricAvailability;
import com.google.android.wearable.healthservices.tracker.configuration.TrackerConfiguration;
import com.google.android.wearable.healthservices.tracker.configuration.TrackerConfigurationUpdate;
import com.google.android.wearable.healthservices.tracker.providers.DataProvider;
import com.google.android.wearable.healthservices.tracker.providers.DataProviderListener;
import com.google.android.wearable.healthservices.tracker.providers.Platform;
import com.google.android.wearable.healthservices.tracker.providers.Source;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.flogger.GoogleLogger;

import java.time.Duration;

/**
 * A {@link DataProvider} that handles tracking {@link DataType#LOCATION}s using the standard {@link
 * LocationManager} APIs.
 */
public final class LocationDataProvider implements DataProvider, LocationListener {

  private static final GoogleLogger logger =
      GoogleLogger.forInjectedClassName(
          "com/google/android/wearable/healthservices/tracker/providers/location/LocationDataProvider");
  /**
   * Minimum interval passed to requestLocationUpdates: 1 second becomes 1000 ms, and the distance
   * filter is 0, so only time throttles updates.
   */
  private static final Duration MIN_TIME_BETWEEN_UPDATES = Duration.ofSeconds(1);

  private final LocationManager locationManager;
  private final DataProviderListener dataProviderListener;
  /**
   * True while a warm-up is running; stopTracking reads it to leave updates registered for the
   * warm-up.
   */
  private boolean isWarmingUp = false;
  /**
   * True between startTracking and stopTracking; stopWarmUp reads it to keep updates running for
   * the exercise.
   */
  private boolean isActivelyTracking = false;
  /**
   * Last availability sent to the listener; it starts as UNKNOWN, so the first non-UNKNOWN state
   * is forwarded.
   */
  private TrackerMetricAvailability availability = TrackerMetricAvailability.UNKNOWN;

  public LocationDataProvider(
      DataProviderListener dataProviderListener, LocationManager locationManager) {
    this.dataProviderListener = dataProviderListener;
    this.locationManager = locationManager;
  }

  /**
   * Checks if the {@link TrackerMetricAvailability} has changed before forwarding this update to
   * listeners.
   */
  private synchronized void updateAvailabilityIfChanged(TrackerMetricAvailability availability) {
    // Repeated states, such as ACQUIRING from both warm-up and tracking, are dropped so the
    // listener sees each transition once.
    if (this.availability.equals(availability)) {
      return;
    }
    this.availability = availability;
    dataProviderListener.onAvailability(DataType.LOCATION, availability);
  }

  /** Internal helper. Starts tracking location. */
  private void startTrackingImpl() {
    // ACQUIRING is reported before registering, so the listener learns of the attempt before any
    // fix arrives.
    updateAvailabilityIfChanged(TrackerMetricAvailability.ACQUIRING);
    locationManager.requestLocationUpdates(
        LocationManager.GPS_PROVIDER, MIN_TIME_BETWEEN_UPDATES.toMillis(), 0f, this, Looper.getMainLooper());
  }

  @Override
  public Source source() {
    return Source.LOCATION_MANAGER;
  }

  @Override
  public ImmutableSet<Platform> getPlatformsSupported() {
    return ImmutableSet.of(Platform.GENERAL);
  }

  @Override
  public ImmutableSet<DataType> getExerciseDataTypesSupported() {
    return ImmutableSet.of(DataType.LOCATION);
  }

  @Override
  public boolean shouldBeFlushed() {
    return false;
  }

  @Override
  public void startTracking(TrackerConfiguration trackerConfiguration) {

    isActivelyTracking = true;
    // Called even if warm-up already registered this listener; the request is made again with the
    // same parameters.
    startTrackingImpl();
  }

  @Override
  public void stopTracking() {

    if (!isActivelyTracking) {
      return;
    }
    isActivelyTracking = false;

    // A warm-up still needs fixes, so updates stay registered; stopWarmUp removes them later
    // because isActivelyTracking is now false.
    if (isWarmingUp) {
      return;
    }
    locationManager.removeUpdates(this);
    updateAvailabilityIfChanged(TrackerMetricAvailability.STOPPED);
  }

  @Override
  public void pauseTracking() {
    // Intentionally blank.
  }

  @Override
  public void resumeTracking() {
    // Intentionally blank.
  }

  @Override
  public void flushExercise() {
    // Does nothing.
  }

  @Override
  public void onConfigurationUpdate(TrackerConfigurationUpdate config) {
    // ignore
  }

  // Called by Android.
  @Override
  public void onLocationChanged(Location location) {
    logger.atInfo().log("onLocationChanged: %s", location);

    // Any received fix means location is available; after the first, this call does nothing until
    // the state changes.
    updateAvailabilityIfChanged(TrackerMetricAvailability.LOCATION_ACQUIRED_UNTETHERED);
    double latitude = location.getLatitude();
    double longitude = location.getLongitude();
    // Double.MAX_VALUE stands in for values the fix does not carry.
    double altitude =
        location.hasAltitude() ? location.getAltitude() : Double.MAX_VALUE;
    double heading =
        location.hasBearing() ? location.getBearing() : Double.MAX_VALUE;
    // Time since boot taken from the fix, not wall-clock time.
    Duration timestamp = Duration.ofNanos(location.getElapsedRealtimeNanos());
    // Horizontal accuracy first, then vertical, both in meters.
    LocationAccuracy accuracy =
        new LocationAccuracy(
            location.getAccuracy(), /* verticalAccuracyMeters= */ location.getVerticalAccuracyMeters());
    dataProviderListener.onData(
        ImmutableList.of(
            DataPoints.location(latitude, longitude, altitude, heading, timestamp, accuracy)));
  }

  // Called by Android.
  @SuppressWarnings("unused")
  @Override
  public void onProviderDisabled(String provider) {
    logger.atInfo().log("provider disabled");
    updateAvailabilityIfChanged(TrackerMetricAvailability.LOCATION_DISABLED);
  }

  // Called by Android.
  @SuppressWarnings("unused")
  @Override
  public void onProviderEnabled(String provider) {
    logger.atInfo().log("provider enabled");
    updateAvailabilityIfChanged(TrackerMetricAvailability.ACQUIRING);
  }

  @Override
  public void startPassiveTracking() {
    // Intentionally blank. Not supported.
  }

  @Override
  public void stopPassiveTracking() {
    // Intentionally blank. Not supported.
  }

  @Override
  public void setPassiveGoal(PassiveGoal passiveGoal) {
    // Intentionally blank. Not supported.
  }

  @Override
  public void removePassiveGoal(PassiveGoal passiveGoal) {
    // Intentionally blank. Not supported.
  }

  @Override
  public void flushPassive() {
    // Intentionally blank. Not supported.
  }

  @Override
  public void warmUp() {
    // Tracking already holds the registration, so only the flag is set; for example,
    // startTracking, then warmUp, then stopTracking leaves GPS running until stopWarmUp.
    if (isActivelyTracking) {
      isWarmingUp = true;
      return;
    }
    startTrackingImpl();
    isWarmingUp = true;
  }

  @Override
  public void stopWarmUp() {
    // The exercise still needs fixes, so only the warm-up flag is cleared and updates stay
    // registered.
    if (isActivelyTracking) {
      isWarmingUp = false;
      return;
    }
    // Removes updates only if a warm-up was actually running.
    if (isWarmingUp) {
      isWarmingUp = false;
      locationManager.removeUpdates(this);
      updateAvailabilityIfChanged(TrackerMetricAvailability.STOPPED);
    }
  }
}
