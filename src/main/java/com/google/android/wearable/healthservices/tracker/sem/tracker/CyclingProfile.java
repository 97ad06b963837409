package com.google.android.wearable.healthservices.tracker.sem.tracker;

import com.google.android.wearable.healthservices.tracker.profile.TrackerProfileType;
import com.google.android.wearable.healthservices.tracker.sem.sensors.ExerciseCalorieSensor;
import com.google.android.wearable.healthservices.tracker.sem.sensors.ExerciseSensor;
import com.google.android.wearable.healthservices.tracker.sem.sensors.Sensor;
import com.google.common.collect.ImmutableList;
import com.samsung.android.hardware.sensormanager.SemExerciseSensorParam;

/**
 * Cycling profile. It consists of the {@link ExerciseSensor}, or of the
 * {@link ExerciseCalorieSensor} without GPS.
 */
public class CyclingProfile extends TrackerProfile {
  /**
   * There are four types of the CyclingProfile.
   */
  public enum Type {
    /**
     * The profile contains {@link ExerciseSensor}.
     */
    GPS,
    /**
     * The profile contains {@link ExerciseSensor} without elevation.
     */
    GPS_NO_ELEVATION,
    /**
     * The profile contains {@link ExerciseSensor} and tracks laps.
     */
    GPS_LAPS,
    /**
     * The profile doesn't contain {@link ExerciseSensor}.
     */
    NO_GPS
  }

  /**
   * Construct a cycling profile with type.
   */
  public CyclingProfile(Type type, Context state) {
    super(state);
    // There is no default branch, so each new Type constant needs its own case. A null type throws
    // NullPointerException here.
    switch (type) {
      case NO_GPS:
        initialize(TrackerProfileType.CYCLING_NO_GPS, ImmutableList.of(ExerciseCalorieSensor.create(state)));
        break;
      // Builds the same ExerciseSensor as GPS. Only the profile type differs.
      case GPS_LAPS:
        initialize(
            TrackerProfileType.CYCLING_GPS_LAPS,
            ImmutableList.of(
                ExerciseSensor.create(SemExerciseSensorParam.ExerciseType.CYCLE, true, state)));
        break;
      case GPS_NO_ELEVATION:
        // The extra false argument is the only difference from the GPS sensor.
        initialize(
            TrackerProfileType.CYCLING_GPS_NO_ELEVATION,
            ImmutableList.of(
                ExerciseSensor.create(
                    SemExerciseSensorParam.ExerciseType.CYCLE, true, false, state)));
        break;
      case GPS:
        initialize(
                TrackerProfileType.CYCLING_GPS,
                ImmutableList.of(
                        ExerciseSensor.create(SemExerciseSensorParam.ExerciseType.CYCLE, true, state)));
        break;
    }
  }

  @Override
  public Sensor getAutoPauseResumeSensor() {
    return getSensor(2);
  }
}
