package com.google.android.wearable.healthservices.common.time;

/**
 * The time the service reads: the wall clock and the time since boot. Injected so that a test or a
 * run can control time.
 */
public interface Clock {

  /** Wall-clock time, in milliseconds since the epoch. */
  long currentTimeMillis();

  /** Milliseconds since boot, counting deep sleep. */
  long elapsedRealtime();

  /** Nanoseconds since boot, counting deep sleep. */
  long elapsedRealtimeNanos();
}
