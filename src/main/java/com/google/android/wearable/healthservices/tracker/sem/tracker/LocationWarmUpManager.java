/*
 * Requests GPS updates from the platform LocationManager, tracks an availability value for
 * LOCATION, and forwards fixes and availability to the context's listeners only while emission is
 * on. start registers this object as listener and moves availability to ACQUIRING. Provider
 * callbacks and fixes then move it to LOCATION_DISABLED, ACQUIRING or
 * LOCATION_ACQUIRED_UNTETHERED. stop unregisters, reports STOPPED and resets to UNKNOWN.
 * handoffAfterDelay turns emission off at once and schedules stop on a single-thread executor; a
 * later start or handoff cancels that pending stop. Availability is recorded even while silent, so
 * enableDataEmission can report the latest value immediately.
 */
package com.google.android.wearable.healthservices.tracker.sem.tracker;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import androidx.health.services.client.data.DataPoints;
import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.LocationAccuracy;

import com.google.android.wearable.healthservices.common.availability.TrackerMetricAvailability;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;

import java.time.Duration;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Allows location data to be provided before the GPS can lock in on a signal.
 *
 * <p>The {@link LocationWarmUpManager} is initiated before GPS commences. As soon as an estimated
 * location is available {@link DataType#LOCATION} status of {@link
 * TrackerMetricAvailability#LOCATION_ACQUIRED_UNTETHERED} are provided.
 */
public class LocationWarmUpManager implements LocationListener {
  private static final GoogleLogger logger = GoogleLogger.forEnclosingClass();
  private final LocationManager locationManager;
  /**
   * Single-thread scheduler whose only job here is running the delayed stop queued by
   * handoffAfterDelay.
   */
  private final ScheduledExecutorService executorService = Executors.newSingleThreadScheduledExecutor();

  /**
   * Passed to requestLocationUpdates as 1000 ms; the distance argument there is 0, so movement is
   * not required for an update.
   */
  private static final Duration MIN_TIME_BETWEEN_UPDATES = Duration.ofSeconds(1);

  private final Context context;
  /**
   * Last known availability; stop resets it to UNKNOWN so the ACQUIRING set by the next start
   * counts as a change and is emitted.
   */
  private TrackerMetricAvailability availability = TrackerMetricAvailability.UNKNOWN;
  /**
   * True between start and stop; while set, a repeat start only updates the emission flag and does
   * not register a second request.
   */
  private boolean requestActive = false;
  private boolean shouldEmitData = false;
  /**
   * Handle of the scheduled stop, or null when none is queued.
   */
  private ScheduledFuture<?> pendingStop = null;

  public LocationWarmUpManager(Context context) {
    this.context = context;
    this.locationManager = context.getAndroidContext().getSystemService(LocationManager.class);
  }

  // Emits data the first time or when availability changes.
  private void updateAvailabilityIfChanged(TrackerMetricAvailability newAvailability) {
    // Equal values are dropped, e.g. onProviderEnabled right after start stays at ACQUIRING and
    // sends nothing; a new value is stored even when emission is off.
    if (!availability.equals(newAvailability)) {
      availability = newAvailability;
      if (shouldEmitData) {
        context.getAvailabilityManager().onAvailability(DataType.LOCATION, availability);
      }
    }
  }

  public void enableDataEmission() {
    // Sent even when availability has not changed, e.g. UNKNOWN if start was never called.
    shouldEmitData = true;

    // Immediately provide the current availability.
    context.getAvailabilityManager().onAvailability(DataType.LOCATION, availability);
  }

  public void handoffAfterDelay(Duration delay) {
    // The GPS request stays registered until the scheduled stop runs, so with a 5 s delay fixes
    // keep updating availability for 5 s but are not forwarded.
    shouldEmitData = false;
    // Only the latest delay counts; an earlier queued stop is cancelled without interrupting it if
    // already running.
    cancelPendingStop();
    pendingStop = executorService.schedule(
        () -> stop(),
        delay.toMillis(),
        TimeUnit.MILLISECONDS
    );
  }

  @Override
  public void onLocationChanged(Location location) {
    logger.atFine().log("onLocationChanged: %s", location);
    // Runs before the emission check so availability stays current while silent.
    updateAvailabilityIfChanged(TrackerMetricAvailability.LOCATION_ACQUIRED_UNTETHERED);
    if (shouldEmitData) {
      // Missing altitude or bearing is sent as Double.MAX_VALUE, the timestamp is the fix's
      // elapsed-realtime time, and the status comes from the tracker state.
      context
          .getDataListener()
          .onDataWithStatus(
              ImmutableList.of(
                  DataPoints.location(
                      location.getLatitude(),
                      location.getLongitude(),
                      location.hasAltitude() ? location.getAltitude() : Double.MAX_VALUE,
                      location.hasBearing() ? location.getBearing() : Double.MAX_VALUE,
                      // This needs to be the time associated with the location.
                      Duration.ofNanos(location.getElapsedRealtimeNanos()),
                      new LocationAccuracy(
                          location.getAccuracy(), location.getVerticalAccuracyMeters()))),
              ParserContext.translateStatus(context.getTrackerState()));
    }
  }

  @Override
  public void onProviderDisabled(String provider) {
    logger.atFine().log("provider disabled");
    updateAvailabilityIfChanged(
        TrackerMetricAvailability.LOCATION_DISABLED);
  }

  @Override
  public void onProviderEnabled(String provider) {
    logger.atFine().log("provider enabled");
    updateAvailabilityIfChanged(TrackerMetricAvailability.ACQUIRING);
  }

  private void cancelPendingStop() {
    if (pendingStop != null) {
      pendingStop.cancel(false);
      pendingStop = null;
    }
  }

  /** Start listening for location updates. */
  public void start(boolean shouldEmitData) {
    // A start during the handoff delay cancels the queued stop, so the existing request carries
    // on.
    cancelPendingStop();
    // Set before the early return, so a repeat start can switch emission on or off.
    this.shouldEmitData = shouldEmitData;

    if (requestActive) {
      logger.atInfo().log("Already preparing location, skipping");
      return;
    }

    requestActive = true;
    updateAvailabilityIfChanged(TrackerMetricAvailability.ACQUIRING);
    // Callbacks run on the main looper; removeUpdates(this) in stop matches this registration.
    locationManager.requestLocationUpdates(
        LocationManager.GPS_PROVIDER,
        MIN_TIME_BETWEEN_UPDATES.toMillis(),
        0,
        this,
        Looper.getMainLooper());
  }

  /**
   * Stops requesting location updates and resets values so the next call to {@link #start} begins
   * from an unknown availability.
   */
  public void stop() {
    logger.atFine().log("stop()");
    locationManager.removeUpdates(this);

    // Reported only if emission is still on; after handoffAfterDelay it is already off, so STOPPED
    // is not sent then.
    updateAvailabilityIfChanged(
        TrackerMetricAvailability.STOPPED);

    requestActive = false;
    shouldEmitData = false;
    // Assigned directly after reporting so the reset itself emits nothing.
    availability = TrackerMetricAvailability.UNKNOWN;
  }
}
