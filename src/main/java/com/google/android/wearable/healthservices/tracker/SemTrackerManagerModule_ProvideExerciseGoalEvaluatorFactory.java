/*
 * Supplies an ExerciseGoalEvaluatorInterface. get pulls a listener and a clock from its two
 * providers and passes them to the static provideExerciseGoalEvaluator, which forwards to
 * SemTrackerManagerModule. The constructor and create only store the providers, so nothing is
 * resolved before get.
 */
package com.google.android.wearable.healthservices.tracker;

import com.google.android.wearable.healthservices.tracker.defaultmanager.ExerciseGoalEvaluatorInterface;
import com.google.android.wearable.healthservices.tracker.providers.DataProviderListener;

import com.google.android.wearable.healthservices.common.time.Clock;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SemTrackerManagerModule_ProvideExerciseGoalEvaluatorFactory implements Factory<ExerciseGoalEvaluatorInterface> {
  private final Provider<DataProviderListener> listenerProvider;

  private final Provider<Clock> clockProvider;

  public static ExerciseGoalEvaluatorInterface provideExerciseGoalEvaluator(DataProviderListener listener, Clock clock) {
    return SemTrackerManagerModule.provideExerciseGoalEvaluator(listener, clock);
  }

  @Override
  public ExerciseGoalEvaluatorInterface get() {
    // The listener is fetched before the clock. Every call fetches both again and reruns the
    // module method, so this factory caches nothing.
    return provideExerciseGoalEvaluator(listenerProvider.get(), clockProvider.get());
  }

  public SemTrackerManagerModule_ProvideExerciseGoalEvaluatorFactory(final Provider<DataProviderListener> listenerProvider, final Provider<Clock> clockProvider  ) {
        this.listenerProvider = listenerProvider;
        this.clockProvider = clockProvider;
    }

  public static SemTrackerManagerModule_ProvideExerciseGoalEvaluatorFactory create(final Provider<DataProviderListener> listenerProvider, final Provider<Clock> clockProvider) {
    return new SemTrackerManagerModule_ProvideExerciseGoalEvaluatorFactory(listenerProvider, clockProvider);
  }
}
