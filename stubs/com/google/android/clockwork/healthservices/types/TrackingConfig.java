// Stand-in for the watch platform's health service class (these machines lack it):
// com.google.android.clockwork.healthservices.types.TrackingConfig.
// Written from the project's callers: only the fields they read and set. A plain value holder.
package com.google.android.clockwork.healthservices.types;

/** How the platform tracks the requested data types. */
public final class TrackingConfig {
  public boolean enableGpsControl;
}
