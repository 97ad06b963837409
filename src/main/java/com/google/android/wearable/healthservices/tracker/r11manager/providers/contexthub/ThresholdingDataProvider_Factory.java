package com.google.android.wearable.healthservices.tracker.r11manager.providers.contexthub;

import com.google.android.wearable.healthservices.tracker.providers.DataProviderListener;

import javax.annotation.processing.Generated;

import com.google.android.wearable.healthservices.common.time.Clock;
import dagger.internal.Factory;
import javax.inject.Provider;

@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ThresholdingDataProvider_Factory implements Factory<ThresholdingDataProvider> {
  private final Provider<DataProviderListener> dataProviderListenerProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<ChreManager> chreManagerProvider;

  private final Provider<NanoAppManager> nanoAppManagerProvider;

  public ThresholdingDataProvider_Factory(
      Provider<DataProviderListener> dataProviderListenerProvider, Provider<Clock> clockProvider,
      Provider<ChreManager> chreManagerProvider,
      Provider<NanoAppManager> nanoAppManagerProvider) {
    this.dataProviderListenerProvider = dataProviderListenerProvider;
    this.clockProvider = clockProvider;
    this.chreManagerProvider = chreManagerProvider;
    this.nanoAppManagerProvider = nanoAppManagerProvider;
  }

  @Override
  public ThresholdingDataProvider get() {
    return newInstance(dataProviderListenerProvider.get(), clockProvider.get(), chreManagerProvider.get(), nanoAppManagerProvider.get());
  }

  public static ThresholdingDataProvider_Factory create(
      Provider<DataProviderListener> dataProviderListenerProvider, Provider<Clock> clockProvider,
      Provider<ChreManager> chreManagerProvider,
      Provider<NanoAppManager> nanoAppManagerProvider) {
    return new ThresholdingDataProvider_Factory(dataProviderListenerProvider, clockProvider, chreManagerProvider, nanoAppManagerProvider);
  }

  public static ThresholdingDataProvider newInstance(DataProviderListener dataProviderListener,
      Clock clock, ChreManager chreManager, Object nanoAppManager) {
    return new ThresholdingDataProvider(dataProviderListener, clock, chreManager, (NanoAppManager) nanoAppManager);
  }
}
