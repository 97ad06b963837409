/*
 * Builds DailyStepsDataProvider instances for Dagger by pulling a listener and a daily metrics
 * manager from their providers on each get call. Because newInstance calls the constructor
 * directly, every get returns a new provider object with passive tracking off.
 */
package com.google.android.wearable.healthservices.tracker.providers.derived;

import com.google.android.wearable.healthservices.common.datastore.DailyMetricsManager;
import com.google.android.wearable.healthservices.tracker.providers.DataProviderListener;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DailyStepsDataProvider_Factory implements Factory<DailyStepsDataProvider> {
  private final Provider<DataProviderListener> dataProviderListenerProvider;

  private final Provider<DailyMetricsManager> dailyMetricsManagerProvider;

  public DailyStepsDataProvider_Factory(
      Provider<DataProviderListener> dataProviderListenerProvider,
      Provider<DailyMetricsManager> dailyMetricsManagerProvider) {
    this.dataProviderListenerProvider = dataProviderListenerProvider;
    this.dailyMetricsManagerProvider = dailyMetricsManagerProvider;
  }

  @Override
  public DailyStepsDataProvider get() {
    // The two providers are queried in constructor-argument order, listener first, and their
    // results go straight to newInstance.
    return newInstance(dataProviderListenerProvider.get(), dailyMetricsManagerProvider.get());
  }

  public static DailyStepsDataProvider_Factory create(
      Provider<DataProviderListener> dataProviderListenerProvider,
      Provider<DailyMetricsManager> dailyMetricsManagerProvider) {
    // Holds only the two providers; nothing is resolved until get is called.
    return new DailyStepsDataProvider_Factory(dataProviderListenerProvider, dailyMetricsManagerProvider);
  }

  /**
   * Static path that builds the provider from dependencies that are already resolved, without a
   * factory instance.
   */
  public static DailyStepsDataProvider newInstance(DataProviderListener dataProviderListener,
      DailyMetricsManager dailyMetricsManager) {
    return new DailyStepsDataProvider(dataProviderListener, dailyMetricsManager);
  }
}
