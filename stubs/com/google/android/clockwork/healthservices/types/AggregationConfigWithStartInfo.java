// Stand-in for the watch platform's health service class (these machines lack it):
// com.google.android.clockwork.healthservices.types.AggregationConfigWithStartInfo.
// Written from the project's callers: only the fields they read and set. A plain value holder.
package com.google.android.clockwork.healthservices.types;

/** An aggregation config with its id and start time. */
public final class AggregationConfigWithStartInfo {
  public AggregationConfig aggregationConfig;
  public int id;
  public long elapsedTimeSinceBootNanos;
}
