// Stand-in for the vendor sensor SDK class
// com.samsung.android.hardware.sensormanager.SemHrSensorParam (a device's SDK these machines lack),
// written from the project's callers in tracker/sem; what it keeps and feeds is told in the class
// comment below.
package com.samsung.android.hardware.sensormanager;

/**
 * Stand-in for the vendor sensor SDK's parameter types of the Hr sensor, written from the constants
 * that sensors/HrSensor and tracker/HeartRateSensorManager use(s). The order of the constants is
 * this stand-in's own.
 */
public final class SemHrSensorParam {
  private SemHrSensorParam() {}

  public enum EventType {
    NORMAL,
    FLUSH_END
  }

  /** The reliability flag of one heart-rate sample; HrSensor stores getValue() in its extras. */
  public enum Flag {
    NORMAL,
    FIND_HR,
    LOW_RELIABILITY,
    VERYLOW_RELIABILITY,
    DETACHED,
    NODATA_FLUSH,
    LOW_HR_CANDIDATE,
    ELEVATED_HR_CANDIDATE,
    LOW_HR_FLUSH,
    ELEVATED_HR_FLUSH;

    /** The flag's number: its position in this stand-in's list. */
    public int getValue() {
      return ordinal();
    }
  }

  public enum OperationMode {
    CONTINUOUS,
    ON_DEMAND
  }

  public enum Type {
    OTHER_WORKOUT,
    WALK,
    HIKING,
    RUNNING,
    TREADMILL,
    CYCLE,
    INDOOR_CYCLE,
    SWIMMING,
    ELLIPTICAL,
    STEPPER,
    PILATES,
    YOGA,
    LUNGE,
    CRUNCH,
    SQUAT,
    BURPEE_TEST,
    JUMPING_JACK,
    PLANK,
    ROWING_MACHINE
  }
}
