/*
 * Supplies PassiveGoalsManager instances to Dagger through one shared factory, created when
 * InstanceHolder is first loaded.
 */
package com.google.android.wearable.healthservices.common.goals;

import dagger.internal.Factory;

public final class PassiveGoalsManager_Factory implements Factory<PassiveGoalsManager> {
  @Override
  public PassiveGoalsManager get() {
    // Each get builds a fresh manager, so queues and active slots are never shared between calls.
    return newInstance();
  }

  public static PassiveGoalsManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PassiveGoalsManager newInstance() {
    return new PassiveGoalsManager();
  }

  static final class InstanceHolder {
    static final PassiveGoalsManager_Factory INSTANCE = new PassiveGoalsManager_Factory();

    private InstanceHolder() {}
  }
}
