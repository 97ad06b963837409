// Stand-in for the watch platform's health service class (these machines lack it):
// com.google.android.clockwork.healthservices.types.DataTypeOffset.
// Written from the project's callers: only the fields they read and set. A plain value holder.
package com.google.android.clockwork.healthservices.types;

/** The value a data type starts counting from: a plain offset or a stats offset. */
public final class DataTypeOffset {
  public int dataType;
  public OffsetValue offsetValue;
  public StatsOffsetValue statsOffsetValue;
}
