// Stand-in for the vendor sensor SDK class
// com.samsung.android.hardware.sensormanager.SemSensorEvent (a device's SDK these machines lack),
// written from the project's callers in tracker/sem; what it keeps and feeds is told in the class
// comment below.
package com.samsung.android.hardware.sensormanager;

/**
 * Stand-in for the vendor sensor SDK's base sensor event, written from its callers in tracker/sem
 * (SemTrackerProfileManager's listener, TrackerManager, ParserContext and the sensors' parsers):
 * an event knows the type of the sensor that sent it, which the tracker uses to pick the sensor
 * that parses it. Each Sem*SensorEvent subclass fixes its sensor's type and holds its values.
 */
public class SemSensorEvent {
  private final int type;

  protected SemSensorEvent(int type) {
    this.type = type;
  }

  /** The type of the sensor that sent this event (the type the listener was registered for). */
  public int getType() {
    return type;
  }
}
