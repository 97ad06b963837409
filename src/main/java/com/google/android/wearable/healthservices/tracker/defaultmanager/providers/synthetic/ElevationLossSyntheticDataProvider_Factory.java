/*
 * Dagger factory that builds an ElevationLossSyntheticDataProvider from four injected Provider
 * handles. The constructor and the static create method only store those handles; nothing is
 * resolved until get runs. get pulls one value from each handle and passes them to newInstance,
 * which is the only place that calls the provider's constructor. Every get call constructs a new
 * provider instance, because the factory keeps no reference to what it built.
 */
package com.google.android.wearable.healthservices.tracker.defaultmanager.providers.synthetic;

import com.google.android.wearable.healthservices.tracker.defaultmanager.providers.synthetic.user.SyntheticUser;
import com.google.android.wearable.healthservices.tracker.providers.DataProviderListener;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import com.google.android.wearable.healthservices.common.time.Clock;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ElevationLossSyntheticDataProvider_Factory implements Factory<ElevationLossSyntheticDataProvider> {
  // Holds the Provider handle, not the executor itself; the handle is queried once per get call.
  private final Provider<ListeningScheduledExecutorService> executorServiceProvider;

  private final Provider<DataProviderListener> dataProviderListenerProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<SyntheticUser> syntheticUserProvider;

  public ElevationLossSyntheticDataProvider_Factory(
      Provider<ListeningScheduledExecutorService> executorServiceProvider,
      Provider<DataProviderListener> dataProviderListenerProvider, Provider<Clock> clockProvider,
      Provider<SyntheticUser> syntheticUserProvider) {
    this.executorServiceProvider = executorServiceProvider;
    this.dataProviderListenerProvider = dataProviderListenerProvider;
    this.clockProvider = clockProvider;
    this.syntheticUserProvider = syntheticUserProvider;
  }

  @Override
  public ElevationLossSyntheticDataProvider get() {
    // Arguments must stay in newInstance's parameter order: executor, listener, clock, synthetic
    // user. Reordering the listener and the clock here would not compile, because their types
    // differ.
    return newInstance(executorServiceProvider.get(), dataProviderListenerProvider.get(), clockProvider.get(), syntheticUserProvider.get());
  }

  public static ElevationLossSyntheticDataProvider_Factory create(
      Provider<ListeningScheduledExecutorService> executorServiceProvider,
      Provider<DataProviderListener> dataProviderListenerProvider, Provider<Clock> clockProvider,
      Provider<SyntheticUser> syntheticUserProvider) {
    // Same result as calling the public constructor with these four handles.
    return new ElevationLossSyntheticDataProvider_Factory(executorServiceProvider, dataProviderListenerProvider, clockProvider, syntheticUserProvider);
  }

  public static ElevationLossSyntheticDataProvider newInstance(
      ListeningScheduledExecutorService executorService, DataProviderListener dataProviderListener,
      Clock clock, SyntheticUser syntheticUser) {
    // Usable directly when the four dependencies are already resolved, which bypasses the Provider
    // handles entirely.
    return new ElevationLossSyntheticDataProvider(executorService, dataProviderListener, clock, syntheticUser);
  }
}
