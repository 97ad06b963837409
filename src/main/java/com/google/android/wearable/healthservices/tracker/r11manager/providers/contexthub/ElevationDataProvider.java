/*
 * Connects the elevation nano-app on the context hub to the health-services listeners. Messages of
 * type 5 are parsed as ElevationResponse, routed to passive or exercise handling by
 * nanoAppManager.isPassiveResponse, and turned into DataPoints: cumulative gain and stairs
 * counters become deltas against per-mode baselines, and raw absolute elevation is corrected by
 * subtracting a geoid height interpolated from map tiles around the latest location. Tiles come
 * from a small LRU cache and then the Room database. Configuration poll events make the provider
 * compute a geoid height and a distance threshold and send them back. A start method must register
 * with ChreManager before anything is sent, and a restart re-registers and restores state.
 */
package com.google.android.wearable.healthservices.tracker.r11manager.providers.contexthub;

import static com.google.common.time.Durations.toMicros;

import android.hardware.location.NanoAppMessage;
import android.util.LruCache;

import androidx.health.services.client.data.DataPoint;
import androidx.health.services.client.data.DataPoints;
import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.PassiveGoal;

import com.google.android.wearable.healthservices.common.availability.TrackerMetricAvailability;
import com.google.android.wearable.healthservices.common.storage.model.ElevationMapEntity;
import com.google.android.wearable.healthservices.common.storage.model.HealthServicesRoomDatabase;
import com.google.android.wearable.healthservices.tracker.configuration.TrackerConfiguration;
import com.google.android.wearable.healthservices.tracker.configuration.TrackerConfigurationUpdate;
import com.google.android.wearable.healthservices.tracker.providers.DataProviderListener;
import com.google.android.wearable.healthservices.tracker.providers.Platform;
import com.google.android.wearable.healthservices.tracker.providers.Source;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.time.Duration;
import java.util.Collection;
import java.util.Optional;
import java.util.stream.Stream;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.ElevationConfig;
import unnamed.ElevationConfigurationPollEvent;
import unnamed.ElevationEvent;
import unnamed.ElevationEvent.DataCase;
import unnamed.ElevationGainSample;
import unnamed.ElevationMapUtils;
import unnamed.ElevationPoll;
import unnamed.ElevationPollResult;
import unnamed.ElevationResponse;
import unnamed.ElevationConfiguration;
import unnamed.ElevationTile;
import unnamed.AbsoluteElevationSample;
import unnamed.FlightsOfStairsSample;
import unnamed.TrackerEvent;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import unnamed.GeoMath;
import unnamed.TileIds;

/** Class to handle the communication link established with the Context HUB for elevation metrics. */
final class ElevationDataProvider implements NanoAppDataProvider, ChreManager.NanoAppCallback {
  /**
   * Nano-app identifier passed to chreManager.registerWithContextHub and returned from
   * getNanoAppId; it selects which nano-app's messages reach this provider.
   */
  static final long ELEVATION_NANOAPP_ID = 5147455389092024356L;

  static final GoogleLogger logger = GoogleLogger.forEnclosingClass();

  private static final Duration FIVE_MINUTES = Duration.ofMinutes(5);
  /**
   * LruCache capacity; sizeOf is not overridden, so this counts entries: at most four tiles stay
   * cached and the least recently used one is evicted on the fifth put.
   */
  private static final int ELEVATION_MAP_CACHE_SIZE = 4;

  private final DataProviderListener dataProviderListener;
  private final ChreManager chreManager;
  private final NanoAppManager nanoAppManager;
  /**
   * Single thread for the send-result callbacks in sendMessageToNanoApp, so their log output keeps
   * the order in which results complete.
   */
  private final ExecutorService sendMessageExecutor = Executors.newSingleThreadExecutor();
  private final HealthServicesRoomDatabase whsDatabase;
  private final LruCache<String, ElevationMapEntity> elevationMapCache =
      new LruCache<>(ELEVATION_MAP_CACHE_SIZE);
  /**
   * Shared location read by maybeConvertElevation; a zero timestamp is treated as no fix yet, and
   * latE7/lngE7 pick the map tiles.
   */
  private final SampleLocation latestLocation;
  /**
   * Set only after a successful registration and cleared on restart; registerWithContextHub
   * returns early while it is true.
   */
  private boolean registered;

  // Latest exercise counters received from the nano-app, handed back to it after a restart.
  private ElevationGainSample cachedElevationGainData = ElevationGainSample.getDefaultInstance();
  private FlightsOfStairsSample cachedFlightsOfStairsData =
      FlightsOfStairsSample.getDefaultInstance();

