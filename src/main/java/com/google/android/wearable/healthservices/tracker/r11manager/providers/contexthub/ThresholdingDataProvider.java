package com.google.android.wearable.healthservices.tracker.r11manager.providers.contexthub;

import android.hardware.location.NanoAppMessage;

import androidx.health.services.client.data.ComparisonType;
import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.ExerciseGoal;
import androidx.health.services.client.data.PassiveGoal;
import androidx.health.services.client.data.Value;

import com.google.android.wearable.healthservices.common.goals.ExerciseGoalsManager;
import com.google.android.wearable.healthservices.common.goals.ExerciseGoalsManager$ExerciseGoalsEvaluator;
import com.google.android.wearable.healthservices.tracker.configuration.TrackerConfiguration;
import com.google.android.wearable.healthservices.tracker.configuration.TrackerConfigurationUpdate;
import com.google.android.wearable.healthservices.tracker.defaultmanager.AbstractExerciseGoalEvaluator;
import com.google.android.wearable.healthservices.tracker.profile.TrackerProfileType;
import com.google.android.wearable.healthservices.tracker.providers.DataProviderListener;
import com.google.android.wearable.healthservices.tracker.providers.DataProviderProperties;
import com.google.android.wearable.healthservices.tracker.providers.Platform;
import com.google.android.wearable.healthservices.tracker.providers.Source;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;

import java.time.Duration;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.google.android.wearable.healthservices.common.time.Clock;

/**
 * Class {@link ThresholdingDataProvider} is responsible for handling goals on the nano-app. The
 * provider itself runs on the AP.
 */
