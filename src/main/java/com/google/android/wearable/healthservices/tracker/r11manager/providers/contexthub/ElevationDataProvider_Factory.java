package com.google.android.wearable.healthservices.tracker.r11manager.providers.contexthub;

import com.google.android.wearable.healthservices.common.storage.model.HealthServicesRoomDatabase;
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
public final class ElevationDataProvider_Factory implements Factory<ElevationDataProvider> {
  private final Provider<DataProviderListener> dataProviderListenerProvider;

  private final Provider<ChreManager> chreManagerProvider;

  private final Provider<NanoAppManager> nanoAppManagerProvider;

  private final Provider<HealthServicesRoomDatabase> whsDatabaseProvider;

  private final Provider<SampleLocation> latestLocationProvider;

  public ElevationDataProvider_Factory(Provider<DataProviderListener> dataProviderListenerProvider,
      Provider<ChreManager> chreManagerProvider,
      Provider<NanoAppManager> nanoAppManagerProvider,
      Provider<HealthServicesRoomDatabase> whsDatabaseProvider,
      Provider<SampleLocation> latestLocationProvider) {
    this.dataProviderListenerProvider = dataProviderListenerProvider;
    this.chreManagerProvider = chreManagerProvider;
    this.nanoAppManagerProvider = nanoAppManagerProvider;
    this.whsDatabaseProvider = whsDatabaseProvider;
    this.latestLocationProvider = latestLocationProvider;
  }

  @Override
  public ElevationDataProvider get() {
    return newInstance(dataProviderListenerProvider.get(), chreManagerProvider.get(), nanoAppManagerProvider.get(), whsDatabaseProvider.get(), latestLocationProvider.get());
  }

  public static ElevationDataProvider_Factory create(
      Provider<DataProviderListener> dataProviderListenerProvider,
      Provider<ChreManager> chreManagerProvider,
      Provider<NanoAppManager> nanoAppManagerProvider,
      Provider<HealthServicesRoomDatabase> whsDatabaseProvider,
      Provider<SampleLocation> latestLocationProvider) {
    return new ElevationDataProvider_Factory(dataProviderListenerProvider, chreManagerProvider, nanoAppManagerProvider, whsDatabaseProvider, latestLocationProvider);
  }

  public static ElevationDataProvider newInstance(DataProviderListener dataProviderListener,
      ChreManager chreManager, Object nanoAppManager, HealthServicesRoomDatabase whsDatabase,
      Object latestLocation) {
    return new ElevationDataProvider(dataProviderListener, chreManager, (NanoAppManager) nanoAppManager, whsDatabase, (SampleLocation) latestLocation);
  }
}
