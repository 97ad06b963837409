/*
 * Keeps, under this object's monitor, what one provider's nano-app was last asked to do, and
 * builds each request for it. Public methods update the flags first and then call send. send fills
 * in the shared fields (heart-rate configuration, exercise type, GNSS override, requester id),
 * stamps a fresh flush id and hands the bytes to the data provider outside the lock. isDataFlushed
 * later matches a reply's id against the pending ones. After a nano-app restart, the
 * configureNanoAppOnRestart methods replay the saved flags. Calibrations live in a proto store:
 * the save methods update it one field at a time, and sendLatestCalibrationToNanoApp reads and
 * sends the whole of it. Until setDataProvider is called, every request is dropped.
 */
package com.google.android.wearable.healthservices.tracker.r11manager.providers.contexthub;

import android.hardware.location.NanoAppMessage;

import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.ExerciseGoal;
import androidx.health.services.client.data.Value;

import com.google.android.wearable.healthservices.tracker.configuration.AzmThresholds;
import com.google.android.wearable.healthservices.tracker.configuration.TrackerConfiguration;
import com.google.android.wearable.healthservices.tracker.configuration.TrackerConfigurationUpdate;
import com.google.android.wearable.healthservices.tracker.profile.TrackerProfileType;
import com.google.android.wearable.healthservices.tracker.r11manager.providers.contexthub.protos.Calibrations;
import com.google.android.wearable.healthservices.tracker.r11manager.providers.contexthub.protos.Calibrations$AzmConfig;
import com.google.android.wearable.healthservices.tracker.r11manager.providers.contexthub.protos.Calibrations$Calibration;
import com.google.android.wearable.healthservices.tracker.r11manager.providers.contexthub.protos.Calibrations$ElevationConfig;
import com.google.common.collect.ImmutableMap;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.protobuf.MessageLite;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashSet;
import java.util.Optional;
import java.util.Set;

import javax.inject.Inject;

import unnamed.CalibrationModel;
import unnamed.ElevationConfiguration;
import unnamed.ElevationGainSample;
import unnamed.ElevationResponse;
import unnamed.FlightsOfStairsSample;
import unnamed.FitbitExerciseType;
import unnamed.bcg;
import unnamed.bcm;
import unnamed.bcn;
import unnamed.bcs;
import unnamed.bda;
import unnamed.bdf;
import unnamed.bec;
import unnamed.HeartRateConfiguration;
import unnamed.NanoAppRequest;
import unnamed.ProtoDataStore;
import unnamed.StepCount;

/**
 * One data provider's tracking state on its nano-app (workout active, paused, passive tracking)
 * and the {@link NanoAppRequest}s that set it there. Each request carries a new flush token; the
 * nano-app's response that answers it has flushed everything up to the request.
 */
public final class NanoAppManager {
  private static final GoogleLogger logger = GoogleLogger.forEnclosingClass();

  /** Message type of a {@link NanoAppRequest} sent to a nano-app. */
  static final int REQUEST_MESSAGE_TYPE = 1;

  /**
   * Values of the request's type field, which the nano-app receives in each message; changing or
   * reusing a number changes what an existing request means to it.
   */
  static final int REQUEST_START_TRACKING = 1;
  static final int REQUEST_STOP_TRACKING = 2;
  static final int REQUEST_PAUSE = 3;
  static final int REQUEST_RESUME = 4;
  static final int REQUEST_START_PASSIVE = 5;
  static final int REQUEST_STOP_PASSIVE = 6;
  static final int REQUEST_STOP_WORKOUT = 7;
  static final int REQUEST_UPDATE_CONFIGURATION = 8;
  static final int REQUEST_SET_CALIBRATION = 9;
  static final int REQUEST_SET_COUNTER_STATE = 10;
  static final int REQUEST_SET_ALGORITHM_CONFIGURATION = 11;
  static final int REQUEST_SET_AZM_CONFIGURATION = 12;
  static final int REQUEST_SET_CALORIES_USER_PARAMETERS = 13;
  static final int REQUEST_SET_CALORIES_CONFIGURATION = 14;
  static final int REQUEST_SET_ELEVATION_CONFIGURATION = 15;

