package com.google.android.wearable.healthservices.tracker;

import android.os.Bundle;

import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.ExerciseConfig;
import androidx.health.services.client.data.ExerciseGoal;
import androidx.health.services.client.data.ExerciseType;
import androidx.health.services.client.data.HealthEventType;
import androidx.health.services.client.data.HeartRateAlertParams;
import androidx.health.services.client.data.HrConfig;
import androidx.health.services.client.data.PassiveGoal;
import androidx.health.services.client.data.WarmUpConfig;

import com.google.android.wearable.healthservices.common.debug.HsEventRecorder;
import com.google.android.wearable.healthservices.dev.DevOptions;
import com.google.android.wearable.healthservices.primes.events.PrimesEvents;
import com.google.android.wearable.healthservices.profile.ProfileInfo;
import com.google.android.wearable.healthservices.profile.ProfileInfo$HrAlertParams;
import com.google.android.wearable.healthservices.profile.ProfileInfo$Calibration;
import com.google.android.wearable.healthservices.profile.ProfileInfoUtil;
import com.google.android.wearable.healthservices.profile.ProfileStorage;
import com.google.android.wearable.healthservices.tracker.configuration.AzmThresholds;
import com.google.android.wearable.healthservices.tracker.configuration.DataproviderConfigurationHandler;
import com.google.android.wearable.healthservices.tracker.configuration.TrackerConfiguration;
import com.google.android.wearable.healthservices.tracker.configuration.TrackerConfigurationListener;
import com.google.android.wearable.healthservices.tracker.configuration.TrackerConfigurationUpdate;
import com.google.android.wearable.healthservices.tracker.profile.TrackerProfileManager;
import com.google.android.wearable.healthservices.tracker.profile.TrackerProfileManager.ConfigType;
import com.google.android.wearable.healthservices.tracker.profile.TrackerProfileType;
import com.google.android.wearable.healthservices.tracker.profile.TrackerProfileUtil;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.ZoneId;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import unnamed.BatteryMetricServiceProvider;
import com.google.android.wearable.healthservices.common.time.Clock;
import com.google.type.Date;

/**
 * This class handles the majority of logic associated with the api facing data requests such as
 * {@link androidx.health.services.client.MeasureClient}, {@link
 * androidx.health.services.client.PassiveMonitoringClient} and {@link
 * androidx.health.services.client.ExerciseClient}
 *
 * <p>Through these api facing components, the trackers may be: started, cancelled, or configured.
 *
 * <p>The tracking work is split into tracker profiles, see {@link TrackerProfileType}.
 */
public final class Tracker implements TrackerConfigurationListener {
  /**
   * Every public method that reads or writes the request tables or the user activity count is
   * synchronized on this instance, so the reference counts below change under one lock.
   */
  static final GoogleLogger logger = GoogleLogger.forEnclosingClass();

  /** Passive monitoring Data Type requests, the value is the count of the number of clients. */
  private final Map<DataType, Integer> passiveRequests = new HashMap<>();

  /** Measure queries, the value is the count of the number of clients. */
  private final Map<DataType, Integer> measureRequests = new HashMap<>();

  /** Health event requests and the count of the number of clients. */
  private final Map<HealthEventType, Integer> healthEventRequests = new HashMap<>();

  /** Passive Goals requests and the count of the number of clients. */
  private final Map<PassiveGoal, Integer> passiveGoalRequests = new HashMap<>();

  /** Active exercise requests */
  private final Set<DataType> exerciseRequests = new HashSet<>();

  private final TrackerProfileManager trackerProfileManager;
  private final HsEventRecorder hsEventRecorder;
  private final Clock clock;
  private final BatteryMetricServiceProvider batteryMetricServiceProvider;
  private final ProfileStorage profileStorage;
  private final DevOptions devOptions;
  private final DataproviderConfigurationHandler dataProviderConfigurationHandler;

  /** Number of requests that have been made for passive user activity state. */
  private int requestedUserActivityStateCount = 0;

