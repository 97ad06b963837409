// Stand-in for the vendor sensor SDK class
// com.samsung.android.hardware.sensormanager.SemAutoSessionSensorAttribute (a device's SDK these
// machines lack), written from the project's callers in tracker/sem; what it keeps and feeds is
// told in the class comment below.
package com.samsung.android.hardware.sensormanager;

/**
 * Stand-in for the vendor sensor SDK's attribute of the AutoSession sensor: the settings that
 * sensors/AutoSessionSensor hand(s) to the sensor with registerListener or setAttribute. Written
 * from those callers: each setter records its values under its own name (see
 * SemSensorAttribute#getValues), so the manager keeps what the code set.
 */
public class SemAutoSessionSensorAttribute extends SemSensorAttribute {

  public void setDuration(SemAutoSessionSensorParam.ExerciseType type, int seconds) {
    put("duration", new Object[] {type, seconds});
  }
}
