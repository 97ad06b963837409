// Stand-in for the watch platform's health service class (these machines lack it):
// com.google.android.clockwork.healthservices.types.HrAlertParams.
// Written from the project's callers: only the fields they read and set. A plain value holder.
package com.google.android.clockwork.healthservices.types;

/** Heart rate alert settings. */
public final class HrAlertParams {
  public byte type;
  public int durationSec;
  public int thresholdBpm;
}
