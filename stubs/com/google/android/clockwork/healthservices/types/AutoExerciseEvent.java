// Stand-in for the watch platform's health service class (these machines lack it):
// com.google.android.clockwork.healthservices.types.AutoExerciseEvent.
// Written from the project's callers: only the fields they read and set. A plain value holder.
package com.google.android.clockwork.healthservices.types;

/** An automatic exercise event: one of pause, start or stop is set. */
public final class AutoExerciseEvent {
  public AutoPauseEvent autoPauseEvent;
  public AutoStartEvent autoStartEvent;
  public AutoStopEvent autoStopEvent;
}
