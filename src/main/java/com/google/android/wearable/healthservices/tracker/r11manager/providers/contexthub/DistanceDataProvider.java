/*
 * Turns messages from a context-hub nano-app into health data points and availability updates for
 * a DataProviderListener. Each message is parsed into a progress proto: cumulative distance
 * readings become per-interval distance deltas, optional speed values become speed and pace
 * points, and location entries become location points. The class also runs a phone-GPS warm-up
 * through LocationManager, which ends when the first nano-app location arrives, when the 45-second
 * timeout set by startTracking fires, or when tracking stops. The location setting flag is guarded
 * by locationSettingLock and the handoff flag by gpsHandoffLock. Registration with ChreManager
 * must succeed before tracking starts, and onNanoAppStarted registers again after a nano-app
 * restart.
 */
package com.google.android.wearable.healthservices.tracker.r11manager.providers.contexthub;

import android.hardware.location.NanoAppMessage;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import androidx.health.services.client.data.DataPoint;
import androidx.health.services.client.data.DataPoints;
import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.LocationAccuracy;
import androidx.health.services.client.data.PassiveGoal;

import com.google.android.wearable.healthservices.common.availability.TrackerMetricAvailability;
import com.google.android.wearable.healthservices.tracker.configuration.LocationModeMonitor;
import com.google.android.wearable.healthservices.tracker.configuration.TrackerConfiguration;
import com.google.android.wearable.healthservices.tracker.configuration.TrackerConfigurationUpdate;
import com.google.android.wearable.healthservices.tracker.providers.DataProviderListener;
import com.google.android.wearable.healthservices.tracker.providers.Platform;
import com.google.android.wearable.healthservices.tracker.providers.Source;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.flogger.GoogleLogger;
import com.google.common.time.Durations;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.time.Duration;
import java.util.Collection;
import java.util.Optional;
import java.util.stream.Stream;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import unnamed.CalibrationModel;
import unnamed.bdf;
import unnamed.bdn;
import unnamed.bdx;
import unnamed.beb;
import unnamed.bec;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import unnamed.tm;

