/*
 * Turns the SemSensorManager exercise calorie sensor into Health Services TOTAL_CALORIES data
 * points and exercise-goal events. Lifecycle callbacks (start, pause, resume, flush,
 * active-duration change) each build a fresh attribute from the factory, fill in profile, offset,
 * control or goal settings, and hand it to the base class. Events come back through onParse, which
 * sends NORMAL batches to the duration-aware or legacy parser chosen once at construction,
 * COACHING events to goal matching, and FLUSH_END to flush completion. Two timestamp fields and a
 * reset flag carry interval state between batches so consecutive points abut, and start and pause
 * set that flag so the next batch re-anchors.
 */
package com.google.android.wearable.healthservices.tracker.sem.sensors;

import android.os.Bundle;

import androidx.health.services.client.data.ComparisonType;
import androidx.health.services.client.data.DataPoint;
import androidx.health.services.client.data.DataPoints;
import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.ExerciseGoal;
import androidx.health.services.client.data.ExerciseType;
import androidx.health.services.client.data.Value;

import com.google.android.wearable.healthservices.common.availability.TrackerMetricAvailability;
import com.google.android.wearable.healthservices.common.exercise.ExercisePresets;
import com.google.android.wearable.healthservices.tracker.profile.TrackerProfileManager.ConfigType;
import com.google.android.wearable.healthservices.tracker.sem.common.SensorGoal;
import com.google.android.wearable.healthservices.tracker.sem.common.SensorVersioning;
import com.google.android.wearable.healthservices.tracker.sem.tracker.Context;
import com.google.android.wearable.healthservices.tracker.sem.tracker.ParserContext;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.flogger.GoogleLogger;
import com.samsung.android.hardware.sensormanager.SemExerciseCalorieSensorAttribute;
import com.samsung.android.hardware.sensormanager.SemExerciseCalorieSensorEvent;
import com.samsung.android.hardware.sensormanager.SemExerciseCalorieSensorParam;
import com.samsung.android.hardware.sensormanager.SemSensorManager;

import java.time.Duration;
import java.time.Instant;

import java.util.Arrays;

import com.google.android.wearable.healthservices.common.time.Clock;

public class ExerciseCalorieSensor extends Sensor {
  static final GoogleLogger logger = GoogleLogger.forEnclosingClass();

  /**
   * Default interval length for the last point of a legacy batch when no flush is pending: that
   * point has no following timestamp to end at, so it spans this long after its own start.
   */
  private static final Duration MINIMUM_BATCHED_INTERVAL = Duration.ofSeconds(9);
  /**
   * Only these two coaching types are handled; parseCoaching ignores any event whose type is
   * absent here, and the data types match those offered by getSupportedExerciseGoals.
   */
  private static final ImmutableMap<SemExerciseCalorieSensorParam.CoachingType, DataType>
      SSM_COACHING_TYPE_TO_WHS_DATA_TYPE_MAPPING =
          ImmutableMap.of(
              SemExerciseCalorieSensorParam.CoachingType.CALORIES,
              DataType.TOTAL_CALORIES,
              SemExerciseCalorieSensorParam.CoachingType.DURATION,
              DataType.ACTIVE_EXERCISE_DURATION);
  /**
   * Several Health Services types share one sensor code, e.g. both one-arm curls map to 9 and all
   * three triceps extensions to 10. Types missing from this map fall back to 36 in
   * getTypeFromExerciseType, the same code as WORKOUT.
   */
  private static final ImmutableMap<ExerciseType, Integer> WHS_EXERCISE_TYPE_TO_SEM_EXERCISE_TYPE =
      ImmutableMap.<ExerciseType, Integer>builder()
          .put(ExerciseType.WALKING, 1)
          .put(ExerciseType.RUNNING, 2)
          .put(ExerciseType.BIKING, 3)
          .put(ExerciseType.BIKING_STATIONARY, 4)
          .put(ExerciseType.YOGA, 5)
          .put(ExerciseType.WEIGHTLIFTING, 7)
          .put(ExerciseType.DUMBBELL_CURL_RIGHT_ARM, 9)
          .put(ExerciseType.DUMBBELL_CURL_LEFT_ARM, 9)
          .put(ExerciseType.DUMBBELL_TRICEPS_EXTENSION_LEFT_ARM, 10)
          .put(ExerciseType.DUMBBELL_TRICEPS_EXTENSION_RIGHT_ARM, 10)
          .put(ExerciseType.DUMBBELL_TRICEPS_EXTENSION_TWO_ARM, 10)
          .put(ExerciseType.BACK_EXTENSION, 11)
          .put(ExerciseType.BENCH_PRESS, 12)
          .put(ExerciseType.BURPEE, 13)
          .put(ExerciseType.CRUNCH, 14)
          .put(ExerciseType.DEADLIFT, 15)
          .put(ExerciseType.DUMBBELL_FRONT_RAISE, 16)
          .put(ExerciseType.LAT_PULL_DOWN, 17)
          .put(ExerciseType.DUMBBELL_LATERAL_RAISE, 18)
          .put(ExerciseType.LUNGE, 23)
          .put(ExerciseType.PILATES, 25)
          .put(ExerciseType.PLANK, 26)
          .put(ExerciseType.BARBELL_SHOULDER_PRESS, 29)
          .put(ExerciseType.BENCH_SIT_UP, 30)
          .put(ExerciseType.SQUAT, 31)
          .put(ExerciseType.JUMPING_JACK, 32)
          .put(ExerciseType.STAIR_CLIMBING_MACHINE, 33)
          .put(ExerciseType.STRETCHING, 34)
          .put(ExerciseType.ROWING_MACHINE, 35)
          .put(ExerciseType.WORKOUT, 36)
          .buildOrThrow();

