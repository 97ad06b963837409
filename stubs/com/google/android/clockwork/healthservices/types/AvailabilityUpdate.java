// Stand-in for the watch platform's health service class (these machines lack it):
// com.google.android.clockwork.healthservices.types.AvailabilityUpdate.
// Written from the project's callers: only the fields they read and set. A plain value holder.
package com.google.android.clockwork.healthservices.types;

/** An availability change: location availability or a data type's availability. */
public final class AvailabilityUpdate {
  public LocationAvailability locationAvailability;
  public DataTypeAvailability dataTypeAvailability;
}
