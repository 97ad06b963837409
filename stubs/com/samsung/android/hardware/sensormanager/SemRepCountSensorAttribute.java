// Stand-in for the vendor sensor SDK class
// com.samsung.android.hardware.sensormanager.SemRepCountSensorAttribute (a device's SDK these
// machines lack), written from the project's callers in tracker/sem; what it keeps and feeds is
// told in the class comment below.
package com.samsung.android.hardware.sensormanager;

/**
 * Stand-in for the vendor sensor SDK's attribute of the RepCount sensor: the settings that
 * sensors/RepCountSensor hand(s) to the sensor with registerListener or setAttribute. Written from
 * those callers: each setter records its values under its own name (see
 * SemSensorAttribute#getValues), so the manager keeps what the code set.
 */
public class SemRepCountSensorAttribute extends SemSensorAttribute {

  public void setExerciseType(SemRepCountSensorParam.ExerciseType type) {
    put("exerciseType", type);
  }

  public void setPosition(SemRepCountSensorParam.Position position) {
    put("position", position);
  }

  public void setPauseControl(SemRepCountSensorParam.PauseControl control) {
    put("pauseControl", control);
  }
}