  /**
   * Read by sendLatestCalibrationToNanoApp and updated by the save methods; never held under this
   * monitor.
   */
  private final ProtoDataStore<Calibrations> calibrationsDataStore;
  /**
   * Flush ids handed out by send and not yet matched: send adds them and isDataFlushed removes
   * them, both under this monitor.
   */
  private final Set<Integer> pendingFlushIds = new HashSet<>();
  /**
   * Null until setDataProvider; while null, send and setThreshold drop everything they would send.
   */
  private NanoAppDataProvider dataProvider;
  private TrackerConfiguration trackerConfiguration;
  /**
   * These three flags record what the nano-app was last told, for the restart replay. They change
   * before the request goes out and stay changed even if send then drops it.
   */
  private boolean activelyTracking;
  private boolean passivelyTracking;
  private boolean paused;
  /**
   * Starts at 1 because isDataFlushed never treats 0 as pending.
   */
  private int nextFlushId = 1;
  /**
   * This field and the three below are attached by send; a null heart-rate configuration, exercise
   * type or requester id leaves that request field out.
   */
  private HeartRateConfiguration heartRateConfiguration;
  private FitbitExerciseType fitbitExerciseType;
  private bda requesterId;
  private boolean gnssGoalOverride;

  @Inject
  public NanoAppManager(ProtoDataStore<Calibrations> calibrationsDataStore) {
    this.calibrationsDataStore = calibrationsDataStore;
  }

  /** The provider whose nano-app the requests go to. */
  public synchronized void setDataProvider(NanoAppDataProvider dataProvider) {
    this.dataProvider = dataProvider;
  }

  /** Returns whether the start request was sent. */
  public boolean startTracking(TrackerConfiguration config) {
    // The provider check and the state change share one lock; with no provider the method returns
    // false and leaves the flags as they were.
    synchronized (this) {
      if (dataProvider == null) {
        return false;
      }
      trackerConfiguration = config;
      activelyTracking = true;
      paused = false;
    }
    // Sent outside the lock; send checks the provider again, so it can still return false if the
    // provider was replaced with null in between.
    return send(NanoAppRequest.newBuilder().setType(REQUEST_START_TRACKING).setTrackerConfiguration(config));
  }

  /** Starts a workout whose time the nano-app counts on from the given duration and start. */
  public boolean startTracking(
      TrackerConfiguration config, long workoutDurationNanos, long workoutStartNanos) {
    synchronized (this) {
      if (dataProvider == null) {
        return false;
      }
      trackerConfiguration = config;
      activelyTracking = true;
      paused = false;
    }
    // Same as the plain start, plus the time fields; for example, a workout that had already run
    // 600 s passes 600,000,000,000 as its duration.
    return send(
        NanoAppRequest.newBuilder()
            .setType(REQUEST_START_TRACKING)
            .setTrackerConfiguration(config)
            .setWorkoutDurationNanos(workoutDurationNanos)
            .setWorkoutStartNanos(workoutStartNanos));
  }

  public void stopTracking() {
    synchronized (this) {
      // Unlike the starts, the flags are cleared even with no provider, so a later restart replay
      // does not start the workout again; the request itself is then dropped by send.
      activelyTracking = false;
      paused = false;
    }
    send(NanoAppRequest.newBuilder().setType(REQUEST_STOP_TRACKING));
  }

  /** Ends the nano-app's workout; passive tracking is asked for again when restartPassive. */
  public void stopWorkout(boolean restartPassive) {
    boolean restart;
    synchronized (this) {
      activelyTracking = false;
      paused = false;
      // Read under the same lock as the flag changes: with restartPassive true but no passive
      // tracking, only the stop is sent.
      restart = restartPassive && passivelyTracking;
    }
    // The stop goes first so the passive start reaches the nano-app after the workout has ended;
    // each of the two sends takes its own flush id.
    send(NanoAppRequest.newBuilder().setType(REQUEST_STOP_WORKOUT));
    if (restart) {
      send(NanoAppRequest.newBuilder().setType(REQUEST_START_PASSIVE));
    }
  }