  public Tracker(
      TrackerProfileManager trackerProfileManager,
      HsEventRecorder hsEventRecorder,
      Clock clock,
      ProfileStorage profileStorage,
      DevOptions devOptions,
      DataproviderConfigurationHandler dataProviderConfigurationHandler,
      BatteryMetricServiceProvider batteryMetricServiceProvider) {
    this.trackerProfileManager = trackerProfileManager;
    this.hsEventRecorder = hsEventRecorder;
    this.clock = clock;
    this.profileStorage = profileStorage;
    this.devOptions = devOptions;
    this.dataProviderConfigurationHandler = dataProviderConfigurationHandler;
    this.batteryMetricServiceProvider = batteryMetricServiceProvider;

    // Futures.submit with the direct executor runs the subscription on the calling thread before
    // the constructor returns. A failure is only logged, never thrown, so the Tracker is still
    // constructed and simply receives no configuration updates.
    ListenableFuture<Void> updateFuture =
        Futures.submit(this::subscribeToTrackerConfigurationUpdates, MoreExecutors.directExecutor());
    Futures.addCallback(
        updateFuture,
        new FutureCallback<Void>() {
          @Override
          public void onSuccess(Void result) {
            logger.atInfo().log("Subscribed to tracker configuration updates.");
          }

          @Override
          public void onFailure(Throwable t) {
            logger.atWarning().withCause(t).log(
                "Failed to subscribe to tracker configuration updates.");
          }
        },
        MoreExecutors.directExecutor());
  }

  /**
   * Registers this instance as the listener on all three configuration sources, so
   * onConfigurationUpdate may be called by any of them.
   */
  public void subscribeToTrackerConfigurationUpdates() {
    // Provide the listener on startup.
    profileStorage.setTrackerConfigurationListener(this);
    devOptions.setTrackerConfigurationListener(this);
    dataProviderConfigurationHandler.setTrackerConfigurationListener(this);
  }

  /** Registers request to monitor passively {@code dataTypes}. */
  public synchronized void registerPassiveMonitoringRequest(ImmutableSet<DataType> dataTypes) {
    registerPassiveMonitoringRequest(dataTypes, /* requestUserActivityState= */ false);
  }

  /** Registers request to monitor passively {@code dataTypes}. */
  public synchronized void registerPassiveMonitoringRequest(
      ImmutableSet<DataType> dataTypes, boolean requestUserActivityState) {
    // Requests are counted per base type, not per requested type. Two clients asking for different
    // types that share a base type both count against that one entry.
    ImmutableSet<DataType> baseDataTypes = getAllBaseTypes(dataTypes);
    logger.atInfo().log(
        "Starting passive monitoring %s %s", baseDataTypes, requestUserActivityState);
    hsEventRecorder.logPassiveMonitoringTrackerEvent(
        /* starting= */ true, requestUserActivityState, baseDataTypes);

    // Go over the requests to update the reference counts and initiate new requests to providers.
    for (DataType dataType : baseDataTypes) {
      // Reference counting: put() returns null only when the type had no entry, so the provider is
      // started on the first request only. Three clients for one type give a count of 3 and one
      // startPassiveMonitoring call.
      Integer count = passiveRequests.getOrDefault(dataType, 0);
      if (passiveRequests.put(dataType, count + 1) == null) {
        // To notify that this data type is still interesting to register with a sensor.
        trackerProfileManager.startPassiveMonitoring(dataType);
      }
    }

    // Requesting user activity state passively.
    if (requestedUserActivityStateCount == 0 && requestUserActivityState) {
      trackerProfileManager.startPassivelyMonitoringUserActivityState();
    }
    if (requestUserActivityState) {
      requestedUserActivityStateCount++;
    }
  }

  /** Unregisters the request to monitor passively {@code dataTypes}. */
  public synchronized void unregisterPassiveMonitoringRequest(ImmutableSet<DataType> dataTypes) {
    unregisterPassiveMonitoringRequest(dataTypes, /* requestingUserActivityState= */ false);
  }

  /** Unregisters the request to monitor passively {@code dataTypes}. */
  public synchronized void unregisterPassiveMonitoringRequest(
      ImmutableSet<DataType> dataTypes, boolean requestingUserActivityState) {
    // This must resolve base types the same way the register path does, or the counts decremented
    // here would not match the ones incremented there.
    ImmutableSet<DataType> baseDataTypes = getAllBaseTypes(dataTypes);
    logger.atFine().log(
        "unregisterPassiveMonitoringRequest %s %s", baseDataTypes, requestingUserActivityState);
    hsEventRecorder.logPassiveMonitoringTrackerEvent(
        /* starting= */ false, requestingUserActivityState, baseDataTypes);

    for (DataType dataType : baseDataTypes) {
      Integer count = passiveRequests.get(dataType);
      if (count == null) {
        return;
      }
      // The provider is stopped only when the last client leaves. A count of 3 becomes 2, then 1,
      // and only the next call removes the entry and stops monitoring.
      if (count - 1 == 0) {
        passiveRequests.remove(dataType);
        trackerProfileManager.stopPassiveMonitoring(dataType);
      } else {
        passiveRequests.put(dataType, count - 1);
      }
    }

    // The count is decremented first and tested after, so the stop fires on the 1 to 0 transition.
    if (requestingUserActivityState) {
      requestedUserActivityStateCount--;
    }
    // If the count is now zero and previous state was non-zero, then we stop passively monitoring.
    if (requestedUserActivityStateCount == 0 && requestingUserActivityState) {
      trackerProfileManager.stopPassivelyMonitoringUserActivityState();
    }
  }

