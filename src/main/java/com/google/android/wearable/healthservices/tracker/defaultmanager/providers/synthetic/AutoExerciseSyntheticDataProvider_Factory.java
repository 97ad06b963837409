package com.google.android.wearable.healthservices.tracker.defaultmanager.providers.synthetic;

import com.google.android.wearable.healthservices.tracker.defaultmanager.providers.synthetic.user.SyntheticUser;
import com.google.android.wearable.healthservices.tracker.providers.DataProviderListener;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import unnamed.agx;
import unnamed.bkx;
import unnamed.bmr;

/**
 * Builds AutoExerciseSyntheticDataProvider from four suppliers, one per constructor argument.
 */
public final class AutoExerciseSyntheticDataProvider_Factory implements bkx<AutoExerciseSyntheticDataProvider> {
  private final bmr<ListeningScheduledExecutorService> executorServiceProvider;

  private final bmr<agx> clockProvider;

  private final bmr<DataProviderListener> dataProviderListenerProvider;

  private final bmr<SyntheticUser> syntheticUserProvider;

  public AutoExerciseSyntheticDataProvider_Factory(
      bmr<ListeningScheduledExecutorService> executorServiceProvider,
      bmr<agx> clockProvider,
      bmr<DataProviderListener> dataProviderListenerProvider,
      bmr<SyntheticUser> syntheticUserProvider) {
    this.executorServiceProvider = executorServiceProvider;
    this.clockProvider = clockProvider;
    this.dataProviderListenerProvider = dataProviderListenerProvider;
    this.syntheticUserProvider = syntheticUserProvider;
  }

  @Override
  public AutoExerciseSyntheticDataProvider get() {
    // Every call constructs a new provider; no instance is cached here.
    return newInstance(executorServiceProvider.get(), clockProvider.get(), dataProviderListenerProvider.get(), syntheticUserProvider.get());
  }

  public static AutoExerciseSyntheticDataProvider_Factory create(
      bmr<ListeningScheduledExecutorService> executorServiceProvider,
      bmr<agx> clockProvider,
      bmr<DataProviderListener> dataProviderListenerProvider,
      bmr<SyntheticUser> syntheticUserProvider) {
    return new AutoExerciseSyntheticDataProvider_Factory(executorServiceProvider, clockProvider, dataProviderListenerProvider, syntheticUserProvider);
  }

  /**
   * Argument order is executor, clock, listener, user, matching this constructor. It differs from
   * the other synthetic factories, where the listener comes before the clock.
   */
  public static AutoExerciseSyntheticDataProvider newInstance(
      ListeningScheduledExecutorService executorService, agx clock,
      DataProviderListener dataProviderListener, SyntheticUser syntheticUser) {
    return new AutoExerciseSyntheticDataProvider(executorService, clock, dataProviderListener, syntheticUser);
  }
}