  public void pausetracking() {
    synchronized (this) {
      // Only paused changes, so a pause with no workout is recorded; the replay sends it only when
      // a workout is active.
      paused = true;
    }
    send(NanoAppRequest.newBuilder().setType(REQUEST_PAUSE));
  }

  public void resumeTracking() {
    synchronized (this) {
      paused = false;
    }
    send(NanoAppRequest.newBuilder().setType(REQUEST_RESUME));
  }

  /** Resumes the workout's time from the duration accumulated so far and the new start. */
  public void resumeTracking(long workoutDurationNanos, long workoutStartNanos) {
    synchronized (this) {
      paused = false;
    }
    send(
        NanoAppRequest.newBuilder()
            .setType(REQUEST_RESUME)
            .setWorkoutDurationNanos(workoutDurationNanos)
            .setWorkoutStartNanos(workoutStartNanos));
  }

  public void startPassiveTracking() {
    synchronized (this) {
      // No guard, unlike stopPassiveTracking: a second call sends START_PASSIVE again.
      passivelyTracking = true;
    }
    send(NanoAppRequest.newBuilder().setType(REQUEST_START_PASSIVE));
  }

  public void stopPassiveTracking() {
    synchronized (this) {
      // Already off: returns without a request, so repeated stops send at most one STOP_PASSIVE.
      if (!passivelyTracking) {
        return;
      }
      passivelyTracking = false;
    }
    send(NanoAppRequest.newBuilder().setType(REQUEST_STOP_PASSIVE));
  }

  /** Kept, and sent with each start and configuration update from now on. */
  public synchronized void setHeartRateConfiguration(HeartRateConfiguration configuration) {
    heartRateConfiguration = configuration;
  }

  /** Kept, and sent with each start and configuration update from now on. */
  public synchronized void setFitbitExerciseType(FitbitExerciseType exerciseType) {
    fitbitExerciseType = exerciseType;
  }

  /** Whether the nano-app may serve goals from GNSS; sent with each start from now on. */
  public synchronized void setGnssConfiguration(boolean enableGoalOverride) {
    gnssGoalOverride = enableGoalOverride;
  }

  /** The running workout's mode, from its tracker profile; empty when no workout runs. */
  public synchronized Optional<bdf> getCurrentWorkoutMode() {
    // A paused workout still counts as running here. A start dropped for lack of a provider never
    // set the flag, so it yields empty.
    if (!activelyTracking || trackerConfiguration == null) {
      return Optional.empty();
    }
    return Optional.of(trackerProfileTypeToWorkoutMode(trackerConfiguration.getTrackerProfileType()));
  }

  /** The nano-apps' workout mode of a tracker profile. */
  public static bdf trackerProfileTypeToWorkoutMode(TrackerProfileType profileType) {
    // Any profile not listed yields WORKOUT_UNSPECIFIED; for example, CYCLING_GPS_NO_ELEVATION
    // gives OUTDOOR_NON_PEDESTRIAN and RUNNING_NO_GPS gives INDOOR.
    switch (profileType) {
      case WORKOUT_GPS:
      case WALKING_GPS:
      case WALKING_GPS_GOLF:
      case WALKING_GPS_ENDURANCE:
      case RUNNING_GPS_LAPS:
        return bdf.OUTDOOR_PEDESTRIAN;
      case CYCLING_GPS:
      case CYCLING_GPS_NO_ELEVATION:
      case CYCLING_GPS_LAPS:
        return bdf.OUTDOOR_NON_PEDESTRIAN;
      case SWIMMING_POOL:
      case SWIMMING_OPEN_WATER:
        return bdf.SWIMMING;
      case WORKOUT:
      case WORKOUT_REPS:
      case WORKOUT_LAPS:
      case WORKOUT_ELEVATION:
      case RUNNING_NO_GPS:
      case CYCLING_NO_GPS:
        return bdf.INDOOR;
      default:
        return bdf.WORKOUT_UNSPECIFIED;
    }
  }