  /**
   * Per-mode baselines for the cumulative counters: a zero sampleTimestamp means no baseline yet.
   * Passive and exercise keep separate pairs so one mode's samples never shift the other's deltas;
   * start methods and restarts reset them.
   */
  SampleData<Integer> latestPassiveFlightsOfStairsData = new SampleData<>();
  SampleData<Float> latestPassiveElevationGainData = new SampleData<>();
  SampleData<Integer> latestExerciseFlightsOfStairsData = new SampleData<>();
  SampleData<Float> latestExerciseElevationGainData = new SampleData<>();

  /**
   * Only stores the collaborators; registering with the context hub is deferred to the first start
   * or restart.
   */
  public ElevationDataProvider(
      DataProviderListener dataProviderListener,
      ChreManager chreManager,
      NanoAppManager nanoAppManager,
      HealthServicesRoomDatabase whsDatabase,
      SampleLocation latestLocation) {
    this.dataProviderListener = dataProviderListener;
    this.chreManager = chreManager;
    this.nanoAppManager = nanoAppManager;
    this.whsDatabase = whsDatabase;
    this.latestLocation = latestLocation;
  }

  @Override
  public ImmutableSet<DataType> getExerciseDataTypesSupported() {
    // The same three types are used for ACQUIRING/AVAILABLE/STOPPED availability and for the
    // onFlush notification.
    return ImmutableSet.of(
        DataType.ABSOLUTE_ELEVATION, DataType.ELEVATION_GAIN, DataType.FLOORS);
  }

  @Override
  public ImmutableSet<Platform> getPlatformsSupported() {
    return ImmutableSet.of(Platform.HOMIE);
  }

  @Override
  public void handleNanoAppMessage(int messageType, byte[] data) {
    // Other message types are ignored without logging; a payload that fails to parse is logged and
    // dropped, so no data or settings from it are processed.
    if (messageType == 5) {
      ElevationResponse response;
      try {
        response =
            ElevationResponse.parseFrom(
                data, ExtensionRegistryLite.getEmptyRegistry());
      } catch (InvalidProtocolBufferException e) {
        logger.atSevere().withCause(e).log("unable to parse response message: %s", data);
        return;
      }
      onProtoResponse(response);
    }
  }

  @Override
  public void onConfigurationUpdate(TrackerConfigurationUpdate trackerConfigurationUpdate) {
    // A reset saves the default configuration asynchronously and only logs the outcome; the update
    // is then forwarded to nanoAppManager for every update type, without waiting for the save to
    // finish.
    if (trackerConfigurationUpdate
        .getTypeList()
        .contains(TrackerConfigurationUpdate.Type.RESET_ELEVATION_CONFIGURATION)) {
      logger.atInfo().log("Resetting Elevation Configuration.");
      ListenableFuture<Void> saveFuture =
          nanoAppManager.saveElevationConfiguration(
              ElevationConfiguration.getDefaultInstance());
      Futures.addCallback(
          saveFuture,
          new FutureCallback<>() {
            @Override
            public void onFailure(Throwable t) {
              logger.atWarning().withCause(t).log("Failed to save elevation configuration.");
            }

            @Override
            public void onSuccess(Void result) {
              logger.atInfo().log("Successfully saved elevation configuration.");
            }
          },
          MoreExecutors.directExecutor());
    }
    nanoAppManager.processTrackerConfigurationUpdate(
        trackerConfigurationUpdate);
  }

  @Override
  public void onNanoAppStarted(boolean restart) {
    // The restore sequence below runs only when the callback reports a restart.
    if (!restart) {
      return;
    }
    // Register again before resending calibration parameters and configurations.
    chreManager.unregister();
    registered = false;
    boolean isRegistered = registerWithContextHub();
    if (!isRegistered) {
      logger.atWarning().log("Failed to register with context hub on nano-app restart!");
      return;
    }
    // State is restored only when a session is running. Baselines are reset so the restarted
    // nano-app's first counters become new baselines instead of producing deltas against
    // pre-restart values; the cached exercise samples are then handed back through
    // maybeSetCounterState.
    if (nanoAppManager.isActivelyTracking() || nanoAppManager.isPassivelyTracking()) {
      latestPassiveElevationGainData.reset();
      latestPassiveFlightsOfStairsData.reset();
      latestExerciseElevationGainData.reset();
      latestExerciseFlightsOfStairsData.reset();
      nanoAppManager.sendLatestCalibrationToNanoApp();
      nanoAppManager.maybeSetCounterState(
          cachedElevationGainData, cachedFlightsOfStairsData);
      nanoAppManager.configureNanoAppOnRestart();
    }
  }

