// Stand-in for the watch platform's health service class (these machines lack it):
// com.google.android.clockwork.healthservices.types.AggregationTransitionConfig.
// Written from the project's callers: only the fields they read and set. A plain value holder.
package com.google.android.clockwork.healthservices.types;

/** A new aggregation the platform starts when a goal is reached. */
public final class AggregationTransitionConfig {
  public DataTypeGoal dataTypeGoal;
  public AggregationConfig aggregationConfig;
}
