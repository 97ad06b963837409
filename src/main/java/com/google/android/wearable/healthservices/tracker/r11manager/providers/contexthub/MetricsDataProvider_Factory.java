/*
 * Dagger factory for MetricsDataProvider: get resolves each of the three providers and builds a
 * new instance per call, while create and newInstance offer the same construction as static
 * helpers.
 */
package com.google.android.wearable.healthservices.tracker.r11manager.providers.contexthub;

import com.google.android.wearable.healthservices.tracker.providers.DataProviderListener;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MetricsDataProvider_Factory implements Factory<MetricsDataProvider> {
  private final Provider<DataProviderListener> dataProviderListenerProvider;

  private final Provider<ChreManager> chreManagerProvider;

  private final Provider<NanoAppManager> nanoAppManagerProvider;

  /**
   * Holds the providers without resolving them; values are fetched only when get is called.
   */
  public MetricsDataProvider_Factory(
      Provider<DataProviderListener> dataProviderListenerProvider,
      Provider<ChreManager> chreManagerProvider,
      Provider<NanoAppManager> nanoAppManagerProvider) {
    this.dataProviderListenerProvider = dataProviderListenerProvider;
    this.chreManagerProvider = chreManagerProvider;
    this.nanoAppManagerProvider = nanoAppManagerProvider;
  }

  @Override
  public MetricsDataProvider get() {
    return newInstance(
        dataProviderListenerProvider.get(), chreManagerProvider.get(), nanoAppManagerProvider.get());
  }

  public static MetricsDataProvider_Factory create(
      Provider<DataProviderListener> dataProviderListenerProvider,
      Provider<ChreManager> chreManagerProvider,
      Provider<NanoAppManager> nanoAppManagerProvider) {
    return new MetricsDataProvider_Factory(
        dataProviderListenerProvider, chreManagerProvider, nanoAppManagerProvider);
  }

  /**
   * The NanoAppManager argument is typed Object and cast, so passing any other type throws
   * ClassCastException at runtime.
   */
  public static MetricsDataProvider newInstance(
      DataProviderListener dataProviderListener,
      ChreManager chreManager,
      Object nanoAppManager) {
    return new MetricsDataProvider(
        dataProviderListener, chreManager, (NanoAppManager) nanoAppManager);
  }
}
