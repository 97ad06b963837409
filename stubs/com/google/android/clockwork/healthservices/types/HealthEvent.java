// Stand-in for the watch platform's health service class (these machines lack it):
// com.google.android.clockwork.healthservices.types.HealthEvent.
// Written from the project's callers: only the fields they read and set. A plain value holder.
package com.google.android.clockwork.healthservices.types;

/** A detected health event with its metric data. */
public final class HealthEvent {
  public int type;
  public long elapsedTimeSinceBootNanos;
  public MetricData[] metricData;
}