  @Override
  public void pauseTracking() {
    // Pausing is skipped outside active tracking and when already paused, so a repeated pause call
    // sends nothing.
    if (!nanoAppManager.isActivelyTracking()) {
      return;
    }
    if (!nanoAppManager.isPaused()) {
      nanoAppManager.pausetracking();
    }
  }

  @Override
  public void resumeTracking() {
    // Unlike pause, resume does not check isPaused; nanoAppManager decides what a resume while not
    // paused does.
    if (!nanoAppManager.isActivelyTracking()) {
      return;
    }
    nanoAppManager.resumeTracking();
  }

  @Override
  public void sendMessageToNanoApp(NanoAppMessage nanoAppMessage) {
    // Sending is asynchronous; a false result and an exception are both only logged, with no retry
    // and no signal to the caller.
    ListenableFuture<Boolean> sendMessageFuture =
        chreManager.sendMessageToNanoApp(nanoAppMessage);
    Futures.addCallback(
        sendMessageFuture,
        new FutureCallback<Boolean>() {
          @Override
          public void onSuccess(Boolean success) {
            if (!success) {
              logger.atWarning().log("Failed to send message to nano-app!");
            }
          }

          @Override
          public void onFailure(Throwable e) {
            logger.atSevere().withCause(e).log("Failed to send message with exception");
          }
        },
        sendMessageExecutor);
  }

  @Override
  public Source source() {
    return Source.CONTEXT_HUB_MANAGER;
  }

  @Override
  public void startPassiveTracking() {
    // Registration comes first; when passive tracking is already running the method returns
    // without resetting baselines, so deltas continue across the repeated call.
    boolean isRegistered = registerWithContextHub();
    if (!isRegistered) {
      return;
    }
    if (nanoAppManager.isPassivelyTracking()) {
      return;
    }
    if (!nanoAppManager.isActivelyTracking()) {
      // With no active exercise, stopWorkout(false) is called before passive tracking starts;
      // during an exercise this is skipped so the workout keeps running.
      nanoAppManager.stopWorkout(false);
    }
    // Baselines are reset before calibration and start so the first passive sample of the session
    // becomes the baseline.
    latestPassiveElevationGainData.reset();
    latestPassiveFlightsOfStairsData.reset();
    nanoAppManager.sendLatestCalibrationToNanoApp();
    nanoAppManager.startPassiveTracking();
  }

  @Override
  public void warmUp() {}

  @Override
  public void startTracking(TrackerConfiguration trackerConfiguration) {
    // If registration fails, no availability is reported at all and the exercise baselines keep
    // their old values.
    boolean isRegistered = registerWithContextHub();
    if (!isRegistered) {
      return;
    }
    latestExerciseElevationGainData.reset();
    latestExerciseFlightsOfStairsData.reset();
    nanoAppManager.sendLatestCalibrationToNanoApp();
    // Listeners see ACQUIRING for each type first, then AVAILABLE or UNAVAILABLE depending on
    // whether nanoAppManager.startTracking returned true.
    getExerciseDataTypesSupported()
        .forEach(
            dataType ->
                dataProviderListener.onAvailability(
                    dataType, TrackerMetricAvailability.ACQUIRING));
    TrackerMetricAvailability result =
        nanoAppManager.startTracking(trackerConfiguration)
            ? TrackerMetricAvailability.AVAILABLE
            : TrackerMetricAvailability.UNAVAILABLE;
    getExerciseDataTypesSupported()
        .forEach(dataType -> dataProviderListener.onAvailability(dataType, result));
  }

  @Override
  public void stopWarmUp() {}

  /**
   * Flush requests are no-ops here; onFlush is raised from onProtoResponse when a response carries
   * a token that nanoAppManager reports as flushed.
   */
  @Override
  public void flushExercise() {}

  @Override
  public void flushPassive() {}

  @Override
  public long getNanoAppId() {
    return ELEVATION_NANOAPP_ID;
  }

  @Override
  public boolean requiresCalibration() {
    // Matches the sendLatestCalibrationToNanoApp call made before every passive start, exercise
    // start and restart restore.
    return true;
  }

  @Override
  public void removePassiveGoal(PassiveGoal passiveGoal) {}

  @Override
  public void setPassiveGoal(PassiveGoal passiveGoal) {}

  @Override
  public boolean shouldBeFlushed() {
    return true;
  }

  @Override
  public void stopPassiveTracking() {
    // Unlike stopTracking, this forwards the stop without checking whether passive tracking is
    // running.
    nanoAppManager.stopPassiveTracking();
  }

  @Override
  public void stopTracking() {
    // STOPPED is reported for all three types before the nano-app is told to stop; nothing happens
    // when no exercise is active.
    if (!nanoAppManager.isActivelyTracking()) {
      return;
    }
    getExerciseDataTypesSupported()
        .forEach(
            dataType ->
                dataProviderListener.onAvailability(dataType, TrackerMetricAvailability.STOPPED));
    nanoAppManager.stopTracking();
  }

