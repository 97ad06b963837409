/*
 * Adapts an exercise sensor from SemSensorManager into health-services data points, availability
 * changes, goal hits and auto-pause signals. The constructor fixes the set of supported data types
 * from a per-exercise table, narrowed by the requested types, the GPS and elevation flags and the
 * sensor manager's feature queries. onStart resets per-session caches, registers the sensor and
 * pushes attributes such as exercise type, preset offsets, batch period, auto-pause and goals;
 * onStop unregisters and reports STOPPED. onParse dispatches each event by type, and NORMAL events
 * carry cumulative totals plus batched per-sample arrays, which the parse helpers turn into deltas
 * against cached last values. Event times become boot-relative by adding exercise-relative
 * milliseconds to elapsedRealTimeAtStart, which the first NORMAL event of a session sets.
 */
package com.google.android.wearable.healthservices.tracker.sem.sensors;

import static androidx.health.services.client.data.ComparisonType.GREATER_THAN_OR_EQUAL;
import static com.google.android.wearable.healthservices.common.availability.TrackerMetricAvailability.ACQUIRING;
import static com.google.android.wearable.healthservices.common.availability.TrackerMetricAvailability.AVAILABLE;
import static com.google.android.wearable.healthservices.common.availability.TrackerMetricAvailability.STOPPED;

import android.os.Bundle;

import androidx.health.services.client.data.ComparisonType;
import androidx.health.services.client.data.DataPoint;
import androidx.health.services.client.data.DataPoints;
import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.ExerciseGoal;
import androidx.health.services.client.data.ExerciseType;
import androidx.health.services.client.data.LocationAccuracy;
import androidx.health.services.client.data.StatisticalDataPoint;
import androidx.health.services.client.data.Value;

import com.google.android.wearable.healthservices.common.availability.TrackerMetricAvailability;
import com.google.android.wearable.healthservices.common.exercise.ExercisePresets;
import com.google.android.wearable.healthservices.tracker.configuration.LocationModeMonitor.LocationModeListener;
import com.google.android.wearable.healthservices.tracker.profile.TrackerProfileManager.ConfigType;
import com.google.android.wearable.healthservices.tracker.sem.common.SensorGoal;
import com.google.android.wearable.healthservices.tracker.sem.common.SensorVersioning;
import com.google.android.wearable.healthservices.tracker.sem.tracker.Context;
import com.google.android.wearable.healthservices.tracker.sem.tracker.ParserContext;
import com.google.android.wearable.healthservices.tracker.sem.tracker.TrackerManager.TrackerState;
import com.google.common.collect.ImmutableBiMap;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.flogger.GoogleLogger;
import com.samsung.android.hardware.sensormanager.SemExerciseSensorAttribute;
import com.samsung.android.hardware.sensormanager.SemExerciseSensorEvent;
import com.samsung.android.hardware.sensormanager.SemExerciseSensorParam;
import com.samsung.android.hardware.sensormanager.SemSensorManager;

import java.time.Duration;
import java.time.Instant;
import java.util.Collection;
import java.util.Optional;
import java.util.stream.Collectors;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import com.google.android.wearable.healthservices.common.time.Clock;

/**
 * Wrapper class for Samsung's Exercise Sensor.
 *
 * <p>Manages all outbound messages from SSM to WHS this includes:
 *
 * <ul>
 *   <li>summarized metric updates (eg distance, speed, elevationGain,etc)
 *   <li>events to signal auto-pause/resume
 *   <li>GolfShot events
 * </ul>
 */
public class ExerciseSensor extends Sensor implements LocationModeListener {

  static final GoogleLogger logger = GoogleLogger.forEnclosingClass();

  /**
   * Written once per start through setBatchPeriod on the second attribute sent by onStart.
   */
  private static final int DEFAULT_BATCH_PERIOD = 150;
  /**
   * Multiplier that parsePace applies to the sensor's pace before emitting it.
   */
  private static final int MILLISECONDS_PER_MIN = 60 * 1000;

  /**
   * Base set for the foot-based exercise types; the HIKING and RUNNING constants below are the
   * same set under other names.
   */
  private static final ImmutableSet<DataType> SUPPORTED_TYPES_WALK =
      ImmutableSet.of(
          DataType.LOCATION,
          DataType.TOTAL_CALORIES,
          DataType.DISTANCE,
          DataType.SPEED,
          DataType.PACE,
          DataType.DECLINE_DURATION,
          DataType.DECLINE_DISTANCE,
          DataType.FLAT_GROUND_DURATION,
          DataType.FLAT_GROUND_DISTANCE,
          DataType.INCLINE_DURATION,
          DataType.INCLINE_DISTANCE,
          DataType.ABSOLUTE_ELEVATION,
          DataType.ELEVATION_GAIN,
          DataType.ELEVATION_LOSS,
          DataType.STEPS,
          DataType.STEPS_PER_MINUTE);

  /**
   * Same set object as SUPPORTED_TYPES_WALK, so any change to the walk set changes hiking and
   * running as well.
   */
  private static final ImmutableSet<DataType> SUPPORTED_TYPES_HIKING = SUPPORTED_TYPES_WALK;

  private static final ImmutableSet<DataType> SUPPORTED_TYPES_RUNNING = SUPPORTED_TYPES_HIKING;

  /**
   * Differs from the walk set only by the missing step types, so a CYCLE sensor never offers STEPS
   * or STEPS_PER_MINUTE.
   */
  private static final ImmutableSet<DataType> SUPPORTED_TYPES_CYCLE =
      ImmutableSet.of(
          DataType.LOCATION,
          DataType.TOTAL_CALORIES,
          DataType.DISTANCE,
          DataType.SPEED,
          DataType.PACE,
          DataType.DECLINE_DURATION,
          DataType.DECLINE_DISTANCE,
          DataType.FLAT_GROUND_DURATION,
          DataType.FLAT_GROUND_DISTANCE,
          DataType.INCLINE_DURATION,
          DataType.INCLINE_DISTANCE,
          // Notice: intentionally no STEPS or STEPS_PER_MINUTE support
          DataType.ELEVATION_GAIN,
          DataType.ELEVATION_LOSS,
          DataType.ABSOLUTE_ELEVATION);

  /**
   * The running set plus GOLF_SHOT_COUNT; the constructor still drops the golf type when the
   * feature query fails.
   */
  private static final ImmutableSet<DataType> SUPPORTED_TYPES_GOLF =
      ImmutableSet.<DataType>builder()
          .addAll(SUPPORTED_TYPES_RUNNING)
          .add(DataType.GOLF_SHOT_COUNT)
          .build();

  /**
   * Union of every per-exercise set; the builder drops duplicates, so the result is the walk set
   * plus GOLF_SHOT_COUNT.
   */
  private static final ImmutableSet<DataType> SUPPORTED_TYPES_OTHERS =
      ImmutableSet.<DataType>builder()
          .addAll(SUPPORTED_TYPES_RUNNING)
          .addAll(SUPPORTED_TYPES_WALK)
          .addAll(SUPPORTED_TYPES_HIKING)
          .addAll(SUPPORTED_TYPES_CYCLE)
          .addAll(SUPPORTED_TYPES_GOLF)
          .build();

  /**
   * Keys are the only exercise types a sensor can be constructed with, because the constructor
   * looks its default type up here without a fallback.
   */
  private static final ImmutableMap<SemExerciseSensorParam.ExerciseType, ImmutableSet<DataType>>
      SUPPORTED_TYPES_PER_EXERCISE =
          new ImmutableMap.Builder<SemExerciseSensorParam.ExerciseType, ImmutableSet<DataType>>()
              .put(SemExerciseSensorParam.ExerciseType.WALK, SUPPORTED_TYPES_RUNNING)
              .put(SemExerciseSensorParam.ExerciseType.HIKING, SUPPORTED_TYPES_RUNNING)
              .put(SemExerciseSensorParam.ExerciseType.RUNNING, SUPPORTED_TYPES_RUNNING)
              .put(SemExerciseSensorParam.ExerciseType.CYCLE, SUPPORTED_TYPES_CYCLE)
              .put(SemExerciseSensorParam.ExerciseType.GOLF, SUPPORTED_TYPES_GOLF)
              .put(SemExerciseSensorParam.ExerciseType.OTHERS, SUPPORTED_TYPES_OTHERS)
              .buildOrThrow();

  /**
   * Links each coaching type SEM can report to the goal data type it is checked against; the four
   * entries match the keys of getSupportedExerciseGoals and the cases of getValueFromEvent.
   */
  private static final ImmutableBiMap<SemExerciseSensorParam.CoachingType, DataType>
      SSM_COACHING_TYPE_TO_WHS_DATA_TYPE_MAPPING =
          ImmutableBiMap.of(
              SemExerciseSensorParam.CoachingType.DISTANCE,
              DataType.DISTANCE,
              SemExerciseSensorParam.CoachingType.CALORIE,
              DataType.TOTAL_CALORIES,
              SemExerciseSensorParam.CoachingType.DURATION,
              DataType.ACTIVE_EXERCISE_DURATION,
              SemExerciseSensorParam.CoachingType.SPEED,
              DataType.SPEED);

  /**
   * Types removed by the constructor when elevationEnabled is false.
   */
  private static final ImmutableSet<DataType> ELEVATION_DATA_TYPES =
      ImmutableSet.of(
          DataType.ELEVATION_GAIN, DataType.ABSOLUTE_ELEVATION, DataType.ELEVATION_LOSS);

  /**
   * The factories in this class create a new wrapper around a fresh attribute on each call, so
   * every method that changes a setting builds its own attribute and sends it with setAttribute.
   */
  private final SensorAttributeFactory<SensorAttributeWrapper<SemExerciseSensorAttribute>>
      attributeFactory;
  /**
   * Fixes the supported data types at construction and serves as the fallback whenever
   * getExerciseType cannot use a configured type.
   */
  private final SemExerciseSensorParam.ExerciseType defaultExerciseType;
  /**
   * Controls whether LOCATION stays in the supported set; it also appears in getSensorId.
   */
  private final boolean gpsControlEnabled;
  private final boolean elevationEnabled;
  /**
   * Shared extras bundle attached to every data point except locations, which build their own
   * bundle.
   */
  private final Bundle metadata;
  /**
   * Last availability reported per data type, used to send only changes; entries persist across
   * sessions and are overwritten by ACQUIRING and STOPPED.
   */
  private final Map<DataType, TrackerMetricAvailability> availabilityMap;
  private final Clock clock;
  /**
   * Serialises GPS-control updates from location-mode changes with the GPS setup and registration
   * done in onStart.
   */
  private final Object gpsControlLock = new Object();

