package com.google.android.wearable.healthservices.exercise.dispatcher;

import java.time.Duration;

/** Receives notifications about the state of the client that owns an exercise. */
interface ExerciseManager$ActiveExerciseClientStateListener {
    /**
     * ExerciseManager calls every method on its executor, outside its locks, after the triggering
     * call has returned.
     */
    void syncActiveDuration(Duration activeDuration);

    void onPrepareExpired(String packageName);

    void onExerciseUpdateListenerExpired(String packageName);

    void onClientLostDataDeliveryPermission(String packageName);

    void onClientLostActiveExercise(String packageName);
}
