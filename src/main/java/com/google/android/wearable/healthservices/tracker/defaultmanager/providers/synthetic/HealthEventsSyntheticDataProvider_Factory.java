/*
 * Dagger factory for HealthEventsSyntheticDataProvider. The constructor and static create only
 * keep four Provider handles. get asks each handle for a value and forwards the values to
 * newInstance, the only place that invokes the provider constructor. Each get yields a new
 * provider, because the factory holds no instance. The clock and executor are passed through even
 * though the provider body shown uses only the listener and the synthetic user.
 */
package com.google.android.wearable.healthservices.tracker.defaultmanager.providers.synthetic;

import com.google.android.wearable.healthservices.tracker.defaultmanager.providers.synthetic.user.SyntheticUser;
import com.google.android.wearable.healthservices.tracker.providers.DataProviderListener;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import com.google.android.wearable.healthservices.common.time.Clock;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class HealthEventsSyntheticDataProvider_Factory implements Factory<HealthEventsSyntheticDataProvider> {
  // Provider handle only; the executor is obtained on each get.
  private final Provider<ListeningScheduledExecutorService> executorServiceProvider;

  private final Provider<DataProviderListener> dataProviderListenerProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<SyntheticUser> syntheticUserProvider;

  public HealthEventsSyntheticDataProvider_Factory(
      Provider<ListeningScheduledExecutorService> executorServiceProvider,
      Provider<DataProviderListener> dataProviderListenerProvider, Provider<Clock> clockProvider,
      Provider<SyntheticUser> syntheticUserProvider) {
    this.executorServiceProvider = executorServiceProvider;
    this.dataProviderListenerProvider = dataProviderListenerProvider;
    this.clockProvider = clockProvider;
    this.syntheticUserProvider = syntheticUserProvider;
  }

  @Override
  public HealthEventsSyntheticDataProvider get() {
    // Argument order mirrors newInstance: executor, listener, clock, synthetic user.
    return newInstance(executorServiceProvider.get(), dataProviderListenerProvider.get(), clockProvider.get(), syntheticUserProvider.get());
  }

  public static HealthEventsSyntheticDataProvider_Factory create(
      Provider<ListeningScheduledExecutorService> executorServiceProvider,
      Provider<DataProviderListener> dataProviderListenerProvider, Provider<Clock> clockProvider,
      Provider<SyntheticUser> syntheticUserProvider) {
    // Same as calling the constructor; it offers a static way to build the factory.
    return new HealthEventsSyntheticDataProvider_Factory(executorServiceProvider, dataProviderListenerProvider, clockProvider, syntheticUserProvider);
  }

  public static HealthEventsSyntheticDataProvider newInstance(
      ListeningScheduledExecutorService executorService, DataProviderListener dataProviderListener,
      Clock clock, SyntheticUser syntheticUser) {
    // Builds the provider without touching the stored handles, for callers that already hold the
    // dependencies.
    return new HealthEventsSyntheticDataProvider(executorService, dataProviderListener, clock, syntheticUser);
  }
}
