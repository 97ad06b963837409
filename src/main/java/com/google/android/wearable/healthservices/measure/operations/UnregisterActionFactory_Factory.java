/*
 * Dagger Factory for UnregisterActionFactory. It holds a provider for the Tracker and one for the
 * MeasureDispatcher, and builds the factory from their current values. get asks both providers
 * again on every call, so whether callers share one UnregisterActionFactory depends on how the
 * providers are scoped. create wraps the providers; newInstance builds directly from ready values.
 */
package com.google.android.wearable.healthservices.measure.operations;

import com.google.android.wearable.healthservices.measure.dispatcher.MeasureDispatcher;
import com.google.android.wearable.healthservices.tracker.Tracker;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UnregisterActionFactory_Factory implements Factory<UnregisterActionFactory> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<MeasureDispatcher> measureDispatcherProvider;

  @Override
  public UnregisterActionFactory get() {
    // The tracker is fetched before the dispatcher; a provider that throws stops construction.
    return newInstance(trackerProvider.get(), measureDispatcherProvider.get());
  }

  public UnregisterActionFactory_Factory(
      Provider<Tracker> trackerProvider, Provider<MeasureDispatcher> measureDispatcherProvider) {
    this.trackerProvider = trackerProvider;
    this.measureDispatcherProvider = measureDispatcherProvider;
  }

  public static UnregisterActionFactory_Factory create(
      Provider<Tracker> trackerProvider, Provider<MeasureDispatcher> measureDispatcherProvider) {
    return new UnregisterActionFactory_Factory(trackerProvider, measureDispatcherProvider);
  }

  public static UnregisterActionFactory newInstance(
      Tracker tracker, MeasureDispatcher measureDispatcher) {
    return new UnregisterActionFactory(tracker, measureDispatcher);
  }
}
