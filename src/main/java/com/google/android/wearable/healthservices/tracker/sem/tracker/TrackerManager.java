/*
 * Routes sensor events and lifecycle calls for exercises, passive monitoring, warm-up and
 * measurement to per-profile and per-sensor managers. The constructor builds a fixed map of
 * exercise profiles keyed by TrackerProfileType, plus sub-managers that all share one Context
 * pointing back to this manager. activeType names the single running exercise profile: start stops
 * any previous one, installs a fresh goals manager, reapplies the auto-pause override, then starts
 * the monitor, heart-rate and profile trackers in that order. parse hands every event to each
 * manager in turn. Configuration bundles are kept per ConfigType and broadcast to registered
 * callbacks, and goals reach the active profile through SemGoalEvaluator.
 */
package com.google.android.wearable.healthservices.tracker.sem.tracker;

import android.os.Bundle;

import androidx.health.services.client.data.ComparisonType;
import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.ExerciseGoal;
import androidx.health.services.client.data.ExerciseType;
import androidx.health.services.client.data.HealthEventType;
import androidx.health.services.client.data.Value;
import androidx.health.services.client.data.WarmUpConfig;

import com.google.android.wearable.healthservices.common.availability.AvailabilityManager;
import com.google.android.wearable.healthservices.common.goals.ExerciseGoalsManager;
import com.google.android.wearable.healthservices.common.goals.ExerciseGoalsManager$ExerciseGoalsEvaluator;
import com.google.android.wearable.healthservices.common.goals.GoalUtils;
import com.google.android.wearable.healthservices.common.listener.DataListener;
import com.google.android.wearable.healthservices.tracker.configuration.LocationModeMonitor;
import com.google.android.wearable.healthservices.tracker.configuration.TrackerConfiguration;
import com.google.android.wearable.healthservices.tracker.profile.TrackerProfileManager;
import com.google.android.wearable.healthservices.tracker.profile.TrackerProfileType;
import com.google.android.wearable.healthservices.tracker.profile.TrackerProfileUtil;
import com.google.android.wearable.healthservices.tracker.sem.common.ExerciseGoalsHelper;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import com.samsung.android.hardware.sensormanager.SemSensorEvent;
import com.samsung.android.hardware.sensormanager.SemSensorListener;
import com.samsung.android.hardware.sensormanager.SemSensorManager;

import java.time.Duration;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

import com.google.android.wearable.healthservices.common.time.Clock;

/**
 * As the Configuration, it keeps one Bundle per ConfigType and pushes every change to the
 * registered callbacks.
 */
public class TrackerManager implements Configuration {
  static final GoogleLogger logger = GoogleLogger.forEnclosingClass();

  // HashMap For storing tracker schema config objects.
  private final HashMap<TrackerProfileManager.ConfigType, Bundle> profileConfig = new HashMap<>();
  // copyOnWrite is thread safe if there are more reads and less write. Here configCallbacks will
  // be frequently read when a new ChangeConfig is received and will be written using
  // registerCallback and unregisterCallback.
  private final CopyOnWriteArrayList<Callback> configCallbacks = new CopyOnWriteArrayList<>();

  /**
   * Held here for getListener and also handed to the shared Context.
   */
  private final SemSensorListener sensorListener;

  /**
   * Null until start runs for an exercise profile, and rebuilt on each such start.
   * checkForMatchingGoal, isGoalActivelyTracked and removeExerciseGoal use it without a null
   * check, so they need a prior start.
   */
  private ExerciseGoalsManager goalsManager;

