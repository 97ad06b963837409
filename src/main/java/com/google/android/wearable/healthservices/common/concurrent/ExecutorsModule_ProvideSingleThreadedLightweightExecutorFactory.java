/*
 * Supplies the single-thread ListeningExecutorService for Dagger. get() takes the current
 * ExecutorDecorator from the provider and routes through the static helper into ExecutorsModule,
 * where ordering is guaranteed by the single worker thread.
 */
package com.google.android.wearable.healthservices.common.concurrent;

import com.google.common.util.concurrent.ListeningExecutorService;

import unnamed.ExecutorDecorator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava"
})
public final class ExecutorsModule_ProvideSingleThreadedLightweightExecutorFactory implements Factory<ListeningExecutorService> {
  private final Provider<ExecutorDecorator> executorDecoratorProvider;

  public ExecutorsModule_ProvideSingleThreadedLightweightExecutorFactory(
      Provider<ExecutorDecorator> executorDecoratorProvider) {
    this.executorDecoratorProvider = executorDecoratorProvider;
  }

  @Override
  public ListeningExecutorService get() {
    // Each get() yields a different single-thread executor, so tasks are only serialized with
    // others sent to the same returned instance.
    return provideSingleThreadedLightweightExecutor(executorDecoratorProvider.get());
  }

  public static ExecutorsModule_ProvideSingleThreadedLightweightExecutorFactory create(
      Provider<ExecutorDecorator> executorDecoratorProvider) {
    return new ExecutorsModule_ProvideSingleThreadedLightweightExecutorFactory(executorDecoratorProvider);
  }

  /** A single-threaded light-weight executor. */
  public static ListeningExecutorService provideSingleThreadedLightweightExecutor(
      ExecutorDecorator executorDecorator) {
    ListeningExecutorService service = ExecutorsModule.provideSingleThreadedLightweightExecutor(executorDecorator);
    // A null result from the module causes a NullPointerException here instead of being passed on.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
