/*
 * Holds two interval-typed DataType constants with custom names, so callers share one instance of
 * each; the class has one instance and keeps no state.
 */
package com.google.android.wearable.healthservices.tracker.r11manager.providers.contexthub.data;

import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.DataType.TimeType;

public final class R11DataType {
  public static final R11DataType INSTANCE = new R11DataType();

  private R11DataType() {}

  public static final DataType OPAQUE_DATA = new DataType("Opaque Data", TimeType.INTERVAL, 5);
  public static final DataType ACTIVE_ZONE_MINUTES =
      new DataType("Active Zone Minutes", TimeType.INTERVAL, 3);
}
