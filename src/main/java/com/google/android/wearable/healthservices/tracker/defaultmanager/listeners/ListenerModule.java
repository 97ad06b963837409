/*
 * Declares how listeners for tracked data types are produced. The abstract methods map an argument
 * to a listener type and have no body here. The static methods build composite listeners: each one
 * puts the profile manager and one to three derived data providers into an immutable list and
 * passes that list to MultiDataProviderListener.create. The factory classes in this package call
 * these static methods after pulling every argument from its Provider. The class holds no state.
 */
package com.google.android.wearable.healthservices.tracker.defaultmanager.listeners;

import com.google.android.wearable.healthservices.common.listener.DataListener;
import com.google.android.wearable.healthservices.tracker.defaultmanager.SimpleTrackerProfileManager;
import com.google.android.wearable.healthservices.tracker.providers.DataProviderListener;
import com.google.android.wearable.healthservices.tracker.providers.MultiDataProviderListener;
import com.google.android.wearable.healthservices.tracker.providers.derived.DerivedDataProvider;
import com.google.common.collect.ImmutableList;

/** Provides dependencies for this module. */
abstract class ListenerModule {

  /**
   * Each abstract method of this shape takes only a SimpleTrackerProfileManager and returns a
   * DataProviderListener. Data types declared this way therefore get no derived providers
   * attached.
   */
  abstract DataProviderListener bindActiveZoneMinutesDataListener(
      SimpleTrackerProfileManager simpleTrackerProfileManager);

  abstract DataProviderListener bindAltitudeDataListener(
      SimpleTrackerProfileManager simpleTrackerProfileManager);

  abstract DataProviderListener bindAutoExerciseDataListener(
      SimpleTrackerProfileManager simpleTrackerProfileManager);

  abstract DataProviderListener bindAutoPauseDataListener(
      SimpleTrackerProfileManager simpleTrackerProfileManager);

  abstract DataProviderListener bindDailyCaloriesDataListener(
      SimpleTrackerProfileManager simpleTrackerProfileManager);

  abstract DataProviderListener bindDailyDistanceDataListener(
      SimpleTrackerProfileManager simpleTrackerProfileManager);

  abstract DataProviderListener bindDailyElevationGainDataListener(
      SimpleTrackerProfileManager simpleTrackerProfileManager);

  abstract DataProviderListener bindDailyFloorsDataListener(
      SimpleTrackerProfileManager simpleTrackerProfileManager);

  abstract DataProviderListener bindDailyStepsDataListener(
      SimpleTrackerProfileManager simpleTrackerProfileManager);

  abstract DataProviderListener bindElevationLossDataListener(
      SimpleTrackerProfileManager simpleTrackerProfileManager);

  abstract DataProviderListener bindExerciseGoalsListener(
      SimpleTrackerProfileManager simpleTrackerProfileManager);

  abstract DataProviderListener bindHealthEventsDataListener(
      SimpleTrackerProfileManager simpleTrackerProfileManager);

  abstract DataProviderListener bindHeartRateConfigurationDataListener(
      SimpleTrackerProfileManager simpleTrackerProfileManager);

  abstract DataProviderListener bindHeartRateDataListener(
      SimpleTrackerProfileManager simpleTrackerProfileManager);

  abstract DataProviderListener bindHeartRateNotificationDataListener(
      SimpleTrackerProfileManager simpleTrackerProfileManager);

  abstract DataProviderListener bindMetricsDataListener(
      SimpleTrackerProfileManager simpleTrackerProfileManager);

  abstract DataProviderListener bindOpaqueDataListener(
      SimpleTrackerProfileManager simpleTrackerProfileManager);

  abstract DataProviderListener bindPaceDataListener(
      SimpleTrackerProfileManager simpleTrackerProfileManager);

  abstract DataProviderListener bindSleepDataListener(
      SimpleTrackerProfileManager simpleTrackerProfileManager);

  abstract DataProviderListener bindSpeedDataListener(
      SimpleTrackerProfileManager simpleTrackerProfileManager);

  abstract DataProviderListener bindStepsPerMinuteDataListener(
      SimpleTrackerProfileManager simpleTrackerProfileManager);

  abstract DataProviderListener bindStrokesDataListener(
      SimpleTrackerProfileManager simpleTrackerProfileManager);