  private DataPoint getAbsoluteElevationDataPoint(
      AbsoluteElevationSample absoluteElevationData, Duration sampleTimestamp) {
    // Raw elevation is preferred and geoid-corrected; without it the sample's own elevation value
    // is reported unchanged.
    float elevationMillimeters;
    // Try to convert raw elevation and fall back to uncorrected elevation if there is an error.
    if (absoluteElevationData.hasRawElevation()) {
      elevationMillimeters =
          maybeConvertElevation(absoluteElevationData.getRawElevation(), sampleTimestamp);
    } else {
      elevationMillimeters = absoluteElevationData.getElevation();
    }
    return DataPoints.absoluteElevation(elevationMillimeters, sampleTimestamp);
  }

  private float maybeConvertElevation(float rawElevation, Duration elevationTimestamp) {
    // No location fix yet, so there is nothing to look up tiles for; the raw value is returned
    // uncorrected.
    if (latestLocation.timestamp.isZero()) {
      logger.atWarning().log(
          "Elevation conversion unsuccessful - latest location not available.");
      return rawElevation;
    }

    // A stale location only logs; conversion still proceeds with it. Example: location at minute
    // 10 and elevation at minute 16 gives 10 + 5 = 15 < 16, so the warning is logged.
    if (latestLocation.timestamp.plus(FIVE_MINUTES).compareTo(elevationTimestamp) < 0) {
      logger.atWarning().log(
          "Elevation conversion using location of timestamp: %s, which is greater than "
              + "five minutes older than elevation of timestamp: %s.",
          toMicros(latestLocation.timestamp), toMicros(elevationTimestamp));
    }

    try {
      // The map's values are tile keys; copying them into a set removes tiles shared by several
      // entries before the cache and database lookup.
      var tileKeysAroundLatLng =
          ElevationMapUtils.tilesAround(latestLocation.latE7, latestLocation.lngE7, false);
      var unfetchedTiles = new HashSet<>(tileKeysAroundLatLng.values());
      var fetchedTiles = getTiles(unfetchedTiles);
      double geoidHeight =
          ElevationMapUtils.interpolate(
              latestLocation.latE7, latestLocation.lngE7, tileKeysAroundLatLng, fetchedTiles);

      // Corrected elevation is raw minus geoid height, e.g. raw 120.0 with geoid height 30.5 gives
      // 89.5.
      return (float) (rawElevation - geoidHeight);
    } catch (Throwable t) {
      // Fall back to uncorrected elevation if there is an error.
      logger.atWarning().withCause(t).log("Elevation conversion failed.");
      return rawElevation;
    }
  }

  private Optional<DataPoint> onAbsoluteElevationData(
      AbsoluteElevationSample absoluteElevationData, Duration sampleTimestamp) {
    // Wraps the point in an Optional so absolute samples share the stream path used by the counter
    // handlers, which can yield nothing; this one always yields a point.
    return Optional.of(getAbsoluteElevationDataPoint(absoluteElevationData, sampleTimestamp));
  }

  // The nano-app reports cumulative counters. The first sample only sets the baseline;
  // later samples yield the positive change since the previous sample.
  private Optional<DataPoint> onElevationGainData(float elevationGain, Duration sampleTimestamp) {
    // On the first sample of a session only the baseline is stored, so no gain is reported for it.
    if (latestExerciseElevationGainData.sampleTimestamp.isZero()) {
      latestExerciseElevationGainData.sampleTimestamp = sampleTimestamp;
      latestExerciseElevationGainData.sample = elevationGain;
      return Optional.empty();
    }
    // A sample older than the baseline is dropped and the baseline is kept; equal timestamps pass
    // and are treated as a normal update.
    if (sampleTimestamp.compareTo(latestExerciseElevationGainData.sampleTimestamp) < 0) {
      // Samples should arrive in time order; skip one that goes back in time.
      logger.atWarning().log(
          "Unexpected timestamp jump, previous_time: %s, received_time: %s. Skipping update.",
          toMicros(latestExerciseElevationGainData.sampleTimestamp),
          toMicros(sampleTimestamp));
      return Optional.empty();
    }

    // Example: baseline 12.0 at t1 and new sample 15.5 at t2 give a 3.5 gain point spanning t1 to
    // t2.
    float deltaGain = elevationGain - latestExerciseElevationGainData.sample;
    Optional<DataPoint> elevationGainDataPoint = Optional.empty();
    // Zero or negative deltas emit nothing, yet the baseline below still advances; a counter drop
    // from 15.5 to 2.0 makes 2.0 the new baseline.
    if (deltaGain > 0) {
      elevationGainDataPoint =
          Optional.of(
              DataPoints.elevationGain(
                  deltaGain, latestExerciseElevationGainData.sampleTimestamp, sampleTimestamp));
    }
    latestExerciseElevationGainData.sample = elevationGain;
    latestExerciseElevationGainData.sampleTimestamp = sampleTimestamp;
    return elevationGainDataPoint;
  }

