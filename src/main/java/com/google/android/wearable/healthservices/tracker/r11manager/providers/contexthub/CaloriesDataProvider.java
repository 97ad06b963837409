/*
 * Connects a ContextHub nano-app that reports calorie readings to the tracker listener, turning
 * each reading into a delta data point. Messages arrive through handleNanoAppMessage and are
 * parsed, then onProtoResponse keeps only sensor entries of kind 6. Those entries go down the
 * passive path or the workout path, depending on nanoAppManager.isPassiveResponse. Each path keeps
 * its own SampleData baseline, so every data point spans two consecutive readings; the start and
 * restart methods reset these baselines. Start, restart and profile-update calls push
 * profile-derived user parameters to nanoAppManager, and a restart also re-sends a configuration
 * built from the last sensor entries seen on each path.
 */
package com.google.android.wearable.healthservices.tracker.r11manager.providers.contexthub;

import android.hardware.location.NanoAppMessage;

import androidx.health.services.client.data.DataPoint;
import androidx.health.services.client.data.DataPoints;
import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.PassiveGoal;

import com.google.android.wearable.healthservices.common.availability.TrackerMetricAvailability;
import com.google.android.wearable.healthservices.profile.ProfileInfo;
import com.google.android.wearable.healthservices.profile.ProfileInfoUtil;
import com.google.android.wearable.healthservices.profile.ProfileStorage;
import com.google.android.wearable.healthservices.tracker.configuration.TrackerConfiguration;
import com.google.android.wearable.healthservices.tracker.configuration.TrackerConfigurationUpdate;
import com.google.android.wearable.healthservices.tracker.providers.DataProviderListener;
import com.google.android.wearable.healthservices.tracker.providers.Platform;
import com.google.android.wearable.healthservices.tracker.providers.Source;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.flogger.GoogleLogger;
import com.google.common.time.Durations;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Optional;
import java.util.stream.Stream;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.google.android.wearable.healthservices.common.time.Clock;
import unnamed.bcm;
import unnamed.bcn;
import unnamed.bda;
import unnamed.bdm;
import unnamed.beb;
import unnamed.bec;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Data provider class for Calories.
 *
 * <p> Requires ContextHub to be available.
 */
final class CaloriesDataProvider implements NanoAppDataProvider, ChreManager.NanoAppCallback {
  private static final long CALORIES_NANOAPP_ID = 5147455389092032512L;

  static final GoogleLogger logger = GoogleLogger.forEnclosingClass();
  private static final DataType CALORIES_DATA_TYPE = DataType.TOTAL_CALORIES;

  private final ProfileStorage profile;

  private final DataProviderListener dataProviderListener;
  private final FitbitNanoAppManager fitbitNanoAppManager;
  private final NanoAppManager nanoAppManager;
  /**
   * Single thread that runs the result callbacks of sendMessageToNanoApp, so those log calls never
   * run concurrently with each other.
   */
  private final ExecutorService sendMessageExecutor =
      Executors.newSingleThreadExecutor();
  private final Clock clock;
  /**
   * Separate baselines keep the workout and passive streams from computing deltas against each
   * other's readings.
   */
  private final SampleData<Float> latestExerciseCaloriesData = new SampleData<>();
  private final SampleData<Float> latestPassiveCaloriesData = new SampleData<>();
  /**
   * Hold the last kind-6 sensor entry seen on each path; both start at, and are reset to, beb.d,
   * which getCaloriesConfiguration treats as absent.
   */
  private beb lastAlwaysOnData = beb.d;
  private beb lastWorkoutData = beb.d;

  /**
   * Registers for nano-app callbacks at construction, so messages can arrive before any start
   * call; onProtoResponse drops them until tracking is active or passive.
   */
  public CaloriesDataProvider(DataProviderListener dataProviderListener,
      FitbitNanoAppManager fitbitNanoAppManager, NanoAppManager nanoAppManager,
      ProfileStorage profile, Clock clock) {
    this.dataProviderListener = dataProviderListener;
    this.fitbitNanoAppManager = fitbitNanoAppManager;
    this.nanoAppManager = nanoAppManager;
    this.profile = profile;
    this.clock = clock;

    fitbitNanoAppManager.addNanoAppCallback(this);
    nanoAppManager.setRequesterId(bda.CALORIES);
  }

