/*
 * Builds ElevationDataProvider instances for Dagger injection from a provider of the listener.
 */
package com.google.android.wearable.healthservices.tracker.providers.derived;

import com.google.android.wearable.healthservices.tracker.providers.DataProviderListener;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ElevationDataProvider_Factory implements Factory<ElevationDataProvider> {
  private final Provider<DataProviderListener> dataProviderListenerProvider;

  public ElevationDataProvider_Factory(Provider<DataProviderListener> dataProviderListenerProvider) {
    this.dataProviderListenerProvider = dataProviderListenerProvider;
  }

  /**
   * Resolves the listener on each call and returns a new ElevationDataProvider every time, so
   * results never share tracking state.
   */
  @Override
  public ElevationDataProvider get() {
    return newInstance(dataProviderListenerProvider.get());
  }

  /**
   * Only wraps the given provider; nothing is resolved until get is called.
   */
  public static ElevationDataProvider_Factory create(
      Provider<DataProviderListener> dataProviderListenerProvider) {
    return new ElevationDataProvider_Factory(dataProviderListenerProvider);
  }

  /**
   * Constructs from a listener already in hand, without going through the provider.
   */
  public static ElevationDataProvider newInstance(DataProviderListener dataProviderListener) {
    return new ElevationDataProvider(dataProviderListener);
  }
}