  /** Registers request for active measuring {@code dataType}. */
  public synchronized void registerMeasuringRequest(DataType dataType) {
    logger.atInfo().log("registerMeasuringRequest(): %s", dataType);
    hsEventRecorder.logMeasureTrackerEvent(/* starting= */ true, dataType);
    // Same reference counting as passive requests, but keyed on the requested type directly, with
    // no base-type expansion.
    Integer count = measureRequests.getOrDefault(dataType, 0);
    if (measureRequests.put(dataType, count + 1) == null) {
      // To notify that this data type is still interesting to register with a sensor.
      trackerProfileManager.startMeasure(dataType);
    }
  }

  /** Unregisters request for active measuring {@code dataType}. */
  public synchronized void unregisterMeasuringRequest(DataType dataType) {
    logger.atInfo().log("unregisterMeasuringRequest(): %s", dataType);
    hsEventRecorder.logMeasureTrackerEvent(/* starting= */ false, dataType);
    Integer count = measureRequests.get(dataType);
    if (count == null) {
      return;
    }
    if (count - 1 == 0) {
      measureRequests.remove(dataType);
      trackerProfileManager.stopMeasure(dataType);
    } else {
      logger.atFine().log("Still measuring requests in-flight %s", measureRequests);
      measureRequests.put(dataType, count - 1);
    }
  }

  /** Add the {@code healthEvents} to be listen to. */
  public synchronized void registerHealthEventTracking(ImmutableSet<HealthEventType> healthEvents) {
    for (HealthEventType healthEvent : healthEvents) {
      // Each health event is counted on its own. Registering a set of two events adds one to each
      // of them.
      Integer count = healthEventRequests.getOrDefault(healthEvent, 0);
      if (healthEventRequests.put(healthEvent, count + 1) == null) {
        trackerProfileManager.startTrackingHealthEvent(healthEvent);
      }
    }
  }

  /** Removes the {@code healthEvents} from listening. */
  public synchronized void unregisterHealthEventTracking(
      ImmutableSet<HealthEventType> healthEvents) {
    for (HealthEventType healthEvent : healthEvents) {
      Integer count = healthEventRequests.get(healthEvent);
      if (count == null) {
        return;
      }

      if (count - 1 == 0) {
        healthEventRequests.remove(healthEvent);
        trackerProfileManager.stopTrackingHealthEvent(healthEvent);
      } else {
        healthEventRequests.put(healthEvent, count - 1);
      }
    }
  }

  /** Adds {@code passiveGoal} that the client requested to listen to. */
  public synchronized void addPassiveGoal(PassiveGoal passiveGoal) {
    logger.atInfo().log("addPassiveGoal: %s", passiveGoal);
    // The goal's data type is registered as a passive request first, so its data is monitored
    // while the goal exists. Each addPassiveGoal call adds one passive reference, and each
    // matching removePassiveGoal call releases one.
    registerPassiveMonitoringRequest(
        ImmutableSet.of(passiveGoal.getDataTypeCondition().getDataType()));

    Integer count = passiveGoalRequests.getOrDefault(passiveGoal, 0);
    if (passiveGoalRequests.put(passiveGoal, count + 1) == null) {
      // To notify that this passive goal is still interesting to register with a sensor.
      trackerProfileManager.addPassiveGoal(passiveGoal);
    }
  }

  /** Removes {@code passiveGoal} from being listened to. */
  public synchronized void removePassiveGoal(PassiveGoal passiveGoal) {
    logger.atInfo().log("removePassiveGoal: %s", passiveGoal);
    Integer count = passiveGoalRequests.get(passiveGoal);
    // Because this returns before unregisterPassiveMonitoringRequest, removing a goal that was
    // never added leaves the passive counts unchanged.
    if (count == null) {
      return;
    }

    if (count - 1 == 0) {
      passiveGoalRequests.remove(passiveGoal);
      trackerProfileManager.removePassiveGoal(passiveGoal);
    } else {
      passiveGoalRequests.put(passiveGoal, count - 1);
    }
    // The passive reference is released after the goal bookkeeping, which mirrors the order used
    // in addPassiveGoal.
    unregisterPassiveMonitoringRequest(
        ImmutableSet.of(passiveGoal.getDataTypeCondition().getDataType()));
  }

