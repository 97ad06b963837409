/*
 * A Dagger Factory for the single-thread scheduled executor. get() resolves the ExecutorDecorator
 * lazily from its provider and delegates to the static method. That method calls ExecutorsModule
 * and checks the result for null before returning it.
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
public final class ExecutorsModule_ProvideSingleThreadedScheduledExecutorServiceFactory implements Factory<ListeningScheduledExecutorService> {
  private final Provider<ExecutorDecorator> executorDecoratorProvider;

  public ExecutorsModule_ProvideSingleThreadedScheduledExecutorServiceFactory(
      Provider<ExecutorDecorator> executorDecoratorProvider) {
    this.executorDecoratorProvider = executorDecoratorProvider;
  }

  @Override
  public ListeningScheduledExecutorService get() {
    // Every call creates a new scheduler thread, so delayed tasks only avoid overlapping when they
    // are scheduled on the same returned instance.
    return provideSingleThreadedScheduledExecutorService(executorDecoratorProvider.get());
  }

  public static ExecutorsModule_ProvideSingleThreadedScheduledExecutorServiceFactory create(
      Provider<ExecutorDecorator> executorDecoratorProvider) {
    return new ExecutorsModule_ProvideSingleThreadedScheduledExecutorServiceFactory(executorDecoratorProvider);
  }

  /** A single-threaded scheduled executor. */
  public static ListeningScheduledExecutorService provideSingleThreadedScheduledExecutorService(
      ExecutorDecorator executorDecorator) {
    ListeningScheduledExecutorService service = ExecutorsModule.provideSingleThreadedScheduledExecutorService(executorDecorator);
    // Throws a NullPointerException if the module hands back null, keeping null schedulers out of
    // the object graph.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
