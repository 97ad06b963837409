/*
 * Holds one ExerciseCapabilities value passed to the constructor and returns that same reference
 * unchanged; nothing is built, copied or checked.
 */
package com.google.android.wearable.healthservices.common.capabilities;

import androidx.health.services.client.data.ExerciseCapabilities;

/**
 * Wraps {@link ExerciseCapabilities}.
 */
public class ExerciseCapabilityBuilder {
    /**
     * Final and set only by the constructor, so a null argument is stored and later returned as
     * null.
     */
    private final ExerciseCapabilities exerciseCapabilities;

    public ExerciseCapabilityBuilder(ExerciseCapabilities exerciseCapabilities) {
        this.exerciseCapabilities = exerciseCapabilities;
    }

    public ExerciseCapabilities getExerciseCapabilities() {
        return this.exerciseCapabilities;
    }
}
