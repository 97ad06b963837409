// Stand-in for the watch platform's health service class (these machines lack it):
// com.google.android.clockwork.healthservices.types.StatsValue.
// Written from the project's callers: only the fields they read and set. A plain value holder.
package com.google.android.clockwork.healthservices.types;

/** Minimum, maximum and average of a data type, as floats or as ints. */
public final class StatsValue {
  public FloatStatsValue floatStatsValue;
  public IntStatsValue intStatsValue;

  /** Float statistics. */
  public static final class FloatStatsValue {
    public float minimumValue;
    public float maximumValue;
    public float averageValue;
  }

  /** Int statistics. */
  public static final class IntStatsValue {
    public int minimumValue;
    public int maximumValue;
    public int averageValue;
  }
}
