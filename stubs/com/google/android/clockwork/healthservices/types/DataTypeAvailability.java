// Stand-in for the watch platform's health service class (these machines lack it):
// com.google.android.clockwork.healthservices.types.DataTypeAvailability.
// Written from the project's callers: only the fields they read and set. A plain value holder.
package com.google.android.clockwork.healthservices.types;

/** The availability status of one data type. */
public final class DataTypeAvailability {
  public int dataType;
  public byte dataTypeAvailabilityStatus;
}