  /**
   * False until a valid altitude has been seen this session, so the first altitude seeds the cache
   * instead of being compared with zero.
   */
  private boolean lastAbsoluteElevationSet;
  private double lastAbsoluteElevation;
  /**
   * Cumulative totals from the previous event; each parse helper subtracts them from the event's
   * new totals to get the delta for its interval.
   */
  private double lastTotalDistance;
  private float lastCalorie;
  private int lastStepCount;

  /** The totalDistance and totalCalorie are not incremental so we need additional variables. */
  private float lastMaxSpeed;

  /**
   * Altitude extremes copied from every parsed event and seeded by elevation presets.
   */
  private float lastMaxAbsoluteElevation;
  private float lastMinAbsoluteElevation;
  /**
   * Incline, decline and flat-ground totals from the previous event, kept in the units the event
   * reports so differences stay consistent.
   */
  private float lastDeclineDistance;
  private long lastDeclineDuration;
  private float lastInclineDistance;
  private long lastInclineDuration;
  private float lastFlatGroundDistance;
  private long lastFlatGroundDuration;
  /**
   * Totals of the feature-reported elevation gain and loss, used only when the feature query
   * succeeded.
   */
  private float lastElevationGain;
  private float lastElevationLoss;

  /**
   * The exercise events parsed by the SAMI are in duration from when the workout started. We save
   * this time object to persist the time to system boot. It will be empty when the SAMI hasn't
   * emitted any events (i.e. not yet started).
   */
  private Optional<Duration> elapsedRealTimeAtStart;

  /**
   * Wall-clock start of the exercise, set together with elapsedRealTimeAtStart; the auto-resume
   * branch of onParse uses it to place resume events relative to the start.
   */
  private Optional<Instant> startInstant;

  /**
   * Boot time of the previous NORMAL event; interval data points built from event totals start
   * here.
   */
  private Duration durationSinceBootLastEvent;
  /**
   * Boot time of the previous event's last batch sample; batched distance and fallback elevation
   * gain start their first interval here.
   */
  private Duration durationSinceBootLastBatchEvent;

  /**
   * Golf shots also need a duration. This is used to indicate when to the start of the event
   * coming from SSM.
   */
  private Duration durationSinceBootLastGolfEvent;

  /** Used to record if GolfShot is supported. */
  private boolean golfShotSupported = false;

  /**
   * Both flags are filled from the same feature query in the constructor.
   */
  private boolean elevationGainSupported = false;
  private boolean elevationLossSupported = false;

  /**
   * Stores the auto-pause setting requested while the sensor is stopped. It is applied on the
   * next start.
   */
  private boolean enableAutoPause;

  /**
   * Creates a ExercisceSensor object supporting all DataTypes supported by the provided SAMI for
   * the given ExerciseType. Elevation events are enabled; location events follow
   * gpsControlEnabled.
   */
  public static ExerciseSensor create(
      SemExerciseSensorParam.ExerciseType exerciseType,
      boolean gpsControlEnabled,
      Context context) {

    // Delegates with elevation enabled, leaving the type filter to the constructor.
    return create(exerciseType, gpsControlEnabled, /* elevationEnabled= */ true, context);
  }

  /**
   * Creates a ExercisceSensor object supporting all DataTypes supported by the provided SAMI for
   * the given ExerciseType. The gpsControlEnabled and elevationEnabled flags can be used to disable
   * location or elevation data, respectively.
   */
  public static ExerciseSensor create(
      SemExerciseSensorParam.ExerciseType exerciseType,
      boolean gpsControlEnabled,
      boolean elevationEnabled,
      Context context) {

    // No requested set is passed, so every type of the exercise's table that survives the flag and
    // feature filters is supported.
    ExerciseSensor exerciseSensor =
        new ExerciseSensor(
            exerciseType,
            gpsControlEnabled,
            elevationEnabled,
            Optional.empty(),
            /* attributeFactory= */ () -> new Attribute(new SemExerciseSensorAttribute()),
            context);
    return exerciseSensor;
  }

  /**
   * Creates a ExercisceSensor object supporting only the provided DataTypes for the given
   * ExerciseType. Location events will be disabled.
   */
  public static ExerciseSensor create(
      SemExerciseSensorParam.ExerciseType exerciseType,
      ImmutableSet<DataType> requestedDataTypes,
      Context context) {
    logger
        .atFine()
        .log(
            "Creating ExerciseSensor: %s", exerciseType);
    // Fall back to OTHERS for exercise types without a supported set
    SemExerciseSensorParam.ExerciseType exerciseTypeSanitized = exerciseType;
    // Unknown exercise types fall back to OTHERS here, so this factory cannot hit the missing-key
    // case of the constructor.
    if (!SUPPORTED_TYPES_PER_EXERCISE.containsKey(exerciseType)) {
      exerciseTypeSanitized = SemExerciseSensorParam.ExerciseType.OTHERS;
    }
    // GPS control is always off for this factory, so LOCATION is dropped even if it was requested.
    ExerciseSensor exerciseSensor =
        new ExerciseSensor(
            exerciseTypeSanitized,
            /* gpsControlEnabled= */ false,
            /* elevationEnabled= */ true,
            Optional.of(requestedDataTypes),
            /* attributeFactory= */ () -> new Attribute(new SemExerciseSensorAttribute()),
            context);
    return exerciseSensor;
  }

  /**
   * defaultExerciseType must be a key of SUPPORTED_TYPES_PER_EXERCISE: otherwise the lookup in the
   * super call returns null and the stream call throws NullPointerException. Only the
   * requested-types factory sanitizes the type; the other two pass it through unchanged.
   */
  public ExerciseSensor(
      SemExerciseSensorParam.ExerciseType defaultExerciseType,
      boolean gpsControlEnabled,
      boolean elevationEnabled,
      Optional<ImmutableSet<DataType>> requestedDataTypes,
      SensorAttributeFactory<SensorAttributeWrapper<SemExerciseSensorAttribute>> attributeFactory,
      Context context) {
    // A type is kept only if it passes every filter: in the requested set when one is given,
    // LOCATION only with GPS control, elevation types only with elevation enabled, GOLF_SHOT_COUNT
    // only with the golf feature, and ELEVATION_LOSS only with the elevation-gain feature.
    // Example: CYCLE with requested {DISTANCE, STEPS, LOCATION} and GPS off yields {DISTANCE},
    // since the cycle set has no STEPS. The feature checks are static because they run before the
    // instance exists.
    super(
        2,
        ImmutableSet.copyOf(
            SUPPORTED_TYPES_PER_EXERCISE.get(defaultExerciseType).stream()
                .filter(dataType -> !requestedDataTypes.isPresent()
                    || requestedDataTypes.get().contains(dataType))
                .filter(
                    dataType -> !dataType.equals(DataType.LOCATION) || gpsControlEnabled)
                .filter(
                    dataType -> !ELEVATION_DATA_TYPES.contains(dataType) || elevationEnabled)
                .filter(dataType -> !dataType.equals(DataType.GOLF_SHOT_COUNT)
                    || ssmSupportsGolfShot(context))
                .filter(
                    dataType ->
                        !dataType.equals(DataType.ELEVATION_LOSS)
                            || ssmSupportsElevationGainLoss(context))
                .collect(Collectors.toSet())),
        context);
    this.clock = context.getClock();
    this.defaultExerciseType = defaultExerciseType;
    this.gpsControlEnabled = gpsControlEnabled;
    this.elevationEnabled = elevationEnabled;
    this.attributeFactory = attributeFactory;
    // Starts with no goals; parseCoaching removes goals from this as they are met.
    currentlyTrackedSensorGoal = SensorGoal.EMPTY_GOAL;
    metadata = new Bundle();
    // Tags every data point that uses the shared bundle with the sensor type it came from.
    metadata.putInt("source", getSensorType());
    availabilityMap = new HashMap<>();
    // Query SSM feature support once at construction.
    elevationGainSupported = ssmSupportsElevationGainLoss(context);
    // Loss support is answered by the same elevation_gain feature query as gain.
    elevationLossSupported = ssmSupportsElevationGainLoss(context);
    golfShotSupported = ssmSupportsGolfShot(context);
  }

  /**
   * Only greater-or-equal goals on the four coaching types are offered, matching what
   * parseCoaching can check.
   */
  @Override
  public ImmutableMap<DataType, ImmutableSet<ComparisonType>> getSupportedExerciseGoals() {
    return ImmutableMap.of(
        DataType.DISTANCE, ImmutableSet.of(GREATER_THAN_OR_EQUAL),
        DataType.TOTAL_CALORIES, ImmutableSet.of(GREATER_THAN_OR_EQUAL),
        DataType.ACTIVE_EXERCISE_DURATION, ImmutableSet.of(GREATER_THAN_OR_EQUAL),
        DataType.SPEED, ImmutableSet.of(GREATER_THAN_OR_EQUAL));
  }

  /**
   * Picks the event field matching a coaching data type so parseCoaching can compare it with the
   * goal.
   */
  public Value getValueFromEvent(SemExerciseSensorEvent event, DataType dataType) {
    if (dataType.equals(DataType.DISTANCE)) {
      return Value.ofDouble(event.getTotalDistance());
    } else if (dataType.equals(DataType.TOTAL_CALORIES)) {
      return Value.ofDouble(event.getCalorie());
    } else if (dataType.equals(DataType.ACTIVE_EXERCISE_DURATION)) {
      logger
          .atFine()
          .log("Coaching event received: %s", event.getWorkoutDuration());
      // The workout duration is divided by 1000 with truncation: 90500 gives 90.
      return Value.ofLong(event.getWorkoutDuration() / 1000);
    } else if (dataType.equals(DataType.SPEED)) {
      return Value.ofDouble(event.getSpeed());
    }
    // Any type outside the four coaching types yields -1; parseCoaching never asks for one because
    // it only passes types from the bimap.
    return Value.ofLong(-1L);
  }

  /** Requests SEM to flush its pending events. */
  @Override
  public void onFlush() {
    // The wait state is set before the flush request so a FLUSH_END event arriving quickly still
    // finds it and onParse can complete it through setFlushDone.
    setWaitForFlush();
    logger.atFine().log("onFlush");
    SemExerciseSensorAttribute extractedAttribute = attributeFactory.createAttributeWrapper().getAttribute();
    extractedAttribute.flush();
    setAttribute(extractedAttribute);
  }

  /**
   * Updates SEM's GPS control when the location mode changes.
   *
   * @param isLocationEnabled location mode value.
   */
  @Override
  public void onLocationModeChanged(boolean isLocationEnabled) {
    // Holding the lock keeps this update from interleaving with the GPS setting and registration
    // in onStart.
    synchronized (gpsControlLock) {
      logger.atInfo().log("Location Mode Updated: %s", isLocationEnabled);
      SemExerciseSensorAttribute extractedAttribute = attributeFactory.createAttributeWrapper().getAttribute();
      extractedAttribute.setGpsControl(
          isLocationEnabled
              ? SemExerciseSensorParam.GpsControl.ON
              : SemExerciseSensorParam.GpsControl.OFF);
      setAttribute(extractedAttribute);
    }
  }

