/*
 * Dagger Factory for StepsPerMinuteDataProvider. get reads a DataProviderListener from the
 * injected Provider and passes it to newInstance, which calls the constructor. create wraps a
 * given Provider in a new factory, and newInstance also lets callers build a provider from a
 * listener directly.
 */
package com.google.android.wearable.healthservices.tracker.providers.derived;

import com.google.android.wearable.healthservices.tracker.providers.DataProviderListener;

import dagger.internal.Factory;
import javax.inject.Provider;

/** Provides {@link StepsPerMinuteDataProvider} instances. */
public final class StepsPerMinuteDataProvider_Factory implements Factory<StepsPerMinuteDataProvider> {

  private final Provider<DataProviderListener> dataProviderListenerProvider;

  public StepsPerMinuteDataProvider_Factory(
      Provider<DataProviderListener> dataProviderListenerProvider) {
    this.dataProviderListenerProvider = dataProviderListenerProvider;
  }

  @Override
  public StepsPerMinuteDataProvider get() {
    // Builds a new provider on each call, using whatever listener the Provider returns at that
    // moment.
    return newInstance(dataProviderListenerProvider.get());
  }

  public static StepsPerMinuteDataProvider_Factory create(
      Provider<DataProviderListener> dataProviderListenerProvider) {
    return new StepsPerMinuteDataProvider_Factory(dataProviderListenerProvider);
  }

  public static StepsPerMinuteDataProvider newInstance(DataProviderListener dataProviderListener) {
    return new StepsPerMinuteDataProvider(dataProviderListener);
  }
}
