package com.google.android.wearable.healthservices.tracker.defaultmanager.providers.synthetic;

import com.google.android.wearable.healthservices.tracker.defaultmanager.providers.synthetic.user.SyntheticUser;
import com.google.android.wearable.healthservices.tracker.providers.DataProviderListener;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import unnamed.agx;
import unnamed.bkx;
import unnamed.bmr;

/**
 * Builds FloorsSyntheticDataProvider. Each get() reads every provider once and returns a new
 * instance.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class FloorsSyntheticDataProvider_Factory implements bkx<FloorsSyntheticDataProvider> {
  private final bmr<ListeningScheduledExecutorService> executorServiceProvider;

  private final bmr<DataProviderListener> dataProviderListenerProvider;

  private final bmr<agx> clockProvider;

  private final bmr<SyntheticUser> syntheticUserProvider;

  // Holds the providers unresolved until get() is called.
  public FloorsSyntheticDataProvider_Factory(
      bmr<ListeningScheduledExecutorService> executorServiceProvider,
      bmr<DataProviderListener> dataProviderListenerProvider, bmr<agx> clockProvider,
      bmr<SyntheticUser> syntheticUserProvider) {
    this.executorServiceProvider = executorServiceProvider;
    this.dataProviderListenerProvider = dataProviderListenerProvider;
    this.clockProvider = clockProvider;
    this.syntheticUserProvider = syntheticUserProvider;
  }

  @Override
  public FloorsSyntheticDataProvider get() {
    // The argument order follows newInstance: executor, listener, clock, synthetic user.
    return newInstance(executorServiceProvider.get(), dataProviderListenerProvider.get(), clockProvider.get(), syntheticUserProvider.get());
  }

  // Static equivalent of the constructor.
  public static FloorsSyntheticDataProvider_Factory create(
      bmr<ListeningScheduledExecutorService> executorServiceProvider,
      bmr<DataProviderListener> dataProviderListenerProvider, bmr<agx> clockProvider,
      bmr<SyntheticUser> syntheticUserProvider) {
    return new FloorsSyntheticDataProvider_Factory(executorServiceProvider, dataProviderListenerProvider, clockProvider, syntheticUserProvider);
  }

  // Constructs directly from resolved dependencies, with no provider lookups.
  public static FloorsSyntheticDataProvider newInstance(
      ListeningScheduledExecutorService executorService, DataProviderListener dataProviderListener,
      agx clock, SyntheticUser syntheticUser) {
    return new FloorsSyntheticDataProvider(executorService, dataProviderListener, clock, syntheticUser);
  }
}
