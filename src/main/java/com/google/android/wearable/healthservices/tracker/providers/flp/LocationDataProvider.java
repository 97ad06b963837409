/*
 * Turns fused-location callbacks into LOCATION data points and keeps a location availability state
 * that it reports to a DataProviderListener. startTracking maps a sampling frequency to a sampling
 * interval and batching wait, checks the GPS provider and registers locationCallback. Each
 * accepted batch stamps lastLocationUpdateTime and reschedules a 15-second check on the executor,
 * which moves availability back to ACQUIRING if no newer fix arrived. Availability is sent only
 * when it differs from the stored value, under the instance lock. stopTracking cancels the check,
 * unregisters the callback and clears the frequency so that a later start registers again.
 */
package com.google.android.wearable.healthservices.tracker.providers.flp;

import android.location.LocationManager;
import android.os.Looper;

import androidx.health.services.client.data.DataPoint;
import androidx.health.services.client.data.DataPoints;
import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.LocationAccuracy;
import androidx.health.services.client.data.LocationAvailability;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.wearable.healthservices.tracker.configuration.TrackerConfiguration;
import com.google.android.wearable.healthservices.tracker.configuration.TrackerConfiguration$Builder;
import com.google.android.wearable.healthservices.tracker.configuration.TrackerConfigurationUpdate;
import com.google.android.wearable.healthservices.tracker.providers.DataProvider;
import com.google.android.wearable.healthservices.tracker.providers.DataProviderListener;
import com.google.android.wearable.healthservices.tracker.providers.Platform;
import com.google.android.wearable.healthservices.tracker.providers.SamplingFrequency;
import com.google.android.wearable.healthservices.tracker.providers.Source;
import com.google.common.collect.AndroidAccessToCollectors;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.ListenableScheduledFuture;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import java.time.Duration;
import java.time.Instant;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

import unnamed.aaf;
import unnamed.aah;
import unnamed.adf;
import unnamed.ga;
import unnamed.xm;
import unnamed.xw;

/** An implementation of {@link DataProvider} for Fused Location Provider data. */
public final class LocationDataProvider implements DataProvider {

  /**
   * Fixes whose reported accuracy radius is above this many meters are dropped; a fix with
   * accuracy 40.0 passes, one with 40.5 does not.
   */
  static final int MIN_LOCATION_ACCURACY_METERS = 40;
  static final GoogleLogger logger = GoogleLogger.forEnclosingClass();

  /**
   * Gap after the newest accepted fix beyond which checkLocationLost reports ACQUIRING again.
   */
  private static final Duration NO_LOCATION_UPDATE_TIMEOUT = Duration.ofSeconds(15);

  final DataProviderListener dataProviderListener;
  private final ListeningScheduledExecutorService executorService;
  private final xm fusedLocationClient;
  private final LocationManager locationManager;
  private final PhoneConnectionMonitor phoneConnectionMonitor;
  private final adf clock;
  /**
   * Empty means not tracking; startTracking uses it to skip a repeat start at the same frequency,
   * and warmUp uses it to choose its branch.
   */
  private Optional<SamplingFrequency> samplingFrequency = Optional.empty();
  /**
   * The pending checkLocationLost run; it is replaced on every accepted batch and cancelled by
   * stopTracking.
   */
  private Optional<ListenableScheduledFuture<?>> timeoutFuture = Optional.empty();
  /**
   * Clock time of the newest accepted fix; it is empty before the first fix and after
   * stopTracking, and while empty checkLocationLost does nothing.
   */
  private Optional<Instant> lastLocationUpdateTime = Optional.empty();
  /**
   * Last value sent through onAvailability; it starts as UNKNOWN, so any other first state gets
   * reported.
   */
  private LocationAvailability availability = LocationAvailability.UNKNOWN;
  /** A callback for taking action upon receiving an update from fused location provider. */
  private final xw locationCallback =
      new xw() {
        @Override
        public void onLocationResult(LocationResult result) {
          logger.atInfo().log("onLocationResult: %s", result);
          // Keeps only fixes within the accuracy limit and turns each into a LOCATION data point;
          // a missing altitude or bearing is passed as Double.MAX_VALUE, and the elapsed-realtime
          // nanoseconds become a Duration.
          ImmutableList<DataPoint> data =
              result.b.stream()
                  .filter(location -> location.getAccuracy() <= MIN_LOCATION_ACCURACY_METERS)
                  .map(
                      location ->
                          DataPoints.location(
                              location.getLatitude(),
                              location.getLongitude(),
                              location.hasAltitude() ? location.getAltitude() : Double.MAX_VALUE,
                              location.hasBearing() ? location.getBearing() : Double.MAX_VALUE,
                              Duration.ofNanos(location.getElapsedRealtimeNanos()),
                              new LocationAccuracy(location.getAccuracy())))
                  .collect(AndroidAccessToCollectors.toImmutableList());
          // A batch in which every fix was filtered out neither refreshes the timeout nor reaches
          // the listener, so a run of inaccurate fixes lets the 15-second check fire and report
          // ACQUIRING.
          if (!data.isEmpty()) {
            updateLastLocationTime();
            dataProviderListener.onData(data);
          }
        }
      };