  private Optional<DataPoint> onFlightsOfStairsData(
      int flightsOfStairs, Duration sampleTimestamp) {
    // Same baseline-then-delta scheme as elevation gain, using the exercise stairs baseline.
    if (latestExerciseFlightsOfStairsData.sampleTimestamp.isZero()) {
      latestExerciseFlightsOfStairsData.sampleTimestamp = sampleTimestamp;
      latestExerciseFlightsOfStairsData.sample = flightsOfStairs;
      return Optional.empty();
    }
    if (sampleTimestamp.compareTo(latestExerciseFlightsOfStairsData.sampleTimestamp) < 0) {

      logger.atWarning().log(
          "Unexpected timestamp jump, previous_time: %s, received_time: %s. Skipping update.",
          toMicros(latestExerciseFlightsOfStairsData.sampleTimestamp),
          toMicros(sampleTimestamp));
      return Optional.empty();
    }

    // Unlike gain, the difference is emitted even when zero or negative: 7 then 9 gives a floors
    // point of 2, and 9 then 9 gives a point of 0.
    int stairsDiff = flightsOfStairs - latestExerciseFlightsOfStairsData.sample;
    Optional<DataPoint> flightsOfStairsDataPoint =
        Optional.of(
            DataPoints.floors(
                stairsDiff,
                latestExerciseFlightsOfStairsData.sampleTimestamp,
                sampleTimestamp));
    latestExerciseFlightsOfStairsData.sample = flightsOfStairs;
    latestExerciseFlightsOfStairsData.sampleTimestamp = sampleTimestamp;
    return flightsOfStairsDataPoint;
  }

  private Optional<DataPoint> onPassiveAbsoluteElevationData(
      AbsoluteElevationSample absoluteElevationData, Duration sampleTimestamp) {
    // Identical to the exercise variant; absolute elevation keeps no per-mode state.
    return Optional.of(getAbsoluteElevationDataPoint(absoluteElevationData, sampleTimestamp));
  }

  private Optional<DataPoint> onPassiveElevationGainData(
      float elevationGain, Duration sampleTimestamp) {
    // Passive counterpart of onElevationGainData, reading and writing only the passive gain
    // baseline.
    if (latestPassiveElevationGainData.sampleTimestamp.isZero()) {
      latestPassiveElevationGainData.sampleTimestamp = sampleTimestamp;
      latestPassiveElevationGainData.sample = elevationGain;
      return Optional.empty();
    }
    if (sampleTimestamp.compareTo(latestPassiveElevationGainData.sampleTimestamp) < 0) {

      // Samples should arrive in time order; skip one that goes back in time.
      logger.atWarning().log(
          "Unexpected timestamp jump, previous_time: %s, received_time: %s. Skipping update.",
          toMicros(latestPassiveElevationGainData.sampleTimestamp),
          toMicros(sampleTimestamp));
      return Optional.empty();
    }
    // Example: passive baseline 40.0 and new 41.5 give a 1.5 gain point; a non-positive delta
    // emits nothing but still moves the baseline.
    float deltaGain = elevationGain - latestPassiveElevationGainData.sample;
    Optional<DataPoint> elevationGainDataPoint = Optional.empty();
    if (deltaGain > 0) {
      elevationGainDataPoint =
          Optional.of(
              DataPoints.elevationGain(
                  deltaGain, latestPassiveElevationGainData.sampleTimestamp, sampleTimestamp));
    }
    latestPassiveElevationGainData.sample = elevationGain;
    latestPassiveElevationGainData.sampleTimestamp = sampleTimestamp;
    return elevationGainDataPoint;
  }

