// Stand-in for the watch platform's health service class (these machines lack it):
// com.google.android.clockwork.healthservices.types.GolfShotDetectionEvent.
// Written from the project's callers: only the fields they read and set. A plain value holder.
package com.google.android.clockwork.healthservices.types;

/** A detected golf shot. */
public final class GolfShotDetectionEvent {
  public long elapsedTimeSinceBootNanos;
  public byte type;
}
