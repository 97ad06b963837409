/*
 * Builds StepsSyntheticDataProvider instances for Dagger, keeping one Provider per constructor
 * dependency. Each get() call pulls fresh values from all four providers and builds a new object
 * through newInstance, so no instance is cached. create is the static entry that wraps the
 * providers.
 */
package com.google.android.wearable.healthservices.tracker.defaultmanager.providers.synthetic;

import com.google.android.wearable.healthservices.tracker.defaultmanager.providers.synthetic.user.SyntheticUser;
import com.google.android.wearable.healthservices.tracker.providers.DataProviderListener;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import com.google.android.wearable.healthservices.common.time.Clock;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StepsSyntheticDataProvider_Factory implements Factory<StepsSyntheticDataProvider> {
  /**
   * Stored unresolved; the executor, listener, clock and user are resolved only when get() is
   * called.
   */
  private final Provider<ListeningScheduledExecutorService> executorServiceProvider;

  private final Provider<DataProviderListener> dataProviderListenerProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<SyntheticUser> syntheticUserProvider;

  public StepsSyntheticDataProvider_Factory(
      Provider<ListeningScheduledExecutorService> executorServiceProvider,
      Provider<DataProviderListener> dataProviderListenerProvider,
      Provider<Clock> clockProvider,
      Provider<SyntheticUser> syntheticUserProvider) {
    this.executorServiceProvider = executorServiceProvider;
    this.dataProviderListenerProvider = dataProviderListenerProvider;
    this.clockProvider = clockProvider;
    this.syntheticUserProvider = syntheticUserProvider;
  }

  @Override
  public StepsSyntheticDataProvider get() {
    // The order here is executor, listener, clock, user, matching this constructor. The sleep
    // factory passes the clock before the listener because its constructor takes them that way.
    return newInstance(executorServiceProvider.get(), dataProviderListenerProvider.get(), clockProvider.get(), syntheticUserProvider.get());
  }

  public static StepsSyntheticDataProvider_Factory create(
      Provider<ListeningScheduledExecutorService> executorServiceProvider,
      Provider<DataProviderListener> dataProviderListenerProvider, Provider<Clock> clockProvider,
      Provider<SyntheticUser> syntheticUserProvider) {
    // Wraps the four providers without resolving any of them.
    return new StepsSyntheticDataProvider_Factory(executorServiceProvider, dataProviderListenerProvider, clockProvider, syntheticUserProvider);
  }

  public static StepsSyntheticDataProvider newInstance(
      ListeningScheduledExecutorService executorService,
      DataProviderListener dataProviderListener, Clock clock, SyntheticUser syntheticUser) {
    // Builds directly from already resolved values, without going through the providers.
    return new StepsSyntheticDataProvider(executorService, dataProviderListener, clock, syntheticUser);
  }
}
