// Stand-in for the watch platform's health service class (these machines lack it):
// com.google.android.clockwork.healthservices.types.AutoStartEvent.
// Written from the project's callers: only the fields they read and set. A plain value holder.
package com.google.android.clockwork.healthservices.types;

/** An automatic exercise start detection for an exercise type. */
public final class AutoStartEvent {
  public byte type;
  public int exerciseType;
  public long elapsedTimeSinceBootNanos;
}
