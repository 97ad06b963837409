package com.google.android.wearable.healthservices.common.storage.model;

import java.time.Instant;

/** Represents a step count over an interval in the Step table. */
public abstract class StepDataPointEntity extends IntervalDataPointEntity {

  /**
   * Steps counted between startTime and endTime, stored in step_count.
   */
  public abstract int stepCount();

  public static StepDataPointEntity create(Instant startTime, Instant endTime, int stepCount) {
    return new AutoValue_StepDataPointEntity(startTime, endTime, stepCount);
  }
}
