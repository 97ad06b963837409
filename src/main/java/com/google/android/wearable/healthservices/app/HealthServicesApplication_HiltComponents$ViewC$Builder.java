package com.google.android.wearable.healthservices.app;

import dagger.hilt.android.internal.builders.ViewComponentBuilder;

/** Builds HealthServicesApplication_HiltComponents$ViewC for one view. */
public interface HealthServicesApplication_HiltComponents$ViewC$Builder
    extends ViewComponentBuilder {}
