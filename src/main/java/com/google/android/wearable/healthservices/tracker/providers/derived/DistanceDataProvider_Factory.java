/*
 * Supplies DistanceDataProvider instances to Dagger. Each get call takes a listener from the
 * provider and builds a new DistanceDataProvider, so each result starts with empty tracking state.
 */
package com.google.android.wearable.healthservices.tracker.providers.derived;

import com.google.android.wearable.healthservices.tracker.providers.DataProviderListener;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DistanceDataProvider_Factory implements Factory<DistanceDataProvider> {
  private final Provider<DataProviderListener> dataProviderListenerProvider;

  public DistanceDataProvider_Factory(
       Provider<DataProviderListener> dataProviderListenerProvider) {
    this.dataProviderListenerProvider = dataProviderListenerProvider;
  }

  @Override
  public DistanceDataProvider get() {
    // The listener is resolved at each get call, not when the factory is constructed.
    return newInstance(dataProviderListenerProvider.get());
  }

  public static DistanceDataProvider_Factory create(
      Provider<DataProviderListener> dataProviderListenerProvider) {
    return new DistanceDataProvider_Factory(dataProviderListenerProvider);
  }

  /**
   * Static builder for callers that already hold a listener.
   */
  public static DistanceDataProvider newInstance(DataProviderListener dataProviderListener) {
    return new DistanceDataProvider(dataProviderListener);
  }
}
