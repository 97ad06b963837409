/*
 * Dagger factory for FloorsSyntheticDataProvider. It stores four Provider handles at construction,
 * either directly or through the static create method. get resolves each handle once and passes
 * the values to newInstance, which calls the provider constructor. A fresh provider is built on
 * every get, because nothing is cached here.
 */
package com.google.android.wearable.healthservices.tracker.defaultmanager.providers.synthetic;

import com.google.android.wearable.healthservices.tracker.defaultmanager.providers.synthetic.user.SyntheticUser;
import com.google.android.wearable.healthservices.tracker.providers.DataProviderListener;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import com.google.android.wearable.healthservices.common.time.Clock;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class FloorsSyntheticDataProvider_Factory implements Factory<FloorsSyntheticDataProvider> {
  // Stored as a Provider so the executor is looked up only when get is called.
  private final Provider<ListeningScheduledExecutorService> executorServiceProvider;

  private final Provider<DataProviderListener> dataProviderListenerProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<SyntheticUser> syntheticUserProvider;

  public FloorsSyntheticDataProvider_Factory(
      Provider<ListeningScheduledExecutorService> executorServiceProvider,
      Provider<DataProviderListener> dataProviderListenerProvider, Provider<Clock> clockProvider,
      Provider<SyntheticUser> syntheticUserProvider) {
    this.executorServiceProvider = executorServiceProvider;
    this.dataProviderListenerProvider = dataProviderListenerProvider;
    this.clockProvider = clockProvider;
    this.syntheticUserProvider = syntheticUserProvider;
  }

  @Override
  public FloorsSyntheticDataProvider get() {
    // Values are fetched in constructor-parameter order and must match newInstance's signature:
    // executor, listener, clock, synthetic user.
    return newInstance(executorServiceProvider.get(), dataProviderListenerProvider.get(), clockProvider.get(), syntheticUserProvider.get());
  }

  public static FloorsSyntheticDataProvider_Factory create(
      Provider<ListeningScheduledExecutorService> executorServiceProvider,
      Provider<DataProviderListener> dataProviderListenerProvider, Provider<Clock> clockProvider,
      Provider<SyntheticUser> syntheticUserProvider) {
    // Equivalent to the public constructor; it exists as a static entry point.
    return new FloorsSyntheticDataProvider_Factory(executorServiceProvider, dataProviderListenerProvider, clockProvider, syntheticUserProvider);
  }

  public static FloorsSyntheticDataProvider newInstance(
      ListeningScheduledExecutorService executorService, DataProviderListener dataProviderListener,
      Clock clock, SyntheticUser syntheticUser) {
    // Static and independent of the stored handles, so it can be called with already-resolved
    // dependencies.
    return new FloorsSyntheticDataProvider(executorService, dataProviderListener, clock, syntheticUser);
  }
}
