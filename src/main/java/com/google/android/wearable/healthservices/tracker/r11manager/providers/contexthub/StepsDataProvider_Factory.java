package com.google.android.wearable.healthservices.tracker.r11manager.providers.contexthub;

import com.google.android.wearable.healthservices.tracker.providers.DataProviderListener;

import javax.annotation.processing.Generated;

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
public final class StepsDataProvider_Factory implements Factory<StepsDataProvider> {
  private final Provider<DataProviderListener> dataProviderListenerProvider;

  private final Provider<ChreManager> chreManagerProvider;

  private final Provider<NanoAppManager> nanoAppManagerProvider;

  public StepsDataProvider_Factory(Provider<DataProviderListener> dataProviderListenerProvider,
      Provider<ChreManager> chreManagerProvider,
      Provider<NanoAppManager> nanoAppManagerProvider) {
    this.dataProviderListenerProvider = dataProviderListenerProvider;
    this.chreManagerProvider = chreManagerProvider;
    this.nanoAppManagerProvider = nanoAppManagerProvider;
  }

  @Override
  public StepsDataProvider get() {
    return newInstance(dataProviderListenerProvider.get(), chreManagerProvider.get(), nanoAppManagerProvider.get());
  }

  public static StepsDataProvider_Factory create(
      Provider<DataProviderListener> dataProviderListenerProvider,
      Provider<ChreManager> chreManagerProvider,
      Provider<NanoAppManager> nanoAppManagerProvider) {
    return new StepsDataProvider_Factory(dataProviderListenerProvider, chreManagerProvider, nanoAppManagerProvider);
  }

  public static StepsDataProvider newInstance(DataProviderListener dataProviderListener,
      ChreManager chreManager, Object nanoAppManager) {
    return new StepsDataProvider(dataProviderListener, chreManager, (NanoAppManager) nanoAppManager);
  }
}
