/*
 * Converts pedometer events from the sensor manager into passive monitoring data points. These are
 * interval data points for steps, distance, calories, walking steps and running steps, plus a
 * point-in-time speed value. Step, distance and calorie points also pass through a
 * DailyMetricsManager, which returns the matching daily data points. onStart must run before any
 * data event is parsed: it creates the daily manager, seeds the interval start time, registers the
 * sensor, pushes the user profile and requests a flush. The last* fields hold cumulative totals
 * and the last interval end, and both parse paths share them; onStop resets them.
 */
package com.google.android.wearable.healthservices.tracker.sem.sensors;

import android.os.Bundle;

import androidx.health.services.client.data.DataPoint;
import androidx.health.services.client.data.DataPoints;
import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.Value;

import com.google.android.wearable.healthservices.common.datastore.DailyMetricsManager;
import com.google.android.wearable.healthservices.tracker.profile.TrackerProfileManager.ConfigType;
import com.google.android.wearable.healthservices.tracker.sem.tracker.Configuration.Callback;
import com.google.android.wearable.healthservices.tracker.sem.tracker.Context;
import com.google.android.wearable.healthservices.tracker.sem.tracker.ParserContext;
import com.google.common.collect.ImmutableSet;
import com.google.common.flogger.GoogleLogger;
import com.google.common.primitives.Ints;
import com.samsung.android.hardware.sensormanager.SemPedometerSensorAttribute;
import com.samsung.android.hardware.sensormanager.SemPedometerSensorEvent;
import com.samsung.android.hardware.sensormanager.SemPedometerSensorParam;

import java.time.Duration;

import java.util.ArrayList;

import com.google.android.wearable.healthservices.common.time.Clock;

/**
 * Pedometer sensor wrapper. Turns pedometer events into step, distance, calorie, speed and
 * walking/running step data points, plus the matching daily data points.
 */
public class PedometerSensor extends Sensor {
  private static final GoogleLogger logger =
      GoogleLogger.forEnclosingClass();

  /*
   * Key in the sensor extras under which the pedometer calibration scale factors are stored,
   * as an {@code ArrayList<Integer>}.
   */
  public static final String KEY_PEDOMETER_CALIBRATION = "KEY_PEDOMETER_CALIBRATION";


  /**
   * Converts sensor event timestamps to elapsed-realtime nanoseconds, and seeds the interval start
   * on start and resume.
   */
  private final Clock clock;
  /**
   * Start of the next emitted interval, in elapsed nanoseconds; every data point's interval runs
   * from this value to the event or sample time.
   */
  private long lastElapsedTimestampNanos = 0;
  /**
   * Cumulative totals as of the last processed event; the single-event path subtracts these from
   * the new totals, and the batched path adds its deltas to them.
   */
  private long lastStepCount = 0;
  private double lastDistance = 0;
  private double lastCalorie = 0;
  private long lastWalkStep = 0;
  private long lastRunStep = 0;
  /**
   * Stays false until the first event that takes the non-batched path; batched events arriving
   * before then are handled by that path as well.
   */
  private boolean initialBaselineValuesReceived;
  /**
   * Kept so onStop can unregister the same callback instance.
   */
  private Callback profileCallback;

  /**
   * Null until onStart, so data events must not be parsed before then.
   */
  private DailyMetricsManager dailyMetricsManager;

  protected PedometerSensor(Context context) {
    super(1,
        ImmutableSet.of(
            DataType.STEPS,
            DataType.DISTANCE,
            DataType.TOTAL_CALORIES,
            DataType.SPEED,
            DataType.WALKING_STEPS,
            DataType.RUNNING_STEPS,
            DataType.DAILY_STEPS,
            DataType.DAILY_CALORIES,
            DataType.DAILY_DISTANCE),
        context);
    this.clock = context.getClock();
  }

  public static PedometerSensor create(Context context) {
    return new PedometerSensor(context);
  }

