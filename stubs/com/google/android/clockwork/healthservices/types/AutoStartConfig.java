// Stand-in for the watch platform's health service class (these machines lack it):
// com.google.android.clockwork.healthservices.types.AutoStartConfig.
// Written from the project's callers: only the fields they read and set. A plain value holder.
package com.google.android.clockwork.healthservices.types;

/** Asks the platform to detect the start of one exercise type. */
public final class AutoStartConfig {
  public int exerciseType;
  public long minimumNotificationLatencyMs;
}
