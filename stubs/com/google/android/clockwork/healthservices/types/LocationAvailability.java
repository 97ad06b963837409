// Stand-in for the watch platform's health service class (these machines lack it):
// com.google.android.clockwork.healthservices.types.LocationAvailability.
// Written from the project's callers: only the fields they read and set. A plain value holder.
package com.google.android.clockwork.healthservices.types;

/** The location availability status in an availability update. */
public final class LocationAvailability {
  public byte locationAvailabilityStatus;
}
