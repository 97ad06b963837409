/*
 * Builds SimpleTrackerProfileManager instances for dependency injection from twelve providers held
 * in final fields. get() resolves ten of them right away and wraps the other two, the
 * data-provider set and the exercise goal evaluator, in DoubleCheck lazies. Those two are
 * therefore only created when the manager first reads them. create() builds the factory from the
 * same providers, and newInstance() is the constructor call that get() ends in, taking values that
 * are already resolved. Each get() call builds a new manager, because the factory keeps only
 * providers and never a manager.
 */
package com.google.android.wearable.healthservices.tracker.defaultmanager;

import com.google.android.wearable.healthservices.common.availability.AvailabilityManager;
import com.google.android.wearable.healthservices.common.datastore.DailyMetricsManager;
import com.google.android.wearable.healthservices.common.debug.HsEventRecorder;
import com.google.android.wearable.healthservices.common.goals.PassiveGoalsEvaluator;
import com.google.android.wearable.healthservices.common.goals.PassiveGoalsManager;
import com.google.android.wearable.healthservices.common.listener.DataListener;
import com.google.android.wearable.healthservices.tracker.configuration.ScreenStateMonitor;
import com.google.android.wearable.healthservices.tracker.providers.DataProvider;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import java.util.Set;

import com.google.android.wearable.healthservices.common.time.Clock;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.Lazy;
import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava",
  "cast",
  "deprecation",
  "nullness:initialization.field.uninitialized"
})
public final class SimpleTrackerProfileManager_Factory implements Factory<SimpleTrackerProfileManager> {
  // get() never calls this provider. It is wrapped in a DoubleCheck lazy, so the set of data
  // providers is obtained only when the manager first reads it, and that manager reuses it
  // afterwards.
  private final Provider<Set<DataProvider>> dataProvidersProvider;

  private final Provider<DataListener> dataListenerProvider;

  private final Provider<AvailabilityManager> availabilityManagerProvider;

  // Handled like dataProvidersProvider: the exercise goal evaluator is resolved on first use
  // through a caching lazy, not when the manager is built.
  private final Provider<ExerciseGoalEvaluatorInterface> goalEvaluatorProvider;

  private final Provider<PassiveGoalsManager> passiveGoalsManagerProvider;

  private final Provider<PassiveGoalsEvaluator> passiveGoalsEvaluatorProvider;

  private final Provider<ScreenStateMonitor> screenStateMonitorProvider;

  // Resolved again on every get() call, so the manager receives whatever executor this provider
  // returns at that moment. Whether managers share one executor depends on the provider's own
  // scoping.
  private final Provider<ListeningExecutorService> executorServiceProvider;

  private final Provider<ListeningScheduledExecutorService> scheduledExecutorServiceProvider;

  private final Provider<HsEventRecorder> hsEventRecorderProvider;

  private final Provider<DailyMetricsManager> dailyMetricsManagerProvider;

  private final Provider<Clock> clockProvider;