  /**
   * Get the absolute necessary types (DataType) that will be needed to register for.
   *
   * <p>This will be used with the request/unrequest to PassiveMonitoring and MeasureClient such
   * that it handles the case when we have to emit a different dataType then the CAPABILITES.
   */
  private ImmutableSet<DataType> getAllBaseTypes(ImmutableSet<DataType> dataTypes) {
    // The union removes duplicates, so two requested types that map to the same base type yield
    // one entry. Empty input gives an empty set.
    Set<DataType> allBaseTypes = new HashSet<>();
    for (DataType dataType : dataTypes) {
      allBaseTypes.addAll(trackerProfileManager.getBaseDataTypesForGivenDataType(dataType));
    }
    return ImmutableSet.copyOf(allBaseTypes);
  }

  /**
   * This is used to prepare a non-passive TrackeProfile such as Exercise, EventRecording, or
   * RoutineDetection.
   */
  public synchronized void prepareExercise(WarmUpConfig warmUpConfig) {
    // Exercise types that have no mapping fall back to PASSIVE_MONITORING, and such requests are
    // then ignored below.
    TrackerProfileType trackerProfileType =
        TrackerProfileUtil.EXERCISE_TYPE_TO_TRACKER_PROFILE.getOrDefault(
            warmUpConfig.getExerciseType(), TrackerProfileType.PASSIVE_MONITORING);

    logger.atInfo().log("Preparing %s TrackeProfile", trackerProfileType);

    // The event is recorded before the passive check, so warm-up requests that end up ignored are
    // still logged. The aggregate set is empty at prepare time.
    hsEventRecorder.logStartExerciseEvent(
        true,
        trackerProfileType,
        ImmutableSet.copyOf(warmUpConfig.getDataTypes()),
        ImmutableSet.of());

    // If we're in passive-monitoring, there's no need for Tracker, we'll let the PM client handle
    // this.
    if (trackerProfileType.equals(TrackerProfileType.PASSIVE_MONITORING)) {
      return;
    }

    trackerProfileManager.prepare(trackerProfileType, warmUpConfig);
  }

  /** Stops preparing the exercise. */
  public synchronized void stopPrepareExercise() {
    logger.atInfo().log("Stopping preparing exercise");
    // This records whatever exerciseRequests holds now, which is empty unless an exercise was
    // started and not yet stopped.
    hsEventRecorder.logStopExerciseEvent(true, ImmutableSet.copyOf(exerciseRequests));
    trackerProfileManager.stopPrepare();
  }