public final class ThresholdingDataProvider extends AbstractExerciseGoalEvaluator
  implements NanoAppDataProvider, ChreManager.NanoAppCallback {

  /**
   * Goals for these data types are thresholded on the nano-app; goals for all other data types are
   * tracked on the AP.
   */
  private static final ImmutableSet<DataType> NANOAPP_BASED_THRESHOLD_DATA_TYPES =
      ImmutableSet.of(
          DataType.TOTAL_CALORIES,
          DataType.DISTANCE,
          DataType.SPEED,
          DataType.STEPS,
          DataType.ACTIVE_EXERCISE_DURATION
      );

  /**
   * Adds SPEED, compared only with GREATER_THAN_OR_EQUAL; buildOrThrow throws if the default map
   * already contains a SPEED key.
   */
  static final ImmutableMap<DataType, ImmutableSet<ComparisonType>> SUPPORTED_GOAL_TYPES =
      new ImmutableMap.Builder<DataType, ImmutableSet<ComparisonType>>()
          .putAll(DEFAULT_SUPPORTED_GOAL_TYPES)
          .put(DataType.SPEED, ImmutableSet.of(ComparisonType.GREATER_THAN_OR_EQUAL))
          .buildOrThrow();

  static final Duration DEFAULT_SAMPLING_INTERVAL = Duration.ofMillis(100);
  static final Duration DEFAULT_LATENCY = Duration.ofMillis(500);

  static final long THRESHOLDING_NANOAPP_ID = 5147455389092024361L;

  /* Type of message sent from the Nano-app upon hitting a threshold. */
  static final byte CHRE_VENDOR_SENSOR_TYPE_CALORIES_WORKOUT = (byte) 0xc6;
  static final byte CHRE_VENDOR_SENSOR_TYPE_DISTANCE_WORKOUT = (byte) 0xc3;
  static final byte CHRE_VENDOR_SENSOR_TYPE_STEP_COUNTER_WORKOUT = (byte) 0xc7;
  static final byte CHRE_VENDOR_SENSOR_TYPE_WORKOUT_DURATION = (byte) 0xcb;

  /**
   * Number of floats following the type byte in every nano-app threshold message.
   */
  private static final int MAX_THRESHOLD_DIMENSIONS = 4;


  static final GoogleLogger logger =
      GoogleLogger.forInjectedClassName(
          "com/google/android/wearable/healthservices/tracker/r11manager/providers/contexthub/ThresholdingDataProvider");
  private final DataProviderListener dataProviderListener;
  /**
   * A single thread runs the send-result callbacks one after another. Failed sends are only logged
   * and never retried.
   */
  private final ExecutorService sendMessageExecutor =
      Executors.newSingleThreadExecutor();
  private final ChreManager chreManager;
  private final NanoAppManager nanoAppManager;
  private final DataProviderProperties dataProviderProperties;


  private boolean isRegistered;

  private TrackerProfileType currentTrackerProfileType;

  /* Goals submitted before calling {@code startTracking} are stored temporarily here. */
  private final List<ExerciseGoal> preExerciseStartGoalsStageList = new ArrayList<>();

  private static final class GoalMessageFromNanoApp {
    final float[] values;

    /**
     * Expects at least 17 bytes: one message type byte, then four little-endian floats; a shorter
     * array makes getFloat throw BufferUnderflowException. A slot holding Float.MAX_VALUE is never
     * treated as reaching a goal.
     */
    GoalMessageFromNanoApp(byte[] messageContents) {
      ByteBuffer buffer = ByteBuffer.wrap(messageContents);
      buffer.order(ByteOrder.LITTLE_ENDIAN);
      // Skip the leading message type byte.
      buffer.get();
      values = new float[MAX_THRESHOLD_DIMENSIONS];
      for (int i = 0; i < MAX_THRESHOLD_DIMENSIONS; i++) {
        values[i] = buffer.getFloat();
      }
    }
  }

  /** Forwards goals from the {@link ExerciseGoalsManager} to the nano-app. */
  final class ChreGoalEvaluator implements ExerciseGoalsManager$ExerciseGoalsEvaluator {

    final ThresholdingDataProvider thresholdingDataProvider;

    ChreGoalEvaluator(ThresholdingDataProvider thresholdingDataProvider) {
      this.thresholdingDataProvider = thresholdingDataProvider;
    }

    /** Submits a goal to the nano-app. */
    @Override
    public void addExerciseGoalToTrack(ExerciseGoal exerciseGoal) {
      thresholdingDataProvider.submitGoalToNanoApp(exerciseGoal);
    }

    /**
     * Removal is never forwarded to the nano-app; any threshold already set there remains.
     */
    @Override
    public void removeExerciseGoalFromTracking(ExerciseGoal exerciseGoal) {
      // No-op for ChreGoalEvaluator.
    }
  }

  private ExerciseGoalsManager goalsManager;

  public ThresholdingDataProvider(
      DataProviderListener dataProviderListener,
      Clock goalEvaluatorConfig,
      ChreManager chreManager,
      NanoAppManager nanoAppManager) {

    super(dataProviderListener, goalEvaluatorConfig);
    this.dataProviderListener = dataProviderListener;
    this.chreManager = chreManager;
    this.nanoAppManager = nanoAppManager;

    logger.atInfo().log("Generated ThresholdingDataProvider");

    this.dataProviderProperties =
        new DataProviderProperties(
            true
        );
  }


  /**
   * Checks if the message from nano-app has reached an active duration threshold and notifies the
   * listener if so. Returns true if a goal was reached, else false.
   */
  private boolean checkActiveDurationGoalAndDispatch(GoalMessageFromNanoApp threshold) {
    float currentActiveDuration = threshold.values[0];
    ExerciseGoal activeDurationNanoAppExerciseGoal =
        goalsManager.getActivelyTrackedGoals().get(DataType.ACTIVE_EXERCISE_DURATION);
    // The float is truncated toward zero before comparing, e.g. 99.9 becomes 99, which does not
    // satisfy a threshold of 100.
    if (currentActiveDuration != Float.MAX_VALUE
        && activeDurationNanoAppExerciseGoal != null
        && activeDurationNanoAppExerciseGoal
            .getDataTypeCondition()
            .isThresholdSatisfied(Value.ofLong((long) currentActiveDuration))) {
      // The threshold is reached for active duration.
      dataProviderListener.onExerciseGoalAchieved(
          ImmutableList.of(), activeDurationNanoAppExerciseGoal);
      // The listener is notified before goalsManager marks the goal as achieved.
      goalsManager.onGoalAchieved(activeDurationNanoAppExerciseGoal);
      return true;
    } else {
      logger.atInfo().log(
          "Mismatch in Active Duration goal. current active duration =%f, active duration goal=%s",
          currentActiveDuration, activeDurationNanoAppExerciseGoal);
      return false;
    }
  }

  /**
   * Checks if the message from nano-app has reached a calorie threshold and notifies the listener
   * if so.
   */
  private void checkCaloriesGoalAndDispatch(GoalMessageFromNanoApp threshold) {
    // Unlike the other checks, this one returns no result because no paired goal depends on it.
    float currentCalories = threshold.values[0];
    ExerciseGoal caloriesExerciseGoal =
        goalsManager.getActivelyTrackedGoals().get(DataType.TOTAL_CALORIES);
    if (currentCalories != Float.MAX_VALUE
        && caloriesExerciseGoal != null
        && caloriesExerciseGoal
            .getDataTypeCondition()
            .isThresholdSatisfied(Value.ofDouble(currentCalories))) {
      // The threshold is reached for total calories.
      dataProviderListener.onExerciseGoalAchieved(ImmutableList.of(), caloriesExerciseGoal);
      goalsManager.onGoalAchieved(caloriesExerciseGoal);
    } else {
      logger.atInfo().log(
          "Mismatch in calories goal. current calories=%f, active calories goal=%s",
          currentCalories, caloriesExerciseGoal);
    }
  }

  /**
   * Checks if the message from nano-app has reached a distance threshold and notifies the
   * listener if so. Returns true if a goal was reached, else false.
   */
  private boolean checkDistanceGoalAndDispatch(GoalMessageFromNanoApp threshold) {
    float currentDistances = threshold.values[0];
    ExerciseGoal distanceNanoAppExerciseGoal =
        goalsManager.getActivelyTrackedGoals().get(DataType.DISTANCE);
    if (currentDistances != Float.MAX_VALUE
        && distanceNanoAppExerciseGoal != null
        && distanceNanoAppExerciseGoal
            .getDataTypeCondition()
            .isThresholdSatisfied(Value.ofDouble(currentDistances))) {
      // The threshold is reached for total distance.
      dataProviderListener.onExerciseGoalAchieved(
          ImmutableList.of(), distanceNanoAppExerciseGoal);
      goalsManager.onGoalAchieved(distanceNanoAppExerciseGoal);
      return true;
    } else {
      logger.atInfo().log(
          "Mismatch in distance goal. current distance=%f, active distance goal=%s",
          currentDistances,
          distanceNanoAppExerciseGoal);
      return false;
    }
  }

  /**
   * Checks if the message from nano-app has reached both distance & speed threshold and notifies
   * the listener if so.
   */
  private void checkSpeedAndDistanceGoalsAndDispatch(GoalMessageFromNanoApp threshold) {
    // Both checks run before either result is used, so a single message can complete the speed
    // goal and the distance goal together.
    boolean speedGoal = checkSpeedGoalAndDispatch(threshold);
    boolean distanceGoal = checkDistanceGoalAndDispatch(threshold);
    // Once one goal of the pair is reached, the other goal of the pair, if still tracked, is sent
    // to the nano-app again through setThreshold together with the current set of tracked goals.
    if (speedGoal) {
      ExerciseGoal distanceGoalOnAp = goalsManager.getActivelyTrackedGoals().get(DataType.DISTANCE);
      if (distanceGoalOnAp != null) {
        // Re-add distance goal onto Nanoapp
        logger.atInfo().log("Resetting a pending distance goal on the nano-app: %s", distanceGoalOnAp);
        nanoAppManager.setThreshold(distanceGoalOnAp, goalsManager.getActivelyTrackedGoals());
      }
    }
    if (distanceGoal) {
      ExerciseGoal speedGoalOnAp = goalsManager.getActivelyTrackedGoals().get(DataType.SPEED);
      if (speedGoalOnAp != null) {
        // Re-add speed goal onto Nanoapp
        logger.atInfo().log("Resetting a pending speed goal on the nano-app: %s", speedGoalOnAp);
        nanoAppManager.setThreshold(speedGoalOnAp, goalsManager.getActivelyTrackedGoals());
      }
    }
  }

  private boolean checkSpeedGoalAndDispatch(GoalMessageFromNanoApp threshold) {
    // Speed is read from the second float of a distance-type message, while distance is read from
    // the first, so one message can carry both values.
    float currentSpeeds = threshold.values[1];
    ExerciseGoal speedNanoAppExerciseGoal =
        goalsManager.getActivelyTrackedGoals().get(DataType.SPEED);
    if (currentSpeeds != Float.MAX_VALUE
        && speedNanoAppExerciseGoal != null
        && speedNanoAppExerciseGoal
            .getDataTypeCondition()
            .isThresholdSatisfied(Value.ofDouble(currentSpeeds))) {
      // The threshold is reached for speed.
      dataProviderListener.onExerciseGoalAchieved(ImmutableList.of(), speedNanoAppExerciseGoal);
      goalsManager.onGoalAchieved(speedNanoAppExerciseGoal);
      return true;
    } else {
      logger.atInfo().log(
          "Mismatch in speed goal. current speed=%f, active speed goal=%s",
          currentSpeeds,
          speedNanoAppExerciseGoal);
      return false;
    }
  }

  /**
   * Checks if the message from nano-app has reached a step threshold and notifies the
   * listener if so. Returns true if a goal was reached, else false.
   */
  private boolean checkStepGoalAndDispatch(GoalMessageFromNanoApp threshold) {
    float currentSteps = threshold.values[0];
    ExerciseGoal stepsNanoAppExerciseGoal =
        goalsManager.getActivelyTrackedGoals().get(DataType.STEPS);
    // The float is truncated to a long before comparing, e.g. 4999.7 steps counts as 4999.
    if (currentSteps != Float.MAX_VALUE
        && stepsNanoAppExerciseGoal != null
        && stepsNanoAppExerciseGoal
            .getDataTypeCondition()
            .isThresholdSatisfied(Value.ofLong((long) currentSteps))) {
      // The threshold is reached for total steps.
      dataProviderListener.onExerciseGoalAchieved(ImmutableList.of(), stepsNanoAppExerciseGoal);
      goalsManager.onGoalAchieved(stepsNanoAppExerciseGoal);
      return true;
    } else {
      logger.atInfo().log(
          "Mismatch in step goal. current steps=%f, active step goal=%s",
          currentSteps,
          stepsNanoAppExerciseGoal);
      return false;
    }
  }

  /**
   * Initializes the {@link ExerciseGoalsManager} for the provider to perform goal operations. Goal
   * operations are mainly done using this goalsManager after initialization.
   */
  private void initGoalsManager() {
    goalsManager =
        new ExerciseGoalsManager(
            new ChreGoalEvaluator(this),
            getSupportedGoalTypes(),
            getSupportedMilestoneTypes(),
            ImmutableMap.of(),
            ImmutableMap.of());
  }

  /**
   * Idempotent while registered. The provider is handed to nanoAppManager only after a successful
   * registration.
   */
  private boolean registerWithContextHub() {
    if (isRegistered) {
      return true;
    }
    // The same ID is reported by getNanoAppId.
    if (!chreManager.registerWithContextHub(THRESHOLDING_NANOAPP_ID, this)) {
      logger.atWarning().log("Failed to register with ContextHub");
      return false;
    }
    isRegistered = true;
    nanoAppManager.setDataProvider(this);
    return true;
  }

  /**
   * Adds the given goal to the goal processor. This provider forwards goals for specific data
   * types to the nano-app and tracks the others on the AP. Always returns true.
   */
  private boolean submitGoalInternal(ExerciseGoal goal) {
    // Goals for these data types go through goalsManager, which was built with ChreGoalEvaluator
    // and so forwards them to the nano-app; all other goals are evaluated on the AP from data
    // points.
    if (NANOAPP_BASED_THRESHOLD_DATA_TYPES.contains(goal.getDataTypeCondition().getDataType())) {
      logger.atInfo().log("Submitting %s on nano-app", goal);
      goalsManager.submitGoal(goal);
    } else {
      // Handle the goal with an AP based threshold
      logger.atInfo().log("Submitting %s for AP thresholding.", goal);
      addGoalTrackedWithDataPoints(goal);
    }
    return true;
  }

  final void submitGoalToNanoApp(ExerciseGoal exerciseGoal) {
    // Sends the full set of actively tracked goals along with the goal being set.
    nanoAppManager.setThreshold(exerciseGoal, goalsManager.getActivelyTrackedGoals());
  }

  @Override
  public boolean addGoal(ExerciseGoal exerciseGoal) {
    if (!isGoalSupported(exerciseGoal)) {
      logger.atWarning().log("Unsupported goal! %s", exerciseGoal);
      return false;
    }
    // Before startTracking, supported goals are only staged, and true is returned even though
    // nothing has been submitted yet.
    if (!isTracking()) {
      preExerciseStartGoalsStageList.add(exerciseGoal);
      return true;
    }
    if (currentTrackerProfileType == TrackerProfileType.PASSIVE_MONITORING) {
      logger.atWarning().log("Adding goals for passive monitoring is not supported yet.");
      return false;
    }
    return submitGoalInternal(exerciseGoal);
  }

  /** Returns an empty set; no exercise data types are exposed by this provider. */
  @Override
  public ImmutableSet<DataType> getExerciseDataTypesSupported() {
    return ImmutableSet.of();
  }

  @Override
  public ImmutableSet<Platform> getPlatformsSupported() {
    return ImmutableSet.of(Platform.HOMIE);
  }

  @Override
  public void handleNanoAppMessage(int messageType, byte[] messageContents) {
    if (!isTracking()) {
      logger.atWarning().log("Not processing nano-app message (currently not tracking)");
      return;
    }

    if (currentTrackerProfileType == TrackerProfileType.PASSIVE_MONITORING) {
      logger.atWarning().log("Received nano-app message while passive monitoring. Not supported.");
      return;
    }

    // The payload is parsed before the type is checked, so even a message of an unsupported type
    // must be at least 17 bytes long.
    GoalMessageFromNanoApp threshold = new GoalMessageFromNanoApp(messageContents);

    // Narrowing to byte lets the int type match the byte constants, e.g. 0xc6 becomes -58, which
    // is also what gets logged. Any higher bits are dropped, so 0x1c6 matches the calories case as
    // well.
    byte type = (byte) messageType;
    logger.atInfo().log("Received nano-app message of type %d", type);
    switch (type) {
      case CHRE_VENDOR_SENSOR_TYPE_CALORIES_WORKOUT:
        logger.atInfo().log("Calories goal message received.");
        checkCaloriesGoalAndDispatch(threshold);
        break;
      case CHRE_VENDOR_SENSOR_TYPE_DISTANCE_WORKOUT:
        logger.atInfo().log("Distance/speed goal message received.");
        checkSpeedAndDistanceGoalsAndDispatch(threshold);
        break;
      case CHRE_VENDOR_SENSOR_TYPE_STEP_COUNTER_WORKOUT:
        logger.atInfo().log("Steps goal message received.");
        checkStepGoalAndDispatch(threshold);
        break;
      case CHRE_VENDOR_SENSOR_TYPE_WORKOUT_DURATION:
        logger.atInfo().log("Active Duration goal message received.");
        checkActiveDurationGoalAndDispatch(threshold);
        break;
      default:
        logger.atWarning().log(
            "Unsupported type for threshold received from nano-app: %d", type);
        break;
    }
  }

  @Override
  public DataProviderProperties getDataProviderProperties() {
    return dataProviderProperties;
  }

  @Override
  public long getNanoAppId() {
    return THRESHOLDING_NANOAPP_ID;
  }

  @Override
  public void onNanoAppStarted(boolean restart) {
    // Nothing is re-registered or re-sent on the first start, only on a restart.
    if (!restart) {
      return;
    }
    logger.atWarning().log("Thresholding nanoapp restarted!");
    // Clearing isRegistered is needed; otherwise registerWithContextHub would return early without
    // registering again.
    chreManager.unregister();
    isRegistered = false;
    if (!registerWithContextHub()) {
      logger.atWarning().log("Failed to register with context hub!");
      return;
    }

    // Push any goals tracked on chre onto nanoapp
    if (goalsManager != null) {
      for (ExerciseGoal exerciseGoal : goalsManager.getActivelyTrackedGoals().values()) {
        submitGoalToNanoApp(exerciseGoal);
      }
    }
  }

  @Override
  public void removeGoal(ExerciseGoal exerciseGoal) {
    if (NANOAPP_BASED_THRESHOLD_DATA_TYPES.contains(
        exerciseGoal.getDataTypeCondition().getDataType())) {
      // goalsManager is null before exercise tracking starts and after stopTracking.
      if (goalsManager == null) {
        logger.atWarning().log("Bad state when trying to remove goal: %s", exerciseGoal);
        return;
      }
      logger.atInfo().log("Removing goal tracked on nano-app: %s", exerciseGoal);
      goalsManager.removeGoal(exerciseGoal);
    } else {
      // Handle the goal with an AP based threshold
      logger.atInfo().log("Removing goal tracked on AP: %s", exerciseGoal);
      removeGoalTrackedWithDataPoints(exerciseGoal);
    }
  }

  @Override
  public void removePassiveGoal(PassiveGoal passiveGoal) {}

  @Override
  public void sendMessageToNanoApp(NanoAppMessage nanoAppMessage) {
    // Returns at once; the result of the send is reported later on sendMessageExecutor.
    Futures.addCallback(
        chreManager.sendMessageToNanoApp(nanoAppMessage),
        new FutureCallback<Boolean>() {
          @Override
          public void onFailure(Throwable e) {
            logger.atSevere().withCause(e).log("Failed to send message with exception");
          }

          @Override
          public void onSuccess(Boolean isMessageSent) {
            if (!isMessageSent) {
              logger.atWarning().log("Failed to send message to nano-app!");
            }
          }
        },
        sendMessageExecutor);
  }

  @Override
  public Source source() {
    return Source.CONTEXT_HUB_MANAGER;
  }

  /** Empty implementation; there is nothing to flush. */
  @Override
  public void flushExercise() {}

  /** Empty implementation; there is nothing to flush. */
  @Override
  public void flushPassive() {}

  /**
   * Registers with Chre and, unless passive monitoring, submits any goals added before calling
   * {@code startTracking}. (Supports multiple goals)
   */
  @Override
  public void startTracking(TrackerConfiguration trackerConfiguration) {
    // If registration fails, currentTrackerProfileType stays null, so isTracking() remains false
    // and staged goals stay in the list.
    if (registerWithContextHub()) {
      currentTrackerProfileType = trackerConfiguration.getTrackerProfileType();
      // Passive monitoring returns before goalsManager is created and before the staged goals are
      // submitted or cleared.
      if (currentTrackerProfileType == TrackerProfileType.PASSIVE_MONITORING) {
        return;
      }
      // Must come before the staged goals are submitted, since submitGoalInternal calls
      // goalsManager for nano-app data types.
      initGoalsManager();
      for (ExerciseGoal exerciseGoal : preExerciseStartGoalsStageList) {
        submitGoalInternal(exerciseGoal);
      }
      preExerciseStartGoalsStageList.clear();
    }
  }

  /**
   * Returns true if is currently tracking for both exercise and passive modes, otherwise returns
   * false.
   */
  private boolean isTracking() {
    // Also true during passive monitoring, so callers check the profile type separately.
    return currentTrackerProfileType != null;
  }

  @Override
  public void onConfigurationUpdate(TrackerConfigurationUpdate trackerConfigurationUpdate) {}

  /** Empty implementation. */
  @Override
  public void pauseTracking() {}

  /** Empty implementation. */
  @Override
  public void resumeTracking() {}

  @Override
  public boolean shouldBeFlushed() {
    return false;
  }

  @Override
  public void warmUp() {}

  @Override
  public void stopWarmUp() {}

  @Override
  public boolean requiresCalibration() {
    return false;
  }

  @Override
  public void startPassiveTracking() {}

  @Override
  public void stopPassiveTracking() {}

  @Override
  public void setPassiveGoal(PassiveGoal passiveGoal) {}

  @Override
  public void stopTracking() {
    // isRegistered is left true, so the next startTracking does not register with the context hub
    // again.
    goalsManager = null;
    currentTrackerProfileType = null;
  }

  /** Return the list of goal types this provider supports. */
  @Override
  public ImmutableMap<DataType, ImmutableSet<ComparisonType>> getSupportedGoalTypes() {
    return SUPPORTED_GOAL_TYPES;
  }

  /** Return the list of milestone types this provider supports. */
  @Override
  public ImmutableMap<DataType, ImmutableSet<ComparisonType>> getSupportedMilestoneTypes() {
    return DEFAULT_SUPPORTED_MILESTONE_TYPES;
  }
}
