// Stand-in for the watch platform's health service class (these machines lack it):
// com.google.android.clockwork.healthservices.types.ConnectedDevicesCapabilities.
// Written from the project's callers: only the fields they read and set. A plain value holder.
package com.google.android.clockwork.healthservices.types;

/** What connected devices support. */
public final class ConnectedDevicesCapabilities {
  public byte[] wearCommsCapabilities;
}
