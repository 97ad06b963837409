/*
 * A Dagger Factory that builds a steps SensorManagerDataProvider. It holds four Providers. On each
 * get() call it takes one value from each and hands them, in constructor order, to the module's
 * static provideStepsDelegate, which marks the second adapter passive.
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
public final class AsmDataProvidersModule_ProvideStepsDelegateFactory implements Factory<SensorManagerDataProvider> {
  // Supplies the steps adapter passed first, which keeps its existing mode.
  private final Provider<StepsSensorAdapter> exerciseStepsSensorAdapterProvider;

  // Supplies the steps adapter the module switches to passive mode.
  private final Provider<StepsSensorAdapter> passiveStepsSensorAdapterProvider;

  private final Provider<SensorManager> sensorManagerProvider;

  private final Provider<DataProviderListener> dataProviderListenerProvider;

  public AsmDataProvidersModule_ProvideStepsDelegateFactory(
      Provider<StepsSensorAdapter> exerciseStepsSensorAdapterProvider,
      Provider<StepsSensorAdapter> passiveStepsSensorAdapterProvider,
      Provider<SensorManager> sensorManagerProvider,
      Provider<DataProviderListener> dataProviderListenerProvider) {
    this.exerciseStepsSensorAdapterProvider = exerciseStepsSensorAdapterProvider;
    this.passiveStepsSensorAdapterProvider = passiveStepsSensorAdapterProvider;
    this.sensorManagerProvider = sensorManagerProvider;
    this.dataProviderListenerProvider = dataProviderListenerProvider;
  }

  @Override
  public SensorManagerDataProvider get() {
    // A new provider is built on every call. If both adapter Providers hand back one shared
    // instance, it ends up passive for both roles.
    return provideStepsDelegate(exerciseStepsSensorAdapterProvider.get(), passiveStepsSensorAdapterProvider.get(), sensorManagerProvider.get(), dataProviderListenerProvider.get());
  }

  // Stores the Providers only; no adapter or SensorManager is requested here.
  public static AsmDataProvidersModule_ProvideStepsDelegateFactory create(
      Provider<StepsSensorAdapter> exerciseStepsSensorAdapterProvider,
      Provider<StepsSensorAdapter> passiveStepsSensorAdapterProvider,
      Provider<SensorManager> sensorManagerProvider,
      Provider<DataProviderListener> dataProviderListenerProvider) {
    return new AsmDataProvidersModule_ProvideStepsDelegateFactory(exerciseStepsSensorAdapterProvider, passiveStepsSensorAdapterProvider, sensorManagerProvider, dataProviderListenerProvider);
  }

  // Adapters arrive as Object and are cast to StepsSensorAdapter, so an argument of the wrong type
  // throws ClassCastException here.
  public static SensorManagerDataProvider provideStepsDelegate(
      Object exerciseStepsSensorAdapter,
      Object passiveStepsSensorAdapter, SensorManager sensorManager,
      DataProviderListener dataProviderListener) {
    return AsmDataProvidersModule.provideStepsDelegate((StepsSensorAdapter) exerciseStepsSensorAdapter, (StepsSensorAdapter) passiveStepsSensorAdapter, sensorManager, dataProviderListener);
  }
}