  /**
   * Parse the metric data from the SemExerciseSensorEvent. Add DataPoint object to parsingContext
   * for each parsed metric data.
   *
   * @param parserContext the context for the events for the data type to be parsed.
   */
  @Override
  public void onParse(ParserContext parserContext) {
    // The cast assumes every event routed to this sensor is an exercise event.
    SemExerciseSensorEvent semExerciseSensorEvent = (SemExerciseSensorEvent) parserContext.getEvent();
    SemExerciseSensorParam.EventType eventType = semExerciseSensorEvent.getEventType();
    logger.atFine().log("Received event type %s", eventType);

    // Always process flush events
    switch (eventType) {
      // Flush completion is handled before any timing state is needed, so it works even before the
      // exercise start is known.
      case FLUSH_END:
        setFlushDone(parserContext);
        return;
      // NORMAL is the only case that leaves the switch; every other case returns without touching
      // the timing anchors.
      case NORMAL:
        break;
      case COACHING:
        parseCoaching(semExerciseSensorEvent, parserContext);
        return;
      case GOLF_SHOT:
        // The feature flag comes from construction, while supportDataType also reflects the
        // requested set and flags, so both must allow golf shots.
        if (golfShotSupported && supportDataType(DataType.GOLF_SHOT_COUNT)) {
          parseGolfShot(parserContext);
        }
        return;
      case GPS_STATUS:
        parseGpsStatus(semExerciseSensorEvent, parserContext);
        return;
      case AUTO_PAUSE_STATUS:
        SemExerciseSensorParam.AutoPauseStatus autoPauseStatus = semExerciseSensorEvent.getAutoPauseStatus();
        logger.atInfo().log("Auto pause status updated to %s", autoPauseStatus);
        // Without a start time getDurationSinceBoot would call get() on an empty Optional, so
        // auto-pause events that arrive before the first NORMAL event are dropped.
        if (!this.elapsedRealTimeAtStart.isPresent()) {
          logger
              .atWarning()
              .log("Received auto-pause event before start time has been determined. Skipping!");
          return;
        }
        // PAUSE only notifies the parser context. Any other status is treated as resume: both
        // anchors move to the resume event's boot time so the next deltas do not span the pause.
        // Example: start instant at epoch 1,000,000 ms, event timestamp 1,600,000 ms and
        // elapsedRealTimeAtStart 50,000 ms give anchors of 650,000 ms.
        if (autoPauseStatus == SemExerciseSensorParam.AutoPauseStatus.PAUSE) {
          parserContext.onAutoPauseDetected();
        } else {
          // This is the resume status.
          // Update duration variables since workout has been paused before (now it is resumed).
          durationSinceBootLastEvent =
              durationSinceBootLastBatchEvent =
                  getDurationSinceBoot(
                      Duration.between(
                          this.startInstant.get(),
                          Instant.ofEpochMilli(semExerciseSensorEvent.getTimestamp())));
          parserContext.onAutoResumeDetected();
        }
        return;
      default:
        logger.atSevere().log("Unsupported eventType %s fired", eventType);
        return;
    }

    // On first event, set the exercise start time. Used to convert exercise-relative times to
    // boot-relative times.
    maybeSetExerciseStart(semExerciseSensorEvent);
    // maybeSetExerciseStart must run before this and every parse helper, because they all resolve
    // times through elapsedRealTimeAtStart.get(), which throws when empty.
    checkTimestamps(semExerciseSensorEvent);
    logger
        .atFine()
        .log(
            "DEBUG: %s %s %s %s",
            semExerciseSensorEvent.getLocCount(),
            semExerciseSensorEvent.getTimestamp(),
            semExerciseSensorEvent.getDuration(),
            semExerciseSensorEvent.getWorkoutDuration());

    if (this.startInstant.isPresent()) {
      logger.atFine().log("Start: %s", this.startInstant.get().toEpochMilli());
    }
    // Cumulative totals become deltas over the interval since the previous event. When the event's
    // duration equals the previous one that interval is empty, so these helpers are skipped and
    // their caches keep the earlier totals until an event with a new duration arrives.
    if (eventHasNewRealtimeData(semExerciseSensorEvent)) {
      parseCalorie(semExerciseSensorEvent, parserContext);
      parseDeclineDuration(semExerciseSensorEvent, parserContext);
      parseDeclineDistance(semExerciseSensorEvent, parserContext);
      parseInclineDuration(semExerciseSensorEvent, parserContext);
      parseInclineDistance(semExerciseSensorEvent, parserContext);
      parseFlatGroundDuration(semExerciseSensorEvent, parserContext);
      parseFlatGroundDistance(semExerciseSensorEvent, parserContext);
      parseStepCount(semExerciseSensorEvent, parserContext);
      parsePace(semExerciseSensorEvent, parserContext);
    }
    // These run for every NORMAL event. The single-value fallbacks inside the distance, speed,
    // cadence and absolute-elevation helpers check eventHasNewRealtimeData themselves, while
    // feature-reported elevation gain and loss are emitted without that check.
    parseElevation(semExerciseSensorEvent, parserContext);
    parseCadence(semExerciseSensorEvent, parserContext);
    parseDistance(semExerciseSensorEvent, parserContext);
    parseLocation(semExerciseSensorEvent, parserContext);
    parseSpeed(semExerciseSensorEvent, parserContext);

    // This is the last event processed, keep track of duration since boot - Values must be
    // updated at the end of this method to ensure the previous values are available to each parse
    // function (i.e. we shouldn't change these until we finish parsing all values)
    durationSinceBootLastEvent = getDurationSinceBootOfEvent(semExerciseSensorEvent);
    // Only the last batch sample's time becomes the next batch anchor. Example: elapsed times
    // [1000, 2000, 3000] with start 50,000 ms give 53,000 ms. With no batch samples the anchor
    // keeps its value.
    if (semExerciseSensorEvent.getLocCount() > 0) {
      int lastBatchIndex = semExerciseSensorEvent.getLocCount() - 1;
      long lastTs = semExerciseSensorEvent.getElapsedTimeList()[lastBatchIndex];
      Duration durationSinceBoot = Duration.ofMillis(lastTs);
      durationSinceBootLastBatchEvent = getDurationSinceBoot(durationSinceBoot);
    }
  }

  /**
   * ExerciseSensor resets the sensor attribute before registering the listener each time. We also
   * set some sensor attribute such as exercise-type here.
   */
  @Override
  public void onStart() {
    // Clears the timing state and all caches for a new session; elapsedRealTimeAtStart stays empty
    // until the first NORMAL event, and maybeSetInitialOffsetData below may overwrite some caches
    // with presets.
    elapsedRealTimeAtStart = Optional.empty();
    startInstant = Optional.empty();
    durationSinceBootLastEvent = Duration.ZERO;
    durationSinceBootLastBatchEvent = Duration.ZERO;
    durationSinceBootLastGolfEvent = Duration.ZERO;
    lastTotalDistance = 0;
    lastCalorie = 0;
    lastStepCount = 0;
    lastMaxSpeed = 0;
    lastMaxAbsoluteElevation = 0;
    lastMinAbsoluteElevation = 0;
    lastAbsoluteElevation = 0;
    lastAbsoluteElevationSet = false;
    lastDeclineDistance = 0;
    lastDeclineDuration = 0;
    lastInclineDistance = 0;
    lastInclineDuration = 0;
    lastFlatGroundDistance = 0;
    lastFlatGroundDuration = 0;
    lastElevationGain = 0;
    lastElevationLoss = 0;

    // With no parser context the ACQUIRING state goes to the availability manager; the
    // requested-set filter and change check of maybeUpdateAvailabilityIfChanged still apply.
    for (DataType dataType : getSupportedDataTypes()) {
      // Location availability is reported through GPS status events.
      if (!dataType.equals(DataType.LOCATION)) {
        maybeUpdateAvailabilityIfChanged(dataType, ACQUIRING, null);
      }
    }

    // This first attribute carries the exercise type, any preset offsets and the GPS control, and
    // is the one handed to registerSensor.
    SemExerciseSensorAttribute extractedAttribute = attributeFactory.createAttributeWrapper().getAttribute();
    extractedAttribute.setExerciseType(getExerciseType());
    maybeSetInitialOffsetData(extractedAttribute);

    // The lock is held from listener registration through registerSensor, so a concurrent
    // onLocationModeChanged waits until the sensor is registered with its initial GPS control.
    synchronized (gpsControlLock) {
      if (!trackerConfiguration.getUseGps()) {
        extractedAttribute.setGpsControl(SemExerciseSensorParam.GpsControl.OFF);
      } else {
        // The listener is added only when the configuration asks for GPS; later mode changes then
        // arrive through onLocationModeChanged.
        getContext().getLocationModeMonitor().addListener(this);
        extractedAttribute.setGpsControl(
            getContext().getLocationModeMonitor().isLocationEnabled()
                ? SemExerciseSensorParam.GpsControl.ON
                : SemExerciseSensorParam.GpsControl.OFF);
      }
      // Registration happens inside the lock so the GPS control written above is the one in effect
      // when the sensor starts.
      registerSensor(extractedAttribute);
    }
    // Now set the attributes
    SensorAttributeWrapper<SemExerciseSensorAttribute> sensorAttributeWrapper =
        attributeFactory.createAttributeWrapper();
    // A second, separate attribute carries the settings sent after registration.
    extractedAttribute = sensorAttributeWrapper.getAttribute();
    extractedAttribute.setBatchPeriod(DEFAULT_BATCH_PERIOD);

    // When the stored setting is false no auto-pause control is written at all.
    if (enableAutoPause) {
      setEnableAutoPauseResumeInternal(extractedAttribute, true);
      // The stored setting is consumed once applied
      enableAutoPause = false;
    }

    // Pending goals are applied through the wrapper created above before its attribute is sent.
    setPendingGoalsOnAttribute(sensorAttributeWrapper);

    // getExerciseType may return a configured type, and none of its mapped types is GOLF, so golf
    // tracking is enabled only when the GOLF default is in use and the feature was reported.
    if (getExerciseType() == SemExerciseSensorParam.ExerciseType.GOLF
        && golfShotSupported) {
      extractedAttribute.setGolfShotTrackingControl(SemExerciseSensorParam.GolfShotTrackingControl.ON);
    }

    setAttribute(extractedAttribute);

    logger.atFine().log("Started exercise sensor!");
  }

