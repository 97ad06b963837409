/*
 * Holds one Samsung sensor attribute of a chosen subtype, and lets each subclass write a
 * SensorGoal into it as coaching trigger parameters.
 */
package com.google.android.wearable.healthservices.tracker.sem.sensors;

import com.google.android.wearable.healthservices.tracker.sem.common.SensorGoal;
import com.samsung.android.hardware.sensormanager.SemSensorAttribute;

abstract class SensorAttributeWrapper<T extends SemSensorAttribute> {

  T attribute;

  public SensorAttributeWrapper(T attribute) {
    this.attribute = attribute;
  }

  public T getAttribute() {
    return attribute;
  }

  public abstract void setCoachingTriggerParam(SensorGoal goal);
}
