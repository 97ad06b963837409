package com.google.android.wearable.healthservices.app;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

/** Builds HealthServicesApplication_HiltComponents$ActivityRetainedC. */
public interface HealthServicesApplication_HiltComponents$ActivityRetainedC$Builder
    extends ActivityRetainedComponentBuilder {}