  /** ExerciseSensor unregisters and resets its cached values upon stopping. */
  @Override
  public void onStop() {
    // Stops listening to location mode and unregisters before reporting availability, so no
    // further GPS updates are sent for this session.
    getContext().getLocationModeMonitor().removeListener(this);
    unregisterSensor();
    // Every supported type, LOCATION included, is reported STOPPED through the availability
    // manager.
    for (DataType dataType : getSupportedDataTypes()) {
      maybeUpdateAvailabilityIfChanged(dataType, STOPPED, null);
    }
    // The cumulative caches are zeroed here; the speed and elevation-extreme caches and the timing
    // fields are reset by the next onStart.
    lastTotalDistance = 0;
    lastCalorie = 0;
    lastStepCount = 0;
    lastAbsoluteElevation = 0;
    lastAbsoluteElevationSet = false;
    lastDeclineDistance = 0;
    lastDeclineDuration = 0;
    lastInclineDistance = 0;
    lastInclineDuration = 0;
    lastFlatGroundDistance = 0;
    lastFlatGroundDuration = 0;
    lastElevationGain = 0;
    lastElevationLoss = 0;
    logger.atFine().log("Stopped exercise sensor!");
  }

  /** Used to notify SEM that we are pausing exercise. */
  @Override
  public void onPause() {
    // No pause request is sent when the tracker is already auto-paused.
    if (getContext().getTrackerState() != TrackerState.AUTO_PAUSED_FLUSHED) {
      // PAUSE and RESUME are each sent as a separate attribute; onResume applies the matching
      // check for AUTO_RESUMING.
      SemExerciseSensorAttribute extractedAttribute = attributeFactory.createAttributeWrapper().getAttribute();
      extractedAttribute.setPauseControl(SemExerciseSensorParam.PauseControl.PAUSE);
      setAttribute(extractedAttribute);
    }
  }

  /** Used to notify SEM that we are resuming exercise. */
  @Override
  public void onResume() {
    // No resume request is sent when the tracker is auto-resuming.
    if (getContext().getTrackerState() != TrackerState.AUTO_RESUMING) {
      // All three anchors move to the current boot time, so the first intervals after a manual
      // resume begin now. Example: paused at 100,000 ms and resumed at 160,000 ms, the next
      // calorie interval starts at 160,000 ms.
      durationSinceBootLastEvent =
          durationSinceBootLastBatchEvent =
              durationSinceBootLastGolfEvent = Duration.ofMillis(clock.elapsedRealtime());
      SemExerciseSensorAttribute extractedAttribute = attributeFactory.createAttributeWrapper().getAttribute();
      extractedAttribute.setPauseControl(SemExerciseSensorParam.PauseControl.RESUME);
      setAttribute(extractedAttribute);
    }
  }

  /** Sends the active duration as offset data to SEM. */
  @Override
  public void setActiveDuration(Duration activeDuration) {
    // Pushes an externally tracked active duration to the sensor and realigns the anchors to it.
    logger.atInfo().log("setActiveDuration: %s", activeDuration);
    // Nothing to update when the sensor is stopped or no event has set the start time yet.
    if (getSensorState() == SensorState.STOPPED || elapsedRealTimeAtStart.isEmpty()) {
      logger
          .atInfo()
          .log("Returning early from setActiveDuration as there is no active exercise");
      return;
    }
    // Only slot ACTIVE_DURATION_OFFSET carries a value, in milliseconds; every other slot keeps
    // Integer.MAX_VALUE, the same filler maybeSetInitialOffsetData uses for metrics without a
    // preset. Example: 90 s becomes 90000. The int cast wraps for durations above
    // Integer.MAX_VALUE milliseconds.
    int[] offsetData = new int[OFFSET_DATA_ARR_LENGTH];
    Arrays.fill(offsetData, Integer.MAX_VALUE);
    offsetData[ACTIVE_DURATION_OFFSET] = (int) activeDuration.toMillis();
    SemExerciseSensorAttribute extractedAttribute = attributeFactory.createAttributeWrapper().getAttribute();
    extractedAttribute.setOffsetData(offsetData);
    setAttribute(extractedAttribute);
    // Update the timestamp variables to correctly track the offset of future events.
    Duration semTimeAtEventReceipt = getDurationSinceBoot(activeDuration);
    // The anchors are recomputed as start plus active duration. Example: start 50,000 ms and 90 s
    // active give 140,000 ms for all three.
    durationSinceBootLastEvent =
        durationSinceBootLastBatchEvent = durationSinceBootLastGolfEvent = semTimeAtEventReceipt;
  }

  /**
   * When sensor has not yet been started, stores the value which will be present during the
   * onStart() method. Else, sends an AutoPause enable/disable Attribute to SSM.
   */
  @Override
  public void setAutoPauseResume(boolean autoPauseResume) {
    // While stopped the value is only stored, and onStart consumes it; otherwise it is sent at
    // once as its own attribute.
    if (getSensorState() == SensorState.STOPPED) {
      enableAutoPause = autoPauseResume;
      return;
    }
    setEnableAutoPauseResumeInternal(autoPauseResume);
  }

  /** Sends enable/disable attribute to the actual SEM sensor. */
  private void setEnableAutoPauseResumeInternal(boolean autoPauseResume) {

    // Builds a fresh attribute, sets the control on it and sends it; the two-argument overload
    // only writes the control.
    SemExerciseSensorAttribute extractedAttribute = attributeFactory.createAttributeWrapper().getAttribute();

    setEnableAutoPauseResumeInternal(extractedAttribute, autoPauseResume);

    setAttribute(extractedAttribute);
  }

  /**
   * This function checks for the parsed event's timestamps and logs if they aren't in the expected
   * order. It also checks whether event itself is out of order with events delivered prior to it
   */
  private void checkTimestamps(SemExerciseSensorEvent semExerciseSensorEvent) {
    // Only logs and changes no state. The event time is compared with the previous event; then
    // each batch time must be no earlier than the batch anchor and no later than the event time,
    // and the first violation dumps timestamps and ends the loop.
    Duration durationSinceBootOfEvent = getDurationSinceBootOfEvent(semExerciseSensorEvent);
    // First, compare the time of the event with the last event
    if (durationSinceBootLastEvent.compareTo(durationSinceBootOfEvent) > 0) {
      logger
          .atSevere()
          .log(
              "DEBUG: Exercise event received out of order! %s %s",
              durationSinceBootOfEvent, durationSinceBootLastEvent);
    }

    // Events without batch samples skip the per-sample checks.
    if (semExerciseSensorEvent.getLocCount() > 0) {
      // Next, compare the time of each batch event with event time
      long[] elapsedTimeList = semExerciseSensorEvent.getElapsedTimeList();
      int batchEventLength = semExerciseSensorEvent.getLocCount();
      for (int i = 0; i < batchEventLength; ++i) {
        Duration deltaTimestampDuration = Duration.ofMillis(elapsedTimeList[i]);
        Duration semDeltaTimestampDuration = getDurationSinceBoot(deltaTimestampDuration);
        // Check and update the correct order of batchEvent timestamps
        if (durationSinceBootLastBatchEvent.compareTo(semDeltaTimestampDuration) > 0) {
          dumpTimestamps(semExerciseSensorEvent, "delta timestamp before last batched");
          // Stops after the first bad sample so one event produces a single dump.
          break;
        }
        // Now compare it with event time
        if (semDeltaTimestampDuration.compareTo(durationSinceBootOfEvent) > 0) {
          dumpTimestamps(semExerciseSensorEvent, "delta timestamp ahead of current event");
          break;
        }
      }
    }
  }

  /** Only used for logging. Typically used after the timestamps are wrong. */
  private void dumpTimestamps(SemExerciseSensorEvent semExerciseSensorEvent, String message) {
    // Logs the event time, raw timestamp and duration, the previous event time and every batch
    // time for diagnosis.
    long[] elapsedTimeList = semExerciseSensorEvent.getElapsedTimeList();
    Duration durationSinceBootOfEvent = getDurationSinceBootOfEvent(semExerciseSensorEvent);
    logger
        .atWarning()
        .log("Dumping timestamps due to %s - event %s", message, semExerciseSensorEvent.getEventType());
    logger.atWarning().log("Event: %s", durationSinceBootOfEvent);
    logger
        .atWarning()
        .log(
            "Event timestamp-raw : %s %s",
            semExerciseSensorEvent.getTimestamp(),
            semExerciseSensorEvent.getDuration());
    logger.atWarning().log("Last Event timestamp: %s", durationSinceBootLastEvent);
    for (int i = 0; i < semExerciseSensorEvent.getLocCount(); ++i) {
      logger.atWarning().log("event[%s].ts:%s", i, elapsedTimeList[i]);
    }
  }

  /**
   * Example: two events whose exercise-relative duration is 30,000 ms map to the same boot time,
   * so the second reports no new realtime data. Requires elapsedRealTimeAtStart to be set.
   */
  private boolean eventHasNewRealtimeData(SemExerciseSensorEvent semExerciseSensorEvent) {
    return !getDurationSinceBootOfEvent(semExerciseSensorEvent).equals(durationSinceBootLastEvent);
  }

  /**
   * Maps 14 framework exercise types by id to their SEM counterparts. The result only changes the
   * exercise type written in onStart; the supported data types stay those of defaultExerciseType.
   */
  private SemExerciseSensorParam.ExerciseType exerciseTypeToSsmExerciseType(ExerciseType exerciseType) {
    int type = exerciseType.getId();
    if (type == ExerciseType.ALPINE_SKIING.getId()) {
      return SemExerciseSensorParam.ExerciseType.ALPINE_SKIING;
    }
    if (type == ExerciseType.BACKPACKING.getId()) {
      return SemExerciseSensorParam.ExerciseType.BACKPACKING;
    }
    if (type == ExerciseType.CROSS_COUNTRY_SKIING.getId()) {
      return SemExerciseSensorParam.ExerciseType.CROSS_COUNTRY_SKIING;
    }
    if (type == ExerciseType.HANG_GLIDING.getId()) {
      return SemExerciseSensorParam.ExerciseType.HANG_GLIDING;
    }
    if (type == ExerciseType.HORSE_RIDING.getId()) {
      return SemExerciseSensorParam.ExerciseType.HORSE_RIDING;
    }
    if (type == ExerciseType.INLINE_SKATING.getId()) {
      return SemExerciseSensorParam.ExerciseType.INLINE_SKATING;
    }
    if (type == ExerciseType.MOUNTAIN_BIKING.getId()) {
      return SemExerciseSensorParam.ExerciseType.MOUNTAIN_BIKING;
    }
    if (type == ExerciseType.ORIENTEERING.getId()) {
      return SemExerciseSensorParam.ExerciseType.ORIENTEERING;
    }
    if (type == ExerciseType.ROLLER_SKATING.getId()) {
      return SemExerciseSensorParam.ExerciseType.ROLLER_SKATING;
    }
    if (type == ExerciseType.ROWING.getId()) {
      return SemExerciseSensorParam.ExerciseType.ROWING;
    }
    if (type == ExerciseType.SKIING.getId()) {
      return SemExerciseSensorParam.ExerciseType.SKIING;
    }
    if (type == ExerciseType.SNOWBOARDING.getId()) {
      return SemExerciseSensorParam.ExerciseType.SNOWBOARDING;
    }
    if (type == ExerciseType.SNOWSHOEING.getId()) {
      return SemExerciseSensorParam.ExerciseType.SNOWSHOEING;
    }
    if (type == ExerciseType.YACHTING.getId()) {
      return SemExerciseSensorParam.ExerciseType.YACHTING;
    }

    // Unmapped types return null; the caller falls back to the default exercise type.
    return null;
  }

