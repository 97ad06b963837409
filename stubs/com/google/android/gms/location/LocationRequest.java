// Stand-in for the Play services class com.google.android.gms.location.LocationRequest
// (no registry serves it), written from the project's callers; what it keeps and feeds is
// told in the class comment below.
package com.google.android.gms.location;

import android.os.SystemClock;

/**
 * Stand-in for Play services' fused location request, written from its callers:
 * tracker/providers/flp/LocationDataProvider (a request with an interval, a maximum wait for
 * batched fixes and a priority) and tracker/sem/sensors/StepLevelSensor (a request with a priority,
 * an interval, an expiry and one update). It holds what it is given; the checks and defaults are
 * the ones those callers spell out: a priority of 100, 102, 104 or 105, intervals and waits not
 * negative, the fastest interval a sixth of the interval unless set, the expiry an elapsed-realtime
 * deadline clamped to Long.MAX_VALUE.
 */
public final class LocationRequest {
  public static final int PRIORITY_HIGH_ACCURACY = 100;
  public static final int PRIORITY_BALANCED_POWER_ACCURACY = 102;
  public static final int PRIORITY_LOW_POWER = 104;
  public static final int PRIORITY_NO_POWER = 105;

  // StepLevelSensor builds its request from these defaults.
  private int priority = PRIORITY_BALANCED_POWER_ACCURACY;
  private long intervalMillis = 3_600_000L;
  private long fastestIntervalMillis = 600_000L;
  private boolean fastestIntervalExplicitlySet;
  private long expirationElapsedRealtimeMillis = Long.MAX_VALUE;
  private int numUpdates = Integer.MAX_VALUE;
  private long maxWaitTimeMillis;

  public static LocationRequest create() {
    return new LocationRequest();
  }

  public LocationRequest setPriority(int priority) {
    if (priority != PRIORITY_HIGH_ACCURACY
        && priority != PRIORITY_BALANCED_POWER_ACCURACY
        && priority != PRIORITY_LOW_POWER
        && priority != PRIORITY_NO_POWER) {
      throw new IllegalArgumentException("illegal priority: " + priority);
    }
    this.priority = priority;
    return this;
  }

  public LocationRequest setInterval(long millis) {
    if (millis < 0) {
      throw new IllegalArgumentException("illegal interval: " + millis);
    }
    intervalMillis = millis;
    if (!fastestIntervalExplicitlySet) {
      fastestIntervalMillis = (long) (millis / 6.0);
    }
    return this;
  }

  public LocationRequest setFastestInterval(long millis) {
    if (millis < 0) {
      throw new IllegalArgumentException("illegal fastest interval: " + millis);
    }
    fastestIntervalExplicitlySet = true;
    fastestIntervalMillis = millis;
    return this;
  }

  /** Fixes may be held back and delivered together up to this long. */
  public LocationRequest setMaxWaitTime(long millis) {
    if (millis < 0) {
      throw new IllegalArgumentException("illegal max wait time: " + millis);
    }
    maxWaitTimeMillis = millis;
    return this;
  }

  /** The request ends this long from now (elapsed realtime). */
  public LocationRequest setExpirationDuration(long millis) {
    long now = SystemClock.elapsedRealtime();
    expirationElapsedRealtimeMillis = millis > Long.MAX_VALUE - now ? Long.MAX_VALUE : millis + now;
    if (expirationElapsedRealtimeMillis < 0) {
      expirationElapsedRealtimeMillis = 0;
    }
    return this;
  }

  public LocationRequest setNumUpdates(int numUpdates) {
    if (numUpdates <= 0) {
      throw new IllegalArgumentException("invalid numUpdates: " + numUpdates);
    }
    this.numUpdates = numUpdates;
    return this;
  }

  public int getPriority() {
    return priority;
  }

  public long getInterval() {
    return intervalMillis;
  }

  public long getFastestInterval() {
    return fastestIntervalMillis;
  }

  public long getMaxWaitTime() {
    return maxWaitTimeMillis;
  }

  public long getExpirationTime() {
    return expirationElapsedRealtimeMillis;
  }

  public int getNumUpdates() {
    return numUpdates;
  }

  @Override
  public String toString() {
    return "LocationRequest[priority=" + priority + " interval=" + intervalMillis + "ms fastest="
        + fastestIntervalMillis + "ms maxWait=" + maxWaitTimeMillis + "ms expireAt="
        + expirationElapsedRealtimeMillis + " numUpdates=" + numUpdates + "]";
  }
}