  public LocationDataProvider(
      DataProviderListener dataProviderListener,
      ListeningScheduledExecutorService executorService,
      xm fusedLocationClient,
      LocationManager locationManager,
      PhoneConnectionMonitor phoneConnectionMonitor,
      adf clock) {
    this.dataProviderListener = dataProviderListener;
    this.executorService = executorService;
    this.fusedLocationClient = fusedLocationClient;
    this.locationManager = locationManager;
    this.phoneConnectionMonitor = phoneConnectionMonitor;
    this.clock = clock;
  }

  /**
   * Maximum batching wait: 5 s at FASTEST and 1 min at LOW_POWER; any other frequency throws
   * AssertionError.
   */
  private static Duration batchingRateFrom(SamplingFrequency samplingFrequency) {
    switch (samplingFrequency) {
      case FASTEST:
        return Duration.ofSeconds(5);
      case LOW_POWER:
        return Duration.ofMinutes(1);
      default:
        throw new AssertionError();
    }
  }

  /**
   * Runs on the executor 15 seconds after the latest accepted batch. With the clock at 20,000 ms
   * and the last fix at 4,000 ms, the 16 s gap is over the limit and availability becomes
   * ACQUIRING; a gap of exactly 15 s is not over it.
   */
  private synchronized void checkLocationLost() {
    if (lastLocationUpdateTime.isPresent()
        && Duration.between(lastLocationUpdateTime.get(), Instant.ofEpochMilli(clock.a()))
                .compareTo(NO_LOCATION_UPDATE_TIMEOUT)
            > 0) {
      updateAvailabilityIfChanged(LocationAvailability.ACQUIRING);
    }
  }

  /**
   * Sampling interval: 1 s at FASTEST and 10 s at LOW_POWER; any other frequency throws
   * AssertionError.
   */
  private static Duration samplingRateFrom(SamplingFrequency samplingFrequency) {
    switch (samplingFrequency) {
      case FASTEST:
        return Duration.ofSeconds(1);
      case LOW_POWER:
        return Duration.ofSeconds(10);
      default:
        throw new AssertionError();
    }
  }

  /**
   * Called from the location callback, the executor and the task lambdas; synchronized keeps the
   * compare, the store and the notification together, and repeated identical states during a
   * steady stream produce one callback.
   */
  private synchronized void updateAvailabilityIfChanged(LocationAvailability newAvailability) {
    if (!availability.equals(newAvailability)) {
      availability = newAvailability;
      dataProviderListener.onAvailability(DataType.LOCATION, newAvailability);
    }
  }

  /**
   * Cancelling the old future without interrupting it and then scheduling a new one leaves one
   * pending check, timed from the newest fix. The tethered or untethered state is read from the
   * phone monitor at the moment of each accepted batch.
   */
  synchronized void updateLastLocationTime() {
    lastLocationUpdateTime = Optional.of(Instant.ofEpochMilli(clock.a()));
    timeoutFuture.ifPresent(future -> future.cancel(false));
    timeoutFuture =
        Optional.of(
            executorService.schedule(
                this::checkLocationLost,
                NO_LOCATION_UPDATE_TIMEOUT.toMillis(),
                TimeUnit.MILLISECONDS));
    updateAvailabilityIfChanged(
        phoneConnectionMonitor.isConnected()
            ? LocationAvailability.ACQUIRED_TETHERED
            : LocationAvailability.ACQUIRED_UNTETHERED);
  }

  /**
   * Re-sends the stored state even when it is unchanged; warmUp uses this when tracking is already
   * at FASTEST.
   */
  private synchronized void updateWithCurrentAvailability() {
    dataProviderListener.onAvailability(DataType.LOCATION, availability);
  }

