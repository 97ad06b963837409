/*
 * Dagger Factory whose get builds a new AvailabilityManager on each call, so separate results do
 * not share listener sets. The factory itself is one lazily created shared instance.
 */
package com.google.android.wearable.healthservices.common.availability;

import dagger.internal.Factory;

public final class AvailabilityManager_Factory implements Factory<AvailabilityManager> {
  @Override
  public AvailabilityManager get() {
    return newInstance();
  }

  public static AvailabilityManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AvailabilityManager newInstance() {
    return new AvailabilityManager();
  }

  private static final class InstanceHolder {
    static final AvailabilityManager_Factory INSTANCE = new AvailabilityManager_Factory();

    private InstanceHolder() {
    }
  }
}
