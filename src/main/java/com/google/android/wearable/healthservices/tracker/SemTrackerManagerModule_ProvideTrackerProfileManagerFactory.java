/*
 * Supplies the TrackerProfileManager that SemTrackerManagerModule chooses. The constructor and
 * create only store ten providers, one per module-method argument. get resolves all of them in
 * argument order and passes the values to the static provideTrackerProfileManager, which calls the
 * module and rejects a null result. Because every provider is read on each get, dependencies
 * unused by the chosen branch are still resolved, for example the simple manager on FINE_WINE or
 * the Sem-only ones elsewhere.
 */
package com.google.android.wearable.healthservices.tracker;

import android.content.Context;

import com.google.android.wearable.healthservices.common.availability.AvailabilityManager;
import com.google.android.wearable.healthservices.common.datastore.DailyMetricsManager;
import com.google.android.wearable.healthservices.common.debug.HsEventRecorder;
import com.google.android.wearable.healthservices.common.goals.PassiveGoalsEvaluator;
import com.google.android.wearable.healthservices.common.listener.DataListener;
import com.google.android.wearable.healthservices.tracker.configuration.LocationModeMonitor;
import com.google.android.wearable.healthservices.tracker.defaultmanager.SimpleTrackerProfileManager;
import com.google.android.wearable.healthservices.tracker.profile.TrackerProfileManager;
import com.google.android.wearable.healthservices.tracker.providerswitch.ProviderSwitch;

import com.google.android.wearable.healthservices.common.time.Clock;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class SemTrackerManagerModule_ProvideTrackerProfileManagerFactory implements Factory<TrackerProfileManager> {
  /**
   * Supplies the application Context, which reaches SemTrackerProfileManager only when the
   * FINE_WINE branch is taken.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<DataListener> dataListenerProvider;

  private final Provider<AvailabilityManager> availabilityManagerProvider;

  private final Provider<LocationModeMonitor> locationModeMonitorProvider;

  private final Provider<HsEventRecorder> hsEventRecorderProvider;

  /**
   * The module reads this to pick the branch; it is not passed on to the manager it builds.
   */
  private final Provider<ProviderSwitch> providerSwitchProvider;

  /**
   * This value is returned on platforms other than FINE_WINE, yet it is resolved on every get.
   */
  private final Provider<SimpleTrackerProfileManager> simpleTrackerProfileManagerProvider;

  private final Provider<DailyMetricsManager> dailyMetricsManagerProvider;

  private final Provider<PassiveGoalsEvaluator> passiveGoalsEvaluatorProvider;

  private final Provider<Clock> clockProvider;

  /**
   * Can be called directly with values already resolved. get also goes through it, so both paths
   * share the null check.
   */
  public static TrackerProfileManager provideTrackerProfileManager(Context appContext, DataListener dataListener, AvailabilityManager availabilityManager, LocationModeMonitor locationModeMonitor, HsEventRecorder hsEventRecorder, ProviderSwitch providerSwitch, SimpleTrackerProfileManager simpleTrackerProfileManager, DailyMetricsManager dailyMetricsManager, PassiveGoalsEvaluator passiveGoalsEvaluator, Clock clock) {
    TrackerProfileManager trackerProfileManager = SemTrackerManagerModule.provideTrackerProfileManager(appContext, dataListener, availabilityManager, locationModeMonitor, hsEventRecorder, providerSwitch, simpleTrackerProfileManager, dailyMetricsManager, passiveGoalsEvaluator, clock);
    // Non-null check on the provided value
    Preconditions.checkNotNullFromProvides(trackerProfileManager);
    // Reached only when the module returned non-null, since Preconditions.checkNotNullFromProvides
    // throws NullPointerException otherwise.
    return trackerProfileManager;
  }

  @Override
  public TrackerProfileManager get() {
    // Java evaluates arguments left to right, so the providers are called in declaration order,
    // from appContext to clock. A provider that throws stops the providers after it from being
    // called.
    return provideTrackerProfileManager(appContextProvider.get(), dataListenerProvider.get(), availabilityManagerProvider.get(), locationModeMonitorProvider.get(), hsEventRecorderProvider.get(), providerSwitchProvider.get(), simpleTrackerProfileManagerProvider.get(), dailyMetricsManagerProvider.get(), passiveGoalsEvaluatorProvider.get(), clockProvider.get());
  }

  /**
   * Stores the ten providers without calling any of them; nothing is resolved until get.
   */
  public SemTrackerManagerModule_ProvideTrackerProfileManagerFactory(final Provider<Context> appContextProvider, final Provider<DataListener> dataListenerProvider, final Provider<AvailabilityManager> availabilityManagerProvider, final Provider<LocationModeMonitor> locationModeMonitorProvider, final Provider<HsEventRecorder> hsEventRecorderProvider, final Provider<ProviderSwitch> providerSwitchProvider, final Provider<SimpleTrackerProfileManager> simpleTrackerProfileManagerProvider, final Provider<DailyMetricsManager> dailyMetricsManagerProvider, final Provider<PassiveGoalsEvaluator> passiveGoalsEvaluatorProvider, final Provider<Clock> clockProvider  ) {
        this.appContextProvider = appContextProvider;
        this.dataListenerProvider = dataListenerProvider;
        this.availabilityManagerProvider = availabilityManagerProvider;
        this.locationModeMonitorProvider = locationModeMonitorProvider;
        this.hsEventRecorderProvider = hsEventRecorderProvider;
        this.providerSwitchProvider = providerSwitchProvider;
        this.simpleTrackerProfileManagerProvider = simpleTrackerProfileManagerProvider;
        this.dailyMetricsManagerProvider = dailyMetricsManagerProvider;
        this.passiveGoalsEvaluatorProvider = passiveGoalsEvaluatorProvider;
        this.clockProvider = clockProvider;
    }

  /**
   * Static counterpart of the constructor; each call returns a new factory that holds the same
   * providers.
   */
  public static SemTrackerManagerModule_ProvideTrackerProfileManagerFactory create(final Provider<Context> appContextProvider, final Provider<DataListener> dataListenerProvider, final Provider<AvailabilityManager> availabilityManagerProvider, final Provider<LocationModeMonitor> locationModeMonitorProvider, final Provider<HsEventRecorder> hsEventRecorderProvider, final Provider<ProviderSwitch> providerSwitchProvider, final Provider<SimpleTrackerProfileManager> simpleTrackerProfileManagerProvider, final Provider<DailyMetricsManager> dailyMetricsManagerProvider, final Provider<PassiveGoalsEvaluator> passiveGoalsEvaluatorProvider, final Provider<Clock> clockProvider) {
    return new SemTrackerManagerModule_ProvideTrackerProfileManagerFactory(appContextProvider, dataListenerProvider, availabilityManagerProvider, locationModeMonitorProvider, hsEventRecorderProvider, providerSwitchProvider, simpleTrackerProfileManagerProvider, dailyMetricsManagerProvider, passiveGoalsEvaluatorProvider, clockProvider);
  }
}
