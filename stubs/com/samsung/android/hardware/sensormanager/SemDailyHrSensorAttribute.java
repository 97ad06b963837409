package com.samsung.android.hardware.sensormanager;

/**
 * Stand-in for the vendor sensor SDK's attribute of the DailyHr sensor: the settings that
 * the code in sensors/DailyHrSensor sends to the sensor with registerListener or setAttribute. Written from its
 * callers: each setter records its values under its own name (see SemSensorAttribute#getValues),
 * so the manager keeps what the code set.
 */
public class SemDailyHrSensorAttribute extends SemSensorAttribute {

  public void setInterval(int seconds) {
    put("interval", seconds);
  }

  public void flush() {
    put("flush", true);
  }
}