  /**
   * Adds an exercise-relative offset to the boot time of the exercise start. Example: start
   * 5,000,000 ms and offset 12,000 ms give 5,012,000 ms. Throws NoSuchElementException before the
   * first NORMAL event sets the start.
   */
  private Duration getDurationSinceBoot(Duration possiblyExerciseRelativeTimestamp) {
    return elapsedRealTimeAtStart.get().plus(possiblyExerciseRelativeTimestamp);
  }

  /**
   * Applies the same conversion to the event's duration field, giving the boot time used for the
   * event's summary values.
   */
  private Duration getDurationSinceBootOfEvent(SemExerciseSensorEvent event) {
    return this.elapsedRealTimeAtStart.get().plus(Duration.ofMillis(event.getDuration()));
  }

  /**
   * Returns a configured type only when the sensor version supports new exercise types and the
   * EXERCISE_TYPE configuration holds an exercise_type that maps to one of the 14 types; every
   * other case returns defaultExerciseType.
   */
  private SemExerciseSensorParam.ExerciseType getExerciseType() {
    if (!supportsNewExerciseType()) {
      return defaultExerciseType;
    }

    // Missing configuration, a missing key and an unmapped type all fall back to the default
    // below.
    Bundle userSelectedType = getContext().getConfiguration()
        .getConfiguration(ConfigType.EXERCISE_TYPE);

    if (userSelectedType == null) {
      return defaultExerciseType;
    }

    if (!userSelectedType.containsKey("exercise_type")) {
      return defaultExerciseType;
    }

    // The type id is stored as a byte in the configuration bundle and converted with
    // ExerciseType.fromId.
    SemExerciseSensorParam.ExerciseType exerciseType = exerciseTypeToSsmExerciseType(
        ExerciseType.fromId(userSelectedType.getByte("exercise_type")));
    if (exerciseType == null) {
      return defaultExerciseType;
    }
    return exerciseType;
  }

  /**
   * Static because the constructor's super call uses it before the instance exists; the version
   * gate short-circuits, so isFeatureSupported is not called on versions that lack it.
   */
  private static boolean ssmSupportsElevationGainLoss(Context context) {
    return supportsIsFeatureSupported()
        && context.getSensorManager().isFeatureSupported(2, "elevation_gain");
  }

  /**
   * Same version gate as the elevation query, asking for the golf_shot feature.
   */
  private static boolean ssmSupportsGolfShot(Context context) {
    return supportsIsFeatureSupported()
        && context.getSensorManager().isFeatureSupported(2, "golf_shot");
  }

  /**
   * Final filter for every data point the parse helpers build: types outside the requested set
   * inherited from Sensor are dropped, while supportDataType has already checked the supported
   * set.
   */
  private void maybeAddDataPoint(DataPoint dataPoint, ParserContext parserContext) {
    if (!requestedDataTypes.contains(dataPoint.getDataType())) {
      return;
    }
    logger
        .atInfo()
        .log("maybeAddDataPoint() dataPoint=%s", dataPoint);
    parserContext.addDataPoint(dataPoint);
  }

  /**
   * Acts once per session: onStart clears elapsedRealTimeAtStart, and the first NORMAL event sets
   * it here.
   */
  private void maybeSetExerciseStart(SemExerciseSensorEvent event) {
    logger
        .atInfo()
        .log("maybeSetExerciseStart() semExerciseSensorEvent=%s", event);
    if (elapsedRealTimeAtStart.isPresent()) {
      // Current elapse real-time start and other event related timestamps are already set.
      return;
    }
    // The start is the event's wall-clock timestamp minus its exercise-relative duration. Example:
    // timestamp 1,000,000 ms and duration 30,000 ms give 970,000 ms, which convertToElapsedMs
    // turns into boot-relative time with the clock.
    long timestamp =
        event.getTimestamp() - event.getDuration();
    startInstant = Optional.of(Instant.ofEpochMilli(timestamp));
    this.elapsedRealTimeAtStart =
        Optional.of(Duration.ofMillis(convertToElapsedMs(timestamp, clock)));
    // All three anchors begin at the start, so the first interval data points cover time from the
    // start of the exercise.
    durationSinceBootLastEvent =
        durationSinceBootLastBatchEvent =
            durationSinceBootLastGolfEvent = this.elapsedRealTimeAtStart.get();
    logger
        .atInfo()
        .log(
            "maybeSetExerciseStart() elapseRealTimeAtStart=%s, startInstant=%s"
                + "durationSinceBootLastEvent=%s, durationSinceBootLastBatchEvent=%s,",
            this.elapsedRealTimeAtStart,
            startInstant,
            durationSinceBootLastEvent,
            durationSinceBootLastBatchEvent);
  }

  /**
   * Reads preset initial metrics from the CUSTOM_EXERCISE_PARAMS configuration into the caches and
   * into a 13-slot offset array on the attribute. Seeding the caches means the first deltas are
   * measured against the presets instead of zero.
   */
  private void maybeSetInitialOffsetData(SemExerciseSensorAttribute extractedAttribute) {
    Bundle exerciseConfig = getContext().getConfiguration()
        .getConfiguration(ConfigType.CUSTOM_EXERCISE_PARAMS);
    if (exerciseConfig == null) {
      return; // No custom exercise configuration
    }
    Bundle customExercisePresets =
        exerciseConfig.getBundle("exercise_presets");
    if (customExercisePresets == null) {
      return; // Client did not set any initial metrics
    }
    ExercisePresets exercisePresets =
        ExercisePresets.extractFromBundle(customExercisePresets, Instant.ofEpochMilli(clock.currentTimeMillis()));

    final ImmutableMap<DataType, Value> cumulativeMetrics =
        exercisePresets.getInitialCumulativeMetrics();
    final Value distance = cumulativeMetrics.get(DataType.DISTANCE);
    // Integer.MAX_VALUE fills each slot whose metric has no preset.
    int distanceInMillimeters = Integer.MAX_VALUE;
    if (distance != null) {
      // Distances are scaled by 1000 and truncated: a preset of 2.5 gives 2500 in the array while
      // the cache keeps 2.5.
      lastTotalDistance = distance.asDouble(); // must update internal cache values
      distanceInMillimeters = (int) (lastTotalDistance * 1000.0);
    }
    final Value inclineDistance = cumulativeMetrics.get(DataType.INCLINE_DISTANCE);
    int inclineDistanceInMillimeters = Integer.MAX_VALUE;
    if (inclineDistance != null) {
      lastInclineDistance = (float) inclineDistance.asDouble();
      inclineDistanceInMillimeters =
          (int) (lastInclineDistance * 1000.0F);
    }
    final Value declineDistance = cumulativeMetrics.get(DataType.DECLINE_DISTANCE);
    int declineDistanceInMillimeters = Integer.MAX_VALUE;
    if (declineDistance != null) {
      lastDeclineDistance = (float) declineDistance.asDouble();
      declineDistanceInMillimeters =
          (int) (lastDeclineDistance * 1000.0F);
    }
    final Value flatGroundDistance = cumulativeMetrics.get(DataType.FLAT_GROUND_DISTANCE);
    int flatGroundDistanceInMillimeters = Integer.MAX_VALUE;
    if (flatGroundDistance != null) {
      lastFlatGroundDistance = (float) flatGroundDistance.asDouble();
      flatGroundDistanceInMillimeters =
          (int) (lastFlatGroundDistance * 1000.0F);
    }
    // Duration presets are cast to int without scaling, unlike the distance, calorie, speed and
    // elevation presets.
    final Value inclineDuration = cumulativeMetrics.get(DataType.INCLINE_DURATION);
    int inclineDurationInMillis = Integer.MAX_VALUE;
    if (inclineDuration != null) {
      lastInclineDuration = inclineDuration.asLong();
      inclineDurationInMillis = (int) lastInclineDuration;
    }
    final Value declineDuration = cumulativeMetrics.get(DataType.DECLINE_DURATION);
    int declineDurationInMillis = Integer.MAX_VALUE;
    if (declineDuration != null) {
      lastDeclineDuration = declineDuration.asLong();
      declineDurationInMillis = (int) lastDeclineDuration;
    }
    final Value flatGroundDuration = cumulativeMetrics.get(DataType.FLAT_GROUND_DURATION);
    int flatGroundDurationInMillis = Integer.MAX_VALUE;
    if (flatGroundDuration != null) {
      lastFlatGroundDuration = flatGroundDuration.asLong();
      flatGroundDurationInMillis = (int) (lastFlatGroundDuration);
    }
    final Value calories = cumulativeMetrics.get(DataType.TOTAL_CALORIES);
    int caloriesInGramCalories = Integer.MAX_VALUE;
    if (calories != null) {
      lastCalorie = (float) calories.asDouble(); // must update internal cache values
      // Calories are scaled by 1000: a preset of 120.5 gives 120500.
      caloriesInGramCalories = (int) (lastCalorie * 1000.0F);
    }
    final Value steps = cumulativeMetrics.get(DataType.STEPS);
    int stepCount = Integer.MAX_VALUE;
    if (steps != null) {
      // Steps are copied without scaling, narrowed from long to int.
      lastStepCount = (int) steps.asLong(); // must update internal cach values
      stepCount = lastStepCount;
    }
    final StatisticalDataPoint statisticalSpeed =
        exercisePresets.getInitialStatisticalMetrics().get(DataType.SPEED);
    int maxSpeedInMillimeters = Integer.MAX_VALUE;
    if (statisticalSpeed != null) {
      // Only the maximum of the speed statistics is used, scaled by 1000.
      lastMaxSpeed = (float) statisticalSpeed.getMax().asDouble();
      maxSpeedInMillimeters = (int) (lastMaxSpeed * 1000.0F);
    }
    final StatisticalDataPoint statisticalElevation =
        exercisePresets.getInitialStatisticalMetrics().get(DataType.ABSOLUTE_ELEVATION);
    int maxAbsoluteElevationInMillimeters = Integer.MAX_VALUE;
    int minAbsoluteElevationInMillimeters = Integer.MAX_VALUE;
    // Both elevation extremes are taken and scaled by 1000 with truncation toward zero: a minimum
    // of -12.3 gives -12300.
    if (statisticalElevation != null) {
      lastMaxAbsoluteElevation = (float) statisticalElevation.getMax().asDouble();
      lastMinAbsoluteElevation = (float) statisticalElevation.getMin().asDouble();
      maxAbsoluteElevationInMillimeters =
          (int) (lastMaxAbsoluteElevation * 1000.0F);
      minAbsoluteElevationInMillimeters =
          (int) (lastMinAbsoluteElevation * 1000.0F);
    }

    // Entries are positional: active duration, distance, incline, decline and flat-ground
    // distance, the three matching durations, calories, steps, max speed, then max and min
    // elevation. Slot 0 is ACTIVE_DURATION_OFFSET and the count equals OFFSET_DATA_ARR_LENGTH,
    // which setActiveDuration relies on.
    int[] offsetData = new int[] {
        (int) exercisePresets.getInitialActiveDuration().toMillis(),
        distanceInMillimeters,
        inclineDistanceInMillimeters,
        declineDistanceInMillimeters,
        flatGroundDistanceInMillimeters,
        inclineDurationInMillis,
        declineDurationInMillis,
        flatGroundDurationInMillis,
        caloriesInGramCalories,
        stepCount,
        maxSpeedInMillimeters,
        maxAbsoluteElevationInMillimeters,
        minAbsoluteElevationInMillimeters
    };
    logger
        .atInfo()
        .log(
            "Setting ExercisePresets (Steps: %s, distance: %s, calories: %s, and others)",
            lastStepCount,
            lastTotalDistance,
            lastCalorie);
    extractedAttribute.setOffsetData(offsetData);
  }