  /**
   * Starts as STOPPED, so setExerciseGoal refuses goals until setTrackerState moves it on.
   * stopPrepare can also force it back to STOPPED.
   */
  private TrackerState currentState = TrackerState.STOPPED;
  private final ImmutableList<TrackerProfileType> supportedTypes;
  /**
   * Package-private so SemGoalEvaluator can read it. UNKNOWN_TRACKING_PROFILE means no exercise is
   * running, and most lifecycle methods test for it first.
   */
  TrackerProfileType activeType = TrackerProfileType.UNKNOWN_TRACKING_PROFILE;
  private final ImmutableMap<TrackerProfileType, TrackerProfile> trackers;
  private final MonitorSensorManager monitorManager;
  private final PassiveMonitoringManager passiveMonitoringManager;
  private final HeartRateSensorManager hrSensorManager;
  private final LocationWarmUpManager locationWarmUpManager;
  /**
   * Data types requested by the latest prepare, including ones that cannot be warmed up. It is
   * cleared when an exercise starts or stopPrepare runs.
   */
  private Set<DataType> warmupDataTypes = new HashSet<>();
  /**
   * Set by startMeasure and stopMeasure. stopPrepare consults it so it does not mark the tracker
   * STOPPED while a measurement is still running.
   */
  private boolean measureActive;
  /**
   * True while the running exercise requested LOCATION. It is passed inverted to
   * locationWarmUpManager.start, and stop resets it.
   */
  private boolean locationEmittingExerciseInProgress = false;
  private final Context context;
  /**
   * Cached pool owned by this instance and shared with every sub-manager through the Context.
   */
  private final ListeningExecutorService executor = MoreExecutors
          .listeningDecorator(Executors.newCachedThreadPool());
  /**
   * setTrackerState calls this without a null check, so setStatusListener must be called before
   * any state change.
   */
  private TrackerStatusListener statusListener;

  public TrackerManager(
          android.content.Context context,
          SemSensorManager semSensorManager,
          SemSensorListener sensorListener,
          LocationModeMonitor locationModeMonitor,
          DataListener listener,
          AvailabilityManager availabilityManager,
          Clock clock
  ) {
    this.sensorListener = sensorListener;
    // The Context carries this manager, so profiles and sub-managers built from it can call back
    // into it.
    this.context =
            new Context(
                    context,
                    this,
                    locationModeMonitor,
                    executor,
                    semSensorManager,
                    sensorListener,
                    listener,
                    availabilityManager,
                    clock
            );

    ImmutableMap.Builder<TrackerProfileType, TrackerProfile> builder = new ImmutableMap.Builder<>();

    // buildOrThrow throws on a repeated key, so each profile type maps to exactly one profile.
    // ImmutableMap keeps insertion order, which fixes the order of supportedTypes.
    ImmutableMap<TrackerProfileType, TrackerProfile> trackers =
            builder.put(
                            TrackerProfileType.WORKOUT,
                            new WorkoutProfile(WorkoutProfile.Type.GENERIC, this.context))
                    .put(
                            TrackerProfileType.WORKOUT_GPS,
                            new WorkoutProfile(WorkoutProfile.Type.GPS, this.context))
                    .put(
                            TrackerProfileType.WORKOUT_REPS,
                            new WorkoutProfile(WorkoutProfile.Type.REPS, this.context))
                    .put(
                            TrackerProfileType.WORKOUT_LAPS,
                            new WorkoutProfile(WorkoutProfile.Type.LAPS, this.context))
                    .put(
                            TrackerProfileType.WORKOUT_ELEVATION,
                            new WorkoutProfile(WorkoutProfile.Type.ELEVATION, this.context))
                    .put(
                            TrackerProfileType.WALKING_GPS,
                            new WalkingProfile(WalkingProfile.Type.GPS, this.context))
                    .put(
                            TrackerProfileType.WALKING_GPS_GOLF,
                            new WalkingProfile(WalkingProfile.Type.GPS_GOLF, this.context))
                    .put(
                            TrackerProfileType.WALKING_GPS_ENDURANCE,
                            new WalkingProfile(WalkingProfile.Type.GPS_ENDURANCE, this.context))
                    .put(
                            TrackerProfileType.RUNNING_GPS_LAPS,
                            new RunningProfile(RunningProfile.Type.GPS_LAPS, this.context))
                    .put(
                            TrackerProfileType.RUNNING_NO_GPS,
                            new RunningProfile(RunningProfile.Type.NO_GPS, this.context))
                    .put(
                            TrackerProfileType.CYCLING_GPS,
                            new CyclingProfile(CyclingProfile.Type.GPS, this.context))
                    .put(
                            TrackerProfileType.CYCLING_GPS_NO_ELEVATION,
                            new CyclingProfile(CyclingProfile.Type.GPS_NO_ELEVATION, this.context))
                    .put(
                            TrackerProfileType.CYCLING_GPS_LAPS,
                            new CyclingProfile(CyclingProfile.Type.GPS_LAPS, this.context))
                    .put(
                            TrackerProfileType.CYCLING_NO_GPS,
                            new CyclingProfile(CyclingProfile.Type.NO_GPS, this.context))
                    .put(
                            TrackerProfileType.SWIMMING_POOL,
                            new SwimmingProfile(SwimmingProfile.Type.POOL, this.context))
                    .put(
                            TrackerProfileType.SWIMMING_OPEN_WATER,
                            new SwimmingProfile(SwimmingProfile.Type.OPEN_WATER, this.context))
                    .buildOrThrow();
    this.trackers = trackers;
    // The list uses each profile's own getType rather than the map key, in map order, with
    // PASSIVE_MONITORING always appended last.
    ImmutableList.Builder<TrackerProfileType> typelistBuilder = new ImmutableList.Builder<>();
    for (TrackerProfile value : trackers.values()) {
      typelistBuilder.add(value.getType());
    }
    typelistBuilder.add(TrackerProfileType.PASSIVE_MONITORING);
    supportedTypes = typelistBuilder.build();

    // Created after this.context is assigned, because each sub-manager is built from it.
    monitorManager = new MonitorSensorManager(this.context);

    passiveMonitoringManager = new PassiveMonitoringManager(this.context);

    hrSensorManager = new HeartRateSensorManager(this.context);

    locationWarmUpManager = new LocationWarmUpManager(this.context);
  }

