/*
 * Heart-rate sample: an instant inherited from SampleDataPointEntity plus a beats-per-minute
 * reading, built through create.
 */
package com.google.android.wearable.healthservices.common.storage.model;

import java.time.Instant;

public abstract class HeartRateDataPointEntity extends SampleDataPointEntity {

  public abstract float bpm();

  public static HeartRateDataPointEntity create(Instant instant, float bpm) {
    return new AutoValue_HeartRateDataPointEntity(instant, bpm);
  }
}
