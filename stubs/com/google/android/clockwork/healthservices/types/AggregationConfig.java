// Stand-in for the watch platform's health service class (these machines lack it):
// com.google.android.clockwork.healthservices.types.AggregationConfig.
// Written from the project's callers: only the fields they read and set. A plain value holder.
package com.google.android.clockwork.healthservices.types;

/** Which data types the platform aggregates, from which offsets, for which exercise segment. */
public final class AggregationConfig {
  public byte aggregationType;
  public int[] dataTypes;
  public DataTypeOffset[] offsets;
  public int optionalSegmentExerciseType;
}