  /**
   * Ends any running exercise before a new one starts. stop already resets activeType, so the
   * reset below only repeats it.
   */
  private void checkForSwitch() {
    if (activeType != TrackerProfileType.UNKNOWN_TRACKING_PROFILE) {
      // Stopping the last active tracker;
      stop();
      activeType = TrackerProfileType.UNKNOWN_TRACKING_PROFILE;
    }
  }

  /**
   * A stored override byte of 1 enables auto pause, and any other byte disables it. Before an
   * exercise starts, setAutoPauseResume does nothing, which is why start calls this again once
   * activeType is set.
   */
  private void checkForTrackerConfig() {
    // Applies the auto pause override from the tracker config, if one is set.
    if (profileConfig.containsKey(TrackerProfileManager.ConfigType.AUTO_PAUSE_OVERRIDE)) {
      Bundle bundle = profileConfig.get(TrackerProfileManager.ConfigType.AUTO_PAUSE_OVERRIDE);
      // Bundle.getByte returns 0 when the key is absent, so a bundle without it disables auto
      // pause.
      byte autoPauseAndResume = bundle.getByte("auto_pause_enabled");
      setAutoPauseResume(autoPauseAndResume == 1);
    }
  }

  /**
   * Returns UNKNOWN when no EXERCISE_TYPE bundle was set. Otherwise the stored byte is passed to
   * ExerciseType.fromId; a missing key reads as 0.
   */
  private ExerciseType getExerciseType() {
    Bundle bundle = profileConfig.get(TrackerProfileManager.ConfigType.EXERCISE_TYPE);
    return (bundle == null) ? ExerciseType.UNKNOWN
            : ExerciseType.fromId(bundle.getByte("exercise_type"));
  }

  /**
   * Throws for any type not in the map, including UNKNOWN_TRACKING_PROFILE and PASSIVE_MONITORING.
   * As a result, pause, resume, stop and getActiveProfile throw when no exercise is active.
   */
  final TrackerProfile getTrackerProfile(TrackerProfileType type) {
    if (!trackers.containsKey(type)) {
      throw new IllegalArgumentException("Missing tracker profile " + type.getNumber());
    }
    return trackers.get(type);
  }

