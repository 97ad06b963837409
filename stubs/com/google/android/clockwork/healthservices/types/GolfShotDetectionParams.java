// Stand-in for the watch platform's health service class (these machines lack it):
// com.google.android.clockwork.healthservices.types.GolfShotDetectionParams.
// Written from the project's callers: only the fields they read and set. A plain value holder.
package com.google.android.clockwork.healthservices.types;

/** Golf shot detection settings. */
public final class GolfShotDetectionParams {
  public byte location;
}