  // Only stores the twelve providers. None of them is called here, so building the factory creates
  // no dependencies, and no null checks are made.
  public SimpleTrackerProfileManager_Factory(
      Provider<Set<DataProvider>> dataProvidersProvider,
      Provider<DataListener> dataListenerProvider,
      Provider<AvailabilityManager> availabilityManagerProvider,
      Provider<ExerciseGoalEvaluatorInterface> goalEvaluatorProvider,
      Provider<PassiveGoalsManager> passiveGoalsManagerProvider,
      Provider<PassiveGoalsEvaluator> passiveGoalsEvaluatorProvider,
      Provider<ScreenStateMonitor> screenStateMonitorProvider,
      Provider<ListeningExecutorService> executorServiceProvider,
      Provider<ListeningScheduledExecutorService> scheduledExecutorServiceProvider,
      Provider<HsEventRecorder> hsEventRecorderProvider,
      Provider<DailyMetricsManager> dailyMetricsManagerProvider,
      Provider<Clock> clockProvider) {
    this.dataProvidersProvider = dataProvidersProvider;
    this.dataListenerProvider = dataListenerProvider;
    this.availabilityManagerProvider = availabilityManagerProvider;
    this.goalEvaluatorProvider = goalEvaluatorProvider;
    this.passiveGoalsManagerProvider = passiveGoalsManagerProvider;
    this.passiveGoalsEvaluatorProvider = passiveGoalsEvaluatorProvider;
    this.screenStateMonitorProvider = screenStateMonitorProvider;
    this.executorServiceProvider = executorServiceProvider;
    this.scheduledExecutorServiceProvider = scheduledExecutorServiceProvider;
    this.hsEventRecorderProvider = hsEventRecorderProvider;
    this.dailyMetricsManagerProvider = dailyMetricsManagerProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public SimpleTrackerProfileManager get() {
    // The ten eager providers are called in parameter order during this call. DoubleCheck.lazy
    // wraps the other two so each provider is called at most once and its result cached. A new
    // lazy is made on every get() call, so each manager keeps its own cache for those two values.
    return newInstance(DoubleCheck.lazy(dataProvidersProvider), dataListenerProvider.get(), availabilityManagerProvider.get(), DoubleCheck.lazy(goalEvaluatorProvider), passiveGoalsManagerProvider.get(), passiveGoalsEvaluatorProvider.get(), screenStateMonitorProvider.get(), executorServiceProvider.get(), scheduledExecutorServiceProvider.get(), hsEventRecorderProvider.get(), dailyMetricsManagerProvider.get(), clockProvider.get());
  }

  // Static counterpart of the constructor, with the same parameter order. It keeps no instance of
  // its own, so each call returns a new factory.
  public static SimpleTrackerProfileManager_Factory create(
      Provider<Set<DataProvider>> dataProvidersProvider,
      Provider<DataListener> dataListenerProvider,
      Provider<AvailabilityManager> availabilityManagerProvider,
      Provider<ExerciseGoalEvaluatorInterface> goalEvaluatorProvider,
      Provider<PassiveGoalsManager> passiveGoalsManagerProvider,
      Provider<PassiveGoalsEvaluator> passiveGoalsEvaluatorProvider,
      Provider<ScreenStateMonitor> screenStateMonitorProvider,
      Provider<ListeningExecutorService> executorServiceProvider,
      Provider<ListeningScheduledExecutorService> scheduledExecutorServiceProvider,
      Provider<HsEventRecorder> hsEventRecorderProvider,
      Provider<DailyMetricsManager> dailyMetricsManagerProvider,
      Provider<Clock> clockProvider) {
    return new SimpleTrackerProfileManager_Factory(dataProvidersProvider, dataListenerProvider, availabilityManagerProvider, goalEvaluatorProvider, passiveGoalsManagerProvider, passiveGoalsEvaluatorProvider, screenStateMonitorProvider, executorServiceProvider, scheduledExecutorServiceProvider, hsEventRecorderProvider, dailyMetricsManagerProvider, clockProvider);
  }

  // Constructs the manager directly from values that are already resolved, with no providers
  // involved. The two Lazy parameters must still be passed as Lazy, and the manager decides when
  // to resolve them.
  public static SimpleTrackerProfileManager newInstance(
      Lazy<Set<DataProvider>> dataProvidersProvider,
      DataListener dataListener,
      AvailabilityManager availabilityManager,
      Lazy<ExerciseGoalEvaluatorInterface> goalEvaluatorProvider,
      PassiveGoalsManager passiveGoalsManager,
      PassiveGoalsEvaluator passiveGoalsEvaluator,
      ScreenStateMonitor screenStateMonitor,
      ListeningExecutorService executorService,
      ListeningScheduledExecutorService scheduledExecutorService,
      HsEventRecorder hsEventRecorder,
      DailyMetricsManager dailyMetricsManager,
      Clock clock) {
    return new SimpleTrackerProfileManager(dataProvidersProvider, dataListener, availabilityManager, goalEvaluatorProvider, passiveGoalsManager, passiveGoalsEvaluator, screenStateMonitor, executorService, scheduledExecutorService, hsEventRecorder, dailyMetricsManager, clock);
  }
}