  /**
   * Passive monitoring returns early and leaves any earlier goals manager in place. For exercise
   * profiles, the profile's supported goals map is passed twice, together with quotas and
   * thresholds derived from it.
   */
  private synchronized void initializeGoalsManager(TrackerProfileType type) {
    if (type == TrackerProfileType.PASSIVE_MONITORING) {
      return;
    }
    // Cleared first, so that if the profile lookup throws, no goals manager from the previous
    // profile survives.
    goalsManager = null;
    ImmutableMap<DataType, ImmutableSet<ComparisonType>> supportedGoalsMap =
            getTrackerProfile(type).getSupportedExerciseGoals();

    SemGoalEvaluator evaluator = new SemGoalEvaluator(this);
    goalsManager = new ExerciseGoalsManager(
            evaluator,
            supportedGoalsMap,
            supportedGoalsMap,
            ExerciseGoalsHelper.buildQuotas(supportedGoalsMap),
            ExerciseGoalsHelper.buildThresholds(supportedGoalsMap)
    );
  }

  /**
   * The CopyOnWriteArrayList iterator walks a snapshot, so callbacks registered or removed during
   * dispatch do not affect the current round.
   */
  private void onConfigurationChange(TrackerProfileManager.ConfigType type, Bundle value) {
    for (Callback c : configCallbacks) {
      c.onChangeConfiguration(type, value);
    }
  }

  /**
   * Does nothing without an active profile or when the profile lacks auto-pause support. The
   * heart-rate sensor is flushed before the profile auto-pauses; autoResume does no such flush.
   */
  public void autoPause() {
    if (activeType == TrackerProfileType.UNKNOWN_TRACKING_PROFILE ||
            !getTrackerProfile(activeType).hasAutoPauseResume()) {
      return;
    }
    hrSensorManager.maybeFlushActiveSensor();
    getTrackerProfile(activeType).autoPause();
  }

  public void autoResume() {
    if (activeType == TrackerProfileType.UNKNOWN_TRACKING_PROFILE ||
            !getTrackerProfile(activeType).hasAutoPauseResume()) {
      return;
    }
    getTrackerProfile(activeType).autoResume();
  }

  public ExerciseGoal checkForMatchingGoal(DataType type, Value value) {
    return GoalUtils.getMatchingExerciseGoal(goalsManager.getActivelyTrackedGoals(), type, value);
  }

  public ParserContext createParserContext(SemSensorEvent event) {
    return new ParserContext(event, context);
  }

  /**
   * Flushes only a running exercise in STARTED. In PAUSED, STARTING or any other state the call is
   * ignored, apart from the log line.
   */
  public void flushExercise() {
    logger.atFine().log("flushExercise(): currentState: %s", currentState);
    if (activeType == TrackerProfileType.UNKNOWN_TRACKING_PROFILE ||
            currentState != TrackerState.STARTED) {
      return;
    }

    hrSensorManager.maybeFlushActiveSensor();
    getTrackerProfile(activeType).flush();
  }

  /**
   * Has no state check and always flushes the passive manager before the heart-rate sensor.
   */
  public void flushPassiveMonitoring() {
    logger.atFine().log("flushPassiveMonitoring(): currentState: %s", currentState);
    passiveMonitoringManager.flush();
    hrSensorManager.maybeFlushActiveSensor();
  }

  public TrackerProfile getActiveProfile() {
    return getTrackerProfile(activeType);
  }

  /**
   * Works in two passes: first collect the profile keys whose profile supports auto pause, then
   * keep each non-UNKNOWN ExerciseType whose mapped profile key is in that set. For example, a
   * type mapped to PASSIVE_MONITORING never appears, because that key is not in trackers.
   */
  public ImmutableSet<ExerciseType> getAutoPauseEnabledExerciseTypes() {
    Set<TrackerProfileType> autoPausingTrackerProfileTypes = new HashSet<>();
    for (Map.Entry<TrackerProfileType, TrackerProfile> entry : trackers.entrySet()) {
      if (entry.getValue().hasAutoPauseResume()) {
        autoPausingTrackerProfileTypes.add(entry.getKey());
      }
    }
    ImmutableSet.Builder<ExerciseType> result = ImmutableSet.builder();
    for (Map.Entry<ExerciseType, TrackerProfileType> entry :
            TrackerProfileUtil.EXERCISE_TYPE_TO_TRACKER_PROFILE.entrySet()) {
      ExerciseType exerciseType = entry.getKey();
      if (exerciseType.equals(ExerciseType.UNKNOWN)) {
        continue;
      }
      if (autoPausingTrackerProfileTypes.contains(entry.getValue())) {
        result.add(exerciseType);
      }
    }
    return result.build();
  }

