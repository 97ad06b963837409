// Stand-in for the watch platform's health service class (these machines lack it):
// com.google.android.clockwork.healthservices.types.AutoStartCapabilities.
// Written from the project's callers: only the fields they read. A plain value holder.
package com.google.android.clockwork.healthservices.types;

/** The exercise types whose start the platform can detect, each with the data types it supports. */
public final class AutoStartCapabilities {
  public AutoStartCapability[] capabilities;

  /** One exercise type the platform can detect the start of. */
  public static final class AutoStartCapability {
    public int exerciseType;
    public int[] supportedDataTypes;
  }
}