  /** Starts the {@code exerciseConfig} for the {@code tag}. */
  public synchronized void startExercise(ExerciseConfig exerciseConfig, String tag) {
    // Same fallback as prepareExercise: an unmapped exercise type starts nothing and returns
    // without touching configuration or requests.
    TrackerProfileType trackerProfileType =
        TrackerProfileUtil.EXERCISE_TYPE_TO_TRACKER_PROFILE.getOrDefault(
            exerciseConfig.getExerciseType(), TrackerProfileType.PASSIVE_MONITORING);

    logger.atInfo().log("Starting %s TrackerProfile", trackerProfileType);

    // If we're in passive-monitoring, there's no need for Tracker, we'll let the PM client handle
    // this.
    if (trackerProfileType.equals(TrackerProfileType.PASSIVE_MONITORING)) {
      return;
    }

    // If we're cross-tracker and going into an exercise
    if (userActivityStateRequestsInProgress()) {
      notifyUserAwake();
    }

    TrackerConfiguration trackerConfiguration =
        TrackerConfiguration.newBuilder()
            .setTrackerProfileType(trackerProfileType)
            .setAutoPauseEnabled(exerciseConfig.isAutoPauseAndResumeEnabled())
            .setUseGps(exerciseConfig.isGpsEnabled())
            .setExerciseType(exerciseConfig.getExerciseType().toProto())
            .build();
    // Configuration is pushed before start() below. stopExercise resets EXERCISE_TYPE and
    // CUSTOM_EXERCISE_PARAMS to empty bundles, so each start sets its own values.
    trackerProfileManager.setConfiguration(
        ConfigType.EXERCISE_TYPE,
        buildExerciseTypeConfigBundle(exerciseConfig.getExerciseType()));
    // The value is read back from trackerConfiguration, so it always equals
    // exerciseConfig.isAutoPauseAndResumeEnabled().
    trackerProfileManager.setConfiguration(
        ConfigType.AUTO_PAUSE_OVERRIDE,
        buildAutoPauseResumeConfigBundle(trackerConfiguration.getAutoPauseEnabled()));
    trackerProfileManager.setConfiguration(
        ConfigType.CUSTOM_EXERCISE_PARAMS, exerciseConfig.getExerciseParams());

    // The fallback applies only when both the regular and the aggregate lists are empty. If either
    // list has entries, only the requested types are tracked.
    if (exerciseConfig.getDataTypes().isEmpty() && exerciseConfig.getAggregateDataTypes().isEmpty()) {
      // If the client has not requested DataTypes, we must be able to give them all of the Types we
      // support.
      exerciseRequests.addAll(
          getAllBaseTypes(trackerProfileManager.getDataTypesSupported(trackerProfileType)));

      hsEventRecorder.logStartExerciseEvent(
          false,
          trackerProfileType,
          // Using exerciseRequests for simplicity.
          ImmutableSet.copyOf(exerciseRequests),
          ImmutableSet.copyOf(exerciseRequests));
    } else {
      ImmutableSet<DataType> regularRequest =
          getAllBaseTypes(ImmutableSet.copyOf(exerciseConfig.getDataTypes()));
      // Regular and aggregate types are merged into one set for start(). They are kept apart only
      // for the event log.
      exerciseRequests.addAll(regularRequest);

      ImmutableSet<DataType> aggregateRequest =
          getAllBaseTypes(ImmutableSet.copyOf(exerciseConfig.getAggregateDataTypes()));
      exerciseRequests.addAll(aggregateRequest);
      hsEventRecorder.logStartExerciseEvent(
          false, trackerProfileType, regularRequest, aggregateRequest);
    }

    // exerciseRequests is cleared only by stopExercise, so a second start without a stop passes
    // the union of both requests.
    trackerProfileManager.start(tag, trackerConfiguration, ImmutableSet.copyOf(exerciseRequests));

    // Goals are added after start(), one call per goal, in the config's order.
    for (ExerciseGoal goal : exerciseConfig.getExerciseGoals()) {
      trackerProfileManager.addExerciseGoal(goal);
    }

    logger.atInfo().log("Started %s: %s", trackerProfileType, exerciseRequests);
    batteryMetricServiceProvider.recordEvent(PrimesEvents.START_EXERCISE);
  }

  /**
   * This function will force active exercise tracking to pause, which will cause ExerciseState to
   * move into PAUSED, and make timers not increase in time.
   */
  public synchronized void pauseExercise() {
    logger.atInfo().log("Pausing exercise");
    hsEventRecorder.logPauseResumeExerciseEvent(/* pause= */ true);
    trackerProfileManager.pause();
  }

  /**
   * This function will force active exercise tracking back on, which will cause its state to revert
   * from PAUSED to ACTIVE, and make timers update in time.
   */
  public synchronized void resumeExercise() {
    logger.atInfo().log("Resuming exercise");
    hsEventRecorder.logPauseResumeExerciseEvent(/* pause= */ false);
    trackerProfileManager.resume();
  }

  public synchronized void addExerciseGoal(ExerciseGoal exerciseGoal) {
    trackerProfileManager.addExerciseGoal(exerciseGoal);
  }

  public synchronized void removeExerciseGoal(ExerciseGoal exerciseGoal) {
    trackerProfileManager.removeExerciseGoal(exerciseGoal);
  }

  /** Stops the active exercise. */
  public synchronized void stopExercise() {
    logger.atInfo().log("Stopping exercise");
    // The requested types are logged before they are cleared below.
    hsEventRecorder.logStopExerciseEvent(false, ImmutableSet.copyOf(exerciseRequests));
    // Clear out EXERCISE_TYPE and CUSTOM_EXERCISE_PARAMS to be ready for the next start.
    trackerProfileManager.setConfiguration(ConfigType.EXERCISE_TYPE, new Bundle());
    trackerProfileManager.setConfiguration(ConfigType.CUSTOM_EXERCISE_PARAMS, new Bundle());
    exerciseRequests.clear();
    trackerProfileManager.stop();
    batteryMetricServiceProvider.recordEvent(PrimesEvents.STOP_EXERCISE);
  }

  /** Flush all the data in indiscriminate passive data storage. */
  public synchronized void flushPassiveMonitoring() {
    logger.atFine().log("Flushing passive monitoring");
    hsEventRecorder.logFlushEvent("PASSIVE");
    trackerProfileManager.flushPassiveMonitoring();
  }

