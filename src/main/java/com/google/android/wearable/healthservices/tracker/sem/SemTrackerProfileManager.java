/*
 * Connects the generic tracker profile interface to SEM sensor hardware. Client requests go to a
 * TrackerManager, and sensor events come back through it and are fanned out to the data listener,
 * availability manager and goal evaluators. Two single-thread executors keep each side in order:
 * requests run on incomingRequestExecutor, mostly with the caller blocked until they finish or
 * time out, while sensor events, status changes and daily metric resets run on
 * semEventHandlerExecutor. Each sensor event is parsed into a ParserContext whose parts are
 * reported in a fixed order before doneProcessing is called. Auto pause and resume found in an
 * event, and off-body results, are handed to the request executor so they are serialized with
 * client calls.
 */
package com.google.android.wearable.healthservices.tracker.sem;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.Pair;

import androidx.health.services.client.data.ComparisonType;
import androidx.health.services.client.data.DataPoint;
import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.ExerciseGoal;
import androidx.health.services.client.data.ExerciseType;
import androidx.health.services.client.data.HealthEventType;
import androidx.health.services.client.data.PassiveGoal;
import androidx.health.services.client.data.UserActivityState;
import androidx.health.services.client.data.WarmUpConfig;

import com.google.android.wearable.healthservices.common.availability.AvailabilityManager;
import com.google.android.wearable.healthservices.common.availability.TrackerMetricAvailability;
import com.google.android.wearable.healthservices.common.concurrent.Timeouts;
import com.google.android.wearable.healthservices.common.datastore.DailyMetricsDataStore;
import com.google.android.wearable.healthservices.common.datastore.DailyMetricsManager;
import com.google.android.wearable.healthservices.common.debug.HsEventRecorder;
import com.google.android.wearable.healthservices.common.goals.PassiveGoalsEvaluator;
import com.google.android.wearable.healthservices.common.listener.DataListener;
import com.google.android.wearable.healthservices.tracker.configuration.LocationModeMonitor;
import com.google.android.wearable.healthservices.tracker.configuration.TrackerConfiguration;
import com.google.android.wearable.healthservices.tracker.profile.TrackerProfileEvent;
import com.google.android.wearable.healthservices.tracker.profile.TrackerProfileManager;
import com.google.android.wearable.healthservices.tracker.profile.TrackerProfileStatus;
import com.google.android.wearable.healthservices.tracker.profile.TrackerProfileType;
import com.google.android.wearable.healthservices.tracker.sem.common.ExerciseGoalDataPoint;
import com.google.android.wearable.healthservices.tracker.sem.sensors.OffBodyDetectSensor;
import com.google.android.wearable.healthservices.tracker.sem.tracker.OffBodyListener;
import com.google.android.wearable.healthservices.tracker.sem.tracker.ParserContext;
import com.google.android.wearable.healthservices.tracker.sem.tracker.TrackerManager;
import com.google.android.wearable.healthservices.tracker.sem.tracker.TrackerStatusListener;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;
import com.google.common.flogger.GoogleLogger;
import com.samsung.android.hardware.sensormanager.SemSensorEvent;
import com.samsung.android.hardware.sensormanager.SemSensorListener;
import com.samsung.android.hardware.sensormanager.SemSensorManager;

import java.time.Duration;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.android.wearable.healthservices.common.time.Clock;

/**
 * Primary class responsible for tracker profile management on the SEM platform.
 */