  /** Names the provider in each request from now on. */
  public synchronized void setRequesterId(bda requester) {
    requesterId = requester;
  }

  public synchronized boolean isActivelyTracking() {
    return activelyTracking;
  }

  public synchronized boolean isPassivelyTracking() {
    return passivelyTracking;
  }

  public synchronized boolean isPaused() {
    return paused;
  }

  /** A new tracker configuration goes to the nano-app while a workout runs. */
  public void processTrackerConfigurationUpdate(TrackerConfigurationUpdate update) {
    // An update without a tracker configuration changes nothing and sends nothing.
    if (!update.hasTrackerConfiguration()) {
      return;
    }
    synchronized (this) {
      // Stored before the active check, so the field holds the newest configuration even when no
      // request follows.
      trackerConfiguration = update.getTrackerConfiguration();
      if (!activelyTracking) {
        return;
      }
    }
    send(
        NanoAppRequest.newBuilder()
            .setType(REQUEST_UPDATE_CONFIGURATION)
            .setTrackerConfiguration(update.getTrackerConfiguration()));
  }

  /** Sends the stored calibrations, once read from their store. */
  public void sendLatestCalibrationToNanoApp() {
    // The read completes later. With the direct executor, send runs on the thread that completes
    // the read, and a failed read sends nothing.
    Futures.addCallback(
        calibrationsDataStore.read(),
        new FutureCallback<Calibrations>() {
          @Override
          public void onSuccess(Calibrations calibrations) {
            send(
                NanoAppRequest.newBuilder()
                    .setType(REQUEST_SET_CALIBRATION)
                    .setCalibrations(calibrations));
          }

          @Override
          public void onFailure(Throwable t) {
            logger.atWarning().withCause(t).log("Unable to read the calibrations");
          }
        },
        MoreExecutors.directExecutor());
  }

  /** Sends the zone-minutes configuration of passive or workout tracking. */
  public void setAzmConfiguration(bcg configuration, boolean isPassive) {
    // Sent whatever the tracking flags say; like every request through send, it is dropped only
    // when no provider is set.
    send(
        NanoAppRequest.newBuilder()
            .setType(REQUEST_SET_AZM_CONFIGURATION)
            .setAzmConfiguration(configuration)
            .setPassive(isPassive));
  }

  /** Sends the user's figures for the nano-app's calorie model. */
  public void setCaloriesUserParameters(bcn parameters) {
    send(
        NanoAppRequest.newBuilder()
            .setType(REQUEST_SET_CALORIES_USER_PARAMETERS)
            .setCaloriesUserParameters(parameters));
  }

  /** Sends the calories configuration (the last always-on and workout events). */
  public void setCaloriesConfiguration(bcm configuration) {
    send(
        NanoAppRequest.newBuilder()
            .setType(REQUEST_SET_CALORIES_CONFIGURATION)
            .setCaloriesConfiguration(configuration));
  }

  /** Keeps the distance nano-app's step-length calibration in the calibrations store. */
  public ListenableFuture<Void> saveCalibrationModel(CalibrationModel model) {
    // The update function rebuilds the stored Calibrations with only the distance calibration
    // replaced and the other fields kept; nothing is sent to the nano-app here.
    return calibrationsDataStore.update(
        calibrations ->
            calibrations.toBuilder()
                .setDistanceCalibration(
                    Calibrations$Calibration.newBuilder().setCalibrationModel(model).build())
                .build(),
        MoreExecutors.directExecutor());
  }

  /** Logs a step-length calibration read or written ({@code operation}). */
  static void logStepLengthCalibration(CalibrationModel calibration, String operation) {
    // Only the model's serialized size is logged, not its content.
    logger.atInfo().log(
        "step-length calibration %s: %d bytes", operation, calibration.getSerializedSize());
  }

