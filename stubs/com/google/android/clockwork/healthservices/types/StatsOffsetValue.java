// Stand-in for the watch platform's health service class (these machines lack it):
// com.google.android.clockwork.healthservices.types.StatsOffsetValue.
// Written from the project's callers: only the fields they read and set. A plain value holder.
package com.google.android.clockwork.healthservices.types;

/** A stats offset: the statistics and the number of samples behind them. */
public final class StatsOffsetValue {
  public StatsValue offsetValues;
  public int numSampleDataPoints;
}
