/*
 * Map key for one registration, made of a data type and a callback. Equality and hashing use the
 * callback's binder rather than the IMeasureCallback object. Two proxy objects for the same remote
 * binder therefore count as one registration, which is how register spots duplicates and
 * unregister finds the stored entry.
 */
package com.google.android.wearable.healthservices.measure.dispatcher;

import androidx.health.services.client.data.DataType;
import androidx.health.services.client.impl.IMeasureCallback;

import java.util.Objects;

final class MeasureDataDispatcherKey {
  final IMeasureCallback measureCallback;
  final DataType dataType;

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof MeasureDataDispatcherKey)) {
      return false;
    }
    MeasureDataDispatcherKey compareKey = (MeasureDataDispatcherKey) obj;
    // asBinder is called on both sides, so neither key may hold a null callback.
    return Objects.equals(this.dataType, compareKey.dataType)
        && Objects.equals(this.measureCallback.asBinder(), compareKey.measureCallback.asBinder());
  }

  @Override
  public int hashCode() {
    return Objects.hash(this.dataType, this.measureCallback.asBinder());
  }

  MeasureDataDispatcherKey(DataType dataType, IMeasureCallback measureCallback) {
    this.measureCallback = measureCallback;
    this.dataType = dataType;
  }
}
