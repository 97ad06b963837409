// Stand-in for the vendor sensor SDK class
// com.samsung.android.hardware.sensormanager.SemSensorListener (a device's SDK these machines
// lack), written from the project's callers in tracker/sem; what it keeps and feeds is told in the
// class comment below.
package com.samsung.android.hardware.sensormanager;

/**
 * Stand-in for the vendor sensor SDK's listener interface, written from its implementations in
 * tracker/sem (SemTrackerProfileManager, Sensor): SemSensorManager calls it with each event of a
 * sensor it is registered for, and with the sensor's status reports.
 */
public interface SemSensorListener {
  void onEventChanged(SemSensorEvent event);

  void onStatusChanged(int status, String message);
}
