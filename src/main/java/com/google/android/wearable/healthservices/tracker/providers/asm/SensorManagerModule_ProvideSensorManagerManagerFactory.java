/*
 * Dagger factory that supplies a SensorManager. Each get() pulls a Context from the provider and
 * delegates to the static provideSensorManagerManager, which asks SensorManagerModule for the
 * system service and rejects a null result through Dagger's checkNotNull.
 */
package com.google.android.wearable.healthservices.tracker.providers.asm;

import android.content.Context;
import android.hardware.SensorManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class SensorManagerModule_ProvideSensorManagerManagerFactory implements Factory<SensorManager> {
  private final Provider<Context> contextProvider;

  public SensorManagerModule_ProvideSensorManagerManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SensorManager get() {
    return provideSensorManagerManager(contextProvider.get());
  }

  public static SensorManagerModule_ProvideSensorManagerManagerFactory create(
      Provider<Context> contextProvider) {
    return new SensorManagerModule_ProvideSensorManagerManagerFactory(contextProvider);
  }

  /**
   * Can be called without a factory instance; because of the null check, a context that lacks the
   * sensor service fails here instead of at first use.
   */
  public static SensorManager provideSensorManagerManager(Context context) {
    SensorManager manager = SensorManagerModule.provideSensorManagerManager(context);
    Preconditions.checkNotNull(manager);
    return manager;
  }
}