  /**
   * Pushes height, weight, age, gender and optional step calibration to the sensor; called once
   * from onStart and again whenever the PROFILE configuration changes.
   */
  final void updateProfile() {
    logger.atFine().log("Updating user profile");

    SemPedometerSensorAttribute attributes = new SemPedometerSensorAttribute();
    Bundle profile =
        getContext().getConfiguration()
            .getConfiguration(ConfigType.PROFILE);

    // With a missing or default profile, nothing is sent, so the sensor keeps whatever attributes
    // it already had.
    if (profile == null || profile.getByte("is_default_profile") == 1) {
      logger.atFine().log("No known user profile, using sensor defaults");
      return;
    }

    SemPedometerSensorParam.Gender gender;
    // Only byte value 1 maps to MALE; 0 or any other value falls through to FEMALE.
    switch (profile.getByte("gender")) {
      case 1:
        gender = SemPedometerSensorParam.Gender.MALE;
        break;
      default:
        gender = SemPedometerSensorParam.Gender.FEMALE;
        break;
    }

    ArrayList<Integer> stepCalibration =
        profile.getIntegerArrayList("step_calibration_key");
    // Scale factors are set only when the profile carries them; otherwise the attribute is left
    // unset.
    if (stepCalibration != null) {
      attributes.setScaleFactor(Ints.toArray(stepCalibration));
    }

    // in case of no known gender setting, default to female
    attributes.setProfile(
        // converting to cm, and adding 0.5 so int cast rounds result to nearest value
        (int)((profile.getFloat("height_m") * 100.0F) + 0.5),
        (int)((profile.getFloat("weight_kg")) + 0.5),
        profile.getByte("age"),
        gender);
    // Rounding in setProfile: 1.755 m gives 175.5 + 0.5 = 176.0, cast to 176 cm; 70.4 kg gives
    // 70.9, cast to 70 kg.
    setAttribute(attributes);
  }


  /**
   * Requests a flush of the pedometer sensor.
   */
  @Override
  public void onFlush() {
    // Marks the sensor as waiting before the flush is requested; onParse clears this with
    // setFlushDone when the FLUSH_END event arrives.
    setWaitForFlush();

    SemPedometerSensorAttribute attributes = new SemPedometerSensorAttribute();
    attributes.flush();
    setAttribute(attributes);
  }

