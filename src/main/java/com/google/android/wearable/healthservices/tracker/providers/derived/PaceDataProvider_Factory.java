/*
 * Builds PaceDataProvider instances for Dagger injection from a provider of the listener.
 */
package com.google.android.wearable.healthservices.tracker.providers.derived;

import com.google.android.wearable.healthservices.tracker.providers.DataProviderListener;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PaceDataProvider_Factory implements Factory<PaceDataProvider> {
  private final Provider<DataProviderListener> dataProviderListenerProvider;

  public PaceDataProvider_Factory(Provider<DataProviderListener> dataProviderListenerProvider) {
    this.dataProviderListenerProvider = dataProviderListenerProvider;
  }

  /**
   * Resolves the listener anew on each call and returns a fresh PaceDataProvider, so results never
   * share tracking state.
   */
  @Override
  public PaceDataProvider get() {
    return newInstance(dataProviderListenerProvider.get());
  }

  /**
   * Stores the provider only; resolution waits until get is called.
   */
  public static PaceDataProvider_Factory create(
      Provider<DataProviderListener> dataProviderListenerProvider) {
    return new PaceDataProvider_Factory(dataProviderListenerProvider);
  }

  /**
   * Constructs from a listener already in hand, without going through the provider.
   */
  public static PaceDataProvider newInstance(DataProviderListener dataProviderListener) {
    return new PaceDataProvider(dataProviderListener);
  }
}
