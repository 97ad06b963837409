/*
 * Dagger Factory for SpeedDataProvider. get reads a DataProviderListener from the injected
 * Provider and passes it to newInstance, which calls the constructor. create wraps a Provider in a
 * new factory.
 */
package com.google.android.wearable.healthservices.tracker.providers.derived;

import com.google.android.wearable.healthservices.tracker.providers.DataProviderListener;

import dagger.internal.Factory;
import javax.inject.Provider;

/** Provides {@link SpeedDataProvider} instances. */
public final class SpeedDataProvider_Factory implements Factory<SpeedDataProvider> {

  private final Provider<DataProviderListener> dataProviderListenerProvider;

  public SpeedDataProvider_Factory(Provider<DataProviderListener> dataProviderListenerProvider) {
    this.dataProviderListenerProvider = dataProviderListenerProvider;
  }

  @Override
  public SpeedDataProvider get() {
    // Builds a new provider on each call, using whatever listener the Provider returns at that
    // moment.
    return newInstance(dataProviderListenerProvider.get());
  }

  public static SpeedDataProvider_Factory create(
      Provider<DataProviderListener> dataProviderListenerProvider) {
    return new SpeedDataProvider_Factory(dataProviderListenerProvider);
  }

  public static SpeedDataProvider newInstance(DataProviderListener dataProviderListener) {
    return new SpeedDataProvider(dataProviderListener);
  }
}