  /** Flush all the data of the active exercise. */
  public synchronized void flushExercise() {
    logger.atFine().log("Flushing exercise");
    hsEventRecorder.logFlushEvent("EXERCISE");
    trackerProfileManager.flushExercise();
  }

  public synchronized void setActiveDuration(Duration duration) {
    trackerProfileManager.setActiveDuration(duration);
  }

  // TrackerConfigurationListener implementation.

  @Override
  public synchronized void onConfigurationUpdate(TrackerConfigurationUpdate update) {
    // A single update may carry several types. They are applied in list order, each one as a
    // separate setConfiguration call.
    for (TrackerConfigurationUpdate.Type updateType : update.getTypeList()) {
      switch (updateType) {
        case PROFILE:
          logger.atFine().log(
              "Updating profile to: %s", update.getTrackerConfiguration().getProfileInfo());
          trackerProfileManager.setConfiguration(
              ConfigType.PROFILE,
              buildProfileConfigBundle(update.getTrackerConfiguration().getProfileInfo(), clock));
          break;
        case LOW_HR_ALERT:
          logger.atFine().log("Updating low HR alerts");
          trackerProfileManager.setConfiguration(
              ConfigType.LOW_HR_ALERT,
              buildHeartRateAlertConfigBundle(
                  update.getTrackerConfiguration().getProfileInfo().getLowHrAlertParams()));
          break;
        case ELEVATED_HR_ALERT:
          logger.atFine().log("Updating elevated HR alerts");
          trackerProfileManager.setConfiguration(
              ConfigType.ELEVATED_HR_ALERT,
              buildHeartRateAlertConfigBundle(
                  update.getTrackerConfiguration().getProfileInfo().getElevatedHrAlertParams()));
          break;
        case HR_SAMPLING_RATE:
          boolean isEnabled = update.getTrackerConfiguration().getProfileInfo().getIsChrmModeEnabled();
          logger.atInfo().log("Setting continuous heart rate monitoring enabled: %s", isEnabled);
          trackerProfileManager.setConfiguration(
              ConfigType.CONTINUOUS_HR, buildContinuousHeartRateMonitoringConfigBundle(
                  /* isEnabled= */ isEnabled
              ));
          break;
        case TEST_MODE:
          logger.atFine().log(
              "Updating test mode to: %s", update.getTrackerConfiguration().getTestMode());
          trackerProfileManager.setConfiguration(
              ConfigType.TEST_MODE,
              buildTestModeBundle(update.getTrackerConfiguration().getTestMode()));
          break;
        case SLEEP_TEST_MODE:
          logger.atFine().log(
              "Updating sleep test mode to: %s",
              update.getTrackerConfiguration().getSleepTestMode());
          trackerProfileManager.setConfiguration(
              ConfigType.SLEEP_TEST_MODE,
              buildSleepTestModeBundle(update.getTrackerConfiguration().getSleepTestMode()));
          break;
        case RESET_STEP_CALIBRATION:
          logger.atFine().log("Resetting Step Calibration.");
          // The reset types carry no data. The empty Bundle itself is the signal for the reset.
          trackerProfileManager.setConfiguration(ConfigType.RESET_STEP_CALIBRATION, new Bundle());
          break;
        case RESET_ELEVATION_CONFIGURATION:
          logger.atFine().log("Resetting Elevation Configuration.");
          trackerProfileManager.setConfiguration(
              ConfigType.RESET_ELEVATION_CONFIGURATION, new Bundle());
          break;
        case AZM_THRESHOLD:
          logger.atFine().log("Updating AZM thresholds");
          trackerProfileManager.setConfiguration(
              ConfigType.AZM_THRESHOLD,
              buildAzmThresholdBundle(update.getTrackerConfiguration().getAzmThresholds()));
          break;
        // Unknown and unlisted types are logged and skipped, so the other types in the same update
        // are still applied.
        case UNKNOWN:
        // fall-through
        default:
          logger.atInfo().log("Unhandled TrackerConfiguration update: %s", updateType.name());
      }
    }
  }

  /**
   * Overrides the autoPauseAndResume state in-progress, this should only be called for debugging
   * purpose.
   */
  public synchronized void overrideAutoPauseAndResume(boolean enabled) {
    logger.atInfo().log("Overriding in-progress autoPauseResume enabled: %s", enabled);
    trackerProfileManager.setConfiguration(
        ConfigType.AUTO_PAUSE_OVERRIDE, buildAutoPauseResumeConfigBundle(enabled));
  }

