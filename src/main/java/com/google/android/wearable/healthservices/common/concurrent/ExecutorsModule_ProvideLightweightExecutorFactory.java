/*
 * A Dagger Factory that supplies the cached-pool ListeningExecutorService. get() fetches an
 * ExecutorDecorator from the injected provider and delegates to the static
 * provideLightweightExecutor, which wraps the ExecutorsModule method.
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
public final class ExecutorsModule_ProvideLightweightExecutorFactory implements Factory<ListeningExecutorService> {
  private final Provider<ExecutorDecorator> executorDecoratorProvider;

  public ExecutorsModule_ProvideLightweightExecutorFactory(
      Provider<ExecutorDecorator> executorDecoratorProvider) {
    // The provider is consulted on every get() instead of once here, so the decorator is resolved
    // lazily at each call.
    this.executorDecoratorProvider = executorDecoratorProvider;
  }

  @Override
  public ListeningExecutorService get() {
    return provideLightweightExecutor(executorDecoratorProvider.get());
  }

  public static ExecutorsModule_ProvideLightweightExecutorFactory create(
      Provider<ExecutorDecorator> executorDecoratorProvider) {
    return new ExecutorsModule_ProvideLightweightExecutorFactory(executorDecoratorProvider);
  }

  /**
   * A general purpose light-weight executor.
   */
  public static ListeningExecutorService provideLightweightExecutor(
      ExecutorDecorator executorDecorator) {
    ListeningExecutorService service = ExecutorsModule.provideLightweightExecutor(executorDecorator);
    // Throws a NullPointerException if the module returns null, so a null executor never reaches
    // dependents.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
