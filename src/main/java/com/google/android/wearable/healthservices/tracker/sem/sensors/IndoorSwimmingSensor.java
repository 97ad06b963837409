/*
 * Turns indoor-swimming sensor events into Health Services data points and reached exercise goals.
 * onStart reports ACQUIRING and builds an attribute with the pool length, mode, batch lap count,
 * pending goals and any preset offsets. It then registers the sensor and applies that attribute.
 * onParse dispatches each event: batch events yield per-lap strokes, calories, rest, pace,
 * distance and lap count, and coaching events are checked against calorie or duration goals.
 * currentLap and currentlyTrackedSensorGoal are shared between parsing and goal checks, and onStop
 * resets the lap count and reports STOPPED.
 */
package com.google.android.wearable.healthservices.tracker.sem.sensors;

import android.os.Bundle;

import androidx.health.services.client.data.ComparisonType;
import androidx.health.services.client.data.DataPoint;
import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.ExerciseGoal;
import androidx.health.services.client.data.Value;

import com.google.android.wearable.healthservices.common.availability.TrackerMetricAvailability;
import com.google.android.wearable.healthservices.common.exercise.ExercisePresets;
import com.google.android.wearable.healthservices.tracker.profile.TrackerProfileManager;
import com.google.android.wearable.healthservices.tracker.sem.common.SensorGoal;
import com.google.android.wearable.healthservices.tracker.sem.tracker.Context;
import com.google.android.wearable.healthservices.tracker.sem.tracker.ParserContext;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.flogger.GoogleLogger;
import com.samsung.android.hardware.sensormanager.SemIndoorSwimmingSensorAttribute;
import com.samsung.android.hardware.sensormanager.SemIndoorSwimmingSensorEvent;
import com.samsung.android.hardware.sensormanager.SemIndoorSwimmingSensorParam;

import java.time.Duration;
import java.time.Instant;

import java.util.Arrays;

import com.google.android.wearable.healthservices.common.time.Clock;

public class IndoorSwimmingSensor extends Sensor {
  /**
   * Used when no pool length is configured; each lap also adds poolLength to the distance.
   */
  private static final float DEFAULT_POOL_LENGTH = 25.0f;

  private final SensorAttributeFactory<SensorAttributeWrapper<SemIndoorSwimmingSensorAttribute>>
      attributeFactory;

  /**
   * Last reported availability; it starts at UNKNOWN, so the ACQUIRING report from onStart is
   * always sent.
   */
  private TrackerMetricAvailability availability = TrackerMetricAvailability.UNKNOWN;
  private float poolLength = DEFAULT_POOL_LENGTH;
  /**
   * Running lap count, seeded from presets at start, incremented once per batch entry and reset on
   * stop; lap goals are matched against it.
   */
  private int currentLap = 0;
  private final Clock clock;
  /**
   * Assigned only when a test-mode bundle exists, so otherwise the value from an earlier start
   * stays in effect.
   */
  private boolean testMode;

  static final GoogleLogger logger =
      GoogleLogger.forInjectedClassName(
          "com/google/android/wearable/healthservices/tracker/sem/sensors/IndoorSwimmingSensor");
  /**
   * Scales calories in the offset data and is one of the two factors in the pace conversion.
   */
  private static final int MILLISECONDS_PER_SECOND = 1000;
  private static final int HUNDRED_M_PER_KILOMETER = 10;
  /**
   * Goals offered to clients; each of the three triggers only at or above its threshold.
   */
  private static final ImmutableMap<DataType, ImmutableSet<ComparisonType>> SUPPORTED_GOALS =
      ImmutableMap.of(
          DataType.SWIMMING_LAP_COUNT,
              ImmutableSet.of(ComparisonType.GREATER_THAN_OR_EQUAL),
          DataType.TOTAL_CALORIES,
              ImmutableSet.of(ComparisonType.GREATER_THAN_OR_EQUAL),
          DataType.ACTIVE_EXERCISE_DURATION,
              ImmutableSet.of(ComparisonType.GREATER_THAN_OR_EQUAL));

