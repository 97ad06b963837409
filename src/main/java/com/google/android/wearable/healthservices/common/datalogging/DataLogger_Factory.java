/*
 * Builds a DataLogger for Dagger by calling its constructor directly, with no module in between.
 * It stores one Provider per constructor argument. get resolves all four and hands them to
 * newInstance, so each call yields a new DataLogger.
 */
package com.google.android.wearable.healthservices.common.datalogging;

import android.content.Context;

import com.google.android.wearable.healthservices.dev.DevOptions;
import com.google.common.util.concurrent.ListeningExecutorService;

import com.google.android.wearable.healthservices.common.time.Clock;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DataLogger_Factory implements Factory<DataLogger> {
  private final Provider<Context> contextProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<DevOptions> devOptionsProvider;

  private final Provider<ListeningExecutorService> executorServiceProvider;

  public DataLogger_Factory(
      Provider<Context> contextProvider,
      Provider<Clock> clockProvider,
      Provider<DevOptions> devOptionsProvider,
      Provider<ListeningExecutorService> executorServiceProvider) {
    this.contextProvider = contextProvider;
    this.clockProvider = clockProvider;
    this.devOptionsProvider = devOptionsProvider;
    this.executorServiceProvider = executorServiceProvider;
  }

  @Override
  public DataLogger get() {
    // Providers are queried in constructor argument order on every call, and none is cached here.
    return newInstance(contextProvider.get(), clockProvider.get(),
            devOptionsProvider.get(), executorServiceProvider.get());
  }

  /**
   * Only stores the providers, and no dependency is resolved until get.
   */
  public static DataLogger_Factory create(
      Provider<Context> contextProvider,
      Provider<Clock> clockProvider,
      Provider<DevOptions> devOptionsProvider,
      Provider<ListeningExecutorService> executorServiceProvider) {
    return new DataLogger_Factory(contextProvider, clockProvider, devOptionsProvider, executorServiceProvider);
  }

  /**
   * Builds a DataLogger from ready values, the same constructor call get makes after resolving its
   * providers.
   */
  public static DataLogger newInstance(
          Context context,
          Clock clock,
          DevOptions devOptions,
          ListeningExecutorService executorService) {
    return new DataLogger(
            context, clock, devOptions, executorService);
  }
}