  /**
   * Supplies a new attribute wrapper per call; every lifecycle method asks for its own so no
   * settings carry over between commands.
   */
  private final SensorAttributeFactory<SensorAttributeWrapper<SemExerciseCalorieSensorAttribute>>
      attributeFactory;
  private final Clock clock;

  // Store whether the SSM version supports ExerciseCalorie duration
  private final boolean supportsExerciseCalorieDuration;

  /**
   * Last availability reported; updateAvailabilityIfChanged compares against it so repeated values
   * are sent only once.
   */
  private TrackerMetricAvailability availability = TrackerMetricAvailability.UNKNOWN;

  // Records the Elapsed when the previous batch ended.
  private long lastElapsedTimestampNanos = 0;

  // Records the sensor timestamp in milliseconds of the previous point. This is only used for
  // ExerciseCalorieSensorEvents that carry a duration.
  private long lastTimestampMs = 0;

  // Stores whether to reset or update lastElapsedTimestampNanos and lastTimestampMs on the
  // next calory batch event.
  // This is set to true when the sensor is started and when it is paused.
  private boolean shouldResetLastTimestamps = true;

  protected ExerciseCalorieSensor(
      SensorAttributeFactory<SensorAttributeWrapper<SemExerciseCalorieSensorAttribute>>
          attributeFactory,
      Context context) {
    // Only TOTAL_CALORIES is declared as produced data, while ACTIVE_EXERCISE_DURATION appears
    // here only as a goal type.
    super(3, ImmutableSet.of(DataType.TOTAL_CALORIES), context);
    this.attributeFactory = attributeFactory;
    this.clock = context.getClock();
    // Read once from the sensor manager version; onParse uses it on every NORMAL event to pick
    // parseNormalEvent or parseLegacyNormalEvent.
    this.supportsExerciseCalorieDuration =
        SensorVersioning.supportsCalorieDuration(SemSensorManager.getVersion());
    logger.atInfo().log("Using ExerciseCalorie duration: %s", this.supportsExerciseCalorieDuration);
  }

  public static ExerciseCalorieSensor create(Context context) {
    // Each factory call wraps a newly constructed sensor attribute.
    return new ExerciseCalorieSensor(
        () -> new Attribute(new SemExerciseCalorieSensorAttribute()), context);
  }

  /**
   * Reads the configured exercise type and converts it to the sensor's numeric code. A missing
   * config, a missing key or an unmapped type all yield 36, so the sensor always receives a code.
   */
  private int getTypeFromExerciseType() {
    ExerciseType exerciseType = ExerciseType.UNKNOWN;

    Bundle exerciseTypeConfig = getContext().getConfiguration().getConfiguration(ConfigType.EXERCISE_TYPE);

    // Get exercise type from exercise type config.
    if (exerciseTypeConfig != null && exerciseTypeConfig.containsKey("exercise_type")) {
      // The id is stored as a byte in the config bundle and resolved through ExerciseType.fromId.
      exerciseType = ExerciseType.fromId(exerciseTypeConfig.getByte("exercise_type"));
    }

    if (WHS_EXERCISE_TYPE_TO_SEM_EXERCISE_TYPE.containsKey(exerciseType)) {
      return WHS_EXERCISE_TYPE_TO_SEM_EXERCISE_TYPE.get(exerciseType);
    }
    return 36;
  }

