/*
 * Builds SleepSyntheticDataProvider instances for Dagger from one Provider per constructor
 * dependency. get() asks every provider for a value on each call and hands the values to
 * newInstance, so each call yields a new provider object. create wraps a set of providers into a
 * factory.
 */
package com.google.android.wearable.healthservices.tracker.defaultmanager.providers.synthetic;

import com.google.android.wearable.healthservices.tracker.defaultmanager.providers.synthetic.user.SyntheticUser;
import com.google.android.wearable.healthservices.tracker.providers.DataProviderListener;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import com.google.android.wearable.healthservices.common.time.Clock;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SleepSyntheticDataProvider_Factory implements Factory<SleepSyntheticDataProvider> {
  /**
   * Held as providers rather than values, so dependencies are looked up only when get() runs.
   */
  private final Provider<ListeningScheduledExecutorService> executorServiceProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<DataProviderListener> dataProviderListenerProvider;

  private final Provider<SyntheticUser> syntheticUserProvider;

  public SleepSyntheticDataProvider_Factory(
      Provider<ListeningScheduledExecutorService> executorServiceProvider,
      Provider<Clock> clockProvider,
      Provider<DataProviderListener> dataProviderListenerProvider,
      Provider<SyntheticUser> syntheticUserProvider) {
    this.executorServiceProvider = executorServiceProvider;
    this.clockProvider = clockProvider;
    this.dataProviderListenerProvider = dataProviderListenerProvider;
    this.syntheticUserProvider = syntheticUserProvider;
  }

  @Override
  public SleepSyntheticDataProvider get() {
    // Arguments go in this constructor's order: executor, clock, listener, user. The steps and
    // strokes factories put the listener before the clock, because their constructors take them
    // that way.
    return newInstance(executorServiceProvider.get(), clockProvider.get(), dataProviderListenerProvider.get(), syntheticUserProvider.get());
  }

  public static SleepSyntheticDataProvider_Factory create(
      Provider<ListeningScheduledExecutorService> executorServiceProvider,
      Provider<Clock> clockProvider, Provider<DataProviderListener> dataProviderListenerProvider,
      Provider<SyntheticUser> syntheticUserProvider) {
    return new SleepSyntheticDataProvider_Factory(executorServiceProvider, clockProvider, dataProviderListenerProvider, syntheticUserProvider);
  }

  /**
   * Calls the constructor directly, letting callers that already hold the four values skip the
   * providers.
   */
  public static SleepSyntheticDataProvider newInstance(
      ListeningScheduledExecutorService executorService, Clock clock,
      DataProviderListener dataProviderListener, SyntheticUser syntheticUser) {
    return new SleepSyntheticDataProvider(executorService, clock, dataProviderListener, syntheticUser);
  }
}
