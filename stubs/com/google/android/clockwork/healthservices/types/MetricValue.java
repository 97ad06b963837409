// Stand-in for the watch platform's health service class (these machines lack it):
// com.google.android.clockwork.healthservices.types.MetricValue.
// Written from the project's callers: only the fields they read and set. A plain value holder.
package com.google.android.clockwork.healthservices.types;

/** A metric value: type 0 int, 1 float, or bytes. */
public final class MetricValue {
  public byte type;
  public int intValue;
  public float floatValue;
  public byte[] byteArrayValue;
}
