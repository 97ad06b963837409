package com.google.android.wearable.healthservices.tracker.providers.asm;

import android.hardware.SensorManager;

import com.google.android.wearable.healthservices.tracker.providers.DataProviderListener;

import unnamed.bkx;
import unnamed.bmr;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AsmDataProvidersModule_ProvideStepsDelegateFactory implements bkx<SensorManagerDataProvider> {
  private final bmr<StepsSensorAdapter> exerciseStepsSensorAdapterProvider;

  private final bmr<StepsSensorAdapter> passiveStepsSensorAdapterProvider;

  private final bmr<SensorManager> sensorManagerProvider;

  private final bmr<DataProviderListener> dataProviderListenerProvider;

  // Only stores the suppliers; none is queried until get() runs.
  public AsmDataProvidersModule_ProvideStepsDelegateFactory(
      bmr<StepsSensorAdapter> exerciseStepsSensorAdapterProvider,
      bmr<StepsSensorAdapter> passiveStepsSensorAdapterProvider,
      bmr<SensorManager> sensorManagerProvider,
      bmr<DataProviderListener> dataProviderListenerProvider) {
    this.exerciseStepsSensorAdapterProvider = exerciseStepsSensorAdapterProvider;
    this.passiveStepsSensorAdapterProvider = passiveStepsSensorAdapterProvider;
    this.sensorManagerProvider = sensorManagerProvider;
    this.dataProviderListenerProvider = dataProviderListenerProvider;
  }

  @Override
  public SensorManagerDataProvider get() {
    // Resolves all four dependencies on every call and builds a new provider each time; nothing is
    // cached here.
    return provideStepsDelegate(exerciseStepsSensorAdapterProvider.get(), passiveStepsSensorAdapterProvider.get(), sensorManagerProvider.get(), dataProviderListenerProvider.get());
  }

  public static AsmDataProvidersModule_ProvideStepsDelegateFactory create(
      bmr<StepsSensorAdapter> exerciseStepsSensorAdapterProvider,
      bmr<StepsSensorAdapter> passiveStepsSensorAdapterProvider,
      bmr<SensorManager> sensorManagerProvider,
      bmr<DataProviderListener> dataProviderListenerProvider) {
    return new AsmDataProvidersModule_ProvideStepsDelegateFactory(exerciseStepsSensorAdapterProvider, passiveStepsSensorAdapterProvider, sensorManagerProvider, dataProviderListenerProvider);
  }

  // Adapters arrive as Object and are cast, so a value that is not a StepsSensorAdapter fails here
  // with ClassCastException.
  public static SensorManagerDataProvider provideStepsDelegate(
      Object exerciseStepsSensorAdapter,
      Object passiveStepsSensorAdapter, SensorManager sensorManager,
      DataProviderListener dataProviderListener) {
    return AsmDataProvidersModule.provideStepsDelegate((StepsSensorAdapter) exerciseStepsSensorAdapter, (StepsSensorAdapter) passiveStepsSensorAdapter, sensorManager, dataProviderListener);
  }
}
