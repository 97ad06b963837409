/*
 * Dagger factory that constructs a fresh ScreenStateMonitor on each get(), reading the Context and
 * PowerManager from their providers at call time. create() builds the factory from the two
 * providers, and newInstance() builds a monitor from objects already in hand.
 */
package com.google.android.wearable.healthservices.tracker.configuration;

import android.content.Context;
import android.os.PowerManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ScreenStateMonitor_Factory implements Factory<ScreenStateMonitor> {
  private final Provider<Context> contextProvider;

  private final Provider<PowerManager> powerManagerProvider;

  public ScreenStateMonitor_Factory(Provider<Context> contextProvider,
      Provider<PowerManager> powerManagerProvider) {
    this.contextProvider = contextProvider;
    this.powerManagerProvider = powerManagerProvider;
  }

  @Override
  public ScreenStateMonitor get() {
    // Each call yields a separate monitor with its own listener set, so listeners added to one are
    // not seen by another.
    return newInstance(contextProvider.get(), powerManagerProvider.get());
  }

  public static ScreenStateMonitor_Factory create(Provider<Context> contextProvider,
      Provider<PowerManager> powerManagerProvider) {
    return new ScreenStateMonitor_Factory(contextProvider, powerManagerProvider);
  }

  public static ScreenStateMonitor newInstance(Context context, PowerManager powerManager) {
    return new ScreenStateMonitor(context, powerManager);
  }
}
