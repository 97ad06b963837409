// Stand-in for the watch platform's health service class (these machines lack it):
// com.google.android.clockwork.healthservices.types.LocationData.
// Written from the project's callers: only the fields they read and set. A plain value holder.
package com.google.android.clockwork.healthservices.types;

/** One location fix. */
public final class LocationData {
  public double latitude;
  public double longitude;
  public float bearing;
  public long elapsedTimeSinceBootNanos;
  public float horizontalPositionErrorMeters;
}