  private Optional<DataPoint> onPassiveFlightsOfStairsData(
      int flightsOfStairs, Duration sampleTimestamp) {
    // Passive counterpart of onFlightsOfStairsData with its own baseline.
    if (latestPassiveFlightsOfStairsData.sampleTimestamp.isZero()) {
      latestPassiveFlightsOfStairsData.sampleTimestamp = sampleTimestamp;
      latestPassiveFlightsOfStairsData.sample = flightsOfStairs;
      return Optional.empty();
    }
    if (sampleTimestamp.compareTo(latestPassiveFlightsOfStairsData.sampleTimestamp) < 0) {

      logger.atWarning().log(
          "Unexpected timestamp jump, previous_time: %s, received_time: %s. Skipping update.",
          toMicros(latestPassiveFlightsOfStairsData.sampleTimestamp),
          toMicros(sampleTimestamp));
      return Optional.empty();
    }
    // As in exercise mode, zero or negative differences are still reported as floors points.
    int stairsDiff = flightsOfStairs - latestPassiveFlightsOfStairsData.sample;
    Optional<DataPoint> flightsOfStairsDataPoint =
        Optional.of(
            DataPoints.floors(
                stairsDiff,
                latestPassiveFlightsOfStairsData.sampleTimestamp,
                sampleTimestamp));
    latestPassiveFlightsOfStairsData.sample = flightsOfStairs;
    latestPassiveFlightsOfStairsData.sampleTimestamp = sampleTimestamp;
    return flightsOfStairsDataPoint;
  }

  private void onProtoResponse(ElevationResponse response) {
    // Only the three elevation cases pass the filter; any other event in the list is dropped. The
    // stream is lazy and consumed once, by whichever branch runs below.
    Stream<ElevationEvent> elevationEventStream =
        response.getEventsList().stream()
            .filter(
                it ->
                    it.getDataCase() == DataCase.ABSOLUTE_ELEVATION
                        || it.getDataCase() == DataCase.FLIGHTS_OF_STAIRS
                        || it.getDataCase() == DataCase.ELEVATION_GAIN);
    // Passive responses feed the passive baselines and onPassiveData; all others feed the exercise
    // baselines, onData and the flush check.
    if (nanoAppManager.isPassiveResponse(response)) {
      ImmutableList<DataPoint> dataPoints =
          elevationEventStream
              .map(
                  receivedEvent -> {
                    // The event's nanosecond timestamp becomes a Duration, which the handlers
                    // compare against their baselines.
                    Duration sampleTimestamp = Duration.ofNanos(receivedEvent.getTimestampNanos());
                    return switch (receivedEvent.getDataCase()) {
                      case FLIGHTS_OF_STAIRS ->
                          onPassiveFlightsOfStairsData(
                              receivedEvent.getFlightsOfStairs().getFlightsOfStairs(),
                              sampleTimestamp);
                      case ELEVATION_GAIN ->
                          onPassiveElevationGainData(
                              receivedEvent.getElevationGain().getElevationGain(),
                              sampleTimestamp);
                      // After the filter only ABSOLUTE_ELEVATION can reach the default branch.
                      default ->
                          onPassiveAbsoluteElevationData(
                              receivedEvent.getAbsoluteElevation(), sampleTimestamp);
                    };
                  })
              .flatMap(
                  dataPoint ->
                      dataPoint.map(Stream::of).orElse(Stream.empty()))
              .collect(ImmutableList.toImmutableList());
      // Called even when every event was dropped, in which case the list is empty.
      dataProviderListener.onPassiveData(dataPoints);
    } else {
      ImmutableList<DataPoint> dataPoints =
          elevationEventStream
              .map(
                  receivedEvent -> {
                    Duration sampleTimestamp = Duration.ofNanos(receivedEvent.getTimestampNanos());
                    return switch (receivedEvent.getDataCase()) {
                      case FLIGHTS_OF_STAIRS -> {
                        // The latest exercise counters are kept so onNanoAppStarted can hand them
                        // back through maybeSetCounterState; passive samples are not kept.
                        cachedFlightsOfStairsData = receivedEvent.getFlightsOfStairs();
                        yield onFlightsOfStairsData(
                            cachedFlightsOfStairsData.getFlightsOfStairs(), sampleTimestamp);
                      }
                      case ELEVATION_GAIN -> {
                        cachedElevationGainData = receivedEvent.getElevationGain();
                        yield onElevationGainData(
                            cachedElevationGainData.getElevationGain(), sampleTimestamp);
                      }
                      default ->
                          onAbsoluteElevationData(
                              receivedEvent.getAbsoluteElevation(), sampleTimestamp);
                    };
                  })
              .flatMap(
                  dataPoint ->
                      dataPoint.map(Stream::of).orElse(Stream.empty()))
              .collect(ImmutableList.toImmutableList());
      dataProviderListener.onData(dataPoints);
      // onFlush follows onData, so the points in this response are delivered before listeners
      // learn the flush completed.
      if (nanoAppManager.isDataFlushed(response.getDataFlushToken())) {
        dataProviderListener.onFlush(getExerciseDataTypesSupported());
      }
    }
    // Settings sent by the nano-app are persisted asynchronously; the save outcome is only logged
    // on the calling thread via directExecutor.
    if (response.hasSettings()) {
      logger.atInfo().log("Received elevation configuration from nano-app");
      ListenableFuture<Void> saveFuture =
          nanoAppManager.saveElevationConfiguration(response.getSettings());
      Futures.addCallback(
          saveFuture,
          new FutureCallback<>() {
            @Override
            public void onFailure(Throwable t) {
              logger.atWarning().withCause(t).log("Failed to save elevation configuration.");
            }

            @Override
            public void onSuccess(Void result) {
              logger.atInfo().log("Successfully saved elevation configuration.");
            }
          },
          MoreExecutors.directExecutor());
    }

    // Process any single events
    if (response.hasEvent()) {
      // Single events are handled after the data points and settings of the same response.
      processSingleEvent(response.getEvent());
    }
  }