  /**
   * Only these two coaching types lead to a goal check; parseCoaching drops any other type the
   * event carries.
   */
  private static final ImmutableMap<SemIndoorSwimmingSensorParam.CoachingType, DataType>
      SSM_COACHING_TYPE_TO_WHS_DATA_TYPE_MAPPING =
          ImmutableMap.of(
              SemIndoorSwimmingSensorParam.CoachingType.DURATION, DataType.ACTIVE_EXERCISE_DURATION,
              SemIndoorSwimmingSensorParam.CoachingType.CALORIE, DataType.TOTAL_CALORIES);

  protected IndoorSwimmingSensor(
      SensorAttributeFactory<SensorAttributeWrapper<SemIndoorSwimmingSensorAttribute>>
          attributeFactory,
      Context context) {
    // The data types listed here are the ones batch parsing emits; ACTIVE_EXERCISE_DURATION is not
    // among them even though it can be a goal.
    super(
        4,
        ImmutableSet.of(
            DataType.SWIMMING_STROKES,
            DataType.TOTAL_CALORIES,
            DataType.RESTING_EXERCISE_DURATION,
            DataType.PACE,
            DataType.DISTANCE,
            DataType.SWIMMING_LAP_COUNT),
        context);
    this.attributeFactory = attributeFactory;
    this.clock = context.getClock();
  }

  /**
   * Runs only while the tracked goal still has a lap target; after a match that target is removed,
   * so later laps do not report the same goal again.
   */
  private void checkLapGoal(ParserContext parserContext) {
    if (currentlyTrackedSensorGoal.getLap() > 0) {
      ExerciseGoal goal =
          getContext()
              .checkForMatchingGoal(DataType.SWIMMING_LAP_COUNT, Value.ofLong(currentLap));
      if (goal != null) {
        parserContext.addExerciseGoal(goal);
        SensorGoal.Builder goalBuilder = currentlyTrackedSensorGoal.toBuilder();
        goalBuilder.removeGoal(DataType.SWIMMING_LAP_COUNT);
        currentlyTrackedSensorGoal = goalBuilder.build();
      }
    }
  }

  /**
   * Each factory call builds a fresh platform attribute, so start, pause, resume and duration
   * updates each send a new attribute.
   */
  public static IndoorSwimmingSensor create(Context context) {
    return new IndoorSwimmingSensor(
        () -> new IndoorSwimmingSensor$Attribute(new SemIndoorSwimmingSensorAttribute()), context);
  }

  /**
   * Drops points whose type the client did not request, so the parser can always build every type.
   */
  private void maybeAddDataPoint(DataPoint point, ParserContext context) {
    if (!requestedDataTypes.contains(point.getDataType())) {
      return;
    }
    context.addDataPoint(point);
  }

