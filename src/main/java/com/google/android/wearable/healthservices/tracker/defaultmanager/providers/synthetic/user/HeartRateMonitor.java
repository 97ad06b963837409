/*
 * Holds a set heart rate and returns it with random jitter on each read, using a fixed-seed
 * generator so every monitor repeats the same sequence.
 */
package com.google.android.wearable.healthservices.tracker.defaultmanager.providers.synthetic.user;

import java.util.Random;

/** Keeps track of the user's heart rate. */
final class HeartRateMonitor {
  private static final long SEED = 0L;
  private static final int DEFAULT_VARIABILITY_PERCENT = 10;
  static final int DEFAULT_RESTING_RATE_BPM = 65;

  private final Random random = new Random(SEED);

  private int currentRateBpm = DEFAULT_RESTING_RATE_BPM;

  public HeartRateMonitor() {}

  public synchronized int getBpm() {
    // nextInt(20) gives 0 to 19, so the factor is 90 to 109 percent; at 65 bpm and 90 the result
    // is round(58.5) = 59.
    int variability = 100 - DEFAULT_VARIABILITY_PERCENT + random.nextInt(2 * DEFAULT_VARIABILITY_PERCENT);
    return (int) Math.round((currentRateBpm * variability) / 100.0);
  }

  public synchronized void setBpm(int bpm) {
    currentRateBpm = bpm;
  }
}
