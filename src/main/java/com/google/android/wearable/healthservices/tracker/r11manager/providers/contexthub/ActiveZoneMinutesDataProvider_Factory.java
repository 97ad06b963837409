/*
 * Dagger factory that builds ActiveZoneMinutesDataProvider from three injected providers. get()
 * pulls a value from each provider on every call and passes them to newInstance. Each call
 * therefore constructs a new data provider, and each one registers itself as a nano-app callback.
 */
package com.google.android.wearable.healthservices.tracker.r11manager.providers.contexthub;

import com.google.android.wearable.healthservices.tracker.providers.DataProviderListener;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ActiveZoneMinutesDataProvider_Factory
  implements Factory<ActiveZoneMinutesDataProvider> {
  private final Provider<DataProviderListener> dataProviderListenerProvider;

  private final Provider<FitbitNanoAppManager> fitbitNanoAppManagerProvider;

  private final Provider<NanoAppManager> nanoAppManagerProvider;

  public ActiveZoneMinutesDataProvider_Factory(
    Provider<DataProviderListener> dataProviderListenerProvider,
    Provider<FitbitNanoAppManager> fitbitNanoAppManagerProvider,
    Provider<NanoAppManager> nanoAppManagerProvider) {
    this.dataProviderListenerProvider = dataProviderListenerProvider;
    this.fitbitNanoAppManagerProvider = fitbitNanoAppManagerProvider;
    this.nanoAppManagerProvider = nanoAppManagerProvider;
  }

  @Override
  public ActiveZoneMinutesDataProvider get() {
    return newInstance(dataProviderListenerProvider.get(), fitbitNanoAppManagerProvider.get(), nanoAppManagerProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static ActiveZoneMinutesDataProvider_Factory create(
    Provider<DataProviderListener> dataProviderListenerProvider,
    Provider<FitbitNanoAppManager> fitbitNanoAppManagerProvider,
    Provider<NanoAppManager> nanoAppManagerProvider) {
    return new ActiveZoneMinutesDataProvider_Factory(dataProviderListenerProvider, fitbitNanoAppManagerProvider, nanoAppManagerProvider);
  }

  /**
   * Takes the two managers as Object and casts them, so a wrong type fails with ClassCastException
   * before construction.
   */
  public static ActiveZoneMinutesDataProvider newInstance(
    DataProviderListener dataProviderListener,
    Object fitbitNanoAppManager,
    Object nanoAppManager) {
    return new ActiveZoneMinutesDataProvider(dataProviderListener, (FitbitNanoAppManager) fitbitNanoAppManager, (NanoAppManager) nanoAppManager);
  }
}
