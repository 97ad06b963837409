/*
 * Builds AutoExerciseSyntheticDataProvider instances for the Dagger Factory interface from four
 * Providers. get() fetches one value from each Provider per call and hands them to newInstance, so
 * every get() returns a new provider object. create() merely wraps the Providers, and
 * newInstance() calls the constructor directly with resolved values.
 */
package com.google.android.wearable.healthservices.tracker.defaultmanager.providers.synthetic;

import com.google.android.wearable.healthservices.tracker.defaultmanager.providers.synthetic.user.SyntheticUser;
import com.google.android.wearable.healthservices.tracker.providers.DataProviderListener;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import com.google.android.wearable.healthservices.common.time.Clock;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AutoExerciseSyntheticDataProvider_Factory implements Factory<AutoExerciseSyntheticDataProvider> {
  /**
   * Held unresolved until get() runs; the factory itself caches nothing.
   */
  private final Provider<ListeningScheduledExecutorService> executorServiceProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<DataProviderListener> dataProviderListenerProvider;

  private final Provider<SyntheticUser> syntheticUserProvider;

  public AutoExerciseSyntheticDataProvider_Factory(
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
  public AutoExerciseSyntheticDataProvider get() {
    // The order here is executor, clock, listener, user, matching this constructor; the sibling
    // factories take the listener before the clock.
    return newInstance(executorServiceProvider.get(), clockProvider.get(), dataProviderListenerProvider.get(), syntheticUserProvider.get());
  }

  public static AutoExerciseSyntheticDataProvider_Factory create(
      Provider<ListeningScheduledExecutorService> executorServiceProvider,
      Provider<Clock> clockProvider,
      Provider<DataProviderListener> dataProviderListenerProvider,
      Provider<SyntheticUser> syntheticUserProvider) {
    // Each call returns a new factory around the given Providers.
    return new AutoExerciseSyntheticDataProvider_Factory(executorServiceProvider, clockProvider, dataProviderListenerProvider, syntheticUserProvider);
  }

  public static AutoExerciseSyntheticDataProvider newInstance(
      ListeningScheduledExecutorService executorService, Clock clock,
      DataProviderListener dataProviderListener, SyntheticUser syntheticUser) {
    // Usable without Providers, for example when all four values are already at hand.
    return new AutoExerciseSyntheticDataProvider(executorService, clock, dataProviderListener, syntheticUser);
  }
}