  /**
   * Builds the configuration that onNanoAppStarted re-sends, including only the remembered entries
   * that differ from beb.d; when neither does, it returns the bcm.d instance.
   */
  private bcm getCaloriesConfiguration() {
    boolean isLastAlwaysOnDataNotEmpty = !Objects.equal(lastAlwaysOnData, beb.d);
    boolean isLastWorkoutDataNotEmpty = !Objects.equal(lastWorkoutData, beb.d);

    if (isLastAlwaysOnDataNotEmpty && isLastWorkoutDataNotEmpty) {
      bcm.Builder configuration = bcm.newBuilder();
      // Field b holds the always-on tracker data.
      configuration.setB(lastAlwaysOnData);
      // Field c holds the workout tracker data.
      configuration.setC(lastWorkoutData);
      return configuration.build();
    } else if (isLastAlwaysOnDataNotEmpty) {
      bcm.Builder configuration = bcm.newBuilder();
      configuration.setB(lastAlwaysOnData);
      return configuration.build();
    } else if (isLastWorkoutDataNotEmpty) {
      bcm.Builder configuration = bcm.newBuilder();
      configuration.setC(lastWorkoutData);
      return configuration.build();
    } else {
      return bcm.d;
    }
  }

  /**
   * Converts the profile into the nanoApp parameter message; every value comes from a
   * ProfileInfoUtil getter that falls back to a default when the profile lacks it.
   */
  private bcn getCaloriesUserParametersFromProfile(ProfileInfo profile) {
    bcn.Builder params = bcn.newBuilder();

    // Height in centimeters.
    int height = Math.round(ProfileInfoUtil.getHeightMetersOrDefault(profile) * 100f);
    // For example, 1.755 m gives 175.5, which Math.round turns into 176.
    params.setB(height);

    // Weight in kilograms.
    float weight = ProfileInfoUtil.getWeightKgOrDefault(profile);
    params.setC(weight);

    // The current time comes from the injected clock and uses the system default zone, so near a
    // birthday the computed age depends on that zone.
    LocalDateTime now = Instant.ofEpochMilli(clock.currentTimeMillis()).atZone(
        ZoneId.systemDefault()).toLocalDateTime();
    int age = ProfileInfoUtil.getAgeOrDefault(profile.getUserProfile().getBirthdayDate(), now).getAge();
    params.setD(age);

    // Gender codes: 0 = unisex, 1 = female, 2 = male.
    switch (ProfileInfoUtil.getGenderOrDefault(profile)) {
      case MALE:
        params.setE(2);
        break;
      case FEMALE:
        params.setE(1);
        break;
      case UNKNOWN:
      case OTHER:
        params.setE(0);
        break;
      // Any other gender value leaves field e unset.
      default:
        break;
    }

    // For example, a resting rate of 60 gives 49.8, stored as 50.
    int restingHeartRate =
        Math.round(ProfileInfoUtil.getRestingHeartRateOrDefault(profile) * 0.83f);
    params.setF(restingHeartRate);
    return params.build();
  }

  /**
   * Turns a workout reading into the energy spent since the previous reading; the passive variant
   * below follows the same steps on its own baseline.
   */
  private Optional<DataPoint> onCaloriesData(bdm calories, Duration sampleTime) {
    float caloriesValue = 0f;
    // Bit 0x1 of a marks b as present and bit 0x2 marks c; the reading is the sum of the present
    // parts, or 0 when neither bit is set.
    if ((calories.a & 0x00000001) == 0x00000001) {
      caloriesValue += calories.b;
    }
    if ((calories.a & 0x00000002) == 0x00000002) {
      caloriesValue += calories.c;
    }


    // A zero timestamp means there is no baseline yet, so the first reading only primes it and
    // yields no point; a reading stamped exactly zero would also be taken this way.
    if (latestExerciseCaloriesData.sampleTimestamp.isZero()) {
      latestExerciseCaloriesData.sampleTimestamp = sampleTime;
      latestExerciseCaloriesData.sample = caloriesValue;
      return Optional.empty();
    }
    // A reading older than the baseline is dropped and the baseline is left as it was, so the next
    // in-order reading is measured from the older reference.
    if (sampleTime.compareTo(latestExerciseCaloriesData.sampleTimestamp) < 0) {
      logger.atWarning().log(
          "Unexpected timestamp jump, previous_time: %s, received_time: %s. Skipping update.",
          Durations.toMicros(latestExerciseCaloriesData.sampleTimestamp),
          Durations.toMicros(sampleTime));
      return Optional.empty();
    }
    // For example, a baseline of 120.0 at 10 s and a reading of 125.5 at 15 s give a point of 5.5
    // covering 10 s to 15 s; equal timestamps give a zero-length span.
    Optional<DataPoint> currentCaloriesData = Optional.of(
        DataPoints.calories(caloriesValue - latestExerciseCaloriesData.sample,
            latestExerciseCaloriesData.sampleTimestamp, sampleTime));

    // The baseline moves only after the delta has been computed from its old value.
    latestExerciseCaloriesData.sample = caloriesValue;
    latestExerciseCaloriesData.sampleTimestamp = sampleTime;
    return currentCaloriesData;
  }

