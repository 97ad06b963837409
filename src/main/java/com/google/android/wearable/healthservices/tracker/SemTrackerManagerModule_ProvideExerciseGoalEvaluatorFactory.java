package com.google.android.wearable.healthservices.tracker;

import com.google.android.wearable.healthservices.tracker.defaultmanager.ExerciseGoalEvaluatorInterface;
import com.google.android.wearable.healthservices.tracker.providers.DataProviderListener;

import unnamed.agx;
import unnamed.bkx;
import unnamed.bmr;

/**
 * Supplies an exercise goal evaluator by reading the listener and clock providers on every get().
 * It keeps no evaluator instance of its own.
 */
public final class SemTrackerManagerModule_ProvideExerciseGoalEvaluatorFactory implements bkx<ExerciseGoalEvaluatorInterface> {
  private final bmr<DataProviderListener> listenerProvider;

  private final bmr<agx> clockProvider;

  /**
   * Static entry point that forwards straight to the module, for callers that already hold both
   * arguments.
   */
  public static ExerciseGoalEvaluatorInterface provideExerciseGoalEvaluator(DataProviderListener listener, agx clock) {
    return SemTrackerManagerModule.provideExerciseGoalEvaluator(listener, clock);
  }

  @Override
  public ExerciseGoalEvaluatorInterface get() {
    return provideExerciseGoalEvaluator(listenerProvider.get(), clockProvider.get());
  }

  public SemTrackerManagerModule_ProvideExerciseGoalEvaluatorFactory(final bmr<DataProviderListener> listenerProvider, final bmr<agx> clockProvider  ) {
        this.listenerProvider = listenerProvider;
        this.clockProvider = clockProvider;
    }

  public static SemTrackerManagerModule_ProvideExerciseGoalEvaluatorFactory create(final bmr<DataProviderListener> listenerProvider, final bmr<agx> clockProvider) {
    return new SemTrackerManagerModule_ProvideExerciseGoalEvaluatorFactory(listenerProvider, clockProvider);
  }
}
