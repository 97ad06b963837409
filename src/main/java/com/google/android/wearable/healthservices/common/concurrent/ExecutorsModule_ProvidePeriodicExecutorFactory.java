/*
 * Binds the six-thread scheduled ListeningScheduledExecutorService through Dagger. Each get()
 * resolves the decorator from its provider and calls ExecutorsModule.providePeriodicExecutor
 * through the static helper below.
 */
package com.google.android.wearable.healthservices.common.concurrent;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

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
public final class ExecutorsModule_ProvidePeriodicExecutorFactory implements Factory<ListeningScheduledExecutorService> {
  private final Provider<ExecutorDecorator> executorDecoratorProvider;

  public ExecutorsModule_ProvidePeriodicExecutorFactory(
      Provider<ExecutorDecorator> executorDecoratorProvider) {
    this.executorDecoratorProvider = executorDecoratorProvider;
  }

  @Override
  public ListeningScheduledExecutorService get() {
    // Each call builds a new six-thread pool underneath, so two get() calls return two independent
    // executors.
    return providePeriodicExecutor(executorDecoratorProvider.get());
  }

  public static ExecutorsModule_ProvidePeriodicExecutorFactory create(
      Provider<ExecutorDecorator> executorDecoratorProvider) {
    return new ExecutorsModule_ProvidePeriodicExecutorFactory(executorDecoratorProvider);
  }

  /** Provides a {@link ListeningScheduledExecutorService} used for running scheduled tasks. */
  public static ListeningScheduledExecutorService providePeriodicExecutor(
      ExecutorDecorator executorDecorator) {
    ListeningScheduledExecutorService service = ExecutorsModule.providePeriodicExecutor(executorDecorator);
    // Fails with a NullPointerException if the module returns null, so no null scheduler is
    // injected.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
