package com.google.android.wearable.healthservices.dispatcher;

import android.content.Context;

import androidx.health.services.client.data.Availability;
import androidx.health.services.client.data.DataPoint;
import androidx.health.services.client.data.DataType;

import com.google.common.collect.ImmutableList;


import java.util.List;

/** Abstract class that strip the requested data from forbidden data types and data points. */
public abstract class DataDispatcher {
  protected String appPackageName;
  protected Context whsAppContext;

  protected DataDispatcher(Context applicationContext, String appPackageName) {
    this.whsAppContext = applicationContext;
    this.appPackageName = appPackageName;
  }

  /**
   * Receives only non-empty, already filtered lists; its result is returned from onData.
   */
  protected abstract boolean dispatchData(List<DataPoint> data);

  protected abstract boolean dispatchAvailability(
      DataType dataType, Availability availability);

  private static boolean hasPermission(String appPackageName, DataType dataType) {
    return true;
  }

  protected abstract boolean canDispatchDataType(DataType dataType);

  /**
   * Default accepts every point; subclasses override it to drop individual points.
   */
  protected boolean canDispatchDataPoint(DataPoint dataPoint) {
    return true;
  }

  /**
   * Availability for a type this dispatcher cannot send is dropped and reported as handled by
   * returning true.
   */
  public final boolean onAvailability(DataType dataType, Availability availability) {
    if (!canDispatchDataType(dataType)) {
      // ignore the availability of data types that can't be dispatched
      return true;
    }
    return dispatchAvailability(dataType, availability);
  }

  /**
   * Filters by type first, then by point. Empty input, or input that is filtered down to nothing,
   * returns true without calling dispatchData.
   */
  public final boolean onData(List<DataPoint> data) {
    ImmutableList<DataPoint> allowedDataPoints =
        data.stream()
            .filter(
                dataPoint ->
                    // Check if the data type is allowed
                    this.canDispatchDataType(dataPoint.getDataType())
                        // then check if the data point is allowed too
                        && this.canDispatchDataPoint(dataPoint))
            .collect(ImmutableList.toImmutableList());
    if (allowedDataPoints.isEmpty()) {
      // nothing left to dispatch
      return true;
    }
    return dispatchData(allowedDataPoints);
  }
}
