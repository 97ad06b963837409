/*
 * Wraps DataStoreModule.provideDailyStepsDataStore as an injectable factory. The two providers are
 * stored at construction and read only inside get(), so a context and a DataStoreFactory are
 * fetched each time a store is requested. create builds the factory from providers, and the static
 * provide method serves callers that already hold both values.
 */
package com.google.android.wearable.healthservices.common.datastore;

import android.content.Context;

import unnamed.ProtoDataStore;
import unnamed.DataStoreFactory;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies the daily steps ProtoDataStore<DailyData> by passing the context and DataStoreFactory to
 * DataStoreModule.
 */
public final class DataStoreModule_ProvideDailyStepsDataStoreFactory implements Factory<ProtoDataStore<DailyData>> {
  private final Provider<Context> contextProvider;

  private final Provider<DataStoreFactory> factoryProvider;

  public DataStoreModule_ProvideDailyStepsDataStoreFactory(Provider<Context> contextProvider,
      Provider<DataStoreFactory> factoryProvider) {
    this.contextProvider = contextProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Nothing is cached here: two get() calls mean two module calls, so any single-store guarantee
   * must come from the module or its scope.
   */
  @Override
  public ProtoDataStore<DailyData> get() {
    return provideDailyStepsDataStore(contextProvider.get(), factoryProvider.get());
  }

  public static DataStoreModule_ProvideDailyStepsDataStoreFactory create(
      Provider<Context> contextProvider, Provider<DataStoreFactory> factoryProvider) {
    return new DataStoreModule_ProvideDailyStepsDataStoreFactory(contextProvider, factoryProvider);
  }

  public static ProtoDataStore<DailyData> provideDailyStepsDataStore(Context context,
      DataStoreFactory factory) {
    return DataStoreModule.provideDailyStepsDataStore(context, factory);
  }
}
