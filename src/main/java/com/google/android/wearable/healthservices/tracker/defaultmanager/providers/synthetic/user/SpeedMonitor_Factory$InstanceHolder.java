/*
 * Holds the single shared SpeedMonitor_Factory, created when SpeedMonitor_Factory.create() first
 * loads this holder.
 */
package com.google.android.wearable.healthservices.tracker.defaultmanager.providers.synthetic.user;

final class SpeedMonitor_Factory$InstanceHolder {
  static final SpeedMonitor_Factory INSTANCE = new SpeedMonitor_Factory();

  private SpeedMonitor_Factory$InstanceHolder() {}
}
