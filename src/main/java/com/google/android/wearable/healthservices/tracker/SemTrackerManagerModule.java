/*
 * Chooses the implementations behind two tracker interfaces. provideTrackerProfileManager picks a
 * TrackerProfileManager according to the provider switch's platform. provideExerciseGoalEvaluator
 * builds an evaluator from a data provider listener and a clock. Both methods are static, and
 * their matching factory classes call them after fetching each argument from a Provider.
 */
package com.google.android.wearable.healthservices.tracker;

import android.content.Context;

import com.google.android.wearable.healthservices.common.availability.AvailabilityManager;
import com.google.android.wearable.healthservices.common.datastore.DailyMetricsManager;
import com.google.android.wearable.healthservices.common.debug.HsEventRecorder;
import com.google.android.wearable.healthservices.common.goals.PassiveGoalsEvaluator;
import com.google.android.wearable.healthservices.common.listener.DataListener;
import com.google.android.wearable.healthservices.tracker.configuration.LocationModeMonitor;
import com.google.android.wearable.healthservices.tracker.defaultmanager.DefaultExerciseGoalEvaluator;
import com.google.android.wearable.healthservices.tracker.defaultmanager.ExerciseGoalEvaluatorInterface;
import com.google.android.wearable.healthservices.tracker.defaultmanager.SimpleTrackerProfileManager;
import com.google.android.wearable.healthservices.tracker.profile.TrackerProfileManager;
import com.google.android.wearable.healthservices.tracker.providers.DataProviderListener;
import com.google.android.wearable.healthservices.tracker.providers.Platform;
import com.google.android.wearable.healthservices.tracker.providerswitch.ProviderSwitch;
import com.google.android.wearable.healthservices.tracker.sem.SemTrackerProfileManager;

import com.google.android.wearable.healthservices.common.time.Clock;

/**
 * Provides the tracker profile manager and the exercise goal evaluator used by the tracker.
 */
abstract class SemTrackerManagerModule {

  /**
   * Returns a {@code SemTrackerProfileManager} when the provider platform is {@code FINE_WINE};
   * otherwise the {@code simpleTrackerProfileManager} provided as argument is returned.
   */
  static TrackerProfileManager provideTrackerProfileManager(
      Context appContext,
      DataListener dataListener,
      AvailabilityManager availabilityManager,
      LocationModeMonitor locationModeMonitor,
      HsEventRecorder hsEventRecorder,
      ProviderSwitch providerSwitch,
      SimpleTrackerProfileManager simpleTrackerProfileManager,
      DailyMetricsManager dailyMetricsManager,
      PassiveGoalsEvaluator passiveGoalsEvaluator,
      Clock clock) {
    // The platform is read at the time of the call. Only FINE_WINE yields a new
    // SemTrackerProfileManager, built from eight of the arguments; providerSwitch and
    // simpleTrackerProfileManager are not passed to it.
    if (providerSwitch.getProviderPlatform() == Platform.FINE_WINE) {
      return new SemTrackerProfileManager(
          appContext,
          locationModeMonitor,
          dataListener,
          availabilityManager,
          hsEventRecorder,
          dailyMetricsManager,
          passiveGoalsEvaluator,
          clock);
    }
    // Every other platform gets the injected simple manager back unchanged. In the FINE_WINE case
    // that manager is still received but not used.
    return simpleTrackerProfileManager;
  }

  /**
   * Has no branching: the result depends only on the listener and the clock, and each call
   * delegates to DefaultExerciseGoalEvaluator.create.
   */
  static ExerciseGoalEvaluatorInterface provideExerciseGoalEvaluator(
      DataProviderListener listener, Clock clock) {
    return DefaultExerciseGoalEvaluator.create(listener, clock);
  }
}
