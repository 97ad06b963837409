/*
 * Dagger factory for StepsSensorAdapter: each get() takes a DataProviderListener from the provider
 * and builds a fresh adapter through newInstance, so every call yields a separate adapter with its
 * own step baseline.
 */
package com.google.android.wearable.healthservices.tracker.providers.asm;

import com.google.android.wearable.healthservices.tracker.providers.DataProviderListener;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class StepsSensorAdapter_Factory implements Factory<StepsSensorAdapter> {
  private final Provider<DataProviderListener> dataProviderListenerProvider;

  public StepsSensorAdapter_Factory(Provider<DataProviderListener> dataProviderListenerProvider) {
    this.dataProviderListenerProvider = dataProviderListenerProvider;
  }

  @Override
  public StepsSensorAdapter get() {
    return newInstance(dataProviderListenerProvider.get());
  }

  public static StepsSensorAdapter_Factory create(
      Provider<DataProviderListener> dataProviderListenerProvider) {
    return new StepsSensorAdapter_Factory(dataProviderListenerProvider);
  }

  /**
   * Builds the adapter directly from a listener the caller already holds, bypassing any provider.
   */
  public static StepsSensorAdapter newInstance(DataProviderListener dataProviderListener) {
    return new StepsSensorAdapter(dataProviderListener);
  }
}
