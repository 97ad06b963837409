/*
 * Builds TotalCalorieDataProvider instances from five injected providers: a data listener, profile
 * storage, a scheduled executor, a lightweight executor and a clock. The constructor and create
 * only store the providers, and nothing is resolved until get runs. get resolves each provider on
 * every call and passes the results to newInstance, which calls the provider's constructor, so
 * each get call yields a fresh object.
 */
package com.google.android.wearable.healthservices.tracker.providers.derived;

import com.google.android.wearable.healthservices.profile.ProfileStorage;
import com.google.android.wearable.healthservices.tracker.providers.DataProviderListener;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import com.google.android.wearable.healthservices.common.time.Clock;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TotalCalorieDataProvider_Factory implements Factory<TotalCalorieDataProvider> {
  private final Provider<DataProviderListener> dataProviderListenerProvider;

  private final Provider<ProfileStorage> profileProvider;

  private final Provider<ListeningScheduledExecutorService> executorServiceProvider;

  private final Provider<ListeningExecutorService> lightweightExecutorProvider;

  private final Provider<Clock> clockProvider;

  public TotalCalorieDataProvider_Factory(
      Provider<DataProviderListener> dataProviderListenerProvider,
      Provider<ProfileStorage> profileProvider,
      Provider<ListeningScheduledExecutorService> executorServiceProvider,
      Provider<ListeningExecutorService> lightweightExecutorProvider,
      Provider<Clock> clockProvider) {
    this.dataProviderListenerProvider = dataProviderListenerProvider;
    this.profileProvider = profileProvider;
    this.executorServiceProvider = executorServiceProvider;
    this.lightweightExecutorProvider = lightweightExecutorProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public TotalCalorieDataProvider get() {
    // Resolves the five providers in parameter order on every call; no instance is cached here, so
    // two get calls give two distinct providers.
    return newInstance(dataProviderListenerProvider.get(), profileProvider.get(), executorServiceProvider.get(), lightweightExecutorProvider.get(), clockProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it wraps the providers without resolving any
   * of them.
   */
  public static TotalCalorieDataProvider_Factory create(
      Provider<DataProviderListener> dataProviderListenerProvider,
      Provider<ProfileStorage> profileProvider,
      Provider<ListeningScheduledExecutorService> executorServiceProvider,
      Provider<ListeningExecutorService> lightweightExecutorProvider,
      Provider<Clock> clockProvider) {
    return new TotalCalorieDataProvider_Factory(dataProviderListenerProvider, profileProvider, executorServiceProvider, lightweightExecutorProvider, clockProvider);
  }

  /**
   * Builds directly from already resolved values and skips the providers; get routes through here,
   * so both paths share one constructor call.
   */
  public static TotalCalorieDataProvider newInstance(DataProviderListener dataProviderListener,
      ProfileStorage profile, ListeningScheduledExecutorService executorService,
      ListeningExecutorService lightweightExecutor, Clock clock) {
    return new TotalCalorieDataProvider(dataProviderListener, profile, executorService, lightweightExecutor, clock);
  }
}
