/*
 * Builds the steps and heart-rate SensorManagerDataProvider objects, each from two adapters of the
 * same kind plus the SensorManager and a DataProviderListener. Abstract bind methods expose each
 * result typed as DataProvider.
 */
package com.google.android.wearable.healthservices.tracker.providers.asm;

import android.hardware.SensorManager;

import com.google.android.wearable.healthservices.tracker.providers.DataProvider;
import com.google.android.wearable.healthservices.tracker.providers.DataProviderListener;

/** Hilt to bind Asm providers to their corresponding sensor types. */
abstract class AsmDataProvidersModule {

  private AsmDataProvidersModule() {}

  /**
   * Declares the steps provider under the DataProvider type; the class is abstract and cannot be
   * instantiated, so this has no body.
   */
  abstract DataProvider bindStepsDelegate(SensorManagerDataProvider stepsDelegate);

  static SensorManagerDataProvider provideStepsDelegate(
      StepsSensorAdapter exerciseStepsSensorAdapter,
      StepsSensorAdapter passiveStepsSensorAdapter,
      SensorManager sensorManager,
      DataProviderListener dataProviderListener) {

    // Only the second adapter is put in passive mode and the first is left unchanged, so argument
    // order decides which adapter serves exercise and which serves passive tracking.
    passiveStepsSensorAdapter.setPassiveMode(true);
    return new SensorManagerDataProvider(
        exerciseStepsSensorAdapter, passiveStepsSensorAdapter, sensorManager, dataProviderListener);
  }

  abstract DataProvider bindHeartRateDelegate(SensorManagerDataProvider hrDelegate);

  static SensorManagerDataProvider provideHeartRateDelegate(
      HeartRateSensorAdapter exerciseHrSensorAdapter,
      HeartRateSensorAdapter passiveHrSensorAdapter,
      SensorManager sensorManager,
      DataProviderListener dataProviderListener) {
    // Same split as for steps: the second heart-rate adapter becomes the passive one before both
    // go to the provider.
    passiveHrSensorAdapter.setPassiveMode(true);
    return new SensorManagerDataProvider(
        exerciseHrSensorAdapter, passiveHrSensorAdapter, sensorManager, dataProviderListener);
  }
}