  /**
   * If either the custom params or their preset bundle is missing, nothing is sent and currentLap
   * keeps its current value.
   */
  private void maybeSetInitialOffsetData(SemIndoorSwimmingSensorAttribute attr) {
    Bundle customExerciseParams =
        getContext()
            .getConfiguration()
            .getConfiguration(TrackerProfileManager.ConfigType.CUSTOM_EXERCISE_PARAMS);
    if (customExerciseParams == null) {
      return;
    }
    Bundle presets = customExerciseParams.getBundle("exercise_presets");
    if (presets == null) {
      return;
    }
    ExercisePresets exercisePresets =
        ExercisePresets.extractFromBundle(presets, Instant.ofEpochMilli(clock.currentTimeMillis()));
    ImmutableMap<DataType, Value> cumulativeMetrics =
        exercisePresets.getInitialCumulativeMetrics();

    Value laps = cumulativeMetrics.get(DataType.SWIMMING_LAP_COUNT);
    // Reset before the lookup, so a preset without laps starts counting from zero.
    this.currentLap = 0;
    if (laps != null) {
      this.currentLap = (int) laps.asLong();
    }

    Value caloriesValue = cumulativeMetrics.get(DataType.TOTAL_CALORIES);
    // Integer.MAX_VALUE marks a metric with no preset; calories are sent times 1000, so a preset
    // of 12.5 becomes 12500.
    int calories =
        caloriesValue == null
            ? Integer.MAX_VALUE
            : (int) (caloriesValue.asDouble() * MILLISECONDS_PER_SECOND);

    Value strokesValue = cumulativeMetrics.get(DataType.SWIMMING_STROKES);
    int strokes = strokesValue == null ? Integer.MAX_VALUE : (int) (strokesValue.asLong());

    // The slots hold active duration in milliseconds, laps, scaled calories and strokes;
    // setActiveDuration uses the same four-slot layout.
    int[] offsetData =
        new int[] {(int) exercisePresets.getInitialActiveDuration().toMillis(),
          currentLap, /* swimLap */
          calories, /* calories * MILLISECONDS_PER_SECOND */
          strokes, /* strokes */};
    logger.atInfo().log(
        "Setting ExercisePresets (Laps: %s, calories: %s, strokes: %s)",
        currentLap, calories, strokes);
    attr.setOffsetData(offsetData);
  }

  private void maybeUpdateAvailabilityIfChanged(
      TrackerMetricAvailability availability, ParserContext parserContext) {
    // Returns early when nothing changed, so each transition is reported once rather than once per
    // lap.
    if (this.availability.equals(availability)) {
      return;
    }
    this.availability = availability;
    for (DataType type : getSupportedDataTypes()) {
      if (!requestedDataTypes.contains(type)) {
        continue;
      }
      // While parsing, availability goes into the parse result; onStart and onStop pass null, so
      // it goes straight to the availability manager.
      if (parserContext != null) {
        parserContext.setAvailability(type, availability);
      } else {
        getContext().getAvailabilityManager().onAvailability(type, availability);
      }
    }
  }

  /**
   * Each of the loggingCount entries is one lap, and the arrays are read in parallel by the same
   * index.
   */
  private void parseBatchEvent(SemIndoorSwimmingSensorEvent event, ParserContext parserContext) {
    int loggingCount = event.getLoggingCount();
    if (loggingCount <= 0) {
      return;
    }

    int[] durationList = event.getDurationList();
    SemIndoorSwimmingSensorParam.SwimType[] swimTypeList = event.getSwimTypeList();
    int[] strokeList = event.getStrokeList();
    float[] calorieList = event.getCalorieList();
    int[] preRestList = event.getPreRestList();
    float[] paceList = event.getPaceList();
    long[] timestampList = event.getTimestampList();

    // Shared by every point except distance, which needs its own bundle to carry the swim type.
    Bundle bundle = new Bundle();
    bundle.putInt("source", getSensorType());

    for (int i = 0; i != loggingCount; i++) {
      // The lap start is its end timestamp minus its duration, so end 90000 with duration 30000
      // gives a start of 60000 before conversion to elapsed nanoseconds.
      Duration startTime =
          Duration.ofNanos(convertToElapsedNs(timestampList[i] - durationList[i], this.clock));
      Duration endTime = Duration.ofNanos(convertToElapsedNs(timestampList[i], this.clock));

      maybeAddDataPoint(
          DataPoint.createInterval(
              DataType.SWIMMING_STROKES,
              Value.ofLong(strokeList[i]),
              startTime,
              endTime,
              bundle),
          parserContext);
      maybeAddDataPoint(
          DataPoint.createInterval(
              DataType.TOTAL_CALORIES,
              Value.ofDouble(calorieList[i]),
              startTime,
              endTime,
              bundle),
          parserContext);
      maybeAddDataPoint(
          DataPoint.createInterval(
              DataType.RESTING_EXERCISE_DURATION,
              Value.ofLong((preRestList[i])),
              startTime,
              endTime,
              bundle),
          parserContext);
      // Pace is a single sample at the lap end, with the raw value multiplied by 1000 and then 10,
      // so 0.5 becomes 5000.
      maybeAddDataPoint(
          DataPoint.createSample(
              DataType.PACE,
              Value.ofDouble(paceList[i] * MILLISECONDS_PER_SECOND * HUNDRED_M_PER_KILOMETER),
              endTime,
              bundle),
          parserContext);

      // The swim type is sent as the enum ordinal, so its numeric value follows the platform
      // enum's declaration order.
      Bundle distanceBundle = new Bundle();
      distanceBundle.putInt("swim_type", swimTypeList[i].ordinal());
      distanceBundle.putInt("source", getSensorType());
      // Every lap adds exactly one pool length of distance, whatever the swim type.
      maybeAddDataPoint(
          DataPoint.createInterval(
              DataType.DISTANCE, Value.ofDouble(poolLength), startTime, endTime, distanceBundle),
          parserContext);

      // Incremented before the lap-count point, so the first lap after a start without presets
      // reports 1.
      currentLap++;
      maybeAddDataPoint(
          DataPoint.createInterval(
              DataType.SWIMMING_LAP_COUNT, Value.ofLong(currentLap), startTime, endTime, bundle),
          parserContext);

      // The first parsed lap moves availability to AVAILABLE; every later call returns early.
      maybeUpdateAvailabilityIfChanged(TrackerMetricAvailability.AVAILABLE, parserContext);
      // Checked after the increment, so a 10-lap goal triggers on the lap that reports 10.
      checkLapGoal(parserContext);
    }
  }

