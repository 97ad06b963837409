package com.google.android.wearable.healthservices.tracker.providers.asm;

import android.hardware.SensorManager;

import com.google.android.wearable.healthservices.tracker.providers.DataProviderListener;

import unnamed.bkx;
import unnamed.bmr;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AsmDataProvidersModule_ProvideHeartRateDelegateFactory implements bkx<SensorManagerDataProvider> {
  private final bmr<HeartRateSensorAdapter> exerciseHrSensorAdapterProvider;

  private final bmr<HeartRateSensorAdapter> passiveHrSensorAdapterProvider;

  private final bmr<SensorManager> sensorManagerProvider;

  private final bmr<DataProviderListener> dataProviderListenerProvider;

  // Only stores the suppliers; none is queried until get() runs.
  public AsmDataProvidersModule_ProvideHeartRateDelegateFactory(
      bmr<HeartRateSensorAdapter> exerciseHrSensorAdapterProvider,
      bmr<HeartRateSensorAdapter> passiveHrSensorAdapterProvider,
      bmr<SensorManager> sensorManagerProvider,
      bmr<DataProviderListener> dataProviderListenerProvider) {
    this.exerciseHrSensorAdapterProvider = exerciseHrSensorAdapterProvider;
    this.passiveHrSensorAdapterProvider = passiveHrSensorAdapterProvider;
    this.sensorManagerProvider = sensorManagerProvider;
    this.dataProviderListenerProvider = dataProviderListenerProvider;
  }

  @Override
  public SensorManagerDataProvider get() {
    // Resolves all four dependencies on every call and builds a new provider each time; nothing is
    // cached here.
    return provideHeartRateDelegate(exerciseHrSensorAdapterProvider.get(), passiveHrSensorAdapterProvider.get(), sensorManagerProvider.get(), dataProviderListenerProvider.get());
  }

  public static AsmDataProvidersModule_ProvideHeartRateDelegateFactory create(
      bmr<HeartRateSensorAdapter> exerciseHrSensorAdapterProvider,
      bmr<HeartRateSensorAdapter> passiveHrSensorAdapterProvider,
      bmr<SensorManager> sensorManagerProvider,
      bmr<DataProviderListener> dataProviderListenerProvider) {
    return new AsmDataProvidersModule_ProvideHeartRateDelegateFactory(exerciseHrSensorAdapterProvider, passiveHrSensorAdapterProvider, sensorManagerProvider, dataProviderListenerProvider);
  }

  // Adapters arrive as Object and are cast, so a value that is not a HeartRateSensorAdapter fails
  // here with ClassCastException.
  public static SensorManagerDataProvider provideHeartRateDelegate(
      Object exerciseHrSensorAdapter,
      Object passiveHrSensorAdapter, SensorManager sensorManager,
      DataProviderListener dataProviderListener) {
    return AsmDataProvidersModule.provideHeartRateDelegate((HeartRateSensorAdapter) exerciseHrSensorAdapter, (HeartRateSensorAdapter) passiveHrSensorAdapter, sensorManager, dataProviderListener);
  }
}
