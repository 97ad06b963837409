package com.google.android.wearable.healthservices.tracker.r11manager.providers.contexthub;

import com.google.android.wearable.healthservices.tracker.providers.DataProviderListener;

import unnamed.bkx;
import unnamed.bmr;

public final class MetricsDataProvider_Factory implements bkx<MetricsDataProvider> {
  private final bmr<DataProviderListener> dataProviderListenerProvider;

  private final bmr<ChreManager> chreManagerProvider;

  private final bmr<NanoAppManager> nanoAppManagerProvider;

  public MetricsDataProvider_Factory(
      bmr<DataProviderListener> dataProviderListenerProvider,
      bmr<ChreManager> chreManagerProvider,
      bmr<NanoAppManager> nanoAppManagerProvider) {
    this.dataProviderListenerProvider = dataProviderListenerProvider;
    this.chreManagerProvider = chreManagerProvider;
    this.nanoAppManagerProvider = nanoAppManagerProvider;
  }

  /**
   * Each call builds a new MetricsDataProvider from the dependencies fetched at that moment.
   */
  @Override
  public MetricsDataProvider get() {
    return newInstance(
        dataProviderListenerProvider.get(), chreManagerProvider.get(), nanoAppManagerProvider.get());
  }

  public static MetricsDataProvider_Factory create(
      bmr<DataProviderListener> dataProviderListenerProvider,
      bmr<ChreManager> chreManagerProvider,
      bmr<NanoAppManager> nanoAppManagerProvider) {
    return new MetricsDataProvider_Factory(
        dataProviderListenerProvider, chreManagerProvider, nanoAppManagerProvider);
  }

  /**
   * nanoAppManager is typed Object and cast here, so an argument of any other type fails with
   * ClassCastException.
   */
  public static MetricsDataProvider newInstance(
      DataProviderListener dataProviderListener,
      ChreManager chreManager,
      Object nanoAppManager) {
    return new MetricsDataProvider(
        dataProviderListener, chreManager, (NanoAppManager) nanoAppManager);
  }
}
