/*
 * Supplies a DailyMetricsManager to the dependency graph. Each get() reads a Context and a Clock
 * from the two stored providers and hands both to DataStoreModule.provideDailyMetricsManager.
 * create builds the factory from providers, and the static provide method lets callers holding
 * both values skip the providers.
 */
package com.google.android.wearable.healthservices.common.datastore;

import android.content.Context;

import com.google.android.wearable.healthservices.common.time.Clock;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DataStoreModule_ProvideDailyMetricsManagerFactory implements Factory<DailyMetricsManager> {
  private final Provider<Context> contextProvider;

  private final Provider<Clock> clockProvider;

  public DataStoreModule_ProvideDailyMetricsManagerFactory(Provider<Context> contextProvider,
      Provider<Clock> clockProvider) {
    this.contextProvider = contextProvider;
    this.clockProvider = clockProvider;
  }

  /**
   * Both providers are queried on every call and nothing is cached, so whether callers share one
   * manager depends on the module method and the graph's scoping.
   */
  @Override
  public DailyMetricsManager get() {
    return provideDailyMetricsManager(contextProvider.get(), clockProvider.get());
  }

  public static DataStoreModule_ProvideDailyMetricsManagerFactory create(
      Provider<Context> contextProvider, Provider<Clock> clockProvider) {
    return new DataStoreModule_ProvideDailyMetricsManagerFactory(contextProvider, clockProvider);
  }

  public static DailyMetricsManager provideDailyMetricsManager(Context context, Clock clock) {
    return DataStoreModule.provideDailyMetricsManager(context, clock);
  }
}