  /**
   * Returns the {@link HeartRateAlertParams} based on the {@code alertType}
   *
   * <p>The alert parameters will consist of (heartRate, Duration) as in alert when the threshold is
   * crossed for the given duration.
   */
  public synchronized HeartRateAlertParams getHeartRateAlertParams(int alertType) {
    // Alert types other than 1 and 2 throw AssertionError here, before any lookup happens.
    ConfigType configType = getConfigTypeForHRAlert(alertType);
    Bundle config = trackerProfileManager.getConfiguration(configType);

    // If the configuration does not exist for some reason, just use the default values.
    if (config != null) {
      // The "duration_key" and "threshold_key" names must match buildHeartRateAlertConfigBundle. A
      // missing key reads as 0, because Bundle.getInt defaults to 0.
      Duration duration = Duration.ofSeconds(config.getInt("duration_key"));
      int threshold = config.getInt("threshold_key");
      return new HeartRateAlertParams(alertType, duration, threshold);
    } else {
      logger.atWarning().log(
          "Heart rate alert configuration does not exist for configType: %s,"
              + " using default values",
          configType);
      ProfileInfo profileInfo = profileStorage.getProfileInfoFromLocalCache();
      // In this fallback, any type other than 1 is treated as elevated. Only 1 and 2 can reach
      // this point anyway.
      ProfileInfo$HrAlertParams hrAlertParams =
          (alertType == 1)
              ? profileInfo.getLowHrAlertParams()
              : profileInfo.getElevatedHrAlertParams();
      return new HeartRateAlertParams(
          alertType,
          Duration.ofSeconds(hrAlertParams.getDurationSec()),
          hrAlertParams.getThreshold());
    }
  }

  /** Returns {@link HrConfig}. */
  public HrConfig getHrConfig() {
    // A new HrConfig with the fixed value 60 is returned on every call, independent of any
    // configuration.
    return new HrConfig(60);
  }

  public void setHrConfig(HrConfig hrConfig) {}

  /** Returns true if continuous heart rate monitoring is enabled, false otherwise. */
  public synchronized boolean isContinuousHeartRateMonitoringEnabled() {
    Bundle config =
        trackerProfileManager.getConfiguration(ConfigType.CONTINUOUS_HR);
    if (config == null) {
      logger.atWarning().log("Continuous heart rate monitoring configuration does not exist");
      return false;
    }
    // The key must match buildContinuousHeartRateMonitoringConfigBundle. A missing key reads as
    // byte 0, which means disabled.
    return config.getByte("continuous_hr_enabled") != 0;
  }

  /**
   * Provides a notification to Tracker that the user is actively doing something (i.e., is awake).
   * This should be used for entering exercise from all-day Passive or other scenarios where
   * UserActivityState is required.
   */
  public synchronized void notifyUserAwake() {
    logger.atFine().log("Notifying TrackerProfileManager that the user is awake");
    trackerProfileManager.notifyUserAwake();
  }

  /** Maps the heart rate alert type (1 = low, 2 = elevated) to its configuration type. */
  private static ConfigType getConfigTypeForHRAlert(int alertType) {
    switch (alertType) {
      case 1:
        return ConfigType.LOW_HR_ALERT;
      case 2:
        return ConfigType.ELEVATED_HR_ALERT;
      default:
        throw new AssertionError();
    }
  }

  // Helper methods.

  /** Returns if there's an active request for passive user activity state. */
  private boolean userActivityStateRequestsInProgress() {
    // The lock is reentrant, so calling this from the synchronized startExercise does not block.
    synchronized (this) {
      return requestedUserActivityStateCount > 0;
    }
  }

