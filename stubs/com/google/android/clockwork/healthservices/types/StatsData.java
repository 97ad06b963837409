// Stand-in for the watch platform's health service class (these machines lack it):
// com.google.android.clockwork.healthservices.types.StatsData.
// Written from the project's callers: only the fields they read and set. A plain value holder.
package com.google.android.clockwork.healthservices.types;

/** Statistics of one data type. */
public final class StatsData {
  public int dataType;
  public StatsValue statsValue;
  public long elapsedTimeSinceBootNanos;
  public Aggregation aggregation;
}