  /**
   * Same delta logic as onCaloriesData, applied to latestPassiveCaloriesData so passive readings
   * never disturb the workout baseline.
   */
  private Optional<DataPoint> onPassiveCaloriesData(bdm calories, Duration sampleTime) {
    float caloriesValue = 0f;
    if ((calories.a & 0x00000001) == 0x00000001) {
      caloriesValue += calories.b;
    }
    if ((calories.a & 0x00000002) == 0x00000002) {
      caloriesValue += calories.c;
    }

    if (latestPassiveCaloriesData.sampleTimestamp.isZero()) {
      latestPassiveCaloriesData.sampleTimestamp = sampleTime;
      latestPassiveCaloriesData.sample = caloriesValue;
      return Optional.empty();
    }
    if (sampleTime.compareTo(latestPassiveCaloriesData.sampleTimestamp) < 0) {
      logger.atWarning().log(
          "Unexpected timestamp jump, previous_time: %s, received_time: %s. Skipping update.",
          Durations.toMicros(latestPassiveCaloriesData.sampleTimestamp),
          Durations.toMicros(sampleTime));
      return Optional.empty();
    }
    Optional<DataPoint> currentCaloriesData = Optional.of(
        DataPoints.calories(caloriesValue - latestPassiveCaloriesData.sample,
            latestPassiveCaloriesData.sampleTimestamp, sampleTime));

    latestPassiveCaloriesData.sample = caloriesValue;
    latestPassiveCaloriesData.sampleTimestamp = sampleTime;
    return currentCaloriesData;
  }

  /**
   * Handles one parsed tracker response, emitting data only while some tracking mode is on.
   */
  private void onProtoResponse(bec response) {
    if (!(nanoAppManager.isActivelyTracking() || nanoAppManager.isPassivelyTracking())) {
      return;
    }

    // Only sensor entries of kind 6 carry calories data.
    Stream<beb> sensorStream = response.e.stream().filter(
        sensor -> sensor.a == 6);

    if (nanoAppManager.isPassiveResponse(response)) {
      // The stream is lazy, so this lambda runs during collect; after it finishes,
      // lastAlwaysOnData holds the last kind-6 entry in the response.
      ImmutableList<DataPoint> caloriesData = sensorStream.map(sensor -> {
        // Sensor timestamps are nanoseconds, kept as a Duration for the delta span.
        Duration sampleTimestamp = Duration.ofNanos(sensor.c);
        lastAlwaysOnData = sensor;
        bdm typeSpecificInformation = sensor.a == 6 ? (bdm) sensor.b
            : bdm.d;
        return onPassiveCaloriesData(typeSpecificInformation, sampleTimestamp);
      }).flatMap(Optional::stream).collect(ImmutableList.toImmutableList());
      // When no deltas come out, the listener is not called with data. On the workout path the
      // flush check still runs.
      if (caloriesData.isEmpty()) {
        return;
      }
      dataProviderListener.onPassiveData(caloriesData);
    } else {
      // Mirrors the passive branch but updates lastWorkoutData and the exercise baseline, and
      // delivers through onData.
      ImmutableList<DataPoint> caloriesData = sensorStream.map(sensor -> {
        Duration sampleTimestamp = Duration.ofNanos(sensor.c);
        lastWorkoutData = sensor;
        bdm typeSpecificInformation = sensor.a == 6 ? (bdm) sensor.b
            : bdm.d;
        return onCaloriesData(typeSpecificInformation, sampleTimestamp);
      }).flatMap(Optional::stream).collect(ImmutableList.toImmutableList());

      if (!caloriesData.isEmpty()) {
        dataProviderListener.onData(caloriesData);
      }
      // A flush is reported after any data from the same response has been delivered.
      if (nanoAppManager.isDataFlushed(response.b)) {
        dataProviderListener.onFlush(getExerciseDataTypesSupported());
      }
    }
  }

