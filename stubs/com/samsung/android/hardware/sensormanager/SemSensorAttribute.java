// Stand-in for the vendor sensor SDK class
// com.samsung.android.hardware.sensormanager.SemSensorAttribute (a device's SDK these machines
// lack), written from the project's callers in tracker/sem; what it keeps and feeds is told in the
// class comment below.
package com.samsung.android.hardware.sensormanager;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the vendor sensor SDK's base sensor attribute: the settings the code hands to
 * SemSensorManager.registerListener and setAttribute (tracker/sem/sensors/Sensor,
 * SensorAttributeWrapper). Each Sem*SensorAttribute subclass records what its setters were
 * given here, so a run or a test can read back what the code asked of the sensor.
 */
public class SemSensorAttribute {
  private final Map<String, Object> values = new LinkedHashMap<>();

  protected final void put(String name, Object value) {
    values.put(name, value);
  }

  /** What the setters recorded, by setter name (e.g. "offsetData", "flush"), in the order set. */
  public Map<String, Object> getValues() {
    return Collections.unmodifiableMap(values);
  }

  @Override
  public String toString() {
    return getClass().getSimpleName() + values;
  }
}