  /**
   * Parses a pedometer event: completes a flush, stores calibration scale factors in the sensor
   * extras, or adds the step, distance, calorie, speed and walking/running step deltas as
   * passive monitoring data points.
   */
  @Override
  public void onParse(ParserContext parserContext) {
    SemPedometerSensorEvent event = (SemPedometerSensorEvent) parserContext.getEvent();
    SemPedometerSensorParam.EventType eventType = event.getEventType();
    logger.atFine().log("Event Type: %s logging: %s step: %s", eventType, event.getLoggingCount(),
        event.getTotalStepCount());

    // A flush-end event carries no measurements, so no data points are produced and the baseline
    // is untouched.
    if (eventType == SemPedometerSensorParam.EventType.FLUSH_END) {
      setFlushDone(parserContext);
      return;
    }

    // Calibration factors reported by the sensor are stored in the parser's extras instead of
    // being turned into data points.
    if (eventType == SemPedometerSensorParam.EventType.SCALE_FACTOR) {
      ArrayList<Integer> calibrationData = new ArrayList<>();
      for (int i : event.getScaleFactorList()) {
        calibrationData.add(i);
      }
      parserContext.getSensorExtras().putIntegerArrayList(KEY_PEDOMETER_CALIBRATION, calibrationData);
      return;
    }

    double speed = event.getSpeed();
    double distance = event.getDistance();
    double calorie = event.getCalorie();
    long stepCount = event.getTotalStepCount();
    long walkSteps = event.getWalkStepCount();
    long runSteps = event.getRunStepCount();

    clock.elapsedRealtimeNanos();

    Bundle collectedData = new Bundle();
    // Every data point produced from this event carries this same source bundle.
    collectedData.putInt("source", getSensorType());

    // event.getLoggingCount() returns the number of data points the event includes
    int loggingCount = event.getLoggingCount();

    // Batched events carry per-sample deltas; they are only used once a baseline exists.
    if (loggingCount > 0 && initialBaselineValuesReceived) {
      long[] timestampList = event.getTimestampList();
      double[] distanceDiff = event.getDistanceDiffList();
      double[] calorieDiff = event.getCalorieDiffList();
      long[] stepCountDiff = event.getTotalStepCountDiffList();
      long[] walkStepCountDiff = event.getWalkStepCountDiffList();
      long[] runStepCountDiff = event.getRunStepCountDiffList();
      double[] speedDiff = event.getSpeedDiffList();

      // Iterate through metrics samples in array order
      for (int i = 0; i != loggingCount; i++) {
        logger.atFine().log(
            "[Batched] step delta: %s distance: %s step total: %s",
            stepCountDiff[i], distanceDiff[i], event.getTotalStepCount());
        // Samples are chained, with each interval starting where the previous one ended. For
        // example, with last end at 1000 ns and samples at 2000 and 3000 ns, the intervals are
        // [1000, 2000] and [2000, 3000].
        long timestampNanos = convertToElapsedNs(timestampList[i], clock);

        DataPoint stepsDataPoint = DataPoints.steps(stepCountDiff[i],
            Duration.ofNanos(lastElapsedTimestampNanos), Duration.ofNanos(timestampNanos), collectedData);
        parserContext.addPassiveMonitoringDataPoint(stepsDataPoint);
        parserContext.addPassiveMonitoringDataPoints(dailyMetricsManager
            .updateAndGetDailyDataPoints(stepsDataPoint));

        DataPoint distanceDataPoint = DataPoints.distance(distanceDiff[i], Duration.ofNanos(lastElapsedTimestampNanos),
            Duration.ofNanos(timestampNanos), collectedData);
        parserContext.addPassiveMonitoringDataPoint(distanceDataPoint);
        parserContext.addPassiveMonitoringDataPoints(dailyMetricsManager
            .updateAndGetDailyDataPoints(distanceDataPoint));

        DataPoint energyDataPoint = DataPoints.calories(calorieDiff[i], Duration.ofNanos(lastElapsedTimestampNanos),
            Duration.ofNanos(timestampNanos), collectedData);
        parserContext.addPassiveMonitoringDataPoint(energyDataPoint);
        parserContext.addPassiveMonitoringDataPoints(dailyMetricsManager
            .updateAndGetDailyDataPoints(energyDataPoint));

        // Speed is a point-in-time value at the sample timestamp, and it is not passed to the
        // daily manager.
        parserContext.addPassiveMonitoringDataPoint(
            DataPoints.speed(speedDiff[i], Duration.ofNanos(timestampNanos), collectedData));
        parserContext.addPassiveMonitoringDataPoint(
            DataPoint.createInterval(DataType.WALKING_STEPS,
                Value.ofLong(walkStepCountDiff[i]),
                Duration.ofNanos(lastElapsedTimestampNanos),
                Duration.ofNanos(timestampNanos), collectedData));
        parserContext.addPassiveMonitoringDataPoint(
            DataPoint.createInterval(DataType.RUNNING_STEPS,
                Value.ofLong(runStepCountDiff[i]),
                Duration.ofNanos(lastElapsedTimestampNanos),
                Duration.ofNanos(timestampNanos), collectedData));

        // Chain timestamp, move forward down the array
        lastElapsedTimestampNanos = timestampNanos;

        // Adding the deltas keeps the cumulative baseline in step with the sensor. With
        // lastStepCount 100 and deltas 5 and 7, it becomes 112, so a following single event with a
        // total of 120 reports 8 steps.
        lastStepCount += stepCountDiff[i];
        lastDistance += distanceDiff[i];

        lastCalorie += calorieDiff[i];
        lastWalkStep += walkStepCountDiff[i];
        lastRunStep += runStepCountDiff[i];

      }
    } else {
      // Short-circuit result for single value/baseline read
      long eventTimestampNanos = convertToElapsedNs(event.getTimestamp(), this.clock);

      // Values here are differences of cumulative totals. With lastDistance 50.0 and a new total
      // of 62.5, the distance point is 12.5, spanning from the previous end to this event's time.
      if (initialBaselineValuesReceived) {
        DataPoint stepsDataPoint = DataPoints.steps(
            stepCount - lastStepCount,
            Duration.ofNanos(lastElapsedTimestampNanos),
            Duration.ofNanos(eventTimestampNanos),
            collectedData);
        parserContext.addPassiveMonitoringDataPoint(stepsDataPoint);
        parserContext.addPassiveMonitoringDataPoints(dailyMetricsManager
            .updateAndGetDailyDataPoints(stepsDataPoint));

        DataPoint distanceDataPoint = DataPoints.distance(distance - lastDistance, Duration.ofNanos(lastElapsedTimestampNanos),
            Duration.ofNanos(eventTimestampNanos), collectedData);
        parserContext.addPassiveMonitoringDataPoint(distanceDataPoint);
        parserContext.addPassiveMonitoringDataPoints(dailyMetricsManager
            .updateAndGetDailyDataPoints(distanceDataPoint));

        DataPoint energyDataPoint = DataPoints.calories(calorie - lastCalorie, Duration.ofNanos(lastElapsedTimestampNanos),
            Duration.ofNanos(eventTimestampNanos), collectedData);
        parserContext.addPassiveMonitoringDataPoint(energyDataPoint);
        parserContext.addPassiveMonitoringDataPoints(dailyMetricsManager
            .updateAndGetDailyDataPoints(energyDataPoint));

        parserContext.addPassiveMonitoringDataPoint(
            DataPoint.createInterval(DataType.WALKING_STEPS,
                Value.ofLong(walkSteps - lastWalkStep),
                Duration.ofNanos(lastElapsedTimestampNanos),
                Duration.ofNanos(eventTimestampNanos),
                collectedData));
        parserContext.addPassiveMonitoringDataPoint(
            DataPoint.createInterval(DataType.RUNNING_STEPS,
                Value.ofLong(runSteps - lastRunStep),
                Duration.ofNanos(lastElapsedTimestampNanos),
                Duration.ofNanos(eventTimestampNanos),
                collectedData));

        // Unlike the other metrics, speed is reported as read, not as a difference from the last
        // event.
        parserContext.addPassiveMonitoringDataPoint(
            DataPoints.speed(speed, Duration.ofNanos(eventTimestampNanos), collectedData));
      }
      // Capture current values for comparison on next step update.
      lastStepCount = stepCount;
      // The totals and timestamp are updated even on the baseline event, so the first reported
      // delta covers only activity after that event.
      lastDistance = distance;
      lastCalorie = calorie;
      lastWalkStep = walkSteps;
      lastRunStep = runSteps;

      // Chain timestamp
      lastElapsedTimestampNanos = eventTimestampNanos;

      // The first event only sets the baseline
      if (!initialBaselineValuesReceived) {
        // Set only after the baseline is stored; later events with a logging count above zero then
        // take the batched path.
        initialBaselineValuesReceived = true;
      }
    }
  }