  // When a reset is pending, derive lastElapsedTimestampNanos and lastTimestampMs from the first
  // data point in the event.
  private void maybeResetBatchIntervalStart(SemExerciseCalorieSensorEvent event) {
    // An empty batch leaves a pending reset pending, so the first non-empty batch after start or
    // pause does the anchoring.
    if (event.getLoggingCount() <= 0) {
      return;
    }

    if (shouldResetLastTimestamps) {
      // The first point's duration (seconds) is subtracted from its timestamp to find where it
      // began. Example: timestamp 100000 ms with duration 10 gives lastTimestampMs 90000, so
      // parseNormalEvent measures the first point as 10000 ms long, ending 10 s after the anchored
      // elapsed start.
      long[] timestampList = event.getTimestampList();
      Duration duration = Duration.ofSeconds(event.getDurationList()[0]);
      lastTimestampMs = timestampList[0] - duration.toMillis();
      lastElapsedTimestampNanos = Duration.ofNanos(convertToElapsedNs(timestampList[0], clock))
              .minus(duration).toNanos();
      // Cleared so later batches continue from the end of the previous point instead of
      // re-anchoring.
      shouldResetLastTimestamps = false;
    }
  }

  // Set user defined initial values for CALORIES and Duration.
  private void maybeSetInitialOffsetData(SemExerciseCalorieSensorAttribute attribute) {
    // Any missing bundle along the way means no offset is set and the sensor starts from its own
    // zero values.
    Bundle config = getContext().getConfiguration().getConfiguration(ConfigType.CUSTOM_EXERCISE_PARAMS);
    if (config == null) {
      return;
    }
    Bundle exercisePresetsBundle = config.getBundle("exercise_presets");
    if (exercisePresetsBundle == null) {
      return;
    }
    ExercisePresets presets =
        ExercisePresets.extractFromBundle(exercisePresetsBundle, Instant.ofEpochMilli(clock.currentTimeMillis()));

    Value startingCaloriesValue = presets.getInitialCumulativeMetrics().get(DataType.TOTAL_CALORIES);
    // Calories are sent as hundredths, e.g. 12.5 becomes 1250. When no starting calories are
    // given, Integer.MAX_VALUE fills the slot, the same value setActiveDuration leaves in the
    // calorie slot it does not set.
    int startingCalories = (startingCaloriesValue == null)
            ? Integer.MAX_VALUE : (int) (startingCaloriesValue.asDouble() * 100);
    // Slot order is fixed: active duration in milliseconds first, calories second.
    int[] offsetData = { (int) presets.getInitialActiveDuration().toMillis(), startingCalories };
    logger.atInfo().log("Setting ExercisePresets (Calories: %s)", startingCalories);
    attribute.setOffsetData(offsetData);
  }

  private void parseCoaching(ParserContext parserContext, SemExerciseCalorieSensorEvent event) {
    // Map the coaching type to the data type whose goal was triggered
    DataType dataType =
        SSM_COACHING_TYPE_TO_WHS_DATA_TYPE_MAPPING.get(event.getCoachingType());
    // Coaching types outside the mapping produce no goal and no state change.
    if (dataType == null) {
      return;
    }

    // Get relevant value from event which raised this interrupt
    Value triggeredValue = getValueFromEvent(event, dataType);

    // Use the data type to check for applicable (exercise) goal
    ExerciseGoal triggeredGoal = getContext().checkForMatchingGoal(dataType, triggeredValue);

    // If we received a goal, report it, and remove from currentlyTrackedSensorGoal
    if (triggeredGoal != null) {
      parserContext.addExerciseGoal(triggeredGoal);
      // The met goal's data type is dropped from the tracked set so it is not reported again.
      SensorGoal.Builder updatedGoal = currentlyTrackedSensorGoal.toBuilder();
      updatedGoal.removeGoal(dataType);
      currentlyTrackedSensorGoal = updatedGoal.build();
    }
  }

