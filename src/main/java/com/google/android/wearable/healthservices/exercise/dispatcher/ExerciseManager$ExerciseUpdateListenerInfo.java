/*
 * Pairs the SDK version a client package reported with the callback list holding its
 * exercise-update listener; getSdkVersion reads the version and broadcastCallback reads the list.
 */
package com.google.android.wearable.healthservices.exercise.dispatcher;

import android.os.RemoteCallbackList;

import androidx.health.services.client.impl.IExerciseUpdateListener;

/** Represents the listeners registered by a client package. */
class ExerciseManager$ExerciseUpdateListenerInfo {
    final int remoteSdkVersion;

    final RemoteCallbackList<IExerciseUpdateListener> listeners;

    public ExerciseManager$ExerciseUpdateListenerInfo(int remoteSdkVersion,
            RemoteCallbackList<IExerciseUpdateListener> listeners) {
        this.remoteSdkVersion = remoteSdkVersion;
        this.listeners = listeners;
    }
}