public class SemTrackerProfileManager implements TrackerProfileManager, OffBodyListener,
        DailyMetricsDataStore.DailyMetricsChangedListener {
  static final GoogleLogger logger = GoogleLogger.forInjectedClassName(
      "com/google/android/wearable/healthservices/tracker/sem/SemTrackerProfileManager");
  // Keys and values of the sensor status change callback.
  private static final String STATUS_ERROR_CODE_KEY = "ErrorCode";
  /**
   * Keys read from the JSON status string in isSensorControlLost; the error code key is checked
   * before the name key.
   */
  private static final String STATUS_NAME_KEY = "Name";
  private static final String STATUS_SINGLE_VIOLATION_VALUE = "Single Violation";
  /**
   * Compared with the integer stored under the error code key; any other value counts as no single
   * violation.
   */
  private static final int ERROR_CODE_SINGLE_VIOLATION = 1;
  
  /**
   * Sensor type requested as a wake-up sensor for the off-body listener in the constructor.
   */
  private static final int SEM_TYPE_LOW_POWER_OFFBODY_DETECT_SENSOR = 69659;

  /**
   * Action of the broadcast that carries parser-supplied sensor extras; only receivers holding the
   * ACTIVITY_RECOGNITION permission get it.
   */
  private static final String ACTION_SENSOR_EXTRAS = "WHS_ACTION_SENSOR_EXTRAS";
  /**
   * Extra key under which the whole extras Bundle is placed in that broadcast.
   */
  private static final String KEY_SENSOR_EXTRAS = "WHS_KEY_SENSOR_EXTRAS";

  /** Duration used for EVENT (sensor event and automatic pause/resume) wake lock. */
  static final Duration EVENT_WAKE_LOCK_TIMEOUT = Duration.ofSeconds(2);

  /** Executor used for sensor events for synchronization sake. */
  final ExecutorService semEventHandlerExecutor = Executors.newSingleThreadExecutor();
  /** Executor used for receiving incoming requests for synchronization sake. */
  final ExecutorService incomingRequestExecutor = Executors.newSingleThreadExecutor();

  /**
   * Application context, also used to send the sensor extras broadcast; inside the event lambda a
   * local variable hides this name, so access there is qualified with the outer class.
   */
  final Context context;
  /**
   * Created here and handed to TrackerManager together with sensorListener; this class keeps only
   * the reference.
   */
  private final SemSensorManager sensorManager;
  /**
   * Source of the partial wake locks that keep the CPU running while an event or an auto pause or
   * resume is handled.
   */
  final PowerManager powerManager;
  private final OffBodyDetectSensor offBodyDetectSensor;
  private final SensorManager androidSensorManager;
  /**
   * Receives every data point, status, event and goal that this class reports.
   */
  final DataListener dataListener;
  final AvailabilityManager availabilityManager;
  final HsEventRecorder hsEventRecorder;
  private final DailyMetricsManager dailyMetricsManager;
  /**
   * Passive goals are added and removed through the request executor and evaluated against each
   * batch of passive data points on the event executor.
   */
  final PassiveGoalsEvaluator passiveGoalsEvaluator;

  /**
   * Holds the tracker state; client calls that change it are routed through
   * incomingRequestExecutor, while sensor events are parsed by it on semEventHandlerExecutor.
   */
  final TrackerManager trackerManager;
  /**
   * Set by start on the caller's thread and read here only for log messages; null until the first
   * start.
   */
  TrackerProfileType currentProfileType;

  /**
   * Forwards tracker status changes to the data listener on the event executor, so they stay in
   * order with data reported from sensor events.
   */
  private final TrackerStatusListener trackerStatusListener = new TrackerStatusListener() {
    @Override
    public void onStatus(TrackerProfileStatus status) {
      // The caller blocks until the report has run or the default future timeout passes; a failure
      // or timeout is logged and not rethrown.
      try {
        semEventHandlerExecutor.submit(() -> {
          logger.atInfo().log("onStatus: %s for %s",
              status, currentProfileType);
          // Each listed status is reported with an empty data point list, so the listener sees
          // only the state change; any other status value reaches the default branch and is
          // dropped.
          switch (status) {
            case STARTING:
            case RESUMING:
            case AUTO_RESUMING:
            case PAUSING:
            case PAUSED:
            case AUTO_PAUSING:
            case AUTO_PAUSED:
            case STOPPED:
            case STOPPING:
            case ACTIVE:
              logger.atInfo().log("onStatus: Reporting %s to WHS", status);
              dataListener.onDataWithStatus(ImmutableList.of(), status);
              break;
            default:
              // Other status updates are ignored.
          }
        }).get(Timeouts.DEFAULT_FUTURE_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);
      } catch (ExecutionException | InterruptedException | TimeoutException exception) {
        logger.atSevere().withCause(exception).log(
            "Failed to execute status change within a reasonable time "
        );
      }
    }
  };

  /**
   * Receives raw SEM sensor events and status changes; events are processed one at a time on
   * semEventHandlerExecutor.
   */
  private final SemSensorListener sensorListener = new SemSensorListener() {

    /**
     * Returns whether the sensor status string reports a single violation, either as
     * "ErrorCode": 1 or as "Name":"Single Violation".
     */
    private boolean isSensorControlLost(String sensorStatusString) {
      try {
        JSONObject jsonObject = new JSONObject(sensorStatusString);

        // The error code wins when present: {"ErrorCode":2,"Name":"Single Violation"} returns
        // false because the name is never checked.
        if (jsonObject.has(STATUS_ERROR_CODE_KEY)) {
          return jsonObject.getInt(STATUS_ERROR_CODE_KEY) == ERROR_CODE_SINGLE_VIOLATION;
        } else if (jsonObject.has(STATUS_NAME_KEY)) {
          return jsonObject.getString(STATUS_NAME_KEY).equals(STATUS_SINGLE_VIOLATION_VALUE);
        }
      } catch (JSONException e) {
        // A malformed string, or a value of the wrong type under either key, ends here, and the
        // method returns false.
        logger.atSevere().withCause(e).log("Unable to parse status string as JSON");
      }
      return false;
    }

    @Override
    public void onEventChanged(SemSensorEvent sensorEvent) {
      // The whole event pipeline runs on the single event thread, so parsing and reporting of one
      // event never interleave with another event, a status report or a daily metrics reset.
      semEventHandlerExecutor.execute(() -> {
        // A new partial wake lock for each event; the timed acquire limits how long it can be held
        // to EVENT_WAKE_LOCK_TIMEOUT, two seconds, even if the release at the end is never
        // reached.
        PowerManager.WakeLock wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
            "WearHealthServices::SemEventLock");
        wakeLock.acquire(EVENT_WAKE_LOCK_TIMEOUT.toMillis());

        logger.atInfo().log("onEventChanged: %s", sensorEvent);

        hsEventRecorder.logCustomSensorEvent(
          String.format("Received: %d", sensorEvent.getType()));

        // First, allow the tracker manager to parse.
        ParserContext context = trackerManager.createParserContext(sensorEvent);
        // The parser fills the context with whatever the event yields; each check below reads one
        // optional part of it.
        trackerManager.parse(context);

        // Report any availability first, if there is anything.
        if (context.hasAvailabilityInfo()) {
          // Availability is sent before any data, so the availability manager is current when
          // listeners receive the data points from this same event.
          for (Map.Entry<DataType, TrackerMetricAvailability> entry :
              context.getAvailabilityInfo().entrySet()) {
            availabilityManager.onAvailability(entry.getKey(), entry.getValue());
          }
        }

        Bundle sensorExtras = context.getSensorExtras();
        // Absent or empty extras send no broadcast.
        if (sensorExtras != null && !sensorExtras.isEmpty()) {
          Intent intent = new Intent(ACTION_SENSOR_EXTRAS);
          intent.putExtra(KEY_SENSOR_EXTRAS, sensorExtras);
          // The outer class name is needed because the local ParserContext variable named context
          // hides the Context field.
          SemTrackerProfileManager.this.context.sendBroadcast(
              intent, Manifest.permission.ACTIVITY_RECOGNITION);
        }

        // Handle events.
        if (context.hasTrackerProfileEvent()) {
          // The pair holds the event and a Duration that is passed along with it to
          // onEventTriggered.
          Pair<TrackerProfileEvent, Duration> event = context.getTrackerProfileEvent();
          // Events without data points are still reported, with an empty list.
          List<DataPoint> dataPoints = ImmutableList.of();
          if (context.hasEventDataPoints()) {
            dataPoints = context.getEventDataPoints();
          }
          logger.atFine().log("Event triggered %s with %s data points",
              event.first, dataPoints.size());
          dataListener.onEventTriggered(dataPoints, event.first, event.second);
        }

        // Handle passive monitoring data points.
        if (context.hasPassiveMonitoringDataPoints()) {
          ImmutableList<DataPoint> dataPoints = context.getPassiveMonitoringDataPoints();
          logger.atFine().log(
              "Return %s passive monitoring data points to WHS", dataPoints.size());
          // Passive data is delivered before goals are evaluated, so the listener receives the
          // data before any goal that the data completes.
          dataListener.onPassiveMonitoringData(dataPoints);

          // Evaluate passive goals on these data points.
          for (PassiveGoal passiveGoal : passiveGoalsEvaluator.evaluateGoals(dataPoints)) {
            dataListener.onPassiveGoalAchieved(dataPoints, passiveGoal);
          }
        }

        // Handle data points.
        if (context.hasDataPoints()) {
          List<DataPoint> dataPoints = context.getDataPoints();
          logger.atFine().log("Return %d data points to WHS (status %s)",
              dataPoints.size(), context.getTrackerProfileStatus());
          // The status sent is the one the parser stored in the context for this event.
          dataListener.onDataWithStatus(dataPoints, context.getTrackerProfileStatus());
        }

        // Handle exercise goals.
        if (context.hasExerciseGoal()) {
          ExerciseGoalDataPoint exerciseGoalDataPoint = context.getGoal();
          ExerciseGoal goal = exerciseGoalDataPoint.getExerciseGoal();
          logger.atFine().log("Hit goal %s", goal);
          logger.atFine().log("Size of data points associated with goal is %s",
              exerciseGoalDataPoint.getDataPoints().size());

          // Goals are only reported while actively tracked and the tracker isn't stopped.
          if (trackerManager.isGoalActivelyTracked(goal)
              && trackerManager.getTrackerState() != TrackerManager.TrackerState.STOPPED) {
            // The listener hears of the goal first, then the tracker is told that it was achieved,
            // and last the current status is sent with no data points.
            dataListener.onExerciseGoalAchieved(exerciseGoalDataPoint.getDataPoints(), goal);
            trackerManager.onExerciseGoalAchieved(goal);

            // Report the status after the goal.
            dataListener.onDataWithStatus(ImmutableList.of(), context.getTrackerProfileStatus());
          } else {
            // Goals hit after being removed, or after the tracker has stopped, end here with only
            // a log line.
            logger.atFine().log(
              "Achieved goal (%s) is not being tracked. Skipping listener updates.", goal);
          }
        }

        // Auto pause/resume runs on the incoming request executor.
        if (context.hasAutoPauseEvent()) {
          logger.atInfo().log("Received auto-pause event");
          // Posted and not awaited: the pause runs after this event finishes and after any client
          // request already queued, in order with later requests.
          incomingRequestExecutor.execute(() -> {
            PowerManager.WakeLock pauseLock = powerManager.newWakeLock(
                PowerManager.PARTIAL_WAKE_LOCK, "WearHealthServices::AutoPause");
            // The pause takes its own wake lock because the event's lock may already be released
            // by the time the request executor reaches this task.
            pauseLock.acquire(EVENT_WAKE_LOCK_TIMEOUT.toMillis());
            trackerManager.autoPause();
            pauseLock.release();
          });
        }
        // Same hand-off as auto pause; if one event carries both, the pause is queued first and so
        // runs first.
        if (context.hasAutoResumeEvent()) {
          logger.atInfo().log("Received auto-resume event");
          incomingRequestExecutor.execute(() -> {
            PowerManager.WakeLock resumeLock = powerManager.newWakeLock(
                PowerManager.PARTIAL_WAKE_LOCK, "WearHealthServices::AutoResume");
            resumeLock.acquire(EVENT_WAKE_LOCK_TIMEOUT.toMillis());
            trackerManager.autoResume();
            resumeLock.release();
          });
        }
        // Called after every part of the context has been reported and just before the event's
        // wake lock is released.
        context.doneProcessing();
        wakeLock.release();
      });
    }

    @Override
    public void onStatusChanged(int status, String sensorStatusString) {
      logger.atInfo().log("onStatusChanged: %s %s", status, sensorStatusString);

      // Runs on the caller's thread, not the event executor; only a single violation in either
      // form that isSensorControlLost accepts makes the listener start a new exercise, and other
      // status changes are only logged.
      if (isSensorControlLost(sensorStatusString)) {
        dataListener.onNewExerciseStarted();
      }
    }
  };

  /**
   * Wires the tracker to both listeners and registers the off-body sensor; callbacks can arrive as
   * soon as each registration is made.
   */
  public SemTrackerProfileManager(
      Context context,
      LocationModeMonitor locationModeMonitor,
      DataListener dataListener,
      AvailabilityManager availabilityManager,
      HsEventRecorder hsEventRecorder,
      DailyMetricsManager dailyMetricsManager,
      PassiveGoalsEvaluator passiveGoalsEvaluator,
      Clock debugDataCollector) {
    this.context = context;
    this.dataListener = dataListener;
    this.availabilityManager = availabilityManager;
    this.hsEventRecorder = hsEventRecorder;
    this.dailyMetricsManager = dailyMetricsManager;
    this.passiveGoalsEvaluator = passiveGoalsEvaluator;
    // Registered after dataListener is assigned, since onDailyMetricsReset forwards to it.
    this.dailyMetricsManager.setDailyMetricsChangedListener(this);

    sensorManager = new SemSensorManager(context);
    powerManager = context.getSystemService(PowerManager.class);

    // The Clock argument is passed straight through to the tracker.
    trackerManager = new TrackerManager(
        context,
        sensorManager,
        sensorListener,
        locationModeMonitor,
        dataListener,
        availabilityManager,
        debugDataCollector);
    // Status changes reach trackerStatusListener only after this call.
    trackerManager.setStatusListener(trackerStatusListener);

    offBodyDetectSensor = OffBodyDetectSensor.create(this);
    androidSensorManager = context.getSystemService(SensorManager.class);
    // Asks for the wake-up variant (second argument true) of the off-body sensor type at the UI
    // delay rate, with the OffBodyDetectSensor that was created with this class as its listener.
    androidSensorManager.registerListener(offBodyDetectSensor,
      androidSensorManager.getDefaultSensor(SEM_TYPE_LOW_POWER_OFFBODY_DETECT_SENSOR, true),
      android.hardware.SensorManager.SENSOR_DELAY_UI);
  }

  /**
   * Queues the provided Runnable for execution and blocks the calling thread until completion or
   * timeout.
   */
  private void queueAndWaitForCompletion(Runnable runnable) {
    try {
      // A timed get does not cancel the task, so after a timeout the runnable may still run later
      // on the request thread; the caller returns normally either way because all three exceptions
      // are only logged.
      incomingRequestExecutor.submit(runnable).get(
          Timeouts.DEFAULT_FUTURE_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);
    } catch (ExecutionException | InterruptedException | TimeoutException t) {
      logger.atSevere().withCause(t).log("Failed to execute runnable within a reasonable time");
    }
  }

  @Override
  public void addExerciseGoal(ExerciseGoal exerciseGoal) {
    queueAndWaitForCompletion(() -> trackerManager.setExerciseGoal(exerciseGoal));
  }

  @Override
  public void addPassiveGoal(PassiveGoal passiveGoal) {
    queueAndWaitForCompletion(() -> passiveGoalsEvaluator.addPassiveGoal(passiveGoal));
  }

  @Override
  public void flushExercise() {
    logger.atInfo().log(
        "Flushing tracker profile type %s",
        currentProfileType);
    queueAndWaitForCompletion(() -> trackerManager.flushExercise());
  }

  @Override
  public void flushPassiveMonitoring() {
    logger.atInfo().log("Flushing passive monitoring");
    queueAndWaitForCompletion(() -> trackerManager.flushPassiveMonitoring());
  }

  @Override
  public ImmutableSet<ExerciseType> getAutoPauseEnabledExerciseTypes() {
    // Getters like this one call the tracker directly on the caller's thread without going through
    // either executor.
    return trackerManager.getAutoPauseEnabledExerciseTypes();
  }

  @Override
  public Bundle getConfiguration(TrackerProfileManager.ConfigType configType) {
    return trackerManager.getConfiguration(configType);
  }

  @Override
  public ImmutableSet<DataType> getDataTypesSupported(TrackerProfileType profileType) {
    return trackerManager.getSupportedDataTypes(profileType);
  }

  @Override
  public ImmutableMap<DataType, ImmutableSet<ComparisonType>> getExerciseGoalsSupported(
      TrackerProfileType profileType) {
    return trackerManager.getSupportedExerciseGoals(profileType);
  }

  @Override
  public ImmutableMap<DataType, ImmutableSet<ComparisonType>> getExerciseMilestonesSupported(
      TrackerProfileType profileType) {
    return trackerManager.getSupportedExerciseMilestones(profileType);
  }

  @Override
  public ImmutableSet<HealthEventType> getHealthEventTypesSupported() {
    // A fixed set that does not depend on the tracker.
    return ImmutableSet.of(
        HealthEventType.LOW_HR_DETECTED,
        HealthEventType.ELEVATED_HR_DETECTED,
        HealthEventType.FALL_DETECTED);
  }

  @Override
  public ImmutableSet<DataType> getPassiveGoalsSupported() {
    ImmutableSet<DataType> passiveMonitoringCapabilities =
        getDataTypesSupported(TrackerProfileType.PASSIVE_MONITORING);
    // Only passive data types that are also allowed as daily goals qualify: if the tracker
    // supports A and B and the allowed set is B and C, the result is B alone.
    return Sets.intersection(passiveMonitoringCapabilities,
            PassiveGoalsEvaluator.ALLOWED_DAILY_GOAL_DATA_TYPES)
        .immutableCopy();
  }

  @Override
  public ImmutableSet<Integer> getPassiveHrSamplingIntervalsSupported() {
    // A fixed pair of values, 1 and 600, that does not depend on the tracker.
    return ImmutableSet.of(1, 600);
  }

  /**
   * Returns a list of tracker profile types supported on the SEM platform (defer to
   * TrackerManager definitions).
   */
  @Override
  public ImmutableList<TrackerProfileType> getSupportedTrackerProfileTypes() {
    return trackerManager.getSupportedTypes();
  }

  @Override
  public ImmutableSet<UserActivityState> getUserActivityStatesSupported() {
    // A fixed set of three states that does not depend on the tracker.
    return ImmutableSet.of(
        UserActivityState.USER_ACTIVITY_EXERCISE,
        UserActivityState.USER_ACTIVITY_PASSIVE,
        UserActivityState.USER_ACTIVITY_ASLEEP);
  }

  @Override
  public void notifyUserAwake() {
    queueAndWaitForCompletion(() -> trackerManager.notifyUserAwake());
  }

  @Override
  public void onDailyMetricsReset(List<DataPoint> dataPoints) {
    // Delivered on the sensor event executor, in order with sensor events.
    semEventHandlerExecutor.execute(() -> {
      // The copy is made when the task runs on the event thread, not when this method is called,
      // so the caller's list is read later.
      dataListener.onPassiveMonitoringData(ImmutableList.copyOf(dataPoints));
    });
  }

  @Override
  public void onOffBodyDetectionEvent(boolean isOffBody, Duration timestamp) {
    // Logging happens on the thread that delivers the off-body callback; the tracker update is
    // queued and not awaited.
    logger.atInfo().log("DeviceBody device detected! %s", isOffBody);
    hsEventRecorder.logOnOffBodyEvent(isOffBody);

    incomingRequestExecutor.execute(() -> {
      trackerManager.onOffBodyDetectionEvent(isOffBody, timestamp);
    });
  }

  @Override
  public void pause() {
    logger.atInfo().log(
        "Pausing tracker profile type %s",
        currentProfileType);
    queueAndWaitForCompletion(() -> trackerManager.pause());
  }

  @Override
  public void prepare(TrackerProfileType profileType, WarmUpConfig warmUpConfig) {
    logger.atInfo().log("Preparing %s: %s", profileType, warmUpConfig);
    queueAndWaitForCompletion(() -> trackerManager.prepare(profileType, warmUpConfig));
  }

  @Override
  public void removeExerciseGoal(ExerciseGoal exerciseGoal) {
    queueAndWaitForCompletion(() -> trackerManager.removeExerciseGoal(exerciseGoal));
  }

  @Override
  public void removePassiveGoal(PassiveGoal passiveGoal) {
    queueAndWaitForCompletion(() -> passiveGoalsEvaluator.removePassiveGoal(passiveGoal));
  }

  @Override
  public void resume() {
    logger.atInfo().log(
        "Resume tracker profile type %s",
        currentProfileType);
    queueAndWaitForCompletion(() -> trackerManager.resume());
  }

  @Override
  public void setActiveDuration(Duration durationFromBootTime) {
    // Runs directly on the caller's thread, outside the request executor, unlike the other calls
    // that change state.
    trackerManager.setActiveDuration(durationFromBootTime);
  }

  @Override
  public void setConfiguration(TrackerProfileManager.ConfigType configType, Bundle configSettings) {
    logger.atFine().log("setConfiguration for type %s with %s", configType, configSettings);
    queueAndWaitForCompletion(
        () -> trackerManager.setConfiguration(configType, configSettings));
  }

  @Override
  public void start(
      String tokenForDebugging,
      TrackerConfiguration config,
      ImmutableSet<DataType> dataTypes) {
    // Set before the request is queued, so it changes even if the tracker start times out or
    // fails.
    currentProfileType = config.getTrackerProfileType();
    logger.atInfo().log(
        "Starting tracker profile type %s",
        currentProfileType);
    queueAndWaitForCompletion(() ->
        trackerManager.start(tokenForDebugging, config, dataTypes));
  }

  @Override
  public void startMeasure(DataType dataType) {
    logger.atInfo().log("Starting measure of %s", dataType);
    queueAndWaitForCompletion(() -> trackerManager.startMeasure(dataType));
  }

  @Override
  public void startPassiveMonitoring(DataType dataType) {
    logger.atInfo().log(
        "Starting passive monitoring: %s",
        dataType);
    // Returns before the tracker starts monitoring, but the request stays in order with the other
    // queued requests.
    incomingRequestExecutor.execute(() -> trackerManager.startPassivelyMonitoring(dataType));
  }

  @Override
  public void startPassivelyMonitoringUserActivityState() {
    logger.atInfo().log("Starting passive monitoring of the UserActivityState");
    // Not awaited, like the other passive monitoring starts.
    incomingRequestExecutor.execute(() -> trackerManager.startPassivelyMonitoringUserActivityState());
  }

  @Override
  public void startTrackingHealthEvent(HealthEventType healthEventType) {
    logger.atInfo().log("Starting to track: %s", healthEventType);
    queueAndWaitForCompletion(() -> trackerManager.startTrackingHealthEvent(healthEventType));
  }

  @Override
  public void stop() {
    logger.atInfo().log(
        "Stopping tracker profile type %s",
        currentProfileType);
    // currentProfileType keeps its value after stop and is only replaced by the next start.
    queueAndWaitForCompletion(() -> trackerManager.stop());
  }

  @Override
  public void stopMeasure(DataType dataType) {
    logger.atInfo().log("Stopping measure of %s", dataType);
    queueAndWaitForCompletion(() -> trackerManager.stopMeasure(dataType));
  }

  @Override
  public void stopPassiveMonitoring(DataType dataType) {
    logger.atInfo().log(
        "Stopping passive monitoring: %s",
        dataType);
    // The same unawaited hand-off as startPassiveMonitoring, so a stop queued after a start always
    // runs after it.
    incomingRequestExecutor.execute(() -> trackerManager.stopPassivelyMonitoring(dataType));
  }

  @Override
  public void stopPassivelyMonitoringUserActivityState() {
    logger.atInfo().log("Stopping passive monitoring of the UserActivityState");
    // Not awaited; it runs after any activity state start that is already queued.
    incomingRequestExecutor.execute(() -> trackerManager.stopPassivelyMonitoringUserActivityState());
  }

  @Override
  public void stopPrepare() {
    logger.atInfo().log("Stopping prepare!");
    queueAndWaitForCompletion(() -> trackerManager.stopPrepare());
  }

  @Override
  public void stopTrackingHealthEvent(HealthEventType healthEventType) {
    logger.atInfo().log("Stopping to track: %s", healthEventType);
    queueAndWaitForCompletion(() -> trackerManager.stopTrackingHealthEvent(healthEventType));
  }
}