  /** Keeps the zone-minutes thresholds in the calibrations store. */
  public ListenableFuture<Void> saveAzmThresholds(AzmThresholds thresholds) {
    // Same pattern as saveCalibrationModel, with only the zone-minutes config replaced.
    return calibrationsDataStore.update(
        calibrations ->
            calibrations.toBuilder()
                .setAzmConfig(Calibrations$AzmConfig.newBuilder().setAzmThresholds(thresholds).build())
                .build(),
        MoreExecutors.directExecutor());
  }

  /** Keeps the elevation configuration in the calibrations store, sent with the calibration. */
  public ListenableFuture<Void> saveElevationConfiguration(ElevationConfiguration configuration) {
    // Only the elevation field is replaced, leaving the distance calibration and zone-minutes
    // config as stored.
    return calibrationsDataStore.update(
        calibrations ->
            calibrations.toBuilder()
                .setElevationConfiguration(
                    Calibrations$ElevationConfig.newBuilder()
                        .setElevationConfiguration(configuration)
                        .build())
                .build(),
        MoreExecutors.directExecutor());
  }

  /** Sends the elevation nano-app the configuration that answers its poll. */
  public void sendElevationConfigToNanoApp(ElevationConfiguration settings) {
    // Unlike saveElevationConfiguration, this sends to the nano-app and leaves the store
    // untouched.
    send(
        NanoAppRequest.newBuilder()
            .setType(REQUEST_SET_ELEVATION_CONFIGURATION)
            .setElevationSettings(settings));
  }

  /** Restores the elevation counters the nano-app lost in a restart; nothing when both are unset. */
  public void maybeSetCounterState(
      ElevationGainSample elevationGain, FlightsOfStairsSample flightsOfStairs) {
    // A sample equal to its proto default counts as unset, the same as null; for example, a gain
    // that is set with floors null yields a request carrying only the gain.
    boolean hasGain =
        elevationGain != null && !elevationGain.equals(ElevationGainSample.getDefaultInstance());
    boolean hasFloors =
        flightsOfStairs != null
            && !flightsOfStairs.equals(FlightsOfStairsSample.getDefaultInstance());
    // Returning before send means no flush id is used up when there is nothing to restore.
    if (!hasGain && !hasFloors) {
      return;
    }
    NanoAppRequest.Builder request = NanoAppRequest.newBuilder().setType(REQUEST_SET_COUNTER_STATE);
    if (hasGain) {
      request.setElevationGain(elevationGain);
    }
    if (hasFloors) {
      request.setFlightsOfStairs(flightsOfStairs);
    }
    send(request);
  }

  /** Sends the Fitbit algorithms' configuration. */
  public void sendFitbitAlgorithmConfigurationToNanoApp(bcs configuration) {
    send(
        NanoAppRequest.newBuilder()
            .setType(REQUEST_SET_ALGORITHM_CONFIGURATION)
            .setFitbitAlgorithmConfiguration(configuration));
  }

  /** Restores the counters the nano-app lost in a restart; nothing is sent when both are unset. */
  public void maybeSetCounterState(MessageLite distanceState, StepCount stepState) {
    // getDefaultInstanceForType lets any message type serve as distance state; the request carries
    // only its bytes, not which type it was.
    boolean hasDistance =
        distanceState != null
            && !distanceState.equals(distanceState.getDefaultInstanceForType());
    boolean hasSteps = stepState != null && !stepState.equals(StepCount.getDefaultInstance());
    if (!hasDistance && !hasSteps) {
      return;
    }
    NanoAppRequest.Builder request = NanoAppRequest.newBuilder().setType(REQUEST_SET_COUNTER_STATE);
    if (hasDistance) {
      request.setDistanceState(distanceState.toByteString());
    }
    if (hasSteps) {
      request.setStepCount(stepState);
    }
    send(request);
  }

