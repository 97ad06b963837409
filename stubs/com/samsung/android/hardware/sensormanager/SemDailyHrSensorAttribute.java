// Stand-in for the vendor sensor SDK class
// com.samsung.android.hardware.sensormanager.SemDailyHrSensorAttribute (a device's SDK these
// machines lack), written from the project's callers in tracker/sem; what it keeps and feeds is
// told in the class comment below.
package com.samsung.android.hardware.sensormanager;

/**
 * Stand-in for the vendor sensor SDK's attribute of the DailyHr sensor: the settings that
 * sensors/DailyHrSensor hand(s) to the sensor with registerListener or setAttribute. Written from
 * those callers: each setter records its values under its own name (see
 * SemSensorAttribute#getValues), so the manager keeps what the code set.
 */
public class SemDailyHrSensorAttribute extends SemSensorAttribute {

  public void setInterval(int seconds) {
    put("interval", seconds);
  }

  public void flush() {
    put("flush", true);
  }
}
