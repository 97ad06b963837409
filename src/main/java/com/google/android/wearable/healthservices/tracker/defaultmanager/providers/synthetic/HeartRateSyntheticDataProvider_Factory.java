package com.google.android.wearable.healthservices.tracker.defaultmanager.providers.synthetic;

import com.google.android.wearable.healthservices.tracker.defaultmanager.providers.synthetic.user.SyntheticUser;
import com.google.android.wearable.healthservices.tracker.providers.DataProviderListener;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import unnamed.agx;
import unnamed.bkx;
import unnamed.bmr;

/**
 * Builds HeartRateSyntheticDataProvider. Every get() reads each provider once and returns a new
 * instance.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class HeartRateSyntheticDataProvider_Factory implements bkx<HeartRateSyntheticDataProvider> {
  private final bmr<ListeningScheduledExecutorService> executorServiceProvider;

  private final bmr<DataProviderListener> dataProviderListenerProvider;

  private final bmr<agx> clockProvider;

  private final bmr<SyntheticUser> syntheticUserProvider;

  // Keeps the providers as given; nothing is resolved until get() runs.
  public HeartRateSyntheticDataProvider_Factory(
      bmr<ListeningScheduledExecutorService> executorServiceProvider,
      bmr<DataProviderListener> dataProviderListenerProvider, bmr<agx> clockProvider,
      bmr<SyntheticUser> syntheticUserProvider) {
    this.executorServiceProvider = executorServiceProvider;
    this.dataProviderListenerProvider = dataProviderListenerProvider;
    this.clockProvider = clockProvider;
    this.syntheticUserProvider = syntheticUserProvider;
  }

  @Override
  public HeartRateSyntheticDataProvider get() {
    // The argument order must match newInstance: executor, listener, clock, synthetic user.
    return newInstance(executorServiceProvider.get(), dataProviderListenerProvider.get(), clockProvider.get(), syntheticUserProvider.get());
  }

  // Static equivalent of the constructor.
  public static HeartRateSyntheticDataProvider_Factory create(
      bmr<ListeningScheduledExecutorService> executorServiceProvider,
      bmr<DataProviderListener> dataProviderListenerProvider, bmr<agx> clockProvider,
      bmr<SyntheticUser> syntheticUserProvider) {
    return new HeartRateSyntheticDataProvider_Factory(executorServiceProvider, dataProviderListenerProvider, clockProvider, syntheticUserProvider);
  }

  // Constructs directly from resolved dependencies, bypassing the providers.
  public static HeartRateSyntheticDataProvider newInstance(
      ListeningScheduledExecutorService executorService, DataProviderListener dataProviderListener,
      agx clock, SyntheticUser syntheticUser) {
    return new HeartRateSyntheticDataProvider(executorService, dataProviderListener, clock, syntheticUser);
  }
}
