/*
 * Builds the running tracker profile by handing the base profile a type tag and a sensor list
 * chosen by Type. GPS_LAPS uses a running exercise sensor created with the flag true plus a VO2
 * sensor, and NO_GPS uses only a running exercise sensor created with the flag false.
 */
package com.google.android.wearable.healthservices.tracker.sem.tracker;

import com.google.android.wearable.healthservices.tracker.profile.TrackerProfileType;
import com.google.android.wearable.healthservices.tracker.sem.sensors.ExerciseSensor;
import com.google.android.wearable.healthservices.tracker.sem.sensors.Sensor;
import com.google.android.wearable.healthservices.tracker.sem.sensors.Vo2Sensor;
import com.google.common.collect.ImmutableList;
import com.samsung.android.hardware.sensormanager.SemExerciseSensorParam;

/** Instantiation of running type profile. */
public class RunningProfile extends TrackerProfile {
  /** Types for this profile. */
  public enum Type {
    GPS_LAPS,
    NO_GPS
  }

  @Override
  public Sensor getAutoPauseResumeSensor() {
    return getSensor(2);
  }

  public RunningProfile(Type type, Context context) {
    super(context);
    // The switch has no default, so a null type throws NullPointerException, and a constant
    // without a case leaves initialize uncalled.
    switch (type) {
      case GPS_LAPS:
        initialize(
          TrackerProfileType.RUNNING_GPS_LAPS,
          ImmutableList.of(
            ExerciseSensor.create(SemExerciseSensorParam.ExerciseType.RUNNING, true, context),
            Vo2Sensor.create(context)));
        break;
      case NO_GPS:
        initialize(
          TrackerProfileType.RUNNING_NO_GPS,
          ImmutableList.of(
            ExerciseSensor.create(SemExerciseSensorParam.ExerciseType.RUNNING, false, context)
          )
        );
        break;
    }
  }
}
