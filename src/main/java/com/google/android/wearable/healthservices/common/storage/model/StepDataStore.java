/*
 * Contract for step intervals: batch insertion, and reading the intervals that fall between two
 * instants.
 */
package com.google.android.wearable.healthservices.common.storage.model;

import java.time.Instant;

import java.util.List;

public interface StepDataStore {
  List<StepDataPointEntity> readStepsWithin(Instant startTime, Instant endTime);

  void insertAll(StepDataPointEntity... stepDataPoints);
}
