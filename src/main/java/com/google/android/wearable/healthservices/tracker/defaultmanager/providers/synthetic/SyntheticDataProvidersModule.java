/*
 * Declares nine abstract methods, each taking one concrete synthetic provider and returning it as
 * the shared DataProvider type, so every synthetic source can be handed out under one interface.
 */
package com.google.android.wearable.healthservices.tracker.defaultmanager.providers.synthetic;

import com.google.android.wearable.healthservices.tracker.providers.DataProvider;

/** Module for the synthetic data providers. */
abstract class SyntheticDataProvidersModule {
  /**
   * The private constructor keeps the class from being instantiated or subclassed outside itself;
   * its methods only describe type mappings.
   */
  private SyntheticDataProvidersModule() {}

  abstract DataProvider sleepDataProvider(
      SleepSyntheticDataProvider sleepSyntheticDataProvider);

  abstract DataProvider heartRateDataProvider(
      HeartRateSyntheticDataProvider heartRateSyntheticDataProvider);

  abstract DataProvider stepsDataProvider(
      StepsSyntheticDataProvider stepsSyntheticDataProvider);

  abstract DataProvider distanceDataProvider(
      DistanceSyntheticDataProvider distanceSyntheticDataProvider);

  /**
   * Despite its name, this maps the elevation gain provider; loss has its own method below.
   */
  abstract DataProvider elevationDataProvider(
      ElevationGainSyntheticDataProvider elevationGainSyntheticDataProvider);

  abstract DataProvider elevationLossDataProvider(
      ElevationLossSyntheticDataProvider elevationLossSyntheticDataProvider);

  abstract DataProvider floorsDataProvider(
      FloorsSyntheticDataProvider floorsSyntheticDataProvider);

  abstract DataProvider locationDataProvider(
      LocationSyntheticDataProvider locationSyntheticDataProvider);

  abstract DataProvider healthEventsDataProvider(
      HealthEventsSyntheticDataProvider healthEventsSyntheticDataProvider);
}