  @Override
  public Bundle getConfiguration(TrackerProfileManager.ConfigType type) {
    return profileConfig.get(type);
  }

  /**
   * HEART_RATE_BPM is always added. The ImmutableSet builder drops it as a duplicate if the
   * profile already lists it. Unknown types throw through getTrackerProfile.
   */
  public ImmutableSet<DataType> getSupportedDataTypes(TrackerProfileType type) {
    ImmutableSet.Builder<DataType> builder = new ImmutableSet.Builder<>();
    if (type == TrackerProfileType.PASSIVE_MONITORING) {
      builder.addAll(passiveMonitoringManager.getSupportedDataTypes());
    } else {
      builder.addAll(getTrackerProfile(type).getSupportedDataTypes());
    }
    builder.add(DataType.HEART_RATE_BPM);
    return builder.build();
  }

  /**
   * Passive monitoring supports no goals, so it gets an empty map.
   */
  public ImmutableMap<DataType, ImmutableSet<ComparisonType>> getSupportedExerciseGoals(
          TrackerProfileType type) {
    if (type == TrackerProfileType.PASSIVE_MONITORING) {
      return ImmutableMap.of();
    }
    return getTrackerProfile(type).getSupportedExerciseGoals();
  }

  /**
   * Passive monitoring supports no milestones either.
   */
  public ImmutableMap<DataType, ImmutableSet<ComparisonType>> getSupportedExerciseMilestones(
          TrackerProfileType type) {
    if (type == TrackerProfileType.PASSIVE_MONITORING) {
      return ImmutableMap.of();
    }
    return getTrackerProfile(type).getSupportedExerciseMilestones();
  }

  public boolean hasAutoPauseAndResumeSupport(TrackerProfileType type) {
    if (type == TrackerProfileType.PASSIVE_MONITORING) {
      return false;
    }
    return getTrackerProfile(type).hasAutoPauseResume();
  }

  /**
   * Synchronized on this, the same lock used by every goal method here, so goal lookups never see
   * goalsManager mid-rebuild.
   */
  public synchronized boolean isGoalActivelyTracked(ExerciseGoal goal) {
    return goalsManager.isActivelyTracked(goal);
  }

  public void notifyUserAwake() {
    monitorManager.maybeForceUserAwake();
  }

  /**
   * An achieved goal with no goals manager is logged and dropped instead of throwing.
   */
  public synchronized void onExerciseGoalAchieved(ExerciseGoal exerciseGoal) {
    if (goalsManager == null) {
      logger.atSevere().log("Bad state! Goals manager null, but a goal has been achieved.");
      return;
    }
    goalsManager.onGoalAchieved(exerciseGoal);
  }

  public void onOffBodyDetectionEvent(boolean isOffBody, Duration timestamp) {
    hrSensorManager.onOffBodyDetectionEvent(isOffBody, timestamp);
  }

  /**
   * Each event goes to the monitor, heart-rate, active-profile and passive managers in that order,
   * and each manager decides whether the event concerns it. The profile is skipped when no
   * exercise is active.
   */
  public void parse(ParserContext context) {
    monitorManager.parse(context);
    hrSensorManager.parse(context);
    if (activeType != TrackerProfileType.UNKNOWN_TRACKING_PROFILE) {
      getActiveProfile().parse(context);
    }
    passiveMonitoringManager.parse(context);
  }

  /**
   * Flushes heart rate before pausing, like autoPause, and throws if no exercise is active.
   */
  public void pause() {
    hrSensorManager.maybeFlushActiveSensor();
    getTrackerProfile(activeType).pause();
  }

