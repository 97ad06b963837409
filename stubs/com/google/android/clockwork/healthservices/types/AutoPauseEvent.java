// Stand-in for the watch platform's health service class (these machines lack it):
// com.google.android.clockwork.healthservices.types.AutoPauseEvent.
// Written from the project's callers: only the fields they read and set. A plain value holder.
package com.google.android.clockwork.healthservices.types;

/** An auto-pause (type 0) or auto-resume event. */
public final class AutoPauseEvent {
  public byte type;
}
