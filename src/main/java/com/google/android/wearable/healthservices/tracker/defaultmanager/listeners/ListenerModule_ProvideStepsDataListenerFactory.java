/*
 * Builds the steps DataProviderListener. get() resolves the profile manager, the steps-per-minute
 * provider and the daily steps provider from stored Providers and forwards them through the static
 * provideStepsDataListener to ListenerModule. The constructor and create only hold the Providers,
 * so lookup waits for each get(). The two derived Providers share one type and are matched only by
 * constructor position.
 */
package com.google.android.wearable.healthservices.tracker.defaultmanager.listeners;

import com.google.android.wearable.healthservices.tracker.defaultmanager.SimpleTrackerProfileManager;
import com.google.android.wearable.healthservices.tracker.providers.DataProviderListener;
import com.google.android.wearable.healthservices.tracker.providers.derived.DerivedDataProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ListenerModule_ProvideStepsDataListenerFactory
    implements Factory<DataProviderListener> {
  private final Provider<SimpleTrackerProfileManager> simpleTrackerProfileManagerProvider;

  /**
   * Second constructor argument; its value becomes the middle entry of the module's three-element
   * list.
   */
  private final Provider<DerivedDataProvider> stepsPerMinuteDataProvider;

  private final Provider<DerivedDataProvider> dailyStepsDataProvider;

  public ListenerModule_ProvideStepsDataListenerFactory(
    Provider<SimpleTrackerProfileManager> simpleTrackerProfileManagerProvider,
    Provider<DerivedDataProvider> stepsPerMinuteDataProvider,
    Provider<DerivedDataProvider> dailyStepsDataProvider) {
    this.simpleTrackerProfileManagerProvider = simpleTrackerProfileManagerProvider;
    this.stepsPerMinuteDataProvider = stepsPerMinuteDataProvider;
    this.dailyStepsDataProvider = dailyStepsDataProvider;
  }

  @Override
  public DataProviderListener get() {
    // Resolves the manager, then steps per minute, then daily steps. Nothing is cached between
    // calls.
    return provideStepsDataListener(simpleTrackerProfileManagerProvider.get(), stepsPerMinuteDataProvider.get(), dailyStepsDataProvider.get());
  }

  public static ListenerModule_ProvideStepsDataListenerFactory create(
      Provider<SimpleTrackerProfileManager> simpleTrackerProfileManagerProvider,
      Provider<DerivedDataProvider> stepsPerMinuteDataProvider,
      Provider<DerivedDataProvider> dailyStepsDataProvider) {
    return new ListenerModule_ProvideStepsDataListenerFactory(simpleTrackerProfileManagerProvider, stepsPerMinuteDataProvider, dailyStepsDataProvider);
  }

  public static DataProviderListener provideStepsDataListener(
      SimpleTrackerProfileManager simpleTrackerProfileManager,
      DerivedDataProvider stepsPerMinuteDataProvider,
      DerivedDataProvider dailyStepsDataProvider) {
    // Delegates straight to the module for callers that already hold all three objects.
    return ListenerModule.provideStepsDataListener(
        simpleTrackerProfileManager, stepsPerMinuteDataProvider, dailyStepsDataProvider);
  }
}