  /**
   * The provider is attached to nanoAppManager before any registration check, so it stays attached
   * even when registration fails.
   */
  private boolean registerWithContextHub() {
    nanoAppManager.setDataProvider(this);
    if (fitbitNanoAppManager.isRegisteredWithContextHub()) {
      return true;
    }

    if (!fitbitNanoAppManager.registerWithContextHub()) {
      logger.atWarning().log("Failed to register with ContextHub");
      return false;
    }
    return true;
  }

  @Override
  public ImmutableSet<DataType> getExerciseDataTypesSupported() {
    return ImmutableSet.of(CALORIES_DATA_TYPE);
  }

  @Override
  public ImmutableSet<Platform> getPlatformsSupported() {
    return ImmutableSet.of(Platform.HOMIE);
  }

  @Override
  public void handleNanoAppMessage(int messageType, byte[] messageContents) {
    switch (messageType) {
      // Tracker data response.
      case 5:
        // Parse failures are logged and the message is dropped, so no data or flush is reported
        // for it.
        try {
          ExtensionRegistryLite extensionRegistry = ExtensionRegistryLite.getEmptyRegistry();
          // Other message types fall to the default case and are ignored.
          onProtoResponse(bec.parseFrom(bec.i, messageContents, extensionRegistry));
        } catch (InvalidProtocolBufferException e) {
          logger.atSevere().withCause(e).log("unable to parse response message: %s",
              messageContents);
        }
        break;
      default:
        break;
    }
  }

  @Override
  public void onConfigurationUpdate(TrackerConfigurationUpdate configuration) {
    if (!(nanoAppManager.isActivelyTracking() || nanoAppManager.isPassivelyTracking())) {
      return;
    }
    // Profile changes are pushed as new user parameters before the rest of the update is handled.
    if (configuration.getTypeList().contains(TrackerConfigurationUpdate.Type.PROFILE)) {
      ProfileInfo profile = configuration.getTrackerConfiguration().getProfileInfo();
      nanoAppManager.setCaloriesUserParameters(getCaloriesUserParametersFromProfile(profile));
    }

    nanoAppManager.processTrackerConfigurationUpdate(configuration);
  }

  @Override
  public void onNanoAppStarted(boolean reconnected) {
    logger.atInfo().log("nano-app started: restart=%b", reconnected);

    // If ContextHub registration fails after a restart, calories are marked unavailable and
    // nothing is reconfigured.
    if (!registerWithContextHub()) {
      dataProviderListener.onAvailability(CALORIES_DATA_TYPE,
          TrackerMetricAvailability.UNAVAILABLE);
      return;
    }

    if (!nanoAppManager.isActivelyTracking() && !nanoAppManager.isPassivelyTracking()) {
      return;
    }
    // Clearing both baselines makes the first reading after a restart only prime the delta,
    // without producing a point.
    latestExerciseCaloriesData.reset();
    latestPassiveCaloriesData.reset();

    nanoAppManager.setCaloriesUserParameters(
        getCaloriesUserParametersFromProfile(profile.getProfileInfoFromLocalCache()));
    // Re-sends parameters and the configuration built from remembered entries before the nano-app
    // is reconfigured.
    nanoAppManager.setCaloriesConfiguration(getCaloriesConfiguration());
    nanoAppManager.configureNanoAppOnRestart();
  }

  @Override
  public void pauseTracking() {
    // Acts only during an active, unpaused workout; passive-only tracking is never paused here.
    if (!nanoAppManager.isActivelyTracking() || nanoAppManager.isPaused()) {
      return;
    }

    nanoAppManager.pausetracking();

    dataProviderListener.onAvailability(CALORIES_DATA_TYPE, TrackerMetricAvailability.STOPPED);
  }