  private void parseCoaching(
      SemIndoorSwimmingSensorEvent event, ParserContext parserContext) {

    DataType whsType = SSM_COACHING_TYPE_TO_WHS_DATA_TYPE_MAPPING.get(event.getCoachingType());
    if (whsType == null) {
      return;
    }
    // The event's value for the mapped type is matched against client goals; on a match the goal
    // is reported and removed from the tracked goal, as checkLapGoal does for laps.
    ExerciseGoal goal =
        getContext().checkForMatchingGoal(whsType, getValueFromEvent(event, whsType));

    if (goal != null) {
      parserContext.addExerciseGoal(goal);
      SensorGoal.Builder goalBuilder = currentlyTrackedSensorGoal.toBuilder();
      goalBuilder.removeGoal(whsType);
      currentlyTrackedSensorGoal = goalBuilder.build();
    }
  }

  /**
   * Only calories and duration produce a real value; any other type gives -1, which parseCoaching
   * never requests because its mapping holds just these two.
   */
  public Value getValueFromEvent(SemIndoorSwimmingSensorEvent event, DataType type) {
    if (type.equals(DataType.TOTAL_CALORIES)) {
      return Value.ofDouble(event.getCalorie());
    }
    if (type.equals(DataType.ACTIVE_EXERCISE_DURATION)) {
      return Value.ofLong(event.getDuration());
    }
    return Value.ofLong(-1);
  }

  @Override
  public void onFlush() {
    // No buffered data is requested from the sensor; the flush is marked as awaited and then
    // completed at once.
    this.setWaitForFlush();
    this.setFlushDone(null);
  }

  @Override
  public void onParse(ParserContext parserContext) {
    SemIndoorSwimmingSensorEvent event =
        (SemIndoorSwimmingSensorEvent) parserContext.getEvent();
    SemIndoorSwimmingSensorParam.EventType eventType = event.getEventType();
    logger.atFine().log("onParse: eventType=%s %s", eventType, event.getLoggingCount());

    // Event types other than batch and coaching are ignored.
    switch (eventType) {
      case BATCH:
        parseBatchEvent(event, parserContext);
        break;
      case COACHING:
        parseCoaching(event, parserContext);
        break;
      default:
        // Do nothing
    }
  }