  /**
   * Only informs when the known availability changes. Reports through the parserContext when
   * present, else through the availability manager.
   */
  private void maybeUpdateAvailabilityIfChanged(
      DataType dataType, TrackerMetricAvailability availability, ParserContext parserContext) {
    // Unrequested types are never reported or recorded.
    if (!requestedDataTypes.contains(dataType)) {
      return;
    }
    // Repeated reports of the same state are suppressed; the first report for a type always passes
    // because the map holds no entry for it.
    if (availability.equals(availabilityMap.get(dataType))) {
      return;
    }
    availabilityMap.put(dataType, availability);
    // During parsing the change goes with the parsed batch; from onStart and onStop, which pass
    // null, it goes straight to the availability manager.
    if (parserContext != null) {
      parserContext.setAvailability(dataType, availability);
    } else {
      getContext().getAvailabilityManager().onAvailability(dataType, availability);
    }
  }

  /**
   * Walks the batched altitudes, emitting absolute-elevation samples and, when
   * fallbackElevationGain is set, gain intervals from consecutive altitudes; each interval runs
   * from the previous valid sample's time, starting at the batch anchor.
   */
  private void parseAbsoluteElevation(
      SemExerciseSensorEvent semExerciseSensorEvent,
      ParserContext parserContext,
      boolean fallbackElevationGain) {
    boolean supportsElevation = supportDataType(DataType.ABSOLUTE_ELEVATION);

    // Local copy so the batch anchor itself is left for onParse to advance.
    Duration durationFromSensor = this.durationSinceBootLastBatchEvent;

    long[] elapsedTimeList = semExerciseSensorEvent.getElapsedTimeList();
    double[] altitudeList = semExerciseSensorEvent.getAltitudeList();

    for (int i = 0; i < semExerciseSensorEvent.getLocCount(); ++i) {
      double altitude = altitudeList[i];

      // Invalid samples are skipped without moving the cache or the interval start, so the next
      // valid sample's interval spans the gap.
      if (!isValidAltitudeValue(altitude)) {
        continue;
      }

      // Seeding with the first valid altitude gives it a gain of 0 instead of the full altitude
      // measured from zero.
      if (!lastAbsoluteElevationSet) {
        lastAbsoluteElevation = altitude;
        lastAbsoluteElevationSet = true;
      }

      Duration deltaTimestampDuration = Duration.ofMillis(elapsedTimeList[i]);
      Duration semDeltaTimestampDuration = getDurationSinceBoot(deltaTimestampDuration);
      if (fallbackElevationGain) {
        // Example: altitudes 100, 103 and 101 give gains 0, 3 and 0, since the -2 drop is clamped;
        // the cache still moves to 101, so a later 104 gives 3.
        double changeInElevation = altitude - lastAbsoluteElevation;
        updateElevationGainChange(
            changeInElevation, durationFromSensor, semDeltaTimestampDuration, parserContext);
      }
      if (supportsElevation) {
        updateAbsoluteElevationChange(altitude, semDeltaTimestampDuration, parserContext);
      }
      // Cache and interval start advance only after a valid sample is emitted.
      lastAbsoluteElevation = altitude;
      durationFromSensor = semDeltaTimestampDuration;
    }

    // Keep the last event's absolute elevation values
    double lastEventAltitude = semExerciseSensorEvent.getAltitude();
    // The event's single altitude is used only with no batch samples, a valid value and new
    // realtime data; gain needs a previous altitude, so a first altitude from this path only seeds
    // the cache.
    if ((semExerciseSensorEvent.getLocCount() == 0)
        && isValidAltitudeValue(lastEventAltitude)
        && eventHasNewRealtimeData(semExerciseSensorEvent)) {
      if (fallbackElevationGain && lastAbsoluteElevationSet) {
        double changeInElevation = lastEventAltitude - lastAbsoluteElevation;
        updateElevationGainChange(
            changeInElevation,
            durationSinceBootLastEvent,
            getDurationSinceBootOfEvent(semExerciseSensorEvent),
            parserContext);
      }
      if (supportsElevation) {
        updateAbsoluteElevationChange(
            lastEventAltitude, getDurationSinceBootOfEvent(semExerciseSensorEvent), parserContext);
      }
      lastAbsoluteElevation = lastEventAltitude;
      lastAbsoluteElevationSet = true;
    }

    // Extremes are copied from the event on every call, whether or not a sample was emitted.
    lastMaxAbsoluteElevation = semExerciseSensorEvent.getMaxAltitude();
    lastMinAbsoluteElevation = semExerciseSensorEvent.getMinAltitude();
  }

  /**
   * Bounds are exclusive: -1000.0 and 10000.0 are rejected and 9999.9 is accepted; NaN fails both
   * comparisons.
   */
  private boolean isValidAltitudeValue(double altitudeValue) {
    // Rejects altitude values outside the accepted range.
    return (altitudeValue > -1000.0
        && altitudeValue < 10000.0);
  }

  /**
   * Each batched cadence becomes a sample at its own boot time, truncated to a long: 152.8 gives
   * 152.
   */
  private void parseCadence(
      SemExerciseSensorEvent semExerciseSensorEvent, ParserContext parserContext) {
    if (!supportDataType(DataType.STEPS_PER_MINUTE)) {
      return;
    }

    long[] elapsedTimeList = semExerciseSensorEvent.getElapsedTimeList();
    double[] stepPerMinList = semExerciseSensorEvent.getStepPerMinList();

    for (int i = 0; i < semExerciseSensorEvent.getLocCount(); ++i) {
      maybeAddDataPoint(
          DataPoint.createSample(
              DataType.STEPS_PER_MINUTE,
              Value.ofLong((long) stepPerMinList[i]),
              getDurationSinceBoot(Duration.ofMillis(elapsedTimeList[i])),
              metadata),
          parserContext);
      maybeUpdateAvailabilityIfChanged(DataType.STEPS_PER_MINUTE, AVAILABLE, parserContext);
    }

    // Keep last event's cadence
    if ((semExerciseSensorEvent.getLocCount() == 0) && eventHasNewRealtimeData(semExerciseSensorEvent)) {
      // Without batch samples the event's summary cadence is used at the event time, provided the
      // event is new.
      maybeAddDataPoint(
          DataPoint.createSample(
              DataType.STEPS_PER_MINUTE,
              Value.ofLong((long) semExerciseSensorEvent.getStepPerMin()),
              getDurationSinceBootOfEvent(semExerciseSensorEvent),
              metadata),
          parserContext);
      maybeUpdateAvailabilityIfChanged(DataType.STEPS_PER_MINUTE, AVAILABLE, parserContext);
    }
  }

  /**
   * Emits the growth of the calorie total since the previous event over the interval between them.
   * Example: cache 10.0 and event 12.5 give 2.5.
   */
  private void parseCalorie(
      SemExerciseSensorEvent semExerciseSensorEvent, ParserContext parserContext) {
    if (supportDataType(DataType.TOTAL_CALORIES)) {
      maybeAddDataPoint(
          DataPoints.calories(
              semExerciseSensorEvent.getCalorie() - lastCalorie,
              durationSinceBootLastEvent,
              getDurationSinceBootOfEvent(semExerciseSensorEvent),
              metadata),
          parserContext);
      maybeUpdateAvailabilityIfChanged(DataType.TOTAL_CALORIES, AVAILABLE, parserContext);
    }

    // The cache follows the event even when TOTAL_CALORIES is unsupported, so the next delta is
    // always taken from the latest total.
    lastCalorie = semExerciseSensorEvent.getCalorie();
  }

  /**
   * Coaching types outside the bimap are ignored; for the others the event value is checked
   * against goals by the context.
   */
  private void parseCoaching(
      SemExerciseSensorEvent semExerciseSensorEvent, ParserContext parserContext) {

    DataType dataType = SSM_COACHING_TYPE_TO_WHS_DATA_TYPE_MAPPING
        .get(semExerciseSensorEvent.getCoachingType());
    if (dataType == null) {
      return;
    }

    // Converts the event into the goal's data type and value through getValueFromEvent.
    ExerciseGoal matchingGoal =
        getContext().checkForMatchingGoal(dataType, getValueFromEvent(semExerciseSensorEvent, dataType));

    if (matchingGoal != null) {
      parserContext.addExerciseGoal(matchingGoal);
      // A met goal is removed from the tracked goal set so the sensor no longer tracks it.
      SensorGoal.Builder builder = currentlyTrackedSensorGoal.toBuilder();
      builder.removeGoal(dataType);
      currentlyTrackedSensorGoal = builder.build();
    }
  }

  /**
   * Emits decline distance gained since the previous event as an interval; the cache is updated
   * whether or not the type is supported.
   */
  private void parseDeclineDistance(
      SemExerciseSensorEvent semExerciseSensorEvent, ParserContext parserContext) {
    if (supportDataType(DataType.DECLINE_DISTANCE)) {
      maybeAddDataPoint(
          DataPoint.createInterval(
              DataType.DECLINE_DISTANCE,
              Value.ofDouble(semExerciseSensorEvent.getDeclineDistance() - lastDeclineDistance),
              durationSinceBootLastEvent,
              getDurationSinceBootOfEvent(semExerciseSensorEvent),
              metadata),
          parserContext);
      maybeUpdateAvailabilityIfChanged(DataType.DECLINE_DISTANCE, AVAILABLE, parserContext);
    }

    lastDeclineDistance = semExerciseSensorEvent.getDeclineDistance();
  }