  /**
   * Used when the sensor version has no per-point durations: each point runs from its own
   * converted timestamp to the next point's, so intervals are built from timestamps alone.
   */
  private void parseLegacyNormalEvent(
      ParserContext parserContext, SemExerciseCalorieSensorEvent event) {
    int count = event.getLoggingCount();
    if (count <= 0) {
      return;
    }

    // Convert calories as float value
    float[] calories = event.getCalorieList();
    // Decode timestamp
    long[] timestampsMs = event.getTimestampList();
    // The same metadata bundle, tagged with the sensor type, is shared by every point in the
    // batch.
    Bundle metadata = new Bundle();
    metadata.putInt("source", getSensorType());

    for (int i = 0; i != count; ++i) {
      long elapsedMs = convertToElapsedNs(timestampsMs[i], clock);

      logger.atFine().log(
          "[%s] %s %s %s %s", i, elapsedMs, calories[i], lastElapsedTimestampNanos, timestampsMs[i]);

      if (i == 0) {
        // Only the first point is compared with where the previous batch ended; a first point
        // starting earlier would overlap the previous interval and is skipped, while the rest of
        // the batch is still emitted.
        if (elapsedMs < lastElapsedTimestampNanos) {
          logger.atWarning().log(
              "Overlapping DataPoints! %s %s Dropping point!", elapsedMs, lastElapsedTimestampNanos);
          continue;
        }
      }

      // Interval end defaults to start plus MINIMUM_BATCHED_INTERVAL, overridden by the next
      // point's start or, during a flush, by start plus 100 ms.
      long intervalEndMs = elapsedMs + MINIMUM_BATCHED_INTERVAL.toNanos();
      if (i < count - 1) {
        // If there is at least one more datapoint in this batch, then use its timestamp for
        // the end of the interval for this point.
        intervalEndMs = convertToElapsedNs(timestampsMs[i + 1], clock);
      } else if (isFlushing()) {
        // If there are no more data points and we're flushing, then the end interval could be
        // basically now.
        // Round up to 100ms after the point
        intervalEndMs = elapsedMs + Duration.ofMillis(100).toNanos();
      }

      DataPoint point =
          DataPoints.calories(
              calories[i],
              Duration.ofNanos(elapsedMs),
              Duration.ofNanos(intervalEndMs),
              metadata);

      parserContext.addDataPoint(point);
      updateAvailabilityIfChanged(TrackerMetricAvailability.AVAILABLE, parserContext);
      // The end of each emitted point becomes the bound the next batch's first point is checked
      // against.
      lastElapsedTimestampNanos = intervalEndMs;
    }
  }

  /**
   * Each point starts where the previous one ended and lasts as long as the gap between its sensor
   * timestamp and the previous one, so emitted intervals are contiguous. Requires the anchoring
   * done by maybeResetBatchIntervalStart.
   */
  private void parseNormalEvent(ParserContext parserContext, SemExerciseCalorieSensorEvent event) {
    int count = event.getLoggingCount();
    if (count <= 0) {
      return;
    }

    // Convert calories as float value
    float[] calories = event.getCalorieList();
    // Per-point durations
    int[] durations = event.getDurationList();
    long[] timestampsMs = event.getTimestampList();
    Bundle metadata = new Bundle();
    metadata.putInt("source", getSensorType());

    for (int i = 0; i != count; ++i) {
      logger.atFine().log(
          "[%s] %s %s %s", i, calories[i], timestampsMs[i], durations[i]);

      // This point starts where the previous point ended
      Duration startDuration = Duration.ofNanos(lastElapsedTimestampNanos);

      // Duration occured since last point to current point
      Duration durationSincelastPoint = Duration.ofMillis(timestampsMs[i] - lastTimestampMs);
      // A zero gap (e.g. a repeated timestamp) is skipped and leaves both timestamp fields
      // unchanged, so the next point measures from the same start.
      if (durationSincelastPoint.isZero()) {
        // Do not create a datapoint from events without any duration
        logger.atInfo().log("Skipping batched point without any duration interval, calories: %s",
            calories[i]);
        continue;
      }
      Duration endDuration = startDuration.plus(durationSincelastPoint);

      DataPoint point =
          DataPoints.calories(calories[i], startDuration, endDuration, metadata);

      parserContext.addDataPoint(point);
      updateAvailabilityIfChanged(TrackerMetricAvailability.AVAILABLE, parserContext);

      // Both fields advance only after a point is emitted, keeping sensor time and elapsed time in
      // step.
      lastTimestampMs = timestampsMs[i];
      lastElapsedTimestampNanos = endDuration.toNanos();
    }
  }