  private Optional<String> populateHitOrReturnMiss(
      String tileKey, List<ElevationMapEntity> hitTiles) {
    // A hit is appended to the caller's list and yields nothing; a miss returns the key so the
    // caller can query the database for it.
    ElevationMapEntity cachedTile = elevationMapCache.get(tileKey);
    if (cachedTile == null) {
      return Optional.of(tileKey);
    }
    hitTiles.add(cachedTile);
    return Optional.empty();
  }

  private ImmutableMap<String, ElevationTile> getTiles(Collection<String> unfetchedTiles) {
    // Looks each tile up in the LRU cache and queries the database once for all misses, caching
    // what it returns. Tiles missing from both are absent from the result map, and interpolation
    // must cope with that.
    List<ElevationMapEntity> fetchedTiles = new ArrayList<>(unfetchedTiles.size());
    ImmutableList<String> missedTiles =
        unfetchedTiles.stream()
            .map(tile -> populateHitOrReturnMiss(tile, fetchedTiles))
            .flatMap(tile -> tile.map(Stream::of).orElse(Stream.empty()))
            .collect(ImmutableList.toImmutableList());
    // The database is queried only when at least one tile missed, and the query runs synchronously
    // on the calling thread.
    if (!missedTiles.isEmpty()) {
      logger.atInfo().log("Query sent to elevation map store.");
      List<ElevationMapEntity> queryResults =
          whsDatabase.elevationMapStore().getElevationMapEntities(missedTiles);
      queryResults.forEach(
          entity -> {
            elevationMapCache.put(entity.tileKey(), entity);
            fetchedTiles.add(entity);
          });
    }
    return fetchedTiles.stream()
        .collect(
            ImmutableMap.toImmutableMap(
                ElevationMapEntity::tileKey, ElevationMapEntity::tileData));
  }

