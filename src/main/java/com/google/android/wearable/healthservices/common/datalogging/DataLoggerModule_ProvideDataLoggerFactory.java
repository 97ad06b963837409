/*
 * Builds a DataLogger through DataLoggerModule.provideDataLogger for Dagger. It holds one Provider
 * per dependency. Each get call pulls a value from every provider and passes them to the module,
 * so every call returns a new DataLogger. Whether the dependencies themselves are shared depends
 * on the providers passed in.
 */
package com.google.android.wearable.healthservices.common.datalogging;

import android.content.Context;

import com.google.android.wearable.healthservices.dev.DevOptions;
import com.google.common.util.concurrent.ListeningExecutorService;

import com.google.android.wearable.healthservices.common.time.Clock;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DataLoggerModule_ProvideDataLoggerFactory implements Factory<DataLogger> {
  private final Provider<Context> contextProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<DevOptions> devOptionsProvider;

  /**
   * The provided executor becomes the DataLogger's loggingExecutor, where all its file work runs.
   */
  private final Provider<ListeningExecutorService> executorServiceProvider;

  public DataLoggerModule_ProvideDataLoggerFactory(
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
    // Resolves all four providers in module parameter order on every call, and nothing is cached
    // here.
    return provideDataLogger(
        contextProvider.get(), clockProvider.get(), devOptionsProvider.get(), executorServiceProvider.get());
  }

  /**
   * Only wraps the providers, and nothing is resolved until get is called.
   */
  public static DataLoggerModule_ProvideDataLoggerFactory create(
      Provider<Context> contextProvider,
      Provider<Clock> clockProvider,
      Provider<DevOptions> devOptionsProvider,
      Provider<ListeningExecutorService> executorServiceProvider) {
    return new DataLoggerModule_ProvideDataLoggerFactory(
        contextProvider, clockProvider, devOptionsProvider, executorServiceProvider);
  }

  /**
   * Proxies {@link DataLoggerModule#provideDataLogger}.
   */
  public static DataLogger provideDataLogger(
                Context context,
                Clock clock,
                DevOptions devOptions,
                ListeningExecutorService listeningExecutorService) {
    // Lets code build a DataLogger from ready values without providers, with the same result as
    // calling the module method.
    return DataLoggerModule.provideDataLogger(context, clock, devOptions, listeningExecutorService);
  }
}
