// Stand-in for the watch platform's health service class (these machines lack it):
// com.google.android.clockwork.healthservices.types.OffsetValue.
// Written from the project's callers: only the fields they read and set. A plain value holder.
package com.google.android.clockwork.healthservices.types;

/** An offset value: type 0 int, 1 float, 2 bytes. */
public final class OffsetValue {
  public byte type;
  public int intValue;
  public float floatValue;
  public byte[] byteValue;
}
