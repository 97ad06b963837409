// Stand-in for the watch platform's health service class (these machines lack it):
// com.google.android.clockwork.healthservices.types.MetricData.
// Written from the project's callers: only the fields they read and set. A plain value holder.
package com.google.android.clockwork.healthservices.types;

/** One metric reading of a data type. */
public final class MetricData {
  public int dataType;
  public MetricValue metricValue;
  public long elapsedTimeSinceBootNanos;
  public byte accuracy;
  public Aggregation aggregation;
}
