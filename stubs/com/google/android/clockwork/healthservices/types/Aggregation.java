// Stand-in for the watch platform's health service class (these machines lack it):
// com.google.android.clockwork.healthservices.types.Aggregation.
// Written from the project's callers: only the fields they read and set. A plain value holder.
package com.google.android.clockwork.healthservices.types;

/** The aggregation a goal or a value belongs to. */
public final class Aggregation {
  public byte type;
  public int id;
}
