// Stand-in for the vendor sensor SDK class
// com.samsung.android.hardware.sensormanager.SemPedometerSensorParam (a device's SDK these machines
// lack), written from the project's callers in tracker/sem; what it keeps and feeds is told in the
// class comment below.
package com.samsung.android.hardware.sensormanager;

/**
 * Stand-in for the vendor sensor SDK's parameter types of the Pedometer sensor, written from the
 * constants that sensors/PedometerSensor use(s). The order of the constants is this stand-in's own.
 */
public final class SemPedometerSensorParam {
  private SemPedometerSensorParam() {}

  public enum EventType {
    NORMAL,
    FLUSH_END,
    SCALE_FACTOR
  }

  public enum Gender {
    MALE,
    FEMALE
  }
}
