/*
 * Base for data points that span from a start instant to an end instant.
 */
package com.google.android.wearable.healthservices.common.storage.model;

import java.time.Instant;

public abstract class IntervalDataPointEntity {
  public abstract Instant startTime();

  public abstract Instant endTime();
}
