package com.google.android.wearable.healthservices.tracker.defaultmanager.providers.synthetic;

import com.google.android.wearable.healthservices.tracker.defaultmanager.providers.synthetic.user.SyntheticUser;
import com.google.android.wearable.healthservices.tracker.providers.DataProviderListener;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import unnamed.agx;
import unnamed.bkx;
import unnamed.bmr;

/**
 * Builds ElevationLossSyntheticDataProvider from four providers. get() calls each provider once
 * and always constructs a new instance.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ElevationLossSyntheticDataProvider_Factory implements bkx<ElevationLossSyntheticDataProvider> {
  private final bmr<ListeningScheduledExecutorService> executorServiceProvider;

  private final bmr<DataProviderListener> dataProviderListenerProvider;

  private final bmr<agx> clockProvider;

  private final bmr<SyntheticUser> syntheticUserProvider;

  // Only stores the providers. No dependency is read until get() runs.
  public ElevationLossSyntheticDataProvider_Factory(
      bmr<ListeningScheduledExecutorService> executorServiceProvider,
      bmr<DataProviderListener> dataProviderListenerProvider, bmr<agx> clockProvider,
      bmr<SyntheticUser> syntheticUserProvider) {
    this.executorServiceProvider = executorServiceProvider;
    this.dataProviderListenerProvider = dataProviderListenerProvider;
    this.clockProvider = clockProvider;
    this.syntheticUserProvider = syntheticUserProvider;
  }

  @Override
  public ElevationLossSyntheticDataProvider get() {
    // The argument order must match newInstance: executor, listener, clock, synthetic user.
    return newInstance(executorServiceProvider.get(), dataProviderListenerProvider.get(), clockProvider.get(), syntheticUserProvider.get());
  }

  // Static alternative to calling the constructor, with the same arguments.
  public static ElevationLossSyntheticDataProvider_Factory create(
      bmr<ListeningScheduledExecutorService> executorServiceProvider,
      bmr<DataProviderListener> dataProviderListenerProvider, bmr<agx> clockProvider,
      bmr<SyntheticUser> syntheticUserProvider) {
    return new ElevationLossSyntheticDataProvider_Factory(executorServiceProvider, dataProviderListenerProvider, clockProvider, syntheticUserProvider);
  }

  // Builds a provider from values already resolved, bypassing the providers.
  public static ElevationLossSyntheticDataProvider newInstance(
      ListeningScheduledExecutorService executorService, DataProviderListener dataProviderListener,
      agx clock, SyntheticUser syntheticUser) {
    return new ElevationLossSyntheticDataProvider(executorService, dataProviderListener, clock, syntheticUser);
  }
}
