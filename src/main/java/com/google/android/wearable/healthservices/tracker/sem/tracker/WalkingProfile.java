/*
 * Builds a walking, hiking or golf tracker profile from an exercise sensor created with the
 * matching exercise type and a true flag. Only the plain walking type also adds a VO2 sensor. The
 * profile also supplies the base class with an auto-pause sensor taken from its own sensor set.
 */
package com.google.android.wearable.healthservices.tracker.sem.tracker;

import com.google.android.wearable.healthservices.tracker.profile.TrackerProfileType;
import com.google.android.wearable.healthservices.tracker.sem.sensors.ExerciseSensor;
import com.google.android.wearable.healthservices.tracker.sem.sensors.Sensor;
import com.google.android.wearable.healthservices.tracker.sem.sensors.Vo2Sensor;
import com.google.common.collect.ImmutableList;
import com.samsung.android.hardware.sensormanager.SemExerciseSensorParam;

public class WalkingProfile extends TrackerProfile {
  /** The type of the tracker to create. */
  public enum Type {
    /** GPS walking tracker. */
    GPS,
    /** GPS endurance (hiking) tracker. */
    GPS_ENDURANCE,
    /** GPS golf tracker. */
    GPS_GOLF,
  }

  public WalkingProfile(Type type, Context context) {
    super(context);
    switch (type) {
      case GPS:
        initialize(TrackerProfileType.WALKING_GPS,
            ImmutableList.of(
                ExerciseSensor.create(SemExerciseSensorParam.ExerciseType.WALK, true, context),
                Vo2Sensor.create(context)));
        break;
      case GPS_ENDURANCE:
        initialize(TrackerProfileType.WALKING_GPS_ENDURANCE,
            ImmutableList.of(
                ExerciseSensor.create(SemExerciseSensorParam.ExerciseType.HIKING, true, context)));
        break;
      case GPS_GOLF:
        initialize(TrackerProfileType.WALKING_GPS_GOLF,
            ImmutableList.of(
                ExerciseSensor.create(SemExerciseSensorParam.ExerciseType.GOLF, true, context)));
        break;
    }
  }

  @Override
  public Sensor getAutoPauseResumeSensor() {
    // Looked up by sensor type 2 in the set built by the constructor. When this returns non-null,
    // hasAutoPauseResume reports support and setAutoPauseResume forwards to the returned sensor.
    return getSensor(2);
  }
}
