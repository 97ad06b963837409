/*
 * Builds SleepDataProvider objects for dependency injection from three injected providers. Each
 * get() call pulls one value from each provider, in a fixed order, and passes them to newInstance,
 * so every call yields a new SleepDataProvider, which registers itself with the manager it
 * receives. create only wraps the given providers in a new factory and resolves nothing until
 * get() runs.
 */
package com.google.android.wearable.healthservices.tracker.r11manager.providers.contexthub;

import com.google.android.wearable.healthservices.tracker.providers.DataProviderListener;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SleepDataProvider_Factory implements Factory<SleepDataProvider> {
  private final Provider<DataProviderListener> dataProviderListenerProvider;

  private final Provider<FitbitNanoAppManager> fitbitNanoAppManagerProvider;

  private final Provider<NanoAppManager> nanoAppManagerProvider;

  public SleepDataProvider_Factory(
      Provider<DataProviderListener> dataProviderListenerProvider,
      Provider<FitbitNanoAppManager> fitbitNanoAppManagerProvider,
      Provider<NanoAppManager> nanoAppManagerProvider) {
    this.dataProviderListenerProvider = dataProviderListenerProvider;
    this.fitbitNanoAppManagerProvider = fitbitNanoAppManagerProvider;
    this.nanoAppManagerProvider = nanoAppManagerProvider;
  }

  @Override
  public SleepDataProvider get() {
    return newInstance(dataProviderListenerProvider.get(), fitbitNanoAppManagerProvider.get(), nanoAppManagerProvider.get());
  }

  public static SleepDataProvider_Factory create(
      Provider<DataProviderListener> dataProviderListenerProvider,
      Provider<FitbitNanoAppManager> fitbitNanoAppManagerProvider,
      Provider<NanoAppManager> nanoAppManagerProvider) {
    return new SleepDataProvider_Factory(dataProviderListenerProvider, fitbitNanoAppManagerProvider, nanoAppManagerProvider);
  }

  /**
   * The two managers arrive typed as Object and are cast here, so an argument of another type
   * fails with ClassCastException at this line and not at compile time.
   */
  public static SleepDataProvider newInstance(DataProviderListener dataProviderListener, Object fitbitNanoAppManager, Object nanoAppManager) {
    return new SleepDataProvider(dataProviderListener, (FitbitNanoAppManager) fitbitNanoAppManager, (NanoAppManager) nanoAppManager);
  }
}
