/*
 * Turns events from the platform auto-session sensor into calorie and active-duration data points,
 * and sets the tracker's auto-detection status and detected exercise type. onStart builds an
 * attribute from the per-exercise duration map, registers the sensor and then applies the
 * attribute. onParse updates detection state from each event's status before parseEvent emits its
 * data. lastCalorie is the only mutable state; it is reset on start and stop, and pause and resume
 * simply run stop and start.
 */
package com.google.android.wearable.healthservices.tracker.sem.sensors;

import android.os.Bundle;
import android.util.Log;

import androidx.health.services.client.data.DataPoint;
import androidx.health.services.client.data.DataPoints;
import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.Value;

import com.google.android.wearable.healthservices.tracker.profile.TrackerProfileStatus;
import com.google.android.wearable.healthservices.tracker.sem.tracker.ParserContext;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.samsung.android.hardware.sensormanager.SemAutoSessionSensorAttribute;
import com.samsung.android.hardware.sensormanager.SemAutoSessionSensorEvent;
import com.samsung.android.hardware.sensormanager.SemAutoSessionSensorParam;

import java.time.Duration;
import java.util.Map;

/** Sensor as a source of background workout detection. */
public class AutoSessionSensor extends Sensor {
  private static final String TAG = "SEMP:AutoSessionSensor";

  private static final ImmutableSet<DataType> SUPPORTED_TYPES =
      ImmutableSet.of(DataType.ACTIVE_EXERCISE_DURATION, DataType.TOTAL_CALORIES);

  /**
   * Minimum durations per exercise type, written into the sensor attribute in onStart; copied into
   * an immutable map so later changes to the caller's map do not reach the sensor.
   */
  private final ImmutableMap<SemAutoSessionSensorParam.ExerciseType, Integer>
      requiredDurationForExercises;
  /**
   * Calorie total from the previous event, used to turn the event's running total into per-event
   * increments; zero means no event has arrived since the last start or stop.
   */
  private float lastCalorie;

  /** Returns an instance of this sensor with the default configuration. */
  public static AutoSessionSensor create() {
    // An empty map leaves every duration on the attribute unset.
    return create(ImmutableMap.of());
  }

  /** Returns an instance of this sensor with the given configuration. */
  public static AutoSessionSensor create(
      Map<SemAutoSessionSensorParam.ExerciseType, Integer> requiredDurationForExercises) {
    return new AutoSessionSensor(requiredDurationForExercises);
  }

  public AutoSessionSensor(
      Map<SemAutoSessionSensorParam.ExerciseType, Integer> requiredDurationForExercises) {
    super(10, SUPPORTED_TYPES);
    this.requiredDurationForExercises = ImmutableMap.copyOf(requiredDurationForExercises);
  }

  private void parseEvent(SemAutoSessionSensorEvent event, ParserContext context) {
    float calorie = event.getCalorie();
    long endMs = convertToElapsedMs(event.getTimestamp());
    // The start is found by counting the event's duration back from its end, so an event ending at
    // 50000 ms with a duration of 8000 ms covers 42000 to 50000 ms.
    long startMs = endMs - event.getDuration();
    Bundle meta = new Bundle();
    meta.putInt("source", getSensorType());
    // Only the increase since the previous event is reported, so totals of 12.5 then 20.0 give
    // points of 12.5 and 7.5.
    context.addDataPoint(
        DataPoints.calories(
            calorie - lastCalorie, Duration.ofMillis(startMs), Duration.ofMillis(endMs), meta));

    // Integer division truncates, so 2500 ms is reported as 2 seconds.
    context.addDataPoint(
        DataPoint.createSample(
            DataType.ACTIVE_EXERCISE_DURATION,
            Value.ofLong(event.getDuration() / 1000 /* ms->s */),
            Duration.ofMillis(endMs),
            meta));

    lastCalorie = calorie;
  }

  private void setExerciseType(
      SemAutoSessionSensorParam.ExerciseType exerciseType, ParserContext context) {
    switch (exerciseType) {
      case ELLIPTICAL:
        context.setDetectedExerciseType(
            androidx.health.services.client.data.ExerciseType.ELLIPTICAL);
        break;
      case ROWING:
        context.setDetectedExerciseType(androidx.health.services.client.data.ExerciseType.ROWING);
        break;
      // Exercise types other than elliptical and rowing are only logged and leave the detected
      // type unchanged, while the ACTIVE status set by the caller still stands.
      default:
        Log.e(TAG, "Received unknown exercise type " + exerciseType);
    }
  }

  @Override
  public void onParse(ParserContext context) {
    SemAutoSessionSensorEvent event = (SemAutoSessionSensorEvent) (Object) context.getEvent();
    SemAutoSessionSensorParam.ExerciseType exerciseType = event.getExerciseType();
    SemAutoSessionSensorParam.Status status = event.getStatus();
    switch (status) {
      case START:
        context.setAutoDetectionStatus(TrackerProfileStatus.ACTIVE);
        setExerciseType(exerciseType, context);
        break;
      case END:
        context.setAutoDetectionStatus(TrackerProfileStatus.STOPPED);
        break;
      default: // Other statuses don't change the detection state.
    }

    // Data points are emitted for every event whatever its status, including END.
    parseEvent(event, context);
  }

  @Override
  public void onFlush() {}

  @Override
  public void onPause() {
    onStop();
  }

  /**
   * Resuming re-runs the full start path, so the sensor is registered anew and the calorie
   * baseline returns to zero.
   */
  @Override
  public void onResume() {
    onStart();
  }

  @Override
  public void onStart() {
    lastCalorie = 0f;

    SemAutoSessionSensorAttribute attr = new SemAutoSessionSensorAttribute();
    for (Map.Entry<SemAutoSessionSensorParam.ExerciseType, Integer> entry :
        this.requiredDurationForExercises.entrySet()) {
      attr.setDuration(entry.getKey(), entry.getValue());
    }

    registerSensor();
    setAttribute(attr);
  }

  @Override
  public void onStop() {
    unregisterSensor();
    lastCalorie = 0f;
  }

  @Override
  public String getSensorId() {
    return "AutoSessionSensor";
  }
}