  private void updateAvailabilityIfChanged(
      TrackerMetricAvailability newAvailability, ParserContext parserContext) {
    if (availability.equals(newAvailability)) {
      return;
    }
    // Report the new availability
    this.availability = newAvailability;
    // Inside parsing, availability travels with the parse results; outside it (start and stop pass
    // null) it goes straight to the availability manager.
    if (parserContext != null) {
      parserContext.setAvailability(DataType.TOTAL_CALORIES, newAvailability);
    } else {
      getContext().getAvailabilityManager()
          .onAvailability(DataType.TOTAL_CALORIES, newAvailability);
    }
  }

  @Override
  public ImmutableMap<DataType, ImmutableSet<ComparisonType>> getSupportedExerciseGoals() {
    // Both goals support only greater-than-or-equal, the comparison a cumulative coaching
    // threshold can trigger.
    return ImmutableMap.of(
        DataType.TOTAL_CALORIES, ImmutableSet.of(ComparisonType.GREATER_THAN_OR_EQUAL),
        DataType.ACTIVE_EXERCISE_DURATION, ImmutableSet.of(ComparisonType.GREATER_THAN_OR_EQUAL));
  }

  /**
   * Builds the value compared against goals: calories as a double, duration divided by 1000 as a
   * long. Any other data type gets -1; parseCoaching only passes the two mapped types.
   */
  public Value getValueFromEvent(SemExerciseCalorieSensorEvent event, DataType dataType) {
    if (dataType.equals(DataType.TOTAL_CALORIES)) {
      return Value.ofDouble(event.getCalorie());
    } else if (dataType.equals(DataType.ACTIVE_EXERCISE_DURATION)) {
      return Value.ofLong(event.getDuration() / 1_000);
    } else {
      // Unsupported data type
      return Value.ofLong(-1);
    }
  }

  @Override
  public void onFlush() {
    // Marks the wait before sending the flush command; the FLUSH_END event in onParse later clears
    // it through setFlushDone.
    setWaitForFlush();
    SensorAttributeWrapper<SemExerciseCalorieSensorAttribute> attributeWrapper =
        attributeFactory.createAttributeWrapper();
    SemExerciseCalorieSensorAttribute attribute = attributeWrapper.getAttribute();
    attribute.flush();
    setAttribute(attribute);
  }

  @Override
  public void onParse(ParserContext parserContext) {
    SemExerciseCalorieSensorEvent event = (SemExerciseCalorieSensorEvent) parserContext.getEvent();
    SemExerciseCalorieSensorParam.EventType eventType = event.getEventType();
    logger.atFine().log("Received event %s", eventType);
    switch (eventType) {
      case FLUSH_END:
        setFlushDone(parserContext);
        break;
      case NORMAL:
        if (supportsExerciseCalorieDuration) {
          // Anchoring must happen before parsing because parseNormalEvent measures every point
          // from the stored timestamps.
          maybeResetBatchIntervalStart(event);
          parseNormalEvent(parserContext, event);
        } else {
          parseLegacyNormalEvent(parserContext, event);
        }
        break;
      case COACHING:
        parseCoaching(parserContext, event);
        break;
      default:
        break;
    }
  }

  @Override
  public void onPause() {
    SensorAttributeWrapper<SemExerciseCalorieSensorAttribute> attributeWrapper =
        attributeFactory.createAttributeWrapper();
    SemExerciseCalorieSensorAttribute attribute = attributeWrapper.getAttribute();
    attribute.setControl(
        SemExerciseCalorieSensorParam.Control.PAUSE, getTypeFromExerciseType());
    setAttribute(attribute);
    // Forces the next NORMAL batch to re-anchor from its first point's own duration rather than
    // measuring from the last point before the pause. onResume does not touch the flag.
    shouldResetLastTimestamps = true;
  }

  @Override
  public void onResume() {
    SensorAttributeWrapper<SemExerciseCalorieSensorAttribute> attributeWrapper =
        attributeFactory.createAttributeWrapper();
    SemExerciseCalorieSensorAttribute attribute = attributeWrapper.getAttribute();
    attribute.setControl(
        SemExerciseCalorieSensorParam.Control.RESUME, getTypeFromExerciseType());
    setAttribute(attribute);
  }

