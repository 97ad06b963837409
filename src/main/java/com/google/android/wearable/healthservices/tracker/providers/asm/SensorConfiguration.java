package com.google.android.wearable.healthservices.tracker.providers.asm;

import com.google.android.wearable.healthservices.tracker.providers.SamplingFrequency;
import com.google.common.time.Durations;

import java.time.Duration;

/**
 * Class with configuration directions for sensors. This should hold all of the specific
 * requirements related to sensor interaction.
 */
final class SensorConfiguration {
  private SensorConfiguration() {}

  // Set this to be not more often than 1 second.
  private static final int SENSOR_DELAY_MICROS = (int) Durations.toMicros(Duration.ofSeconds(1));

  /**
   * Returns 1,000,000, one second in microseconds, the unit SensorManager sampling periods use.
   */
  static int getSensorDelay() {
    return SENSOR_DELAY_MICROS;
  }

  static Duration getBatchingInterval(SamplingFrequency samplingFrequency) {
    switch (samplingFrequency) {
      case FASTEST:
        return Duration.ofSeconds(1);
      case LOW_POWER:
        return Duration.ofMinutes(10);
      // Any frequency other than FASTEST (1 s) or LOW_POWER (10 min) throws AssertionError.
      default:
        throw new AssertionError();
    }
  }
}
