package com.google.android.wearable.healthservices.exercise.dispatcher;

/**
 * Thrown by {@link ExerciseDirector} when client's request is not allowed.
 */
public final class IllegalExerciseOperationException extends Exception {
    public IllegalExerciseOperationException(String message) {
        super(message);
    }

    /**
     * Overrides only to return the superclass message unchanged.
     */
    @Override
    public String getMessage() {
        return super.getMessage();
    }
}
