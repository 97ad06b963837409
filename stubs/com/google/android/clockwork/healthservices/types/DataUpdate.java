// Stand-in for the watch platform's health service class (these machines lack it):
// com.google.android.clockwork.healthservices.types.DataUpdate.
// Written from the project's callers: only the fields they read and set. A plain value holder.
package com.google.android.clockwork.healthservices.types;

/** One data update from the platform: location, stats or metric data. */
public final class DataUpdate {
  public LocationData locationData;
  public StatsData statsData;
  public MetricData metricData;
}
