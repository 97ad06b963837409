package com.google.android.wearable.healthservices.tracker.qualifiers;

/**
 * Qualifier for auto exercise device capabilities. Please refer to {@link
 * androidx.health.services.client.data.ExerciseCapabilities} for more details.
 */
public @interface AutoExerciseDeviceCapabilities {}