  /**
   * The difference in decline time is divided by 1000 and truncated: cache 5,000 and event 65,500
   * give 60.
   */
  private void parseDeclineDuration(
      SemExerciseSensorEvent semExerciseSensorEvent, ParserContext parserContext) {
    if (supportDataType(DataType.DECLINE_DURATION)) {
      maybeAddDataPoint(
          DataPoint.createInterval(
              DataType.DECLINE_DURATION,
              Value.ofLong((semExerciseSensorEvent.getDeclineTime() - lastDeclineDuration) / 1000L),
              durationSinceBootLastEvent,
              getDurationSinceBootOfEvent(semExerciseSensorEvent),
              metadata),
          parserContext);
      maybeUpdateAvailabilityIfChanged(DataType.DECLINE_DURATION, AVAILABLE, parserContext);
    }

    lastDeclineDuration = semExerciseSensorEvent.getDeclineTime();
  }

  /**
   * Batched distances are cumulative, so each sample emits its difference from the previous one
   * over the interval between their times; the first interval starts at the batch anchor.
   */
  private void parseDistance(
      SemExerciseSensorEvent semExerciseSensorEvent, ParserContext parserContext) {
    if (!supportDataType(DataType.DISTANCE)) {
      return;
    }

    long[] elapsedTimeList = semExerciseSensorEvent.getElapsedTimeList();
    double[] distanceList = semExerciseSensorEvent.getDistanceList();

    // Set the next start time
    Duration startTime = this.durationSinceBootLastBatchEvent;
    double totalDistance = this.lastTotalDistance;

    logger
        .atInfo()
        .log("parseDistance totalDistance=%f, distances=%s", totalDistance, Arrays.toString(distanceList));
    // Example: cache 100.0 and batch [110.0, 125.0] give intervals of 10.0 and 15.0, and the
    // running total ends at 125.0.
    for (int i = 0; i < semExerciseSensorEvent.getLocCount(); ++i) {
      Duration endTimeDuration = Duration.ofMillis(elapsedTimeList[i]);
      Duration sampleEndTime = getDurationSinceBoot(endTimeDuration);
      maybeAddDataPoint(
          DataPoints.distance(distanceList[i] - totalDistance, startTime, sampleEndTime, metadata),
          parserContext);
      maybeUpdateAvailabilityIfChanged(DataType.DISTANCE, AVAILABLE, parserContext);
      totalDistance = distanceList[i];
      startTime = sampleEndTime;
    }

    // Keep the last event's total distance
    if ((semExerciseSensorEvent.getLocCount() == 0) && eventHasNewRealtimeData(semExerciseSensorEvent)) {
      logger
          .atInfo()
          .log(
              "parseDistance - fallback to realtime data, distance=%f, totalDistance=%f",
              semExerciseSensorEvent.getTotalDistance(),
              totalDistance);
      // Without batch samples the event's total distance yields one interval from the previous
      // event time to this event.
      maybeAddDataPoint(
          DataPoints.distance(
              semExerciseSensorEvent.getTotalDistance() - totalDistance,
              durationSinceBootLastEvent,
              getDurationSinceBootOfEvent(semExerciseSensorEvent),
              metadata),
          parserContext);
      maybeUpdateAvailabilityIfChanged(DataType.DISTANCE, AVAILABLE, parserContext);
      totalDistance = semExerciseSensorEvent.getTotalDistance();
    }

    // Written from the running total, so the cache is unchanged when neither branch runs.
    lastTotalDistance = totalDistance;
  }

  /**
   * Chooses between feature-reported gain and loss and altitude-derived gain, then handles
   * absolute elevation.
   */
  private void parseElevation(
      SemExerciseSensorEvent semExerciseSensorEvent, ParserContext parserContext) {
    boolean supportsElevationGain = supportDataType(DataType.ELEVATION_GAIN);
    boolean supportsElevationLoss = supportDataType(DataType.ELEVATION_LOSS);
    boolean supportsElevation = supportDataType(DataType.ABSOLUTE_ELEVATION);

    // With the feature reported, gain is the change in the event's cumulative gain since the
    // previous event, with negative changes clamped to 0.
    if (supportsElevationGain && elevationGainSupported) {
      float newElevationGain = semExerciseSensorEvent.getElevationGain();

      updateElevationGainChange(
          newElevationGain - lastElevationGain,
          durationSinceBootLastEvent,
          getDurationSinceBootOfEvent(semExerciseSensorEvent),
          parserContext);

      lastElevationGain = newElevationGain;
    }

    // Loss follows the same delta rule with its own cache; without the feature ELEVATION_LOSS is
    // never in the supported set.
    if (supportsElevationLoss && elevationLossSupported) {
      float newElevationLoss = semExerciseSensorEvent.getElevationLoss();

      updateElevationLossChange(
          newElevationLoss - lastElevationLoss,
          durationSinceBootLastEvent,
          getDurationSinceBootOfEvent(semExerciseSensorEvent),
          parserContext);

      lastElevationLoss = newElevationLoss;
    }

    // Absolute-elevation parsing also feeds the fallback gain, so it runs when either absolute
    // elevation or gain is supported.
    if (!supportsElevation && !supportsElevationGain) {
      return;
    }

    // Altitude-derived gain is used only when gain is wanted but the feature query failed, so gain
    // never comes from both sources.
    parseAbsoluteElevation(
        semExerciseSensorEvent, parserContext, supportsElevationGain && !elevationGainSupported);
  }

  /**
   * Emits flat-ground distance gained since the previous event as an interval; the cache follows
   * the event regardless of support.
   */
  private void parseFlatGroundDistance(
      SemExerciseSensorEvent semExerciseSensorEvent, ParserContext parserContext) {
    if (supportDataType(DataType.FLAT_GROUND_DISTANCE)) {
      maybeAddDataPoint(
          DataPoint.createInterval(
              DataType.FLAT_GROUND_DISTANCE,
              Value.ofDouble(semExerciseSensorEvent.getFlatDistance() - lastFlatGroundDistance),
              durationSinceBootLastEvent,
              getDurationSinceBootOfEvent(semExerciseSensorEvent),
              metadata),
          parserContext);
      maybeUpdateAvailabilityIfChanged(DataType.FLAT_GROUND_DISTANCE, AVAILABLE, parserContext);
    }

    lastFlatGroundDistance = semExerciseSensorEvent.getFlatDistance();
  }

  /**
   * Flat-ground time difference is divided by 1000 and truncated, as for incline and decline.
   */
  private void parseFlatGroundDuration(
      SemExerciseSensorEvent semExerciseSensorEvent, ParserContext parserContext) {
    if (supportDataType(DataType.FLAT_GROUND_DURATION)) {
      maybeAddDataPoint(
          DataPoint.createInterval(
              DataType.FLAT_GROUND_DURATION,
              Value.ofLong((semExerciseSensorEvent.getFlatTime() - lastFlatGroundDuration) / 1000L),
              durationSinceBootLastEvent,
              getDurationSinceBootOfEvent(semExerciseSensorEvent),
              metadata),
          parserContext);
      maybeUpdateAvailabilityIfChanged(DataType.FLAT_GROUND_DURATION, AVAILABLE, parserContext);
    }

    lastFlatGroundDuration = semExerciseSensorEvent.getFlatTime();
  }

  /**
   * Each GOLF_SHOT event counts as one shot over the interval from the golf anchor to the current
   * boot time read from the clock.
   */
  private void parseGolfShot(ParserContext parserContext) {
    // GolfShot doesn't come with a timestamp.
    Duration eventTime = Duration.ofMillis(clock.elapsedRealtime());
    maybeAddDataPoint(
        DataPoints.golfShotCount(1, durationSinceBootLastGolfEvent, eventTime, metadata),
        parserContext);
    // The next shot's interval starts where this one ended.
    durationSinceBootLastGolfEvent = eventTime;
    maybeUpdateAvailabilityIfChanged(DataType.GOLF_SHOT_COUNT, AVAILABLE, parserContext);
  }

  /** Used to determine GPS status. */
  private void parseGpsStatus(
      SemExerciseSensorEvent semExerciseSensorEvent, ParserContext parserContext) {

    SemExerciseSensorParam.GpsStatus[] gpsStatusList = semExerciseSensorEvent.getGpsStatusList();

    for (int i = 0; i < semExerciseSensorEvent.getGpsStatusList().length; ++i) {
      logger
          .atInfo()
          .log("GPS Status: %s", gpsStatusList[i]);
      // STOPPED maps to LOCATION_DISABLED, NOT_FIXED to ACQUIRING, and WEAK, NORMAL or STRONG to
      // LOCATION_ACQUIRED_UNTETHERED; statuses are applied in order, so the last recognized one is
      // the state left recorded.
      switch (gpsStatusList[i]) {
        case STOPPED:
          maybeUpdateAvailabilityIfChanged(
              DataType.LOCATION, TrackerMetricAvailability.LOCATION_DISABLED, parserContext);
          break;
        case NOT_FIXED:
          maybeUpdateAvailabilityIfChanged(DataType.LOCATION, ACQUIRING, parserContext);
          break;
        case WEAK:
        case NORMAL:
        case STRONG:
          maybeUpdateAvailabilityIfChanged(
              DataType.LOCATION,
              TrackerMetricAvailability.LOCATION_ACQUIRED_UNTETHERED,
              parserContext);
          break;
        default:
          // Unknown GPS status we do nothing for now.
      }
    }
  }

  /**
   * Emits incline distance gained since the previous event as an interval; the cache follows the
   * event regardless of support.
   */
  private void parseInclineDistance(
      SemExerciseSensorEvent semExerciseSensorEvent, ParserContext parserContext) {
    if (supportDataType(DataType.INCLINE_DISTANCE)) {
      maybeAddDataPoint(
          DataPoint.createInterval(
              DataType.INCLINE_DISTANCE,
              Value.ofDouble(semExerciseSensorEvent.getInclineDistance() - lastInclineDistance),
              durationSinceBootLastEvent,
              getDurationSinceBootOfEvent(semExerciseSensorEvent),
              metadata),
          parserContext);
      maybeUpdateAvailabilityIfChanged(DataType.INCLINE_DISTANCE, AVAILABLE, parserContext);
    }

    lastInclineDistance = semExerciseSensorEvent.getInclineDistance();
  }

  /**
   * Incline time difference is divided by 1000 and truncated, as for decline.
   */
  private void parseInclineDuration(
      SemExerciseSensorEvent semExerciseSensorEvent, ParserContext parserContext) {
    if (supportDataType(DataType.INCLINE_DURATION)) {
      maybeAddDataPoint(
          DataPoint.createInterval(
              DataType.INCLINE_DURATION,
              Value.ofLong((semExerciseSensorEvent.getInclineTime() - lastInclineDuration) / 1000L),
              durationSinceBootLastEvent,
              getDurationSinceBootOfEvent(semExerciseSensorEvent),
              metadata),
          parserContext);
      maybeUpdateAvailabilityIfChanged(DataType.INCLINE_DURATION, AVAILABLE, parserContext);
    }

    lastInclineDuration = semExerciseSensorEvent.getInclineTime();
  }

