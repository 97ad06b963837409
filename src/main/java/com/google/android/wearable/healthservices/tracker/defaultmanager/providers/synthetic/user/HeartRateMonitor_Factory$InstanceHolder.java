/*
 * Holds the single shared HeartRateMonitor_Factory, created when create() first loads this holder
 * class.
 */
package com.google.android.wearable.healthservices.tracker.defaultmanager.providers.synthetic.user;

final class HeartRateMonitor_Factory$InstanceHolder {
  static final HeartRateMonitor_Factory INSTANCE = new HeartRateMonitor_Factory();

  private HeartRateMonitor_Factory$InstanceHolder() {}
}