  /**
   * Stops only the warm-ups that the new config drops, then starts every requested type again.
   * Example: with {HEART_RATE_BPM, LOCATION} warming and a new config of {LOCATION}, heart-rate
   * prepare stops and location warm-up is started once more.
   */
  public void prepare(TrackerProfileType type, WarmUpConfig warmUpConfig) {
    warmupDataTypes.removeAll(warmUpConfig.getDataTypes());
    for (DataType dt : warmupDataTypes) {
      logger.atInfo().log("stop preparing %s", dt);
      if (dt.equals(DataType.HEART_RATE_BPM)) {
        hrSensorManager.stopPrepare();
      } else if (dt.equals(DataType.LOCATION)) {
        locationWarmUpManager.stop();
      }
    }

    // The new set is a copy, so later changes to the config's set do not affect it. Types other
    // than heart rate and location are kept here but only logged.
    warmupDataTypes = new HashSet<>(warmUpConfig.getDataTypes());
    for (DataType dt : warmupDataTypes) {
      if (dt.equals(DataType.HEART_RATE_BPM)) {
        logger.atInfo().log("preparing HEART_RATE_BPM");
        hrSensorManager.prepare(type, warmUpConfig);
      } else if (dt.equals(DataType.LOCATION)) {
        logger.atInfo().log("preparing LOCATION");
        // The flag is passed inverted, so the warm-up is told whether an exercise that emits
        // location is already running.
        locationWarmUpManager.start(!locationEmittingExerciseInProgress);
      } else {
        logger.atFine().log("Cannot prepare datatype: %s", dt);
      }
    }
  }

  @Override
  public Callback registerCallback(Callback c) {
    if (!configCallbacks.contains(c)) {
      configCallbacks.add(c);
    }
    return c;
  }

  /**
   * Needs a goals manager, which only a prior start creates.
   */
  public synchronized void removeExerciseGoal(ExerciseGoal exerciseGoal) {
    goalsManager.removeGoal(exerciseGoal);
  }

  /**
   * Unlike pause, this does not flush heart rate first. It throws if no exercise is active.
   */
  public void resume() {
    getTrackerProfile(activeType).resume();
  }

  /**
   * Ignored when no exercise is active.
   */
  public void setActiveDuration(Duration activeDuration) {
    if (activeType != TrackerProfileType.UNKNOWN_TRACKING_PROFILE) {
      getTrackerProfile(activeType).setActiveDuration(activeDuration);
    }
  }

  public void setAutoPauseResume(boolean enabled) {
    if (activeType == TrackerProfileType.UNKNOWN_TRACKING_PROFILE ||
            !getTrackerProfile(activeType).hasAutoPauseResume()) {
      return;
    }
    getTrackerProfile(activeType).setAutoPauseResume(enabled);
  }

  @Override
  public void setConfiguration(TrackerProfileManager.ConfigType type, Bundle value) {
    profileConfig.put(type, value);
    checkForTrackerConfig();
    onConfigurationChange(type, value);
  }

  /**
   * Goals are refused while STOPPED or before any goals manager exists. Each refusal is logged and
   * the goal is not queued.
   */
  public synchronized void setExerciseGoal(ExerciseGoal goal) {
    if (currentState == TrackerState.STOPPED) {
      logger.atSevere().log("Tracker is stopped, cannot set goal.");
      return;
    }
    if (goalsManager == null) {
      logger.atSevere().log("Goals manager not initialized, cannot set goal.");
      return;
    }
    logger.atFine().log("setExerciseGoal: about to submit goal to manager. %s", goal);
    goalsManager.submitGoal(goal);
    logger.atFine().log("setExerciseGoal: submitted goal to manager. %s", goal);
  }

  /**
   * The state is stored for every value, but only ten of the nineteen states reach the status
   * listener. Intermediate states such as STOPPING, PAUSING_FLUSHED and FLUSHED update
   * currentState silently.
   */
  public void setTrackerState(TrackerState state) {
    logger.atInfo().log("[%s] Tracker state: %s", activeType, state);
    currentState = state;

    switch (state) {
      case STARTING:
      case STARTED:
      case STOPPING_FLUSHING:
      case STOPPED:
      case PAUSING_FLUSHING:
      case PAUSED:
      case RESUMING:
      case AUTO_PAUSED_FLUSHING:
      case AUTO_PAUSED:
      case AUTO_RESUMING:
        statusListener.onStatus(ParserContext.translateStatus(state));
        break;
      default:
        break;
    }
  }

