// Stand-in for the watch platform's health service class (these machines lack it):
// com.google.android.clockwork.healthservices.types.AchievedGoal.
// Written from the project's callers: only the fields they read and set. A plain value holder.
package com.google.android.clockwork.healthservices.types;

/** A goal the platform reports as reached: its id (library version 3 on) or the goal itself. */
public final class AchievedGoal {
  public int goalId;
  public DataTypeGoal goal;
}
