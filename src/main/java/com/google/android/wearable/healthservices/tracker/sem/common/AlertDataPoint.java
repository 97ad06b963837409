/*
 * Wraps one DataPoint tied to a triggered alert behind a final field, storing and returning it as
 * passed with no null check.
 */
package com.google.android.wearable.healthservices.tracker.sem.common;

import androidx.health.services.client.data.DataPoint;

/** DataPoint associated with triggered alert. */
public class AlertDataPoint {
  private final DataPoint dataPoint;

  public AlertDataPoint(DataPoint dataPoint) {
    this.dataPoint = dataPoint;
  }

  public DataPoint getDataPoint() {
    return dataPoint;
  }
}
