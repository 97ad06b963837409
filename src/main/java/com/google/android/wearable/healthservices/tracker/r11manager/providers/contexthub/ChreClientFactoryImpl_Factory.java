/*
 * Supplies ChreClientFactoryImpl to Dagger. It keeps Providers for an optional ContextHubManager
 * and a ListeningExecutorService. Each get() resolves both of them and passes the values to
 * newInstance, which calls the constructor.
 */
package com.google.android.wearable.healthservices.tracker.r11manager.providers.contexthub;

import android.hardware.location.ContextHubManager;

import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.Optional;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChreClientFactoryImpl_Factory implements Factory<ChreClientFactoryImpl> {
  private final Provider<Optional<ContextHubManager>> contextHubManagerProvider;
  private final Provider<ListeningExecutorService> executorProvider;

  public ChreClientFactoryImpl_Factory(
      Provider<Optional<ContextHubManager>> contextHubManagerProvider,
      Provider<ListeningExecutorService> executorProvider) {
    this.contextHubManagerProvider = contextHubManagerProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public ChreClientFactoryImpl get() {
    // Both Providers are queried on every call, so each get() constructs a separate factory
    // object.
    return newInstance(contextHubManagerProvider.get(), executorProvider.get());
  }

  public static ChreClientFactoryImpl_Factory create(
      Provider<Optional<ContextHubManager>> contextHubManagerProvider,
      Provider<ListeningExecutorService> executorProvider) {
    return new ChreClientFactoryImpl_Factory(contextHubManagerProvider, executorProvider);
  }

  /**
   * A ListeningExecutorService is an Executor, so it fits the constructor's plain Executor
   * parameter without conversion.
   */
  public static ChreClientFactoryImpl newInstance(Optional<ContextHubManager> contextHubManager,
      ListeningExecutorService executor) {
    return new ChreClientFactoryImpl(contextHubManager, executor);
  }
}
