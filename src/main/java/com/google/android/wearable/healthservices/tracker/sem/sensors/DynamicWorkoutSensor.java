/*
 * Converts events from the platform dynamic-workout sensor into calorie and active-duration data
 * points, and marks detection of a generic workout. onStart builds an attribute holding the
 * optional required duration and passes it to registerSensor. onParse updates detection status
 * from each event, then parseEvent emits data using lastCalorie as its baseline. Pause and resume
 * simply run stop and start, which resets that baseline.
 */
package com.google.android.wearable.healthservices.tracker.sem.sensors;

import android.os.Bundle;

import androidx.health.services.client.data.DataPoint;
import androidx.health.services.client.data.DataPoints;
import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.ExerciseType;
import androidx.health.services.client.data.Value;

import com.google.android.wearable.healthservices.tracker.profile.TrackerProfileStatus;
import com.google.android.wearable.healthservices.tracker.sem.tracker.ParserContext;
import com.google.common.collect.ImmutableSet;
import com.samsung.android.hardware.sensormanager.SemDynamicWorkoutSensorAttribute;
import com.samsung.android.hardware.sensormanager.SemDynamicWorkoutSensorEvent;
import com.samsung.android.hardware.sensormanager.SemDynamicWorkoutSensorParam;

import java.time.Duration;
import java.util.Optional;

/** Sensor as a source of Dynamic workout detection. */
public class DynamicWorkoutSensor extends Sensor {
  private static final String TAG = "SEMP:DynamicWorkoutSensor";

  private static final ImmutableSet<DataType> SUPPORTED_TYPES =
      ImmutableSet.of(DataType.ACTIVE_EXERCISE_DURATION, DataType.TOTAL_CALORIES);

  /**
   * When this is empty, the attribute's duration is left unset.
   */
  private final Optional<Integer> requiredDuration;
  /**
   * The previous event's calorie total; it is zero after a start or stop, so the first event
   * reports its full total.
   */
  private float lastCalorie;

  /** Returns an instance of this sensor with the default configuration. */
  public static DynamicWorkoutSensor create() {
    return new DynamicWorkoutSensor(Optional.empty());
  }

  /** Returns an instance of this sensor with the given required duration. */
  public static DynamicWorkoutSensor create(int requiredDuration) {
    return new DynamicWorkoutSensor(Optional.of(requiredDuration));
  }

  public DynamicWorkoutSensor(Optional<Integer> requiredDuration) {
    super(11, SUPPORTED_TYPES);
    this.requiredDuration = requiredDuration;
  }

  private void parseEvent(SemDynamicWorkoutSensorEvent event, ParserContext context) {
    float calorie = event.getCalorie();
    long startMs = convertToElapsedMs(event.getTimestamp()) - event.getDuration();
    long endMs = convertToElapsedMs(event.getTimestamp());
    Bundle meta = new Bundle();
    meta.putInt("source", getSensorType());
    // Reports only the increase in calories since the last event, so totals of 30.0 then 45.5 give
    // points of 30.0 and 15.5.
    context.addDataPoint(
        DataPoints.calories(
            calorie - lastCalorie, Duration.ofMillis(startMs), Duration.ofMillis(endMs), meta));

    // The duration is in ms and is truncated to whole seconds, so 59999 ms becomes 59.
    context.addDataPoint(
        DataPoint.createSample(
            DataType.ACTIVE_EXERCISE_DURATION,
            Value.ofLong(event.getDuration() / 1000 /* ms->s */),
            Duration.ofMillis(endMs),
            meta));

    lastCalorie = calorie;
  }

  @Override
  public void onParse(ParserContext context) {
    SemDynamicWorkoutSensorEvent event = (SemDynamicWorkoutSensorEvent) (Object) context.getEvent();
    // The status that drives detection is read from getTimeout; START and END mark the workout as
    // active or stopped.
    SemDynamicWorkoutSensorParam.Status timeout = event.getTimeout();
    switch (timeout) {
      case START:
        context.setAutoDetectionStatus(TrackerProfileStatus.ACTIVE);
        context.setDetectedExerciseType(ExerciseType.WORKOUT);
        break;
      case END:
        context.setAutoDetectionStatus(TrackerProfileStatus.STOPPED);
        break;
      default: // Other statuses don't change the detection state.
    }
    // Data is emitted for every event, whatever its status.
    parseEvent(event, context);
  }

  @Override
  public void onFlush() {}

  @Override
  public void onPause() {
    onStop();
  }

  @Override
  public void onResume() {
    onStart();
  }

  @Override
  public void onStart() {
    lastCalorie = 0f;
    SemDynamicWorkoutSensorAttribute attr = new SemDynamicWorkoutSensorAttribute();
    if (requiredDuration.isPresent()) {
      attr.setDuration(requiredDuration.get());
    }
    // The attribute is passed at registration rather than set as a separate call afterwards.
    registerSensor(attr);
  }

  @Override
  public void onStop() {
    unregisterSensor();
    // The baseline is cleared after unregistering, so a later start begins from zero.
    lastCalorie = 0f;
  }

  @Override
  public String getSensorId() {
    return "DynamicWorkoutSensor";
  }
}