  /** Puts the restarted nano-app back in the state the service had it in. */
  public void configureNanoAppOnRestart() {
    TrackerConfiguration config;
    boolean active;
    boolean wasPaused;
    boolean passive;
    // Flags and configuration are copied in one lock so the replay acts on a single consistent
    // snapshot; the requests then go out without the lock.
    synchronized (this) {
      config = trackerConfiguration;
      active = activelyTracking;
      wasPaused = paused;
      passive = passivelyTracking;
    }
    // Start before pause, so the pause follows the replayed workout. A workout started with a null
    // configuration is replayed without one, yet send still adds the heart-rate, exercise-type and
    // GNSS fields because the type is a start.
    if (active) {
      NanoAppRequest.Builder start = NanoAppRequest.newBuilder().setType(REQUEST_START_TRACKING);
      if (config != null) {
        start.setTrackerConfiguration(config);
      }
      send(start);
      if (wasPaused) {
        send(NanoAppRequest.newBuilder().setType(REQUEST_PAUSE));
      }
    }
    // Passive tracking is replayed whether or not a workout is active, after the workout when both
    // are on.
    if (passive) {
      send(NanoAppRequest.newBuilder().setType(REQUEST_START_PASSIVE));
    }
  }

  /** Restarts the restarted nano-app's workout time from the last known duration and start. */
  public void configureNanoAppOnRestart(long workoutDurationNanos, long workoutStartNanos) {
    TrackerConfiguration config;
    boolean wasPaused;
    synchronized (this) {
      // This overload replays only an active workout; passive tracking is not restarted here.
      if (!activelyTracking) {
        return;
      }
      config = trackerConfiguration;
      wasPaused = paused;
    }
    NanoAppRequest.Builder start =
        NanoAppRequest.newBuilder()
            .setType(REQUEST_START_TRACKING)
            .setWorkoutDurationNanos(workoutDurationNanos)
            .setWorkoutStartNanos(workoutStartNanos);
    if (config != null) {
      start.setTrackerConfiguration(config);
    }
    send(start);
    if (wasPaused) {
      send(NanoAppRequest.newBuilder().setType(REQUEST_PAUSE));
    }
  }

  /**
   * Sets a goal's threshold on the thresholding nano-app, in the form its replies take: the sensor
   * type byte, then four little-endian floats, Float.MAX_VALUE where no threshold is set. Distance
   * and speed share one message (distance first, speed second), so the other of the two is taken
   * from the tracked goals.
   */
  public void setThreshold(ExerciseGoal goal, ImmutableMap<DataType, ExerciseGoal> trackedGoals) {
    // Example: a SPEED goal of 3.5 while a DISTANCE goal of 5000 is tracked gives the values 5000,
    // 3.5, MAX, MAX under the distance sensor type.
    DataType dataType = goal.getDataTypeCondition().getDataType();
    float[] values = {Float.MAX_VALUE, Float.MAX_VALUE, Float.MAX_VALUE, Float.MAX_VALUE};
    byte type;
    if (dataType.equals(DataType.DISTANCE) || dataType.equals(DataType.SPEED)) {
      type = ThresholdingDataProvider.CHRE_VENDOR_SENSOR_TYPE_DISTANCE_WORKOUT;
      // trackedGoals supplies the partner goal; if it is missing, its slot stays at
      // Float.MAX_VALUE.
      ExerciseGoal distance = dataType.equals(DataType.DISTANCE) ? goal : trackedGoals.get(DataType.DISTANCE);
      ExerciseGoal speed = dataType.equals(DataType.SPEED) ? goal : trackedGoals.get(DataType.SPEED);
      values[0] = distance == null ? Float.MAX_VALUE : thresholdOf(distance);
      values[1] = speed == null ? Float.MAX_VALUE : thresholdOf(speed);
    } else {
      if (dataType.equals(DataType.STEPS)) {
        type = ThresholdingDataProvider.CHRE_VENDOR_SENSOR_TYPE_STEP_COUNTER_WORKOUT;
      } else if (dataType.equals(DataType.TOTAL_CALORIES)) {
        type = ThresholdingDataProvider.CHRE_VENDOR_SENSOR_TYPE_CALORIES_WORKOUT;
      } else if (dataType.equals(DataType.ACTIVE_EXERCISE_DURATION)) {
        type = ThresholdingDataProvider.CHRE_VENDOR_SENSOR_TYPE_WORKOUT_DURATION;
      } else {
        logger.atWarning().log("No nano-app threshold for %s", dataType);
        return;
      }
      values[0] = thresholdOf(goal);
    }
    // 1 type byte plus four 4-byte floats: 17 bytes.
    ByteBuffer body = ByteBuffer.allocate(1 + 4 * values.length).order(ByteOrder.LITTLE_ENDIAN);
    body.put(type);
    for (float value : values) {
      body.putFloat(value);
    }
    NanoAppDataProvider provider;
    synchronized (this) {
      provider = dataProvider;
    }
    if (provider == null) {
      logger.atWarning().log("No nano-app data provider, threshold dropped");
      return;
    }
    // Bypasses send: the body is not a NanoAppRequest and carries no flush id or requester id.
    // type & 0xff turns the signed byte into 0 to 255, so a byte above 127 does not become a
    // negative message type.
    provider.sendMessageToNanoApp(
        NanoAppMessage.createMessageToNanoApp(provider.getNanoAppId(), type & 0xff, body.array()));
  }

