/*
 * Creates DistanceTracker instances for Dagger: get() pulls a Clock and a SpeedMonitor from their
 * providers on each call and passes them to newInstance, which builds a new tracker every time.
 */
package com.google.android.wearable.healthservices.tracker.defaultmanager.providers.synthetic.user;

import com.google.android.wearable.healthservices.common.time.Clock;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DistanceTracker_Factory implements Factory<DistanceTracker> {
  private final Provider<Clock> clockProvider;

  private final Provider<SpeedMonitor> speedMonitorProvider;

  public DistanceTracker_Factory(Provider<Clock> clockProvider,
      Provider<SpeedMonitor> speedMonitorProvider) {
    this.clockProvider = clockProvider;
    this.speedMonitorProvider = speedMonitorProvider;
  }

  @Override
  public DistanceTracker get() {
    return newInstance(clockProvider.get(), speedMonitorProvider.get());
  }

  public static DistanceTracker_Factory create(
      Provider<Clock> clockProvider, Provider<SpeedMonitor> speedMonitorProvider) {
    return new DistanceTracker_Factory(clockProvider, speedMonitorProvider);
  }

  /**
   * The monitor arrives as Object and is cast, so any non-SpeedMonitor argument throws
   * ClassCastException here.
   */
  public static DistanceTracker newInstance(Clock clock, Object speedMonitor) {
    return new DistanceTracker(clock, (SpeedMonitor) speedMonitor);
  }
}
