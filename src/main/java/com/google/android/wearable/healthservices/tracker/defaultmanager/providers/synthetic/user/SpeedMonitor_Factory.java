/*
 * Dagger factory for SpeedMonitor: create() hands out one shared factory, and get() builds a new
 * monitor each call through newInstance.
 */
package com.google.android.wearable.healthservices.tracker.defaultmanager.providers.synthetic.user;

import dagger.internal.Factory;

public final class SpeedMonitor_Factory implements Factory<SpeedMonitor> {
  @Override
  public SpeedMonitor get() {
    return newInstance();
  }

  public static SpeedMonitor_Factory create() {
    return SpeedMonitor_Factory$InstanceHolder.INSTANCE;
  }

  public static SpeedMonitor newInstance() {
    return new SpeedMonitor();
  }
}