  @Override
  public void onStart() {
    // Reported before registration with a null parser context, so the availability manager is told
    // directly.
    updateAvailabilityIfChanged(TrackerMetricAvailability.ACQUIRING, null);

    SensorAttributeWrapper<SemExerciseCalorieSensorAttribute> attributeWrapper =
        attributeFactory.createAttributeWrapper();
    SemExerciseCalorieSensorAttribute attribute = attributeWrapper.getAttribute();
    {
      Bundle profileConfig =
          getContext().getConfiguration().getConfiguration(ConfigType.PROFILE);
      // Bundle.getByte returns 0 for a missing key, so a profile bundle without is_default_profile
      // is treated as a user profile.
      if (profileConfig != null
          && profileConfig.getByte("is_default_profile") == (byte) 0) {
        // Height is converted to rounded centimetres, e.g. 1.755 m gives 175.5 + 0.5 = 176; weight
        // rounds to whole kilograms, e.g. 70.6 becomes 71.
        final int height = (int) (profileConfig.getFloat("height_m") * 100.0f + 0.5);
        final int weight = (int) (profileConfig.getFloat("weight_kg") + 0.5);
        SemExerciseCalorieSensorParam.Gender gender;
        // Only byte 1 selects MALE; every other value, including an absent key, selects FEMALE.
        switch (profileConfig.getByte("gender")) {
          case 1:
            gender = SemExerciseCalorieSensorParam.Gender.MALE;
            break;
          default:
            gender = SemExerciseCalorieSensorParam.Gender.FEMALE;
            break;
        }
        final int age = (int) profileConfig.getByte("age");
        attribute.setProfile(height, weight, age, gender);
      } else {
        logger.atFine().log("No known user profile, using sensor defaults");
      }
    }
    // Clearing interval state here means a restarted session never measures from the previous
    // session's last point.
    lastElapsedTimestampNanos = 0;
    lastTimestampMs = 0;
    shouldResetLastTimestamps = true;
    maybeSetInitialOffsetData(attribute);
    // Register the sensor with the profile and offset attribute
    registerSensor(attribute);

    {
      SensorAttributeWrapper<SemExerciseCalorieSensorAttribute> controlAttributeWrapper =
          attributeFactory.createAttributeWrapper();
      SemExerciseCalorieSensorAttribute controlAttribute =
          controlAttributeWrapper.getAttribute();
      // Mark the sensor as running
      controlAttribute.setControl(
          SemExerciseCalorieSensorParam.Control.START, getTypeFromExerciseType());
      // Goals still pending are attached to the START command so coaching triggers are armed from
      // the beginning.
      setPendingGoalsOnAttribute(controlAttributeWrapper);
      setAttribute(controlAttribute);
    }
  }

  @Override
  public void onStop() {
    unregisterSensor();
    // Unregistered first, then STOPPED reported directly since no parse context exists here.
    updateAvailabilityIfChanged(TrackerMetricAvailability.STOPPED, null);
  }

  @Override
  public void setActiveDuration(Duration duration) {
    logger.atInfo().log("setActiveDuration: %s", duration);
    // Only the duration slot carries a value; the calorie slot stays Integer.MAX_VALUE, the value
    // maybeSetInitialOffsetData also uses when no calories are given.
    int[] offsetData = new int[2];
    Arrays.fill(offsetData, Integer.MAX_VALUE);
    offsetData[0] = (int) duration.toMillis();
    SensorAttributeWrapper<SemExerciseCalorieSensorAttribute> attributeWrapper =
        attributeFactory.createAttributeWrapper();
    SemExerciseCalorieSensorAttribute attribute = attributeWrapper.getAttribute();
    attribute.setOffsetData(offsetData);
    setAttribute(attribute);
  }

  @Override
  public SensorAttributeFactory<?> getAttributeFactory() {
    return attributeFactory;
  }

  @Override
  public String getSensorId() {
    return "ExerciseCalorieSensor";
  }

  static final class Attribute
      extends SensorAttributeWrapper<SemExerciseCalorieSensorAttribute> {
    public Attribute(SemExerciseCalorieSensorAttribute attribute) {
      super(attribute);
    }

    @Override
    public void setCoachingTriggerParam(SensorGoal goal) {
      logger.atFine().log("setCoachingTriggerParam: %s", goal);
      this.getAttribute()
          .setCoachingTriggerParam(
              (int) Math.round(goal.getCalorie()),
              (int) goal.getDuration(),
              false);
    }
  }
}
