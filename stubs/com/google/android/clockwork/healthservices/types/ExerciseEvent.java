// Stand-in for the watch platform's health service class (these machines lack it):
// com.google.android.clockwork.healthservices.types.ExerciseEvent.
// Written from the project's callers: only the fields they read and set. A plain value holder.
package com.google.android.clockwork.healthservices.types;

/** An exercise event; the code reads its golf shot detection. */
public final class ExerciseEvent {
  public GolfShotDetectionEvent golfShotDetectionEvent;
}
