/*
 * Dagger factory for HeartRateSyntheticDataProvider. It keeps four Provider handles supplied
 * through the constructor or create. On get it resolves each handle and hands the values to
 * newInstance, which constructs the provider. Nothing is cached, so each get builds a separate
 * provider.
 */
package com.google.android.wearable.healthservices.tracker.defaultmanager.providers.synthetic;

import com.google.android.wearable.healthservices.tracker.defaultmanager.providers.synthetic.user.SyntheticUser;
import com.google.android.wearable.healthservices.tracker.providers.DataProviderListener;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import com.google.android.wearable.healthservices.common.time.Clock;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class HeartRateSyntheticDataProvider_Factory implements Factory<HeartRateSyntheticDataProvider> {
  // Kept as a Provider handle, resolved once per get rather than at factory construction.
  private final Provider<ListeningScheduledExecutorService> executorServiceProvider;

  private final Provider<DataProviderListener> dataProviderListenerProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<SyntheticUser> syntheticUserProvider;

  public HeartRateSyntheticDataProvider_Factory(
      Provider<ListeningScheduledExecutorService> executorServiceProvider,
      Provider<DataProviderListener> dataProviderListenerProvider, Provider<Clock> clockProvider,
      Provider<SyntheticUser> syntheticUserProvider) {
    this.executorServiceProvider = executorServiceProvider;
    this.dataProviderListenerProvider = dataProviderListenerProvider;
    this.clockProvider = clockProvider;
    this.syntheticUserProvider = syntheticUserProvider;
  }

  @Override
  public HeartRateSyntheticDataProvider get() {
    // The resolved values must follow newInstance's order: executor, listener, clock, synthetic
    // user.
    return newInstance(executorServiceProvider.get(), dataProviderListenerProvider.get(), clockProvider.get(), syntheticUserProvider.get());
  }

  public static HeartRateSyntheticDataProvider_Factory create(
      Provider<ListeningScheduledExecutorService> executorServiceProvider,
      Provider<DataProviderListener> dataProviderListenerProvider, Provider<Clock> clockProvider,
      Provider<SyntheticUser> syntheticUserProvider) {
    // Equivalent to the public constructor with the same four handles.
    return new HeartRateSyntheticDataProvider_Factory(executorServiceProvider, dataProviderListenerProvider, clockProvider, syntheticUserProvider);
  }

  public static HeartRateSyntheticDataProvider newInstance(
      ListeningScheduledExecutorService executorService, DataProviderListener dataProviderListener,
      Clock clock, SyntheticUser syntheticUser) {
    // Constructs the provider directly. Being in this package, the factory can reach the
    // package-private provider class and its constructor.
    return new HeartRateSyntheticDataProvider(executorService, dataProviderListener, clock, syntheticUser);
  }
}
