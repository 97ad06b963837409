/*
 * Builds SwimmingStrokesSyntheticDataProvider instances for Dagger from a Provider for each of the
 * four constructor dependencies. get() resolves all the providers on every call and passes the
 * values to newInstance, so each call returns a new provider object and nothing is shared between
 * them.
 */
package com.google.android.wearable.healthservices.tracker.defaultmanager.providers.synthetic;

import com.google.android.wearable.healthservices.tracker.defaultmanager.providers.synthetic.user.SyntheticUser;
import com.google.android.wearable.healthservices.tracker.providers.DataProviderListener;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import com.google.android.wearable.healthservices.common.time.Clock;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SwimmingStrokesSyntheticDataProvider_Factory implements Factory<SwimmingStrokesSyntheticDataProvider> {
  /**
   * Kept as providers, so resolving the executor, listener, clock and user waits until get() is
   * called.
   */
  private final Provider<ListeningScheduledExecutorService> executorServiceProvider;

  private final Provider<DataProviderListener> dataProviderListenerProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<SyntheticUser> syntheticUserProvider;

  public SwimmingStrokesSyntheticDataProvider_Factory(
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
  public SwimmingStrokesSyntheticDataProvider get() {
    // Argument order matches this constructor: executor, listener, clock, user. The sleep factory
    // puts the clock before the listener to match its own constructor.
    return newInstance(executorServiceProvider.get(), dataProviderListenerProvider.get(), clockProvider.get(), syntheticUserProvider.get());
  }

  public static SwimmingStrokesSyntheticDataProvider_Factory create(
      Provider<ListeningScheduledExecutorService> executorServiceProvider,
      Provider<DataProviderListener> dataProviderListenerProvider, Provider<Clock> clockProvider,
      Provider<SyntheticUser> syntheticUserProvider) {
    // Wraps the four providers without resolving any of them.
    return new SwimmingStrokesSyntheticDataProvider_Factory(executorServiceProvider, dataProviderListenerProvider, clockProvider, syntheticUserProvider);
  }

  public static SwimmingStrokesSyntheticDataProvider newInstance(
      ListeningScheduledExecutorService executorService,
      DataProviderListener dataProviderListener, Clock clock, SyntheticUser syntheticUser) {
    // Direct construction for callers that already hold resolved values.
    return new SwimmingStrokesSyntheticDataProvider(executorService, dataProviderListener, clock, syntheticUser);
  }
}
