/*
 * Dagger factory that builds a DailyMetricsDataStore from three providers: the DailyData proto
 * store, a scheduled executor and a Clock. create only wraps the providers. get pulls one value
 * from each provider at call time and passes them to newInstance, which calls the constructor, so
 * the providers are consulted only when an instance is requested.
 */
package com.google.android.wearable.healthservices.common.datastore;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import com.google.android.wearable.healthservices.common.time.Clock;
import dagger.internal.Factory;
import unnamed.ProtoDataStore;
import javax.inject.Provider;

public final class DailyMetricsDataStore_Factory implements Factory<DailyMetricsDataStore> {
  private final Provider<ProtoDataStore<DailyData>> dailyProtoDataStoreProvider;

  private final Provider<ListeningScheduledExecutorService> executorServiceProvider;

  private final Provider<Clock> clockProvider;

  public DailyMetricsDataStore_Factory(
      Provider<ProtoDataStore<DailyData>> dailyProtoDataStoreProvider,
      Provider<ListeningScheduledExecutorService> executorServiceProvider,
      Provider<Clock> clockProvider) {
    this.dailyProtoDataStoreProvider = dailyProtoDataStoreProvider;
    this.executorServiceProvider = executorServiceProvider;
    this.clockProvider = clockProvider;
  }

  /**
   * Each call asks every provider again and constructs a new store, so whether instances are
   * shared depends on the providers, not on this factory.
   */
  @Override
  public DailyMetricsDataStore get() {
    return newInstance(
        dailyProtoDataStoreProvider.get(), executorServiceProvider.get(), clockProvider.get());
  }

  public static DailyMetricsDataStore_Factory create(
      Provider<ProtoDataStore<DailyData>> dailyProtoDataStoreProvider,
      Provider<ListeningScheduledExecutorService> executorServiceProvider,
      Provider<Clock> clockProvider) {
    return new DailyMetricsDataStore_Factory(
        dailyProtoDataStoreProvider, executorServiceProvider, clockProvider);
  }

  public static DailyMetricsDataStore newInstance(
      ProtoDataStore<DailyData> dailyProtoDataStore,
      ListeningScheduledExecutorService executorService,
      Clock clock) {
    return new DailyMetricsDataStore(dailyProtoDataStore, executorService, clock);
  }
}
