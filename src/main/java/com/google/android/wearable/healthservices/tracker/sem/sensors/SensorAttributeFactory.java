package com.google.android.wearable.healthservices.tracker.sem.sensors;

/**
 * Generic factory creating the SensorAttributeWrapper on which the coaching goal params of a
 * sensor are set.
 */
interface SensorAttributeFactory<T extends SensorAttributeWrapper<?>>{
  /**
   * Called by Sensor each time coaching goal values are pushed to the sensor.
   */
  T createAttributeWrapper();
}
