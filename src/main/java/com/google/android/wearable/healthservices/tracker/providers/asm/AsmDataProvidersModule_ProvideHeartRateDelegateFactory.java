/*
 * A Dagger Factory that builds a heart-rate SensorManagerDataProvider. It holds four Providers. On
 * each get() call it takes one value from each Provider and passes them, in constructor order, to
 * the module's static provideHeartRateDelegate.
 */
package com.google.android.wearable.healthservices.tracker.providers.asm;

import android.hardware.SensorManager;

import com.google.android.wearable.healthservices.tracker.providers.DataProviderListener;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AsmDataProvidersModule_ProvideHeartRateDelegateFactory implements Factory<SensorManagerDataProvider> {
  // Supplies the adapter passed first, which the module leaves out of passive mode.
  private final Provider<HeartRateSensorAdapter> exerciseHrSensorAdapterProvider;

  // Supplies the adapter the module switches to passive mode.
  private final Provider<HeartRateSensorAdapter> passiveHrSensorAdapterProvider;

  private final Provider<SensorManager> sensorManagerProvider;

  private final Provider<DataProviderListener> dataProviderListenerProvider;

  public AsmDataProvidersModule_ProvideHeartRateDelegateFactory(
      Provider<HeartRateSensorAdapter> exerciseHrSensorAdapterProvider,
      Provider<HeartRateSensorAdapter> passiveHrSensorAdapterProvider,
      Provider<SensorManager> sensorManagerProvider,
      Provider<DataProviderListener> dataProviderListenerProvider) {
    this.exerciseHrSensorAdapterProvider = exerciseHrSensorAdapterProvider;
    this.passiveHrSensorAdapterProvider = passiveHrSensorAdapterProvider;
    this.sensorManagerProvider = sensorManagerProvider;
    this.dataProviderListenerProvider = dataProviderListenerProvider;
  }

  @Override
  public SensorManagerDataProvider get() {
    // Every get() pulls fresh values and builds a new provider. If both adapter Providers return
    // the same instance, that one adapter ends up in passive mode for both roles.
    return provideHeartRateDelegate(exerciseHrSensorAdapterProvider.get(), passiveHrSensorAdapterProvider.get(), sensorManagerProvider.get(), dataProviderListenerProvider.get());
  }

  // Only wraps the four Providers; nothing is fetched until get() is called.
  public static AsmDataProvidersModule_ProvideHeartRateDelegateFactory create(
      Provider<HeartRateSensorAdapter> exerciseHrSensorAdapterProvider,
      Provider<HeartRateSensorAdapter> passiveHrSensorAdapterProvider,
      Provider<SensorManager> sensorManagerProvider,
      Provider<DataProviderListener> dataProviderListenerProvider) {
    return new AsmDataProvidersModule_ProvideHeartRateDelegateFactory(exerciseHrSensorAdapterProvider, passiveHrSensorAdapterProvider, sensorManagerProvider, dataProviderListenerProvider);
  }

  // Accepts the adapters as Object and casts them back, so an argument of any other type fails
  // with ClassCastException before the module method runs.
  public static SensorManagerDataProvider provideHeartRateDelegate(
      Object exerciseHrSensorAdapter,
      Object passiveHrSensorAdapter, SensorManager sensorManager,
      DataProviderListener dataProviderListener) {
    return AsmDataProvidersModule.provideHeartRateDelegate((HeartRateSensorAdapter) exerciseHrSensorAdapter, (HeartRateSensorAdapter) passiveHrSensorAdapter, sensorManager, dataProviderListener);
  }
}
