/*
 * A Dagger Factory for the multi-threaded delayed-task scheduler. Its set-up matches the periodic
 * factory: six core threads, listening-wrapped and decorated. Because it is a separate binding,
 * its executor never shares threads with the periodic one.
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
public final class ExecutorsModule_ProvideScheduledExecutorServiceFactory implements Factory<ListeningScheduledExecutorService> {
  private final Provider<ExecutorDecorator> executorDecoratorProvider;

  public ExecutorsModule_ProvideScheduledExecutorServiceFactory(
      Provider<ExecutorDecorator> executorDecoratorProvider) {
    this.executorDecoratorProvider = executorDecoratorProvider;
  }

  @Override
  public ListeningScheduledExecutorService get() {
    // The decorator is looked up at call time, and the module creates a fresh pool each time, so
    // repeated get() calls do not return a shared instance.
    return provideScheduledExecutorService(executorDecoratorProvider.get());
  }

  public static ExecutorsModule_ProvideScheduledExecutorServiceFactory create(
      Provider<ExecutorDecorator> executorDecoratorProvider) {
    return new ExecutorsModule_ProvideScheduledExecutorServiceFactory(executorDecoratorProvider);
  }

  /**
   * Provides a {@link ListeningScheduledExecutorService} used for running delayed or scheduled tasks.
   *
   * <p>The returned scheduled executor runs on multiple threads.
   */
  public static ListeningScheduledExecutorService provideScheduledExecutorService(
      ExecutorDecorator executorDecorator) {
    ListeningScheduledExecutorService service = ExecutorsModule.provideScheduledExecutorService(executorDecorator);
    // Throws a NullPointerException when the module yields null, so the failure is reported at
    // injection time and not at first use.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