  @Override
  public void onPause() {
    // The baseline and totals are kept across a pause, unlike in onStop.
    unregisterSensor();
  }

  @Override
  public void onResume() {
    // The first interval after a resume starts at the resume time, while its value is still
    // measured against the totals kept from before the pause.
    this.lastElapsedTimestampNanos = clock.elapsedRealtimeNanos();
    registerSensor();
  }

  @Override
  public void onStart() {
    // Created on every start, before registration, because parsed events feed it immediately.
    dailyMetricsManager = new DailyMetricsManager(getContext().getAndroidContext(), this.clock);

    SemPedometerSensorAttribute attributes = new SemPedometerSensorAttribute();
    // Seeds the interval start; the baseline event then moves it to that event's timestamp.
    this.lastElapsedTimestampNanos = clock.elapsedRealtimeNanos();
    registerSensor(attributes);

    // Re-sends the profile to the sensor each time the PROFILE configuration changes, for as long
    // as the sensor stays started.
    profileCallback = getContext().getConfiguration().registerCallback(
        new Callback() {
          @Override
          public void onChangeConfiguration(ConfigType config, Bundle bundle) {
            if (config == ConfigType.PROFILE) {
              updateProfile();
            }
          }
        });

    // Sends the current profile immediately, because the callback fires only on later changes.
    updateProfile();

    // Request a flush right after starting
    SemPedometerSensorAttribute flushAttributes = new SemPedometerSensorAttribute();
    // The flush is requested after registration and profile setup, so events are delivered
    // promptly and can set the baseline.
    flushAttributes.flush();
    setAttribute(flushAttributes);
  }

  @Override
  public void onStop() {
    // Unregisters only when started, so stopping a paused sensor does not unregister it a second
    // time.
    if (getSensorState() == SensorState.STARTED) {
      unregisterSensor();
    }
    getContext().getConfiguration()
        .unregisterCallback(profileCallback);
    // Clearing every total and the baseline flag makes the next start treat its first event as a
    // fresh baseline.
    lastElapsedTimestampNanos = 0;
    lastStepCount = 0;
    lastDistance = 0;
    lastCalorie = 0;
    lastWalkStep = 0;
    lastRunStep = 0;
    initialBaselineValuesReceived = false;
  }

  @Override
  public String getSensorId() {
    // Fixed identifier returned for this sensor.
    return "PedometerSensor";
  }
}
