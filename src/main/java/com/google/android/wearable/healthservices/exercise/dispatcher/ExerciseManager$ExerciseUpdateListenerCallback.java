/*
 * Wraps one binder call on an exercise-update listener so broadcastCallback can run it against
 * whichever registered callback it picks.
 */
package com.google.android.wearable.healthservices.exercise.dispatcher;

import android.os.RemoteException;

import androidx.health.services.client.impl.IExerciseUpdateListener;

/** Callback to dispatch update to listener. */
interface ExerciseManager$ExerciseUpdateListenerCallback {
    void call(IExerciseUpdateListener listener) throws RemoteException;
}
