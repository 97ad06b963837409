/*
 * Supplies the storage ListeningExecutorService for Dagger. get() obtains the decorator from the
 * provider and calls the static helper, which delegates to ExecutorsModule.provideStorageExecutor
 * and checks the result for null.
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
public final class ExecutorsModule_ProvideStorageExecutorFactory implements Factory<ListeningExecutorService> {
  private final Provider<ExecutorDecorator> executorDecoratorProvider;

  public ExecutorsModule_ProvideStorageExecutorFactory(
      Provider<ExecutorDecorator> executorDecoratorProvider) {
    this.executorDecoratorProvider = executorDecoratorProvider;
  }

  @Override
  public ListeningExecutorService get() {
    // Serialization of storage work holds only among tasks given to one returned executor, because
    // each call starts a new thread.
    return provideStorageExecutor(executorDecoratorProvider.get());
  }

  public static ExecutorsModule_ProvideStorageExecutorFactory create(
      Provider<ExecutorDecorator> executorDecoratorProvider) {
    return new ExecutorsModule_ProvideStorageExecutorFactory(executorDecoratorProvider);
  }

  /** Storage executor. */
  public static ListeningExecutorService provideStorageExecutor(ExecutorDecorator decorator) {
    ListeningExecutorService service = ExecutorsModule.provideStorageExecutor(decorator);
    // A null executor from the module raises a NullPointerException here.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