  /**
   * Computes the geoid height at the polled point and a distance threshold, from the tiles around
   * it, for the nano-app's new configuration.
   */
  private void processDistanceBasedExpiringGeoidHeightPoll(ElevationPoll poll) {
    logger.atInfo().log("Processing elevation configuration poll from nano-app");
    try {
      int latE7 = poll.getLatE7();
      int lngE7 = poll.getLngE7();
      var tileKeysAroundLatLng = ElevationMapUtils.tilesAround(latE7, lngE7, true);
      var unfetchedTiles = new HashSet<>(tileKeysAroundLatLng.values());
      var fetchedTiles = getTiles(unfetchedTiles);
      double geoidHeightAtPoll =
          ElevationMapUtils.interpolate(latE7, lngE7, tileKeysAroundLatLng, fetchedTiles);

      // The list of cells covered in the support map.
      var supportCells = new HashSet<>(tileKeysAroundLatLng.keySet());

      // The nine cells around polling point. We exclude them from interpolation for the purpose
      // of calculating the resolution limit.
      var tileIdOfPoint = TileIds.tileIdOf(latE7, lngE7);
      // Removes the polled point's level-8 ancestor cell and, below, its eight neighbours from the
      // support set, leaving a nine-cell block out.
      long ancestorCellForPoint = TileIds.ancestorAt(tileIdOfPoint, 8);
      supportCells.remove(ancestorCellForPoint);
      long[] neighborCellsForPoint = new long[8];
      TileIds.neighborsOf(ancestorCellForPoint, neighborCellsForPoint);
      for (long neighborCell : neighborCellsForPoint) {
        supportCells.remove(neighborCell);
      }

      // Interpolation points that show continuous variance in value. We exclude them from
      // interpolation to calculate the resolution limit. Continuous variance means the
      // difference with the interpolation value is no more than 1 meters.
      var interpolationCoordinates = tileKeysAroundLatLng.keySet();
      // Starts at MAX_VALUE so the first considered cell sets the limit; if every cell is skipped
      // it stays MAX_VALUE before the gradient division.
      double resolutionDistanceLimit = Double.MAX_VALUE;

      for (var cell : interpolationCoordinates) {
        double difference =
            Math.abs(
                ElevationMapUtils.valueAt(tileKeysAroundLatLng, fetchedTiles, cell)
                    - geoidHeightAtPoll);
        // A cell is skipped when it differs from the poll value by at most 1 and lies in the
        // removed nine-cell block; support cells outside it are always used.
        if (!(difference > 1) && !supportCells.contains(cell)) {
          // Continuously varying, excluded from calculation of resolution limit.
          continue;
        }
        long cellCenter = TileIds.cellCenter(cell);
        // Latitude clamped to [-90, 90] degrees, longitude wrapped by 360 degrees.
        long cellPos =
            GeoMath.packLatLng(
                Math.max(-900000000, Math.min(900000000, latE7)),
                lngE7 < -1800000000
                    ? (int) (lngE7 + 3600000000L)
                    : lngE7 >= 1800000000 ? (int) (lngE7 - 3600000000L) : lngE7);
        // Example: a cell 2000 away differing by 4 allows 2000 / 4 = 500; one differing by 0.5 is
        // divided by 1, allowing the full 2000. The smallest allowance over all cells wins.
        double allowedErrorQuota = GeoMath.distanceBetween(cellCenter, cellPos);
        resolutionDistanceLimit =
            Math.min(resolutionDistanceLimit, allowedErrorQuota / Math.max(1.0, difference));
      }

      // Ratio of the farthest to the nearest valid neighbour cell centre around the point.
      long goldCell = TileIds.ancestorAt(tileIdOfPoint, 8);
      // Same level-8 cell as ancestorCellForPoint; its centre is the reference for the neighbour
      // distances.
      long goldCellCenter = TileIds.cellCenter(goldCell);
      long[] vicinityGrids = new long[8];
      TileIds.neighborsOf(goldCell, vicinityGrids);
      double globalDifferenceMin = Double.MAX_VALUE;
      double globalDifferenceMax = 0;
      // Invalid neighbour cells are skipped so they do not affect the minimum or maximum distance.
      for (long grid : vicinityGrids) {
        if (!TileIds.isValidCell(grid)) {
          continue;
        }
        double distToGoldCell =
            GeoMath.distanceBetween(TileIds.cellCenter(grid), goldCellCenter);
        globalDifferenceMin = Math.min(globalDifferenceMin, distToGoldCell);
        globalDifferenceMax = Math.max(globalDifferenceMax, distToGoldCell);
      }
      // Example: neighbour distances ranging from 900 to 1300 give a quota of about 1.44,
      // shrinking the threshold by that factor.
      double gradientQuota = globalDifferenceMax / globalDifferenceMin;

      // Threshold sent to the nano-app is the resolution limit divided by the gradient quota,
      // narrowed to float in the config.
      ElevationPollResult result =
          ElevationPollResult.create(
              geoidHeightAtPoll,
              resolutionDistanceLimit / gradientQuota,
              latE7,
              lngE7);
      nanoAppManager.sendElevationConfigToNanoApp(
          ElevationConfiguration.newBuilder()
              .setConfig(
                  ElevationConfig.newBuilder()
                      .setGeoidHeight((float) result.geoidHeight())
                      .setDistanceThreshold((float) result.distance())
                      .setLatE7(result.latE7())
                      .setLngE7(result.lngE7())
                      .build())
              .build());
    } catch (Throwable t) {
      // Including error and cancel.
      logger.atWarning().withCause(t).log("Elevation conversion poll failed.");
    }
  }

  private void processElevationConfigurationPoll(ElevationConfigurationPollEvent pollEvent) {
    // A poll event without a poll payload is ignored.
    if (pollEvent.hasPoll()) {
      processDistanceBasedExpiringGeoidHeightPoll(pollEvent.getPoll());
    }
  }

  private void processSingleEvent(TrackerEvent event) {
    // Only configuration poll events are handled; other event cases match no arm and are ignored.
    switch (event.getEventCase()) {
      case ELEVATION_CONFIGURATION_POLL_EVENT -> {
        processElevationConfigurationPoll(event.getElevationConfigurationPollEvent());
      }
    }
  }

  /**
   * Register with the CHRE Manager to get notified of data from the elevation nano-app.
   *
   * @return whether the registration was successful
   */
  private boolean registerWithContextHub() {
    // Idempotent: the flag is set only after a successful registration, so a failed attempt is
    // retried on the next start, and setDataProvider runs once per successful registration.
    if (registered) {
      return true;
    }
    boolean result = chreManager.registerWithContextHub(ELEVATION_NANOAPP_ID, this);
    if (!result) {
      logger.atWarning().log("Failed to register with ContextHub");
      return false;
    }
    registered = true;
    nanoAppManager.setDataProvider(this);
    return true;
  }
}