  /**
   * Builds the PROFILE bundle. Flags and small numbers are stored as bytes (1 or 0 for booleans),
   * and the step calibration is included only when the profile has array-based calibration.
   */
  private static Bundle buildProfileConfigBundle(ProfileInfo profileInfo, Clock clock) {
    Bundle bundle = new Bundle();
    bundle.putByte("is_default_profile", (byte) (profileInfo.getUserProfile().getIsDefaultUserProfile() ? 1 : 0));
    bundle.putFloat("height_m", profileInfo.getUserProfile().getHeightMeters());
    bundle.putFloat("weight_kg", profileInfo.getUserProfile().getWeightKg());
    {
      // Age is computed against the injected clock in the device's default zone, so the age passed
      // on depends on that clock and zone.
      LocalDateTime now = Instant.ofEpochMilli(clock.currentTimeMillis())
              .atZone(ZoneId.systemDefault())
              .toLocalDateTime();
      // The age is narrowed to a byte, so only values from 0 to 127 keep their sign and magnitude.
      bundle.putByte(
          "age",
          (byte) ProfileInfoUtil.getAgeOrDefault(profileInfo.getUserProfile().getBirthdayDate(), now)
              .value);
    }
    {
      Date birthday = profileInfo.getUserProfile().getBirthdayDate();

      Preconditions.checkNotNull(birthday);
      // A year of 0 throws IllegalArgumentException, so a profile without a birth year cannot
      // produce a PROFILE bundle.
      Preconditions.checkArgument(birthday.getYear() > 0, "Year must be specified.");

      LocalDate localDate;
      // A partially known birthday is rounded up to the last possible day. Year 1990 alone gives
      // 1990-12-31, and February 2000 gives 2000-02-29.
      if (birthday.getMonth() == 0) {
        // If only the year is specified, use the end of that year.
        localDate = LocalDate.of(birthday.getYear(), 12, 31);
      } else {
        if (birthday.getDay() == 0) {
          // If day is not specified, report up to the end of the specified month.
          Preconditions.checkNotNull(birthday);
          Preconditions.checkArgument(birthday.getYear() > 0, "Year must be specified.");

          localDate = YearMonth.of(birthday.getYear(), birthday.getMonth()).atEndOfMonth();
        } else {
          Preconditions.checkNotNull(birthday);
          Preconditions.checkArgument(birthday.getYear() > 0, "Year must be specified.");
          Preconditions.checkArgument(birthday.getDay() > 0, "Day must be specified.");

          localDate = LocalDate.of(birthday.getYear(), birthday.getMonth(), birthday.getDay());
        }
      }

      // LocalDate.toString gives ISO yyyy-MM-dd, for example 1990-12-31.
      bundle.putString("birthday_date", localDate.toString());
    }

    // The gender enum number is narrowed to a byte.
    bundle.putByte("gender", (byte) profileInfo.getUserProfile().getGender().getNumber());
    bundle.putInt("resting_hr_key", profileInfo.getUserProfile().getRestingHeartRateBpm());
    if (profileInfo.hasCalibration()) {
      ProfileInfo$Calibration calibration = profileInfo.getCalibration();
      if (calibration.hasArrayBasedStepCalibration()) {
        // The values are copied into a new ArrayList, because putIntegerArrayList takes an
        // ArrayList.
        bundle.putIntegerArrayList(
            "step_calibration_key",
            new ArrayList<>(calibration.getArrayBasedStepCalibration().getValuesList()));
      }
    }
    return bundle;
  }

  private static Bundle buildHeartRateAlertConfigBundle(ProfileInfo$HrAlertParams hrAlertParams) {
    Bundle bundle = new Bundle();
    // Storing duration in seconds.
    bundle.putInt("duration_key", hrAlertParams.getDurationSec());
    bundle.putInt("threshold_key", hrAlertParams.getThreshold());
    return bundle;
  }

  private static Bundle buildTestModeBundle(boolean enabled) {
    Bundle bundle = new Bundle();
    bundle.putByte("test_mode_enabled", (byte) (enabled ? 1 : 0));
    return bundle;
  }

  private static Bundle buildSleepTestModeBundle(boolean enabled) {
    Bundle bundle = new Bundle();
    bundle.putByte("sleep_test_mode_enabled", (byte) (enabled ? 1 : 0));
    return bundle;
  }

  private static Bundle buildAzmThresholdBundle(AzmThresholds azmThresholds) {
    Bundle bundle = new Bundle();
    bundle.putInt("fat_burn", azmThresholds.getFatBurn());
    bundle.putInt("cardio", azmThresholds.getCardio());
    bundle.putInt("peak", azmThresholds.getPeak());
    return bundle;
  }

  private static Bundle buildAutoPauseResumeConfigBundle(boolean enabled) {
    Bundle bundle = new Bundle();
    bundle.putByte("auto_pause_enabled", (byte) (enabled ? 1 : 0));
    return bundle;
  }

  private static Bundle buildContinuousHeartRateMonitoringConfigBundle(boolean isEnabled) {
    Bundle bundle = new Bundle();
    bundle.putByte("continuous_hr_enabled", (byte) (isEnabled ? 1 : 0));
    return bundle;
  }

  private static Bundle buildExerciseTypeConfigBundle(ExerciseType exerciseType) {
    Bundle bundle = new Bundle();
    // The exercise type id is narrowed to a byte, so only ids from 0 to 127 arrive unchanged. An
    // id of 130 would be stored as -126.
    bundle.putByte("exercise_type", (byte) exerciseType.getId());
    return bundle;
  }
}
