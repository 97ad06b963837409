// Stand-in for the watch platform's health service class (these machines lack it):
// com.google.android.clockwork.healthservices.types.MetricsMapping.
// Written from the project's callers: only the fields they read and set. A plain value holder.
package com.google.android.clockwork.healthservices.types;

/** Which data types the platform supports for which exercise types. */
public final class MetricsMapping {
  public int[] exerciseTypes;
  public int[] dataTypes;
}