  /**
   * This is the only abstract method that neither takes the profile manager nor returns a
   * DataProviderListener. Its parameter and its return type are both DataListener.
   */
  abstract DataListener bindTrackerProfileManagerListener(DataListener exerciseServiceImpl);

  /**
   * Builds a two-element list with the profile manager first and the daily calories provider
   * second. ImmutableList.of throws NullPointerException if either argument is null, so create is
   * never reached with a missing entry.
   */
  static DataProviderListener provideCaloriesDataListener(
      SimpleTrackerProfileManager simpleTrackerProfileManager,
      DerivedDataProvider dailyCaloriesDataProvider) {
    return MultiDataProviderListener.create(
        ImmutableList.of(simpleTrackerProfileManager, dailyCaloriesDataProvider));
  }

  /**
   * Uses the same two-element shape as the calories listener, with the daily elevation gain
   * provider in second place.
   */
  static DataProviderListener provideDailyElevationGainDataListener(
      SimpleTrackerProfileManager simpleTrackerProfileManager,
      DerivedDataProvider dailyElevationGainDataProvider) {
    return MultiDataProviderListener.create(
        ImmutableList.of(simpleTrackerProfileManager, dailyElevationGainDataProvider));
  }

  /**
   * Builds a four-element list in this order: manager, speed, pace, daily distance. The three
   * DerivedDataProvider parameters share one type, so only their position tells them apart.
   * Passing them in another order would still compile and would silently change which provider
   * sits at which index.
   */
  static DataProviderListener provideDistanceDataListener(
      SimpleTrackerProfileManager simpleTrackerProfileManager,
      DerivedDataProvider speedDataProvider,
      DerivedDataProvider paceDataProvider,
      DerivedDataProvider dailyDistanceDataProvider) {
    return MultiDataProviderListener.create(
        ImmutableList.of(
            simpleTrackerProfileManager, speedDataProvider, paceDataProvider, dailyDistanceDataProvider));
  }

  /**
   * Despite its name, this method combines only the manager and the daily distance provider. Speed
   * and pace providers are attached only in provideDistanceDataListener.
   */
  static DataProviderListener provideDistancePaceSpeedDataListener(
      SimpleTrackerProfileManager simpleTrackerProfileManager,
      DerivedDataProvider dailyDistanceDataProvider) {
    return MultiDataProviderListener.create(
        ImmutableList.of(simpleTrackerProfileManager, dailyDistanceDataProvider));
  }

  /**
   * The body is identical to provideFloorsDataListener: the manager followed by the daily floors
   * provider. Each method still makes its own call to create.
   */
  static DataProviderListener provideElevationFloorsDataListener(
      SimpleTrackerProfileManager simpleTrackerProfileManager,
      DerivedDataProvider dailyFloorsDataProvider) {
    return MultiDataProviderListener.create(
        ImmutableList.of(simpleTrackerProfileManager, dailyFloorsDataProvider));
  }

  static DataProviderListener provideFloorsDataListener(
      SimpleTrackerProfileManager simpleTrackerProfileManager,
      DerivedDataProvider dailyFloorsDataProvider) {
    return MultiDataProviderListener.create(
        ImmutableList.of(simpleTrackerProfileManager, dailyFloorsDataProvider));
  }

  /**
   * Lists the manager, then the distance provider, then the elevation gain provider. A null in any
   * position makes ImmutableList.of throw before create runs.
   */
  static DataProviderListener provideLocationDataListener(
      SimpleTrackerProfileManager simpleTrackerProfileManager,
      DerivedDataProvider distanceDataProvider,
      DerivedDataProvider elevationGainDataProvider) {
    return MultiDataProviderListener.create(
        ImmutableList.of(simpleTrackerProfileManager, distanceDataProvider, elevationGainDataProvider));
  }

  /**
   * Builds a three-element list: manager, steps-per-minute provider, daily steps provider. As in
   * the distance listener, the two derived providers are told apart only by position.
   */
  static DataProviderListener provideStepsDataListener(
      SimpleTrackerProfileManager simpleTrackerProfileManager,
      DerivedDataProvider stepsPerMinuteDataProvider,
      DerivedDataProvider dailyStepsDataProvider) {
    return MultiDataProviderListener.create(
        ImmutableList.of(
            simpleTrackerProfileManager, stepsPerMinuteDataProvider, dailyStepsDataProvider));
  }
}
