/*
 * Empty final class with no members or behaviour of its own.
 */
package com.google.android.wearable.healthservices.exercise.dispatcher;

public final class HiltWrapper_ExerciseManagerModule {}