  @Override
  public void onPause() {
    SensorAttributeWrapper<SemIndoorSwimmingSensorAttribute> attrWrapper =
        attributeFactory.createAttributeWrapper();
    SemIndoorSwimmingSensorAttribute attr = attrWrapper.getAttribute();

    // Pause and resume each send a fresh attribute that carries only the pause control.
    attr.setPauseControl(SemIndoorSwimmingSensorParam.PauseControl.PAUSE);
    setAttribute(attr);
  }

  @Override
  public void onResume() {
    SensorAttributeWrapper<SemIndoorSwimmingSensorAttribute> attrWrapper =
        attributeFactory.createAttributeWrapper();
    SemIndoorSwimmingSensorAttribute attr = attrWrapper.getAttribute();

    attr.setPauseControl(SemIndoorSwimmingSensorParam.PauseControl.RESUME);
    setAttribute(attr);
  }

  @Override
  public void onStart() {
    maybeUpdateAvailabilityIfChanged(TrackerMetricAvailability.ACQUIRING, null);
    SensorAttributeWrapper<SemIndoorSwimmingSensorAttribute> attrWrapper =
        attributeFactory.createAttributeWrapper();
    SemIndoorSwimmingSensorAttribute attr = attrWrapper.getAttribute();

    Bundle customExerciseParams =
        getContext()
            .getConfiguration()
            .getConfiguration(TrackerProfileManager.ConfigType.CUSTOM_EXERCISE_PARAMS);
    // Reset on each start so a length from an earlier session does not carry over; the float key
    // swimming_pool_length_m takes precedence over the integer swimming_pool_length.
    poolLength = DEFAULT_POOL_LENGTH;
    if (customExerciseParams != null) {
      if (customExerciseParams.containsKey("swimming_pool_length_m")) {
        poolLength = customExerciseParams.getFloat("swimming_pool_length_m");
      } else if (customExerciseParams.containsKey("swimming_pool_length")) {
        poolLength = customExerciseParams.getInt("swimming_pool_length");
      }
    }
    Bundle testModeBundle =
        getContext().getConfiguration().getConfiguration(TrackerProfileManager.ConfigType.TEST_MODE);
    if (testModeBundle != null) {
      // Test mode is enabled only by a byte value of exactly 1.
      testMode = testModeBundle.getByte("test_mode_enabled") == 1;
    }
    attr.setPoolLength(poolLength);
    attr.setMode(testMode ? 0 : 1);
    attr.setBatchLapCount(1);

    // Goals and preset offsets go onto the attribute before registration, and the attribute is
    // applied only after registering.
    setPendingGoalsOnAttribute(attrWrapper);
    maybeSetInitialOffsetData(attr);

    registerSensor();

    setAttribute(attr);
  }

  @Override
  public void onStop() {
    unregisterSensor();
    // Reset so the next start counts from zero or from its presets.
    currentLap = 0;
    maybeUpdateAvailabilityIfChanged(TrackerMetricAvailability.STOPPED, null);
  }

  @Override
  public void setActiveDuration(Duration currentActiveDuration) {
    logger.atInfo().log("setActiveDuration: %s", currentActiveDuration);
    SensorAttributeWrapper<SemIndoorSwimmingSensorAttribute> attrWrapper =
        attributeFactory.createAttributeWrapper();
    SemIndoorSwimmingSensorAttribute attr = attrWrapper.getAttribute();

    // Only the duration slot is filled; the rest hold Integer.MAX_VALUE, the same no-value marker
    // used for missing presets, so 90 seconds sends 90000 in the first slot.
    int[] offsetData = new int[4];
    Arrays.fill(offsetData, Integer.MAX_VALUE);
    offsetData[0] = (int) currentActiveDuration.toMillis();

    attr.setOffsetData(offsetData);
    setAttribute(attr);
  }

  @Override
  public SensorAttributeFactory<?> getAttributeFactory() {
    return attributeFactory;
  }

  @Override
  public String getSensorId() {
    return "IndoorSwimmingSensor";
  }

  @Override
  public ImmutableMap<DataType, ImmutableSet<ComparisonType>> getSupportedExerciseGoals() {
    return SUPPORTED_GOALS;
  }
}