  /**
   * Builds one LOCATION sample per batch entry and reports no availability itself; each sample
   * gets its own bundle so it can carry that entry's GPS status.
   */
  private void parseLocation(
      SemExerciseSensorEvent semExerciseSensorEvent, ParserContext parserContext) {
    if (!supportDataType(DataType.LOCATION)) {
      return;
    }

    double[] latList = semExerciseSensorEvent.getLatitudeList();
    double[] lonList = semExerciseSensorEvent.getLongitudeList();
    SemExerciseSensorParam.GpsStatus[] gpsStatusList = semExerciseSensorEvent.getGpsStatusList();
    long[] elapsedTimeList = semExerciseSensorEvent.getElapsedTimeList();
    int[] accuracyList = semExerciseSensorEvent.getAccuracyList();

    // Out-of-range coordinates are dropped; location availability follows GPS status events.
    for (int i = 0; i < semExerciseSensorEvent.getLocCount(); ++i) {
      if (isValidLocation(latList[i], lonList[i])) {
        Bundle latlng = new Bundle();
        // The status is stored by ordinal, so its meaning depends on the enum's declaration order.
        latlng.putInt("gps_status", gpsStatusList[i].ordinal());
        latlng.putInt("source", getSensorType());
        // Horizontal accuracy comes from the batch entry; vertical accuracy is -1.0 for every
        // sample.
        DataPoint accuracyDatapoint = DataPoint.createSample(
            DataType.LOCATION,
            Value.ofDoubleArray(latList[i], lonList[i]),
            getDurationSinceBoot(Duration.ofMillis(elapsedTimeList[i])),
            latlng,
            new LocationAccuracy(
                /* horizontalAccuracy= */ accuracyList[i],
                /* verticalAccuracy= */ -1.0));
        maybeAddDataPoint(accuracyDatapoint, parserContext);
      } else {
        logger
            .atFine()
            .log("Dropping invalid location. Lat: %s Lon: %s", latList[i], lonList[i]);
      }
    }
  }

  /**
   * Bounds are inclusive; a NaN coordinate fails the <= comparison and is rejected.
   */
  private boolean isValidLocation(double lat, double lon) {
    return !(lat < -90.0)
        && lat <= 90.0
        && !(lon < -180.0)
        && lon <= 180.0;
  }

  /**
   * Emits the event's pace as one sample at the event time and runs only inside the
   * new-realtime-data block of onParse. Example: 0.005 times MILLISECONDS_PER_MIN gives 300.
   */
  private void parsePace(
      SemExerciseSensorEvent semExerciseSensorEvent, ParserContext parserContext) {
    if (supportDataType(DataType.PACE)) {
      // Convert min/m to millisecond/meter for WHS
      maybeAddDataPoint(
          DataPoint.createSample(
              DataType.PACE,
              Value.ofDouble(semExerciseSensorEvent.getPace() * MILLISECONDS_PER_MIN),
              getDurationSinceBootOfEvent(semExerciseSensorEvent),
              metadata),
          parserContext);
      maybeUpdateAvailabilityIfChanged(DataType.PACE, AVAILABLE, parserContext);
    }
  }

  /**
   * Speeds are instantaneous samples rather than deltas, so no cache is subtracted; each batched
   * value is stamped with its own boot time.
   */
  private void parseSpeed(
      SemExerciseSensorEvent semExerciseSensorEvent, ParserContext parserContext) {
    if (!supportDataType(DataType.SPEED)) {
      return;
    }

    long[] elapsedTimeList = semExerciseSensorEvent.getElapsedTimeList();
    double[] speedList = semExerciseSensorEvent.getSpeedList();

    for (int i = 0; i < semExerciseSensorEvent.getLocCount(); ++i) {
      maybeAddDataPoint(
          DataPoints.speed(
              speedList[i],
              getDurationSinceBoot(Duration.ofMillis(elapsedTimeList[i])),
              metadata),
          parserContext);
      maybeUpdateAvailabilityIfChanged(DataType.SPEED, AVAILABLE, parserContext);
    }

    // Keep the last event's speed
    if ((semExerciseSensorEvent.getLocCount() == 0) && eventHasNewRealtimeData(semExerciseSensorEvent)) {
      // Without batch samples the event's summary speed is used at the event time, provided the
      // event is new.
      maybeAddDataPoint(
          DataPoints.speed(
              semExerciseSensorEvent.getSpeed(), getDurationSinceBootOfEvent(semExerciseSensorEvent), metadata),
          parserContext);
      maybeUpdateAvailabilityIfChanged(DataType.SPEED, AVAILABLE, parserContext);
    }

    // Cached from the event even when no speed sample was emitted.
    lastMaxSpeed = semExerciseSensorEvent.getMaxSpeed();
  }

  /**
   * Emits steps taken since the previous event. Example: cache 1,200 and event 1,250 give 50 over
   * the interval between the events.
   */
  private void parseStepCount(
      SemExerciseSensorEvent semExerciseSensorEvent, ParserContext parserContext) {
    if (supportDataType(DataType.STEPS)) {
      maybeAddDataPoint(
          DataPoints.steps(
              semExerciseSensorEvent.getStepCount() - lastStepCount,
              durationSinceBootLastEvent,
              getDurationSinceBootOfEvent(semExerciseSensorEvent),
              metadata),
          parserContext);
      maybeUpdateAvailabilityIfChanged(DataType.STEPS, AVAILABLE, parserContext);
    }

    lastStepCount = semExerciseSensorEvent.getStepCount();
  }

  /**
   * Checks getSupportedDataTypes(); maybeAddDataPoint then applies the requested set.
   */
  private boolean supportDataType(DataType dataType) {
    return getSupportedDataTypes().contains(dataType);
  }

  /**
   * Reads the sensor manager version on each call and gates the feature queries on it.
   */
  private static boolean supportsIsFeatureSupported() {
    return SensorVersioning.supportsIsFeatureSupported(SemSensorManager.getVersion());
  }

  /**
   * Version gate for honoring a configured exercise type in getExerciseType.
   */
  private static boolean supportsNewExerciseType() {
    return SensorVersioning.supportsNewExerciseType(SemSensorManager.getVersion());
  }

  /**
   * Index of the active duration in the offset array built by maybeSetInitialOffsetData and
   * setActiveDuration.
   */
  private static final int ACTIVE_DURATION_OFFSET = 0;

  /**
   * Must equal the number of entries in the array built by maybeSetInitialOffsetData.
   */
  private static final int OFFSET_DATA_ARR_LENGTH = 13;

  /**
   * Writes the control only onto the given attribute and leaves sending to the caller, which lets
   * onStart fold it into its startup attribute.
   */
  private void setEnableAutoPauseResumeInternal(
      SemExerciseSensorAttribute extractedAttribute, boolean autoPauseResume) {
    logger
        .atInfo()
        .log("setAutoPauseResume(%s) configuring exercise", autoPauseResume);
    if (autoPauseResume) {
      extractedAttribute.setAutoPauseControl(SemExerciseSensorParam.AutoPauseControl.ON);
    } else {
      extractedAttribute.setAutoPauseControl(SemExerciseSensorParam.AutoPauseControl.OFF);
    }
  }

  /**
   * Emits one absolute-elevation sample and marks the type available.
   */
  private void updateAbsoluteElevationChange(
      double newElevation, Duration eventTime, ParserContext parserContext) {
    maybeAddDataPoint(DataPoints.absoluteElevation(newElevation, eventTime, metadata), parserContext);
    maybeUpdateAvailabilityIfChanged(DataType.ABSOLUTE_ELEVATION, AVAILABLE, parserContext);
  }

  /**
   * Clamps negative changes to 0, so drops never reduce gain: -2.0 is emitted as 0.
   */
  private void updateElevationGainChange(
      double changeInElevation, Duration startTime, Duration endTime, ParserContext parserContext) {
    maybeAddDataPoint(
        DataPoints.elevationGain(Math.max(changeInElevation, 0), startTime, endTime, metadata),
        parserContext);
    maybeUpdateAvailabilityIfChanged(DataType.ELEVATION_GAIN, AVAILABLE, parserContext);
  }

  /**
   * Clamps negative changes to 0, so a decrease in the reported cumulative loss is emitted as 0.
   */
  private void updateElevationLossChange(
      double changeInElevation, Duration startTime, Duration endTime, ParserContext parserContext) {
    maybeAddDataPoint(
        DataPoints.elevationLoss(Math.max(changeInElevation, 0), startTime, endTime, metadata),
        parserContext);
    maybeUpdateAvailabilityIfChanged(DataType.ELEVATION_LOSS, AVAILABLE, parserContext);
  }

  /**
   * Wrapper that translates goal parameters onto the exercise attribute; both factories wrap a
   * fresh attribute in one.
   */
  static final class Attribute extends SensorAttributeWrapper<SemExerciseSensorAttribute> {
    public Attribute(SemExerciseSensorAttribute attribute) {
      super(attribute);
    }

    @Override
    public void setCoachingTriggerParam(SensorGoal sensorGoal) {
      logger
          .atFine()
          .log("setCoachingTriggerParam: %s", sensorGoal);
      // Distance and calorie goals are rounded to the nearest int, so 1000.6 becomes 1001; the
      // duration is truncated by the cast and speed is narrowed to float.
      getAttribute()
          .setCoachingTriggerParam(
              (int) Math.round(sensorGoal.getDistance()),
              (int) Math.round(sensorGoal.getCalorie()),
              (int) (sensorGoal.getDuration()),
              (float) sensorGoal.getSpeed(),
              false);
    }
  }

  /**
   * Advertises auto-pause support, which setAutoPauseResume and the AUTO_PAUSE_STATUS branch of
   * onParse implement.
   */
  @Override
  public boolean hasAutoPauseResume() {
    return true;
  }

  @Override
  public SensorAttributeFactory<?> getAttributeFactory() {
    // Exposes the same factory every method here uses to build attributes.
    return this.attributeFactory;
  }

  @Override
  public String getSensorId() {
    // Joins the default exercise type with the GPS and elevation flags, so sensors differing in
    // any of them get distinct ids; e.g. a RUNNING sensor without GPS gives
    // ExerciseSensor-RUNNING-nogps-elevation.
    return "ExerciseSensor"
        + "-"
        + defaultExerciseType
        + "-"
        + (gpsControlEnabled ? "gps" : "nogps")
        + "-"
        + (elevationEnabled ? "elevation" : "noelevation");
  }
}
