package com.google.android.wearable.healthservices.tracker.defaultmanager.providers.synthetic.user;

import unnamed.agx;
import unnamed.bkx;
import unnamed.bmr;

public final class DistanceTracker_Factory implements bkx<DistanceTracker> {
  private final bmr<agx> clockProvider;

  private final bmr<SpeedMonitor> speedMonitorProvider;

  public DistanceTracker_Factory(bmr<agx> clockProvider,
      bmr<SpeedMonitor> speedMonitorProvider) {
    this.clockProvider = clockProvider;
    this.speedMonitorProvider = speedMonitorProvider;
  }

  @Override
  public DistanceTracker get() {
    return newInstance(clockProvider.get(), speedMonitorProvider.get());
  }

  public static DistanceTracker_Factory create(
      bmr<agx> clockProvider, bmr<SpeedMonitor> speedMonitorProvider) {
    return new DistanceTracker_Factory(clockProvider, speedMonitorProvider);
  }

  /**
   * The cast throws ClassCastException unless the argument is a SpeedMonitor.
   */
  public static DistanceTracker newInstance(agx clock, Object speedMonitor) {
    return new DistanceTracker(clock, (SpeedMonitor) speedMonitor);
  }
}