  /**
   * The order matters. The old exercise stops first, then activeType must be set before
   * checkForTrackerConfig so the auto-pause override reaches the new profile, and goals are set up
   * before the profile starts.
   */
  public void start(
          String exerciseId,
          TrackerConfiguration trackerConfiguration,
          ImmutableSet<DataType> dataTypes) {
    TrackerProfileType trackerType = trackerConfiguration.getTrackerProfileType();

    checkForSwitch();
    activeType = trackerType;

    // Recorded before anything starts, so later warm-up calls know whether this exercise emits
    // location.
    locationEmittingExerciseInProgress = dataTypes.contains(DataType.LOCATION);

    initializeGoalsManager(trackerType);
    checkForTrackerConfig();

    // Note: Monitor Sensor Manager is started even if there are no data types requested.
    monitorManager.startExercise(
            new DataListener.ExerciseActivityInfo(exerciseId, getExerciseType()));
    if (dataTypes.contains(DataType.HEART_RATE_BPM)) {
      hrSensorManager.startExercise(trackerType);
    }

    getTrackerProfile(trackerType).start(trackerConfiguration, dataTypes);

    // If anything was warming up, heart-rate prepare stops at once, while location warm-up is
    // handed off after seven seconds. The set is then cleared so stop does not re-enable location
    // warm-up.
    if (!warmupDataTypes.isEmpty()) {
      locationWarmUpManager.handoffAfterDelay(Duration.ofSeconds(7));
      hrSensorManager.stopPrepare();
      warmupDataTypes.clear();
    }
  }

  /**
   * Marks a measurement active so stopPrepare leaves the state alone while it runs.
   */
  public void startMeasure(DataType dataType) {
    measureActive = true;
    hrSensorManager.startMeasuring(dataType);
  }

  /**
   * Heart rate goes to the heart-rate manager; every other type goes to the passive manager.
   */
  public void startPassivelyMonitoring(DataType dataType) {
    if (dataType.equals(DataType.HEART_RATE_BPM)) {
      hrSensorManager.startPassiveTracking();
    } else {
      passiveMonitoringManager.startTracking(dataType);
    }
  }

  public void startPassivelyMonitoringUserActivityState() {
    monitorManager.startPassivelyMonitoringUserActivityState();
  }

  public void startTrackingHealthEvent(HealthEventType healthEventType) {
    // Fall detection is run by the monitor sensor manager.
    if (HealthEventType.FALL_DETECTED.equals(healthEventType)) {
      monitorManager.startFallDetection();
    } else if (HealthEventType.LOW_HR_DETECTED.equals(healthEventType)) {
    } else if (HealthEventType.ELEVATED_HR_DETECTED.equals(healthEventType)) {
    }
  }

  /**
   * Expects an active exercise, since the profile lookup throws otherwise; checkForSwitch only
   * calls this in that case. The monitor and heart-rate exercise tracking stop before the profile.
   */
  public void stop() {
    monitorManager.stopExercise();
    hrSensorManager.stopExercise();

    getTrackerProfile(activeType).stop();
    activeType = TrackerProfileType.UNKNOWN_TRACKING_PROFILE;
    locationEmittingExerciseInProgress = false;
    // Once the exercise that emitted location has stopped, a location warm-up that is still
    // pending is allowed to emit data itself.
    if (warmupDataTypes.contains(DataType.LOCATION)) {
      locationWarmUpManager.enableDataEmission();
    }
  }

  /**
   * Clears the flag and stops measuring that type on the heart-rate manager.
   */
  public void stopMeasure(DataType dataType) {
    measureActive = false;
    hrSensorManager.stopMeasuring(dataType);
  }

  /**
   * Mirrors startPassivelyMonitoring's routing: heart rate to its manager, everything else to the
   * passive manager.
   */
  public void stopPassivelyMonitoring(DataType dataType) {
    if (dataType.equals(DataType.HEART_RATE_BPM)) {
      hrSensorManager.stopPassiveTracking();
    } else {
      passiveMonitoringManager.stopTracking(dataType);
    }
  }

