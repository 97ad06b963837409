/*
 * Base for data points that each carry a single timestamp instant.
 */
package com.google.android.wearable.healthservices.common.storage.model;

import java.time.Instant;

public abstract class SampleDataPointEntity {
  public abstract Instant timestamp();
}
