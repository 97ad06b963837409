/*
 * Holds the one shared factory, created when this holder class is first loaded.
 */
package com.google.android.wearable.healthservices.tracker.providerswitch;

final class ApplicationStopperImpl_Factory$InstanceHolder {
  static final ApplicationStopperImpl_Factory INSTANCE = new ApplicationStopperImpl_Factory();

  private ApplicationStopperImpl_Factory$InstanceHolder() {}
}
