/*
 * Declares an abstract mapping from ExerciseManager to DataListener; the private constructor
 * blocks instantiation.
 */
package com.google.android.wearable.healthservices.exercise.dispatcher;

import com.google.android.wearable.healthservices.common.listener.DataListener;

abstract class ExerciseManagerModule {
    private ExerciseManagerModule() {}

    abstract DataListener bindExerciseDispatcher(ExerciseManager exerciseManager);
}
