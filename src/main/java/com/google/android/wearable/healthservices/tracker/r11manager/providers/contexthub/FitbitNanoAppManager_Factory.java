/*
 * Dagger factory for FitbitNanoAppManager: it keeps the ChreManager provider, resolves it at each
 * get() and passes it to newInstance. Each get() therefore builds a new manager with its own
 * registration flag and callback list.
 */
package com.google.android.wearable.healthservices.tracker.r11manager.providers.contexthub;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FitbitNanoAppManager_Factory implements Factory<FitbitNanoAppManager> {
  private final Provider<ChreManager> chreManagerProvider;

  public FitbitNanoAppManager_Factory(Provider<ChreManager> chreManagerProvider) {
    this.chreManagerProvider = chreManagerProvider;
  }

  @Override
  public FitbitNanoAppManager get() {
    return newInstance(chreManagerProvider.get());
  }

  public static FitbitNanoAppManager_Factory create(Provider<ChreManager> chreManagerProvider) {
    return new FitbitNanoAppManager_Factory(chreManagerProvider);
  }

  public static FitbitNanoAppManager newInstance(ChreManager chreManager) {
    return new FitbitNanoAppManager(chreManager);
  }
}
