/*
 * Supplies PowerManager instances for dependency injection by taking a Context from its provider
 * on each get and resolving the service through SystemServiceModule.
 */
package com.google.android.wearable.healthservices.common.systemservice;

import android.content.Context;
import android.os.PowerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SystemServiceModule_ProvidePowerManagerManagerFactory implements Factory<PowerManager> {
  private final Provider<Context> contextProvider;

  public SystemServiceModule_ProvidePowerManagerManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PowerManager get() {
    return providePowerManagerManager(contextProvider.get());
  }

  public static SystemServiceModule_ProvidePowerManagerManagerFactory create(
      Provider<Context> contextProvider) {
    return new SystemServiceModule_ProvidePowerManagerManagerFactory(contextProvider);
  }

  public static PowerManager providePowerManagerManager(Context context) {
    PowerManager manager = SystemServiceModule.providePowerManagerManager(context);
    // Throws NullPointerException when the service lookup yields null, so get never returns null.
    Preconditions.checkNotNull(manager);
    return manager;
  }
}
