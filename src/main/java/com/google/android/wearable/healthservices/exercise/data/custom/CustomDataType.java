/*
 * Declares a single custom DataType, named "HeartRate Datapoint Count" with the interval time
 * type, as a static constant on a class that cannot be instantiated.
 */
package com.google.android.wearable.healthservices.exercise.data.custom;

import androidx.health.services.client.data.DataType;

/** Holder for definitions of custom DataTypes. */
public final class CustomDataType {

  public static final DataType heartRateCountType =
      new DataType("HeartRate Datapoint Count", DataType.TimeType.INTERVAL, 2);

  private CustomDataType() {}
}
