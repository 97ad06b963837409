package com.google.android.wearable.healthservices.exercise.client;

public interface ExerciseApiService_GeneratedInjector {
  /**
   * Fills the injected fields of the given service instance.
   */
  void injectExerciseApiService(ExerciseApiService exerciseApiService);
}
