/*
 * Stateless Dagger factory for HeartRateMonitor: create() returns one shared factory from the
 * holder, while get() and newInstance build a new monitor on every call.
 */
package com.google.android.wearable.healthservices.tracker.defaultmanager.providers.synthetic.user;

import dagger.internal.Factory;

public final class HeartRateMonitor_Factory implements Factory<HeartRateMonitor> {
  @Override
  public HeartRateMonitor get() {
    return newInstance();
  }

  public static HeartRateMonitor_Factory create() {
    return HeartRateMonitor_Factory$InstanceHolder.INSTANCE;
  }

  public static HeartRateMonitor newInstance() {
    return new HeartRateMonitor();
  }
}