  @Override
  public ImmutableSet<DataType> getDataTypesSupported() {
    return ImmutableSet.of(DataType.LOCATION);
  }

  @Override
  public ImmutableSet<Platform> getPlatformsSupported() {
    return ImmutableSet.of(Platform.GENERAL);
  }

  @Override
  public void onConfigurationUpdate(TrackerConfigurationUpdate configurationUpdate) {}

  @Override
  public Source source() {
    return Source.FUSED_LOCATION_PROVIDER;
  }

  /**
   * A repeat call with the same frequency returns before touching anything.
   */
  @Override
  public void startTracking(TrackerConfiguration configuration) {
    SamplingFrequency newFrequency =
        SamplingFrequency.fromOrdinal(configuration.getSamplingFrequencyId());
    if (samplingFrequency.isPresent() && samplingFrequency.get().equals(newFrequency)) {
      return;
    }

    // The frequency is recorded before the GPS check, so when GPS is off a later call with the
    // same frequency returns early and does not check again.
    samplingFrequency = Optional.of(newFrequency);

    // Started before the GPS check, so the monitor also runs in the NO_GPS case until stopTracking
    // stops it.
    phoneConnectionMonitor.start();
    // The request takes its values from samplingRateFrom and batchingRateFrom; at FASTEST these
    // are 1000 ms and 5000 ms.
    LocationRequest req = LocationRequest.b();
    req.c(samplingRateFrom(samplingFrequency.get()).toMillis());
    long batchingRateMillis = batchingRateFrom(samplingFrequency.get()).toMillis();
    ga.D(batchingRateMillis >= 0, "illegal max wait time: %d", batchingRateMillis);
    req.h = batchingRateMillis;
    req.d(100);
    // With the GPS provider disabled, availability becomes NO_GPS and no callback is registered.
    if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
      updateAvailabilityIfChanged(LocationAvailability.NO_GPS);
      return;
    }
    aah task =
        fusedLocationClient.h(req, locationCallback, Looper.getMainLooper());
    // The first lambda receives an exception, logs it and reports UNAVAILABLE; the second reports
    // ACQUIRING, which holds until the first accepted batch moves it to an ACQUIRED state.
    task.g(
        e -> {
          logger.atWarning().withCause(e).log("Location update request failed.");
          updateAvailabilityIfChanged(LocationAvailability.UNAVAILABLE);
        });
    task.h((aaf<Void>) v -> {
      logger.atInfo().log("Location update request succeeded.");
      updateAvailabilityIfChanged(LocationAvailability.ACQUIRING);
    });
  }

  @Override
  public void pauseTracking() {}

  @Override
  public void resumeTracking() {}

  /**
   * Brings tracking to FASTEST: it starts tracking when idle, restarts it from LOW_POWER
   * (stopTracking clears samplingFrequency first so startTracking does not return early), and
   * otherwise re-sends the current availability.
   */
  @Override
  public void warmUp() {
    TrackerConfiguration$Builder builder = TrackerConfiguration.newBuilder();
    builder.setSamplingFrequencyId(SamplingFrequency.FASTEST.ordinal());
    TrackerConfiguration config = builder.build();
    if (!samplingFrequency.isPresent()) {
      startTracking(config);
    } else if (samplingFrequency.get() == SamplingFrequency.LOW_POWER) {
      stopTracking();
      startTracking(config);
    } else {
      updateWithCurrentAvailability();
    }
  }

  @Override
  public void stopTracking() {
    phoneConnectionMonitor.stop();
    // Clearing the state under the lock means a check that is already queued finds
    // lastLocationUpdateTime empty and does nothing.
    synchronized (this) {
      timeoutFuture.ifPresent(future -> future.cancel(false));
      timeoutFuture = Optional.empty();
      lastLocationUpdateTime = Optional.empty();
    }
    aah task = fusedLocationClient.g(locationCallback);
    task.g(e -> logger.atWarning().withCause(e).log("Removal of location update request failed."));
    // UNAVAILABLE is reported only from this lambda; the other lambda only logs.
    task.h((aaf<Void>) v -> {
      logger.atInfo().log("Removal of location update request succeeded.");
      updateAvailabilityIfChanged(LocationAvailability.UNAVAILABLE);
    });
    // Cleared last, so the next startTracking call always proceeds.
    samplingFrequency = Optional.empty();
  }

  @Override
  public void startPassiveTracking() {}

  @Override
  public void stopPassiveTracking() {}
}