  public void stopPassivelyMonitoringUserActivityState() {
    monitorManager.stopPassivelyMonitoringUserActivityState();
  }

  /**
   * Stops both warm-ups whatever was requested. The state drops to STOPPED only when no exercise
   * is active and no measurement is running.
   */
  public void stopPrepare() {
    locationWarmUpManager.stop();
    hrSensorManager.stopPrepare();
    warmupDataTypes.clear();
    if (activeType == TrackerProfileType.UNKNOWN_TRACKING_PROFILE && !measureActive) {
      currentState = TrackerState.STOPPED;
    }
  }

  public void stopTrackingHealthEvent(HealthEventType healthEventType) {
    if (HealthEventType.FALL_DETECTED.equals(healthEventType)) {
      // Fall detection stops through the same monitor manager that started it.
      monitorManager.stopFallDetection();
    } else if (HealthEventType.LOW_HR_DETECTED.equals(healthEventType)) {
    } else if (HealthEventType.ELEVATED_HR_DETECTED.equals(healthEventType)) {
    }
  }

  @Override
  public void unregisterCallback(Callback c) {
    // A null or unregistered callback is ignored, so unregistering twice has no effect.
    if (c == null || !configCallbacks.contains(c)) {
      return;
    }
    configCallbacks.remove(c);
  }

  /**
   * Returns the same listener that was handed to the Context.
   */
  public SemSensorListener getListener() {
    return sensorListener;
  }

  /**
   * Profile types in map order, followed by PASSIVE_MONITORING.
   */
  public ImmutableList<TrackerProfileType> getSupportedTypes() {
    return supportedTypes;
  }

  /**
   * Reflects the last setTrackerState call or the reset to STOPPED done by stopPrepare.
   */
  public TrackerState getTrackerState() {
    return currentState;
  }

  /**
   * Must be set before the first setTrackerState, which calls it unconditionally for the notified
   * states.
   */
  public void setStatusListener(TrackerStatusListener statusListener) {
    this.statusListener = statusListener;
  }

  /**
   * States set by callers through setTrackerState; the *_FLUSHING and *_FLUSHED pairs bracket a
   * sensor flush within pause, auto pause, stop or plain flush.
   */
  public enum TrackerState {
    STARTING,
    STARTED,
    STOPPING,
    STOPPING_FLUSHING,
    STOPPING_FLUSHED,
    STOPPED,
    PAUSING,
    PAUSING_FLUSHING,
    PAUSING_FLUSHED,
    PAUSED,
    RESUMING,
    AUTO_PAUSING,
    AUTO_PAUSED_FLUSHING,
    AUTO_PAUSED_FLUSHED,
    AUTO_PAUSED,
    AUTO_RESUMING,
    AUTO_RESUMED,
    FLUSHING,
    FLUSHED
  }

  // Looks up the active profile on every call so goal changes follow the current tracker.
  static final class SemGoalEvaluator implements ExerciseGoalsManager$ExerciseGoalsEvaluator {
    /**
     * Back-reference read on each call to find the current activeType.
     */
    final TrackerManager trackerManager;

    SemGoalEvaluator(TrackerManager trackerManager) {
      this.trackerManager = trackerManager;
    }

    @Override
    public void addExerciseGoalToTrack(ExerciseGoal goal) {
      TrackerProfile activeProfile = trackerManager.getTrackerProfile(trackerManager.activeType);
      logger.atFine().log("addExerciseGoalToTrack: Goal: %s, Profile: %s", goal, activeProfile);
      activeProfile.setExerciseGoal(goal);
    }

    @Override
    public void removeExerciseGoalFromTracking(ExerciseGoal goal) {
      // The profile receives only the data type from the goal's condition, not the goal itself.
      DataType dataType = goal.getDataTypeCondition().getDataType();
      TrackerProfile activeProfile = trackerManager.getTrackerProfile(trackerManager.activeType);
      logger.atFine().log("removeExerciseGoal: type: %s, Profile: %s", dataType, activeProfile);
      activeProfile.removeExerciseGoal(dataType);
    }
  }
}
