/*
 * A Dagger Factory for HeartRateSensorAdapter. Each get() call creates a new adapter around the
 * DataProviderListener currently supplied by its Provider.
 */
package com.google.android.wearable.healthservices.tracker.providers.asm;

import com.google.android.wearable.healthservices.tracker.providers.DataProviderListener;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HeartRateSensorAdapter_Factory implements Factory<HeartRateSensorAdapter> {
  private final Provider<DataProviderListener> dataProviderListenerProvider;

  public HeartRateSensorAdapter_Factory(
      Provider<DataProviderListener> dataProviderListenerProvider) {
    this.dataProviderListenerProvider = dataProviderListenerProvider;
  }

  @Override
  public HeartRateSensorAdapter get() {
    // Each call returns a new adapter, which gives the exercise and passive roles separate
    // instances.
    return newInstance(dataProviderListenerProvider.get());
  }

  public static HeartRateSensorAdapter_Factory create(
      Provider<DataProviderListener> dataProviderListenerProvider) {
    return new HeartRateSensorAdapter_Factory(dataProviderListenerProvider);
  }

  // Direct construction path that bypasses the Provider.
  public static HeartRateSensorAdapter newInstance(
      DataProviderListener dataProviderListener) {
    return new HeartRateSensorAdapter(dataProviderListener);
  }
}
