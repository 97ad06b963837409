package com.google.android.wearable.healthservices.common.availability;

/**
 * Defines the collection of possible 'availabilities' of a sensor.
 */
public enum TrackerMetricAvailability {
  UNKNOWN,
  ACQUIRING,
  AVAILABLE,
  UNAVAILABLE,
  UNAVAILABLE_DEVICE_OFF_BODY,
  /**
   * The three LOCATION_ values map to specific results only for DataType.LOCATION; other types get
   * UNKNOWN.
   */
  LOCATION_DISABLED,
  LOCATION_ACQUIRED_TETHERED,
  LOCATION_ACQUIRED_UNTETHERED,
  // Signals that the sensor has been stopped; listeners receive an empty availability for it.
  STOPPED;
}
