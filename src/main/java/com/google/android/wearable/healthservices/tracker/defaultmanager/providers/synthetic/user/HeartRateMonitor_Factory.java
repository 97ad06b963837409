package com.google.android.wearable.healthservices.tracker.defaultmanager.providers.synthetic.user;

import unnamed.bkx;

public final class HeartRateMonitor_Factory implements bkx<HeartRateMonitor> {
  @Override
  public HeartRateMonitor get() {
    return newInstance();
  }

  /**
   * Every call returns the same shared factory. Each get() still makes a new monitor.
   */
  public static HeartRateMonitor_Factory create() {
    return HeartRateMonitor_Factory$InstanceHolder.INSTANCE;
  }

  public static HeartRateMonitor newInstance() {
    return new HeartRateMonitor();
  }
}