  @Override
  public void resumeTracking() {
    // Checks only that a workout is active, so STOPPED is replaced by AVAILABLE even if the
    // workout was not paused.
    if (!nanoAppManager.isActivelyTracking()) {
      return;
    }
    nanoAppManager.resumeTracking();

    dataProviderListener.onAvailability(CALORIES_DATA_TYPE,
        TrackerMetricAvailability.AVAILABLE);
  }

  @Override
  public void sendMessageToNanoApp(NanoAppMessage message) {
    // The send result is reported asynchronously: a false result logs a warning, while an
    // exception logs at severe level.
    Futures.addCallback(fitbitNanoAppManager.sendMessageToNanoApp(message),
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
        }, sendMessageExecutor);
  }

  @Override
  public Source source() {
    return Source.CONTEXT_HUB_MANAGER;
  }

  @Override
  public void startPassiveTracking() {
    // Registration failure returns silently here, with no availability report.
    if (!registerWithContextHub()) {
      return;
    }
    if (nanoAppManager.isPassivelyTracking()) {
      return;
    }

    // With no workout active, the nano-app is told stopWorkout(false) before passive tracking
    // starts.
    if (!nanoAppManager.isActivelyTracking()) {
      nanoAppManager.stopWorkout(false);
    }
    // Only the passive baseline is cleared; a running workout keeps its baseline.
    latestPassiveCaloriesData.reset();

    nanoAppManager.setCaloriesUserParameters(
        getCaloriesUserParametersFromProfile(profile.getProfileInfoFromLocalCache()));
    nanoAppManager.startPassiveTracking();
  }

  @Override
  public void startTracking(TrackerConfiguration trackerConfiguration) {
    if (!registerWithContextHub()) {
      dataProviderListener.onAvailability(CALORIES_DATA_TYPE,
          TrackerMetricAvailability.UNAVAILABLE);
      return;
    }

    nanoAppManager.setCaloriesUserParameters(
        getCaloriesUserParametersFromProfile(profile.getProfileInfoFromLocalCache()));
    latestExerciseCaloriesData.reset();

    dataProviderListener.onAvailability(CALORIES_DATA_TYPE, TrackerMetricAvailability.ACQUIRING);
    // ACQUIRING is reported first, then AVAILABLE or UNAVAILABLE depending on whether
    // nanoAppManager.startTracking succeeded.
    dataProviderListener.onAvailability(CALORIES_DATA_TYPE,
        nanoAppManager.startTracking(trackerConfiguration) ? TrackerMetricAvailability.AVAILABLE
            : TrackerMetricAvailability.UNAVAILABLE);
  }

  @Override
  public void stopPassiveTracking() {
    nanoAppManager.stopPassiveTracking();
    // Clearing the remembered entry drops the always-on part from the configuration sent on a
    // later restart.
    lastAlwaysOnData = beb.d;
  }

  @Override
  public void stopTracking() {
    // Without an active workout this does nothing, and no STOPPED availability is sent.
    if (!nanoAppManager.isActivelyTracking()) {
      return;
    }
    nanoAppManager.stopTracking();
    lastWorkoutData = beb.d;

    dataProviderListener.onAvailability(CALORIES_DATA_TYPE, TrackerMetricAvailability.STOPPED);
  }

  @Override
  public long getNanoAppId() {
    return CALORIES_NANOAPP_ID;
  }

  /**
   * Passive goals have no effect on this provider.
   */
  @Override
  public void removePassiveGoal(PassiveGoal passiveGoal) {
  }

  @Override
  public void setPassiveGoal(PassiveGoal passiveGoal) {
  }

  @Override
  public boolean requiresCalibration() {
    return false;
  }

  /**
   * Flush completion is reported by onProtoResponse through onFlush when the nano-app marks data
   * as flushed, not by the empty flush methods below.
   */
  @Override
  public boolean shouldBeFlushed() {
    return true;
  }

  @Override
  public void warmUp() {
  }

  @Override
  public void stopWarmUp() {
  }

  @Override
  public void flushExercise() {
  }

  @Override
  public void flushPassive() {
  }
}
