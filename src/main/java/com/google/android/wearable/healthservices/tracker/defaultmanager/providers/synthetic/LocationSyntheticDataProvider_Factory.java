/*
 * Dagger factory for LocationSyntheticDataProvider. The constructor and create store four Provider
 * handles. get resolves them and passes the results to newInstance, which calls the provider
 * constructor. Each get returns a newly built provider, and the factory caches nothing.
 */
package com.google.android.wearable.healthservices.tracker.defaultmanager.providers.synthetic;

import com.google.android.wearable.healthservices.tracker.defaultmanager.providers.synthetic.user.SyntheticUser;
import com.google.android.wearable.healthservices.tracker.providers.DataProviderListener;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import com.google.android.wearable.healthservices.common.time.Clock;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class LocationSyntheticDataProvider_Factory implements Factory<LocationSyntheticDataProvider> {
  // Stored as a handle and resolved lazily, once per get call.
  private final Provider<ListeningScheduledExecutorService> executorServiceProvider;

  private final Provider<DataProviderListener> dataProviderListenerProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<SyntheticUser> syntheticUserProvider;

  public LocationSyntheticDataProvider_Factory(
      Provider<ListeningScheduledExecutorService> executorServiceProvider,
      Provider<DataProviderListener> dataProviderListenerProvider, Provider<Clock> clockProvider,
      Provider<SyntheticUser> syntheticUserProvider) {
    this.executorServiceProvider = executorServiceProvider;
    this.dataProviderListenerProvider = dataProviderListenerProvider;
    this.clockProvider = clockProvider;
    this.syntheticUserProvider = syntheticUserProvider;
  }

  @Override
  public LocationSyntheticDataProvider get() {
    // Order must match newInstance: executor, listener, clock, synthetic user.
    return newInstance(executorServiceProvider.get(), dataProviderListenerProvider.get(), clockProvider.get(), syntheticUserProvider.get());
  }

  public static LocationSyntheticDataProvider_Factory create(
      Provider<ListeningScheduledExecutorService> executorServiceProvider,
      Provider<DataProviderListener> dataProviderListenerProvider, Provider<Clock> clockProvider,
      Provider<SyntheticUser> syntheticUserProvider) {
    // Static alternative to the constructor; both produce an equivalent factory.
    return new LocationSyntheticDataProvider_Factory(executorServiceProvider, dataProviderListenerProvider, clockProvider, syntheticUserProvider);
  }

  public static LocationSyntheticDataProvider newInstance(
      ListeningScheduledExecutorService executorService, DataProviderListener dataProviderListener,
      Clock clock, SyntheticUser syntheticUser) {
    // Static and independent of the stored handles. Being in this package, the factory can reach
    // the package-private provider constructor.
    return new LocationSyntheticDataProvider(executorService, dataProviderListener, clock, syntheticUser);
  }
}
