/*
 * Converts events from the platform auto-swimming sensor into stroke, calorie, distance and
 * active-duration data points, and sets the detected swim type and auto-detection status. onParse
 * reports strokes, calories and lengths as differences from the previous event; the previous
 * values are held in three cache fields that resetCaches zeroes on every start and stop. Before
 * registering, onStart reads an optional test-mode configuration into the sensor attribute. Pause
 * and resume reuse stop and start.
 */
package com.google.android.wearable.healthservices.tracker.sem.sensors;

import android.os.Bundle;

import androidx.health.services.client.data.DataPoint;
import androidx.health.services.client.data.DataPoints;
import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.ExerciseType;
import androidx.health.services.client.data.Value;

import com.google.android.wearable.healthservices.tracker.profile.TrackerProfileManager.ConfigType;
import com.google.android.wearable.healthservices.tracker.profile.TrackerProfileStatus;
import com.google.android.wearable.healthservices.tracker.sem.tracker.ParserContext;
import com.google.common.collect.ImmutableSet;
import com.samsung.android.hardware.sensormanager.SemAutoSwimmingSensorAttribute;
import com.samsung.android.hardware.sensormanager.SemAutoSwimmingSensorEvent;
import com.samsung.android.hardware.sensormanager.SemAutoSwimmingSensorParam;

import java.time.Duration;

/** Sensor as a source of background swimming detection. */
public class AutoSwimmingSensor extends Sensor {

  private static final String TAG = "SEMP:AutoSwimmingSensor";

  /**
   * The three last fields hold the previous event's cumulative values and are updated together at
   * the end of onParse, so the next deltas all measure from the same event.
   */
  private int lastStroke;
  private float lastCalorie;
  private int lastLength;

  /** Returns an instance of this sensor. */
  public static AutoSwimmingSensor create() {
    return new AutoSwimmingSensor();
  }

  protected AutoSwimmingSensor() {
    super(
        6,
        ImmutableSet.of(
            DataType.ACTIVE_EXERCISE_DURATION,
            DataType.SWIMMING_STROKES,
            DataType.TOTAL_CALORIES,
            DataType.DISTANCE));
  }

  @Override
  public void onFlush() {
    // Reports the flush as done at once, passing null.
    setFlushDone(null);
  }

  @Override
  public void onParse(ParserContext context) {
    SemAutoSwimmingSensorEvent event = (SemAutoSwimmingSensorEvent) (Object) context.getEvent();

    SemAutoSwimmingSensorParam.Status status = event.getStatus();
    switch (status) {
      case START:
        context.setAutoDetectionStatus(TrackerProfileStatus.ACTIVE);

        // Any mode other than POOL is treated as open water.
        if (event.getMode() == SemAutoSwimmingSensorParam.Mode.POOL) {
          context.setDetectedExerciseType(ExerciseType.SWIMMING_POOL);
        } else {
          context.setDetectedExerciseType(ExerciseType.SWIMMING_OPEN_WATER);
        }

        break;
      case END:
        context.setAutoDetectionStatus(TrackerProfileStatus.STOPPED);
        break;
      default: // Other statuses don't change the detection state.
    }

    // Both times come from the same event timestamp; the start is the end minus the event's
    // duration in ms.
    Duration startTime =
        Duration.ofMillis(convertToElapsedMs(event.getTimestamp()) - event.getDuration());
    Duration endTime = Duration.ofMillis(convertToElapsedMs(event.getTimestamp()));
    Bundle meta = new Bundle();
    meta.putInt("source", getSensorType());

    context.addDataPoint(
        DataPoint.createInterval(
            DataType.SWIMMING_STROKES,
            Value.ofLong(event.getStroke() - lastStroke),
            startTime,
            endTime,
            meta));
    context.addDataPoint(
        DataPoint.createInterval(
            DataType.TOTAL_CALORIES,
            Value.ofDouble(event.getCalorie() - lastCalorie),
            startTime,
            endTime,
            meta));

    // The change in the event's length count is passed directly as the distance amount, with no
    // conversion.
    context.addDataPoint(
        DataPoints.distance(
            event.getLength() - lastLength,
            startTime,
            endTime,
            meta));

    context.addDataPoint(
        DataPoint.createSample(
            DataType.ACTIVE_EXERCISE_DURATION,
            Value.ofLong(event.getDuration() / 1000 /* ms->s */),
            endTime,
            meta));

    // Baselines are updated only after all points are added, so every point in this call uses the
    // previous event's values.
    lastStroke = event.getStroke();
    lastCalorie = event.getCalorie();
    lastLength = event.getLength();
  }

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
    resetCaches();

    SemAutoSwimmingSensorAttribute attr = new SemAutoSwimmingSensorAttribute();
    Bundle config = getContext().getConfiguration().getConfiguration(ConfigType.TEST_MODE);
    // Without a test-mode configuration, the attribute mode is left unset.
    if (config != null) {
      byte testModeValue = config.getByte("test_mode_enabled");
      // A byte of 1 selects mode 0; any other value selects mode 1, including a missing key, which
      // Bundle reads as 0.
      attr.setMode(testModeValue == 1 ? 0 : 1);
    }

    registerSensor();
    setAttribute(attr);
  }

  @Override
  public void onStop() {
    // Unregisters only when started, so stopping an idle or already-stopped sensor just clears the
    // caches.
    if (getSensorState() == SensorState.STARTED) {
      unregisterSensor();
    }
    resetCaches();
  }

  @Override
  public String getSensorId() {
    return "AutoSwimmingSensor";
  }

  private void resetCaches() {
    this.lastStroke = 0;
    this.lastCalorie = 0f;
    this.lastLength = 0;
  }
}