  private static float thresholdOf(ExerciseGoal goal) {
    Value threshold = goal.getDataTypeCondition().getThreshold();
    // Long thresholds are cast to float; for example, 10000 steps becomes 10000.0f, and a long
    // above 2^24 is rounded to the nearest float.
    return threshold.isLong() ? (float) threshold.asLong() : (float) threshold.asDouble();
  }

  public boolean isPassiveResponse(ElevationResponse response) {
    return response.passive;
  }

  public boolean isPassiveResponse(bec response) {
    // True only when the bit of value 4 in a is set and d is true; for example, a = 6 with d true
    // gives true, while a = 3 gives false whatever d is.
    return (response.a & 4) != 0 && response.d;
  }

  /** Whether the response answers a request still waiting for its flush. */
  public synchronized boolean isDataFlushed(int flushId) {
    // Removing the id makes the match one-shot: the first call with id 2 returns true and a repeat
    // returns false; 0 always returns false.
    return flushId != 0 && pendingFlushIds.remove(flushId);
  }

  private boolean send(NanoAppRequest.Builder request) {
    NanoAppDataProvider provider;
    synchronized (this) {
      provider = dataProvider;
      if (provider == null) {
        logger.atWarning().log("No nano-app data provider, request %d dropped", request.getType());
        return false;
      }
      // Only starts and configuration updates carry these fields; GNSS is always written, and
      // stays false unless setGnssConfiguration said otherwise.
      if (request.getType() == REQUEST_START_TRACKING
          || request.getType() == REQUEST_UPDATE_CONFIGURATION) {
        if (heartRateConfiguration != null) {
          request.setHeartRateConfiguration(heartRateConfiguration);
        }
        if (fitbitExerciseType != null) {
          request.setFitbitExerciseType(fitbitExerciseType);
        }
        request.setGnssGoalOverride(gnssGoalOverride);
      }
      // Once set, the requester id goes on every request type.
      if (requesterId != null) {
        request.setRequesterId(requesterId.getNumber());
      }
      // The id is taken and recorded under the lock, so concurrent sends never share one; for
      // example, the first request gets 1 and the next gets 2.
      request.setFlushId(nextFlushId);
      pendingFlushIds.add(nextFlushId++);
    }
    // Sent outside the lock, so the provider's send never runs while this monitor is held. True
    // means the message was handed to the provider; the provider's own result is not checked.
    provider.sendMessageToNanoApp(
        NanoAppMessage.createMessageToNanoApp(
            provider.getNanoAppId(), REQUEST_MESSAGE_TYPE, request.build().toByteArray()));
    return true;
  }
}
