// Stand-in for the watch platform's health service class (these machines lack it):
// com.google.android.clockwork.healthservices.types.DataTypeGoal.
// Written from the project's callers: only the fields they read and set. A plain value holder.
package com.google.android.clockwork.healthservices.types;

/** A goal on one data type: threshold, comparison, debounce and aggregation. */
public final class DataTypeGoal {
  public int dataType;
  public GoalThreshold threshold;
  public byte comparisonType;
  public Aggregation aggregation;
  public int initialDelaySec;
  public int durationAtThresholdSec;
}
