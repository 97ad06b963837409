/*
 * A Dagger Factory that builds a new ChreManager from the current ChreClientFactory on every
 * get(), so managers are shared only if the binding is scoped. create and newInstance are its
 * static entry points.
 */
package com.google.android.wearable.healthservices.tracker.r11manager.providers.contexthub;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChreManager_Factory implements Factory<ChreManager> {
  private final Provider<ChreClientFactory> chreClientFactoryProvider;

  public ChreManager_Factory(Provider<ChreClientFactory> chreClientFactoryProvider) {
    this.chreClientFactoryProvider = chreClientFactoryProvider;
  }

  @Override
  public ChreManager get() {
    return newInstance(chreClientFactoryProvider.get());
  }

  public static ChreManager_Factory create(Provider<ChreClientFactory> chreClientFactoryProvider) {
    return new ChreManager_Factory(chreClientFactoryProvider);
  }

  public static ChreManager newInstance(ChreClientFactory chreClientFactory) {
    return new ChreManager(chreClientFactory);
  }
}
