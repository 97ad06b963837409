/*
 * Factory with no dependencies that builds a new ApplicationStopperImpl on each get.
 */
package com.google.android.wearable.healthservices.tracker.providerswitch;

import dagger.internal.Factory;

public final class ApplicationStopperImpl_Factory implements Factory<ApplicationStopperImpl> {
  @Override
  public ApplicationStopperImpl get() {
    return newInstance();
  }

  public static ApplicationStopperImpl_Factory create() {
    // Returns the shared holder instance rather than a new factory.
    return ApplicationStopperImpl_Factory$InstanceHolder.INSTANCE;
  }

  public static ApplicationStopperImpl newInstance() {
    return new ApplicationStopperImpl();
  }
}
