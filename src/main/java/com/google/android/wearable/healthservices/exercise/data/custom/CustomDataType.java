package com.google.android.wearable.healthservices.exercise.data.custom;

import androidx.health.services.client.data.DataType;

import unnamed.AggregationType;

/** Holder for definitions of custom DataTypes. */
public final class CustomDataType {

  /**
   * Shared constant, so code referring to this custom type uses one instance rather than building
   * its own.
   */
  public static final DataType heartRateCountType =
      new DataType("HeartRate Datapoint Count", AggregationType.INTERVAL, 2);

  private CustomDataType() {}
}
