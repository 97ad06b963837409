package com.google.android.wearable.healthservices.tracker.defaultmanager.providers.synthetic;

import com.google.android.wearable.healthservices.tracker.defaultmanager.providers.synthetic.user.SyntheticUser;
import com.google.android.wearable.healthservices.tracker.providers.DataProviderListener;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import unnamed.agx;
import unnamed.bkx;
import unnamed.bmr;

/**
 * Builds HealthEventsSyntheticDataProvider. Every get() reads each provider once and constructs a
 * new instance.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class HealthEventsSyntheticDataProvider_Factory implements bkx<HealthEventsSyntheticDataProvider> {
  private final bmr<ListeningScheduledExecutorService> executorServiceProvider;

  private final bmr<DataProviderListener> dataProviderListenerProvider;

  private final bmr<agx> clockProvider;

  private final bmr<SyntheticUser> syntheticUserProvider;

  // Stores the providers; they are not resolved until get() is called.
  public HealthEventsSyntheticDataProvider_Factory(
      bmr<ListeningScheduledExecutorService> executorServiceProvider,
      bmr<DataProviderListener> dataProviderListenerProvider, bmr<agx> clockProvider,
      bmr<SyntheticUser> syntheticUserProvider) {
    this.executorServiceProvider = executorServiceProvider;
    this.dataProviderListenerProvider = dataProviderListenerProvider;
    this.clockProvider = clockProvider;
    this.syntheticUserProvider = syntheticUserProvider;
  }

  @Override
  public HealthEventsSyntheticDataProvider get() {
    // The argument order must match newInstance: executor, listener, clock, synthetic user.
    return newInstance(executorServiceProvider.get(), dataProviderListenerProvider.get(), clockProvider.get(), syntheticUserProvider.get());
  }

  // Static equivalent of the constructor, taking the same four providers.
  public static HealthEventsSyntheticDataProvider_Factory create(
      bmr<ListeningScheduledExecutorService> executorServiceProvider,
      bmr<DataProviderListener> dataProviderListenerProvider, bmr<agx> clockProvider,
      bmr<SyntheticUser> syntheticUserProvider) {
    return new HealthEventsSyntheticDataProvider_Factory(executorServiceProvider, dataProviderListenerProvider, clockProvider, syntheticUserProvider);
  }

  // Constructs from already resolved values, without going through the providers.
  public static HealthEventsSyntheticDataProvider newInstance(
      ListeningScheduledExecutorService executorService, DataProviderListener dataProviderListener,
      agx clock, SyntheticUser syntheticUser) {
    return new HealthEventsSyntheticDataProvider(executorService, dataProviderListener, clock, syntheticUser);
  }
}
