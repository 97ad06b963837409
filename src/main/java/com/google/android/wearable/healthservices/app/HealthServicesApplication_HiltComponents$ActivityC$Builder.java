package com.google.android.wearable.healthservices.app;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/** Builds HealthServicesApplication_HiltComponents$ActivityC for one activity. */
public interface HealthServicesApplication_HiltComponents$ActivityC$Builder
    extends ActivityComponentBuilder {}
