// Stand-in for the watch platform's health service class (these machines lack it):
// com.google.android.clockwork.healthservices.types.AutoStopEvent.
// Written from the project's callers: only the fields they read and set. A plain value holder.
package com.google.android.clockwork.healthservices.types;

/** An automatic exercise stop detection. */
public final class AutoStopEvent {
  public long elapsedTimeSinceBootNanos;
}