/** Implementation of {@link DataProvider} for Contexthub. */
/*package*/ final class DistanceDataProvider
    implements NanoAppDataProvider,
        ChreManager.NanoAppCallback,
        LocationListener,
        LocationModeMonitor.LocationModeListener {
  // Nano-app specific ID.
  /*package*/ static final long DISTANCE_NANOAPP_ID = 5147455389092024355L;
  static final GoogleLogger logger = GoogleLogger.forEnclosingClass();

  /**
   * Minimum time between phone GPS updates during warm-up, so fixes arrive at most once per
   * second; the minimum distance passed with it is zero.
   */
  private static final Duration MIN_LOCATION_UPDATE_INTERVAL = Duration.ofSeconds(1);

  private final DataProviderListener dataProviderListener;
  /**
   * Runs the send-message callbacks one at a time, off the thread that sent the message.
   */
  private final ExecutorService sendMessageExecutor = Executors.newSingleThreadExecutor();
  /**
   * Runs only the handoff-timeout task that startTracking schedules.
   */
  private final ScheduledExecutorService scheduledExecutor = Executors.newSingleThreadScheduledExecutor();
  private final ChreManager chreManager;
  private final NanoAppManager nanoAppManager;
  private final LocationManager locationManager;
  private final LocationModeMonitor locationModeMonitor;

  // Lock used for interacting with any settings (like location settings) related data
  private final Object locationSettingLock = new Object();

  // Current state of the location settings.
  private boolean isLocationSettingEnabled = false;

  // Lock used for interacting with isGpsHandedOff
  private final Object gpsHandoffLock = new Object();

  // Denotes whether GPS has been handed off or not. This is used to disambiguate when a workout is
  // not meant to have any location data (like INDOOR workouts) or is expected to have some because
  // we haven't "handed off" to the nano-app yet. When tracker starts, this is set to false. If this
  // is false and we are warming up the locations services, we will fail and un-setup everything
  // instead of leaving it warmed up.
  private boolean isGpsHandedOff = true;

  /**
   * Last availability sent for the non-location types (DISTANCE, PACE, SPEED), used to suppress
   * repeats; no caller passes UNKNOWN, so the first real value is sent.
   */
  private TrackerMetricAvailability currentAvailability = TrackerMetricAvailability.UNKNOWN;
  /**
   * Last availability sent for LOCATION, deduplicated the same way.
   */
  private TrackerMetricAvailability currentLocationAvailability = TrackerMetricAvailability.UNKNOWN;

  /**
   * Set after ChreManager registration succeeds; only onNanoAppStarted clears it, just before it
   * registers again.
   */
  private boolean registered = false;

  /**
   * True while warm-up is in effect, including when it was requested during an exercise and phone
   * GPS was not started; the stopWarmUp paths check it, so updates are removed only once per
   * warm-up.
   */
  private boolean isWarmingUp = false;
  /**
   * Holder shared with other code; only strictly newer timestamps overwrite it, and it is reset
   * when a restarted nano-app is re-synced.
   */
  private final SampleLocation latestLocation;
  /**
   * Last distance message seen in active mode; after a nano-app restart it goes to
   * maybeSetCounterState so the counters can be restored, and stopTracking resets it to the
   * default instance.
   */
  private bdn lastReportedDistanceData = bdn.d;


  /**
   * Stores the collaborators and enables the GNSS goal override on the NanoAppManager right away,
   * so it is set before any tracking call can reach the nano-app.
   */
  public DistanceDataProvider(
      DataProviderListener dataProviderListener,
      ChreManager chreManager,
      NanoAppManager nanoAppManager,
      LocationManager locationManager,
      LocationModeMonitor locationModeMonitor,
      SampleLocation latestLocation) {
    this.dataProviderListener = dataProviderListener;
    this.chreManager = chreManager;
    this.nanoAppManager = nanoAppManager;
    this.nanoAppManager.setGnssConfiguration(/* enableGoalOverride= */ true);
    this.locationManager = locationManager;
    this.locationModeMonitor = locationModeMonitor;
    this.latestLocation = latestLocation;
  }


  @Override
  public long getNanoAppId() {
    return DISTANCE_NANOAPP_ID;
  }

  @Override
  public void handleNanoAppMessage(int messageType, byte[] messageContents) {
    // Only exercise progress messages are handled; other message types are ignored.
    if (messageType == 5) {
      try {
        bec exerciseProgressMessage = bec.parseFrom(bec.i, messageContents, ExtensionRegistryLite.getEmptyRegistry());
        onProtoResponse(exerciseProgressMessage);
      } catch (InvalidProtocolBufferException e) {
        logger
            .atSevere()
            .withCause(e)
            .log("unable to parse response message: %s", messageContents);
      }
    }
  }

  /**
   * Steps run in this order: a GNSS-loss check that can end processing, then distance entries on
   * the passive or active path, then location entries, then any calibration model, then flush
   * acknowledgement. The filtered stream is lazy and is consumed by whichever branch runs.
   */
  private void onProtoResponse(bec response) {
    // Keep only the entries that carry distance data.
    Stream<beb> incomingDistanceData =
        response.e.stream().filter(entry -> entry.a == 2);

    // Bit 0x10 of the presence mask, with the nested h message's a equal to 1, is logged as GNSS
    // loss; if h is absent, the default bdx.c is checked. The early return discards every other
    // part of the same message, including distance, locations, calibration and the flush marker.
    if ((response.a & 0x10) != 0 && (response.h == null ? bdx.c : response.h).a == 1) {
        logger.atInfo().log("Received GNSS Loss message");
        bdf currentWorkoutMode =
                nanoAppManager.getCurrentWorkoutMode().orElse(bdf.WORKOUT_UNSPECIFIED);
        dispatchUnavailabilities(currentWorkoutMode);
        return;
    }
    // Passive path: each entry yields at most one delta point, and the first entry after a
    // baseline reset yields none. The list is sent even when it is empty.
    if (nanoAppManager.isPassiveResponse(response)) {
      ImmutableList<DataPoint> dataPoints =
          incomingDistanceData
              .map(
                  entry -> {
                    bdn distanceData = entry.a == 2 ? (bdn) entry.b : bdn.d;

                    Duration nanoAppTimestamp = Duration.ofNanos(entry.c);
                    return onPassiveDistanceData(distanceData.b, nanoAppTimestamp);
                  })
              .flatMap(maybeDataPoint -> maybeDataPoint.map(Stream::of).orElseGet(Stream::empty))
              .collect(ImmutableList.toImmutableList());
      dataProviderListener.onPassiveData(dataPoints);
    } else {
      // Active path: each entry yields zero to three points, namely a distance delta plus a speed
      // point and a pace point when bit 2 of the distance message is set.
      ImmutableList<DataPoint> dataPoints =
          incomingDistanceData
              .map(
                  entry -> {
                    ImmutableList.Builder<DataPoint> dataPointsForCurrentMessage =
                        ImmutableList.<DataPoint>builder();

                    bdn distanceData = entry.a == 2 ? (bdn) entry.b : bdn.d;

                    Duration nanoAppTimestamp = Duration.ofNanos(entry.c);
                    onDistanceData(distanceData.b, nanoAppTimestamp)
                        .ifPresent(dataPointsForCurrentMessage::add);

                    // Remember what client reported last.
                    lastReportedDistanceData = distanceData;

                    // Add speed data points when the message carries a speed.
                    if ((distanceData.a & 2) != 0) {
                      dataPointsForCurrentMessage.addAll(
                          onInstantaneousSpeedData(distanceData.c, nanoAppTimestamp));
                    }
                    return dataPointsForCurrentMessage.build();
                  })
              .flatMap(Collection::stream)
              .collect(ImmutableList.toImmutableList());
      // Active points are dropped, not queued, when the cached setting is off, the workout mode is
      // absent or non-pedestrian, and LocationManager also reports location disabled. For example,
      // a SWIMMING workout with location off loses the batch, while a pedestrian mode still sends
      // it and marks the metrics AVAILABLE.
      if (!dataPoints.isEmpty()) {
        synchronized (locationSettingLock) {
          Optional<bdf> workoutMode = nanoAppManager.getCurrentWorkoutMode();
          if (isLocationSettingEnabled
              || (workoutMode.isPresent() && isPedestrianWorkout(workoutMode.get()))
              || locationManager.isLocationEnabled()) {
            // Dispatch a non location specific metric availability to let the client know that we
            // are receiving data for at least the metric they've subscribed to.
            updateNonLocationAvailabilityIfChanged(TrackerMetricAvailability.AVAILABLE);
            dataProviderListener.onData(dataPoints);
          }
        }
      }
    }

    // Location entries are converted on both paths, and each one also offers its raw integer
    // coordinates to latestLocation. Altitude (field g, bit 0x200) and bearing (field f, bit 0x80)
    // fall back to Double.MAX_VALUE when their bit is clear, as in onLocationChanged, and vertical
    // accuracy is given as -1.0.
    ImmutableList<DataPoint> locationDataPoints =
            response.g.stream()
                    .map(
                            locationData -> {
                              Duration nanoAppTimestamp = Duration.ofNanos(locationData.b);
                              maybeUpdateLatestLocation(
                                      nanoAppTimestamp, locationData.c, locationData.d);
                              return DataPoints.location(
                                      tm.b(locationData.c),
                                      tm.b(locationData.d),
                                      (locationData.a & 0x200) != 0 ? locationData.g : Double.MAX_VALUE,
                                      (locationData.a & 0x80) != 0 ? locationData.f : Double.MAX_VALUE,
                                      nanoAppTimestamp,
                                      new LocationAccuracy(locationData.e, -1.0));
                            })
                    .collect(ImmutableList.toImmutableList());
    // The first nano-app location after startTracking counts as the handoff. Warm-up stops without
    // a STOPPED report, so LOCATION_ACQUIRED_UNTETHERED follows with no STOPPED in between, and
    // the pending timeout then finds the flag set and does nothing.
    if (!locationDataPoints.isEmpty()) {
      synchronized (gpsHandoffLock) {
        if (!isGpsHandedOff) {
          stopWarmUp(/* expectingContextHubHandOff= */ false);
          isGpsHandedOff = true;
        }
      }

      synchronized (locationSettingLock) {
        // Don't forward any location data-points if the setting is not enabled.
        if (isLocationSettingEnabled || locationManager.isLocationEnabled()) {
          // Unlike the distance path, there is no pedestrian exception here, so locations are
          // withheld whenever both setting checks say location is off.
          updateLocationAvailabilityIfChanged(
              TrackerMetricAvailability.LOCATION_ACQUIRED_UNTETHERED);
          dataProviderListener.onData(locationDataPoints);
        }
      }
    }

    
      // Bit 2 marks a calibration model, and an absent model is replaced by the default instance.
      // The save is asynchronous and its outcome is only logged; the direct executor runs the
      // callback on whichever thread completes the future.
      if ((response.a & 2) != 0) {
          logger
                  .atInfo()
                  .log("Received distance calibration info from nano-app");
          CalibrationModel calibModel =
                  response.c == null ? CalibrationModel.DEFAULT_INSTANCE : response.c;

          NanoAppManager.logStepLengthCalibration(calibModel, "write");
          ListenableFuture<Void> saveFuture = nanoAppManager.saveCalibrationModel(calibModel);
          Futures.addCallback(
                  saveFuture,
                  new FutureCallback<Void>() {
                      @Override
                      public void onSuccess(Void result) {
                          logger.atInfo().log("Successfully saved calibration model.");
                      }

                      @Override
                      public void onFailure(Throwable t) {
                          logger.atWarning().withCause(t).log("Failed to save calibration model.");
                      }
                  },
                  MoreExecutors.directExecutor());
      }

    // When field b shows a completed flush, the listener gets every exercise type, LOCATION
    // included, as flushed.
    if (nanoAppManager.isDataFlushed(response.b)) {
      dataProviderListener.onFlush(getExerciseDataTypesSupported());
    }
  }

  /**
   * Every mode except OUTDOOR_NON_PEDESTRIAN and SWIMMING counts as pedestrian,
   * WORKOUT_UNSPECIFIED included, so an unknown mode keeps distance data flowing.
   */
  private boolean isPedestrianWorkout(bdf workoutMode) {
    return workoutMode != bdf.OUTDOOR_NON_PEDESTRIAN
        && workoutMode != bdf.SWIMMING;
  }

  @Override
  public ImmutableSet<Platform> getPlatformsSupported() {
    return ImmutableSet.of(Platform.HOMIE);
  }

  @Override
  public boolean shouldBeFlushed() {
    return true;
  }

  @Override
  public void startTracking(TrackerConfiguration trackerConfiguration) {
    if (!registerWithContextHub()) {
      return;
    }
    latestExerciseDistanceData.reset();

    nanoAppManager.sendLatestCalibrationToNanoApp();
    if (!isWarmingUp) {
      updateLocationAvailabilityIfChanged(TrackerMetricAvailability.ACQUIRING);
    }

    updateNonLocationAvailabilityIfChanged(TrackerMetricAvailability.ACQUIRING);
    synchronized (locationSettingLock) {
      locationModeMonitor.addListener(this);
      isLocationSettingEnabled = locationManager.isLocationEnabled();
      if (!isLocationSettingEnabled) {
        dispatchUnavailabilities(
                NanoAppManager.trackerProfileTypeToWorkoutMode(
                        trackerConfiguration.getTrackerProfileType()));
      }
    }
    if (nanoAppManager.startTracking(trackerConfiguration)) {
      synchronized (gpsHandoffLock) {
        isGpsHandedOff = false;
      }
      // Stops the warm-up after a timeout unless GPS has been handed off by then.
      scheduledExecutor.schedule(
          () -> stopWarmUpAfterGpsHandOff(/* expectingContextHubHandOff= */ true),
          45000,
          TimeUnit.MILLISECONDS);
    } else {
      // The nano-app failed to start, so warm-up stops with STOPPED for LOCATION and the other
      // types are reported UNAVAILABLE.
      stopWarmUp(/* expectingContextHubHandOff= */ true);
      updateNonLocationAvailabilityIfChanged(TrackerMetricAvailability.UNAVAILABLE);
    }
  }

  @Override
  public void stopTracking() {
    // Does nothing unless an active exercise is running. Any warm-up not yet handed off is stopped
    // quietly before the nano-app stops, and the handoff flag is set so a pending timeout stays
    // inert.
    if (!nanoAppManager.isActivelyTracking()) {
      return;
    }
    synchronized (gpsHandoffLock) {
      if (!isGpsHandedOff) {
        stopWarmUp(/* expectingContextHubHandOff= */ false);
      }
      isGpsHandedOff = true;
    }

    locationModeMonitor.removeListener(this);

    nanoAppManager.stopTracking();
    // Forget the last reported distance data.
    lastReportedDistanceData = bdn.d;
    // While warm-up is flagged, LOCATION is left as is, because the restarted warm-up below sets
    // its own state.
    if (!isWarmingUp) {
      updateLocationAvailabilityIfChanged(TrackerMetricAvailability.STOPPED);
    }
    updateNonLocationAvailabilityIfChanged(TrackerMetricAvailability.STOPPED);
    if (isWarmingUp) {
      // Cleared so warmUp starts phone GPS now that the nano-app no longer supplies location.
      isWarmingUp = false;
      warmUp();
    }
  }

  @Override
  public void startPassiveTracking() {
    // Returns early if registration fails or passive tracking is already on. The passive baseline
    // is reset before starting, so the first passive entry becomes the new baseline and is not
    // reported as a delta.
    if (!registerWithContextHub()) {
      return;
    }
    if (nanoAppManager.isPassivelyTracking()) {
      return;
    }
    // Don't stop passive tracking if we are already collecting data
    if (!nanoAppManager.isActivelyTracking()) {
      nanoAppManager.stopWorkout(false);
    }
    latestPassiveDistanceData.reset();
    nanoAppManager.sendLatestCalibrationToNanoApp();
    nanoAppManager.startPassiveTracking();
  }

  @Override
  public void stopPassiveTracking() {
    nanoAppManager.stopPassiveTracking();
  }

  @Override
  public void flushPassive() {}

  @Override
  public void setPassiveGoal(PassiveGoal passiveGoal) {}

  @Override
  public void removePassiveGoal(PassiveGoal passiveGoal) {}

  @Override
  public ImmutableSet<DataType> getExerciseDataTypesSupported() {
    // LOCATION is in this set, so the availability helpers exclude it explicitly when they fan out
    // to the other types.
    return ImmutableSet.of(
        DataType.DISTANCE, DataType.LOCATION, DataType.PACE, DataType.SPEED);
  }

  @Override
  public void pauseTracking() {
    // Only forwards a pause during an active, unpaused exercise, so repeated calls are not sent
    // twice.
    if (!nanoAppManager.isActivelyTracking() || nanoAppManager.isPaused()) {
      return;
    }
    nanoAppManager.pausetracking();
  }

  @Override
  public void resumeTracking() {
    // Forwards a resume whenever an exercise is active, whether or not it is paused.
    if (!nanoAppManager.isActivelyTracking()) {
      return;
    }
    nanoAppManager.resumeTracking();
  }

  @Override
  public void flushExercise() {}

  @Override
  public Source source() {
    return Source.CONTEXT_HUB_MANAGER;
  }

  /**
   * Baselines for cumulative distance, one per mode; a zero sampleTimestamp means no baseline has
   * been taken since the last reset.
   */
  SampleData<Float> latestPassiveDistanceData = new SampleData<>();
  SampleData<Float> latestExerciseDistanceData = new SampleData<>();

  /**
   * Turns cumulative passive distance into an interval point. With a baseline of 100 at 10 s and a
   * reading of 130 at 15 s, it returns distance 30 over [10 s, 15 s] and moves the baseline to 130
   * at 15 s. An earlier timestamp is logged and skipped without moving the baseline; an equal
   * timestamp passes and gives a zero-length interval.
   */
  private Optional<DataPoint> onPassiveDistanceData(
      float distance, Duration nanoAppTimestamp) {

    if (latestPassiveDistanceData.sampleTimestamp.isZero()) {
      latestPassiveDistanceData.sampleTimestamp = nanoAppTimestamp;
      latestPassiveDistanceData.sample = distance;
      return Optional.empty();
    }

    // Check for timestamps going backwards
    if (nanoAppTimestamp.compareTo(latestPassiveDistanceData.sampleTimestamp) < 0) {
      logger
          .atWarning()
          .log(
              "Unexpected timestamp jump, previous_time: %s, received_time: %s. Skipping"
                  + " update.",
              Durations.toMicros(latestPassiveDistanceData.sampleTimestamp),
              Durations.toMicros(nanoAppTimestamp));
      return Optional.empty();
    }

    Optional<DataPoint> dataPoint =
        Optional.of(
            DataPoints.distance(
                distance - latestPassiveDistanceData.sample,
                latestPassiveDistanceData.sampleTimestamp,
                nanoAppTimestamp));

    latestPassiveDistanceData.sample = distance;
    latestPassiveDistanceData.sampleTimestamp = nanoAppTimestamp;
    return dataPoint;
  }

  /**
   * Returns a speed point plus a pace point in milliseconds per kilometre (1000000 / speed). For
   * example, 2.5 m/s gives 400000 ms, or 400 s per km. A speed of zero gives pace Duration.ZERO
   * instead of dividing by zero.
   */
  private ImmutableList<DataPoint> onInstantaneousSpeedData(
      float speedMeterPerSecond, Duration speedTimestamp) {
    ImmutableList.Builder<DataPoint> speedDataPoints = ImmutableList.builder();
    speedDataPoints.add(DataPoints.speed(speedMeterPerSecond, speedTimestamp));
    if (speedMeterPerSecond != 0) {
      speedDataPoints.add(
          DataPoints.pace(
              Duration.ofMillis((long) (1000000 / (double) speedMeterPerSecond)), speedTimestamp));
    } else {
      speedDataPoints.add(DataPoints.pace(Duration.ZERO, speedTimestamp));
    }

    return speedDataPoints.build();
  }

  /**
   * Same delta logic as onPassiveDistanceData, but on the exercise baseline. startTracking and
   * onNanoAppStarted reset that baseline, so the first active entry after either produces no
   * distance point.
   */
  private Optional<DataPoint> onDistanceData(
      float distance, Duration nanoAppTimestamp) {

    if (latestExerciseDistanceData.sampleTimestamp.isZero()) {
      latestExerciseDistanceData.sampleTimestamp = nanoAppTimestamp;
      latestExerciseDistanceData.sample = distance;
      return Optional.empty();
    }

    // Check for timestamps going backwards
    if (nanoAppTimestamp.compareTo(latestExerciseDistanceData.sampleTimestamp) < 0) {
      logger
          .atWarning()
          .log(
              "Unexpected timestamp jump, previous_time: %s, received_time: %s. Skipping"
                  + " update.",
              Durations.toMicros(latestExerciseDistanceData.sampleTimestamp),
              Durations.toMicros(nanoAppTimestamp));
      return Optional.empty();
    }

    Optional<DataPoint> dataPoint =
        Optional.of(
            DataPoints.distance(
                distance - latestExerciseDistanceData.sample,
                latestExerciseDistanceData.sampleTimestamp,
                nanoAppTimestamp));

    latestExerciseDistanceData.sample = distance;
    latestExerciseDistanceData.sampleTimestamp = nanoAppTimestamp;
    return dataPoint;
  }

  @Override
  public boolean requiresCalibration() {
    return true;
  }

  @Override
  public void onConfigurationUpdate(TrackerConfigurationUpdate trackerConfigurationUpdate) {
    if (trackerConfigurationUpdate
            .getTypeList()
            .contains(TrackerConfigurationUpdate.Type.RESET_STEP_CALIBRATION)) {

      logger.atWarning().log("Resetting Calibration");
      CalibrationModel resetCalibration = CalibrationModel.DEFAULT_INSTANCE;
      ListenableFuture<Void> saveFuture = nanoAppManager.saveCalibrationModel(resetCalibration);
      Futures.addCallback(
          saveFuture,
          new FutureCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
              logger.atInfo().log("Successfully saved calibration model.");
            }

            @Override
            public void onFailure(Throwable t) {
              logger.atWarning().withCause(t).log("Failed to save calibration model.");
            }
          },
          MoreExecutors.directExecutor());
    }
    nanoAppManager.processTrackerConfigurationUpdate(trackerConfigurationUpdate);
  }

  @Override
  public void onLocationChanged(Location location) {
    updateLocationAvailabilityIfChanged(TrackerMetricAvailability.LOCATION_ACQUIRED_UNTETHERED);
    Duration nanoAppTimestamp = Duration.ofNanos(location.getElapsedRealtimeNanos());
    maybeUpdateLatestLocation(
            nanoAppTimestamp, tm.e(location.getLatitude()), tm.e(location.getLongitude()));
    dataProviderListener.onData(
        ImmutableList.of(
            DataPoints.location(
                location.getLatitude(),
                location.getLongitude(),
                location.hasAltitude() ? location.getAltitude() : Double.MAX_VALUE,
                location.hasBearing() ? location.getBearing() : Double.MAX_VALUE,
                nanoAppTimestamp,
                new LocationAccuracy(
                    location.getAccuracy(), location.getVerticalAccuracyMeters()))));
  }

  @Override
  public void warmUp() {
    if (isWarmingUp) {
      logger.atInfo().log("Skipping warmup, already warming up.");
      return;
    }
    isWarmingUp = true;

    // If exercise is in progress then we do not need to warm up and acquire location data since
    // there is already a consumer (the nano-app / ContextHub). Just set the warm up variable.
    if (nanoAppManager.isActivelyTracking()
        && currentLocationAvailability.equals(TrackerMetricAvailability.LOCATION_ACQUIRED_UNTETHERED)) {
      logger.atInfo().log("Skipping warmup, active exercise is in progress.");
      return;
    }

    updateLocationAvailabilityIfChanged(TrackerMetricAvailability.ACQUIRING);

    // Sets the location listener to be invoked on the main thread.
    locationManager.requestLocationUpdates(
        LocationManager.GPS_PROVIDER,
        MIN_LOCATION_UPDATE_INTERVAL.toMillis(),
        0 /* minDistance (meters) */,
        this,
        Looper.getMainLooper());
  }

  @Override
  public void stopWarmUp() {
    if (!isWarmingUp) {
      return;
    }
    if (nanoAppManager.isActivelyTracking()) {
      // If an exercise is in progress just reset the warmup variable.
      stopWarmUp(/* expectingContextHubHandOff= */ false);
    } else {
      stopWarmUp(/* expectingContextHubHandOff= */ true);
    }
  }

  /**
   * Stops the GPS warm-up if it was not previously handed off to the nano-app.
   *
   * @param expectingContextHubHandOff - If true, we expect that we should have "handed off" to the
   *     ContextHub by now. If set to false, We likely stopping off this before any exercise begun.
   */
  private void stopWarmUpAfterGpsHandOff(boolean expectingContextHubHandOff) {
    // Holding the lock makes the check and the stop atomic with the handoff in onProtoResponse, so
    // a location arriving at the same moment cannot leave the two in conflict.
    synchronized (gpsHandoffLock) {
      if (!isGpsHandedOff) {
        stopWarmUp(expectingContextHubHandOff);
      }
    }
  }

  /**
   * Does nothing when not warming up. Otherwise it removes the GPS listener, optionally reports
   * STOPPED, and clears the flag last.
   */
  private void stopWarmUp(boolean expectingContextHubHandOff) {
    if (!isWarmingUp) {
      return;
    }
    locationManager.removeUpdates(this);
    // Unless we were handed off to the nano-app, we will reach here if the warm up failed
    // completely. Indicate it to the client.
    if (expectingContextHubHandOff) {
      updateLocationAvailabilityIfChanged(TrackerMetricAvailability.STOPPED);
    }
    isWarmingUp = false;
  }

  @Override
  public void onLocationModeChanged(boolean enabled) {
    logger.atInfo().log("Location Mode Updated: %s", enabled);
    synchronized (locationSettingLock) {
      isLocationSettingEnabled = enabled;
      if (!enabled) {
        bdf currentWorkoutMode =
                nanoAppManager.getCurrentWorkoutMode().orElse(bdf.WORKOUT_UNSPECIFIED);
        dispatchUnavailabilities(currentWorkoutMode);
      }
    }
  }

  /**
   * LOCATION always becomes LOCATION_DISABLED. Only non-pedestrian modes also mark the other types
   * UNAVAILABLE, so WORKOUT_UNSPECIFIED, for example, affects LOCATION alone. The helper notifies
   * DISTANCE, PACE and SPEED on its first call and deduplicates the later ones.
   */
  private void dispatchUnavailabilities(bdf currentWorkoutMode) {
    updateLocationAvailabilityIfChanged(TrackerMetricAvailability.LOCATION_DISABLED);
    // If the current workout type is one where no other data types can function without Location,
    // i.e non-pedestrian workout modes like cycling, we send out unavailable availability for all
    // other types.
    if (!isPedestrianWorkout(currentWorkoutMode)) {
      for (DataType supportedDataType : getExerciseDataTypesSupported()) {
        if (!DataType.LOCATION.equals(supportedDataType)) {
          updateNonLocationAvailabilityIfChanged(TrackerMetricAvailability.UNAVAILABLE);
        }
      }
    }
  }

  // Registers with the ContextHub once; returns whether the registration is in place.
  private boolean registerWithContextHub() {
    // Registration happens once; later calls return true without contacting the hub until
    // onNanoAppStarted clears the flag.
    if (registered) {
      return true;
    }
    if (!chreManager.registerWithContextHub(DISTANCE_NANOAPP_ID, this)) {
      logger.atWarning().log("Failed to register with ContextHub");
      return false;
    }
    registered = true;
    // Links NanoAppManager to this provider only after the hub registration exists.
    nanoAppManager.setDataProvider(this);
    return true;
  }

  @Override
  public void sendMessageToNanoApp(NanoAppMessage message) {
    // The send is asynchronous, and a false result or an exception is only logged, with no retry.
    // Callbacks run on sendMessageExecutor.
    ListenableFuture<Boolean> sendMessageFuture = chreManager.sendMessageToNanoApp(message);

    Futures.addCallback(
        sendMessageFuture,
        new FutureCallback<Boolean>() {
          @Override
          public void onSuccess(Boolean result) {
            if (!result) {
              logger.atWarning().log("Failed to send message to nano-app!");
            }
          }

          @Override
          public void onFailure(Throwable t) {
            logger.atSevere().withCause(t).log("Failed to send message with exception");
          }
        },
        sendMessageExecutor);
  }

  @Override
  public void onNanoAppStarted(boolean restart) {
    logger.atInfo().log("nano-app started: restart=%b", restart);
    // Only a restart needs re-syncing with the hub.
    if (!restart) {
      return;
    }

    // Re-registering to sync the current state with the hub.
    chreManager.unregister();
    registered = false;
    boolean registrationSuccessful = registerWithContextHub();
    if (!registrationSuccessful) {
      logger.atWarning().log("Failed to register with context hub!");
      return;
    }

    // If both passive and active are not active, then just return here
    if (!nanoAppManager.isActivelyTracking() && !nanoAppManager.isPassivelyTracking()) {
      return;
    }

    latestExerciseDistanceData.reset();
    latestPassiveDistanceData.reset();
    latestLocation.reset();

    nanoAppManager.sendLatestCalibrationToNanoApp();

    nanoAppManager.maybeSetCounterState(lastReportedDistanceData, null);
    nanoAppManager.configureNanoAppOnRestart();
  }

  @Override
  public void onProviderDisabled(String provider) {
    if (isWarmingUp) {
      updateLocationAvailabilityIfChanged(TrackerMetricAvailability.LOCATION_DISABLED);
    }
  }

  @Override
  public void onProviderEnabled(String provider) {
    if (isWarmingUp) {
      updateLocationAvailabilityIfChanged(TrackerMetricAvailability.ACQUIRING);
    }
  }

  /**
   * Sends LOCATION availability only on a change, so repeated fixes do not flood the listener.
   */
  private void updateLocationAvailabilityIfChanged(TrackerMetricAvailability incomingAvailability) {
    if (currentLocationAvailability.equals(incomingAvailability)) {
      return;
    }
    currentLocationAvailability = incomingAvailability;
    dataProviderListener.onAvailability(DataType.LOCATION, incomingAvailability);
  }

  /**
   * One cached value covers all non-location types. A change, for example ACQUIRING to AVAILABLE,
   * produces three callbacks: DISTANCE, PACE and SPEED.
   */
  private void updateNonLocationAvailabilityIfChanged(TrackerMetricAvailability incomingAvailability) {
    if (currentAvailability.equals(incomingAvailability)) {
      return;
    }
    currentAvailability = incomingAvailability;
    for (DataType dataType : getExerciseDataTypesSupported()) {
      if (!DataType.LOCATION.equals(dataType)) {
        dataProviderListener.onAvailability(dataType, incomingAvailability);
      }
    }
  }

  /**
   * Accepts any location while the holder is empty (zero timestamp), and afterwards only strictly
   * newer ones. A stored time of 20 s ignores an incoming 20 s or 19 s, so neither the nano-app
   * source nor the phone source can roll the location back.
   */
  private void maybeUpdateLatestLocation(
      Duration nanoAppTimestamp, int latE7, int lngE7) {
    if (!latestLocation.timestamp.isZero() &&
            latestLocation.timestamp.compareTo(nanoAppTimestamp) >= 0) {
      return;
    }
    // Since we just got a new location, update class with latest values.
    latestLocation.timestamp = nanoAppTimestamp;
    latestLocation.latE7 = latE7;
    latestLocation.lngE7 = lngE7;
  }
}
