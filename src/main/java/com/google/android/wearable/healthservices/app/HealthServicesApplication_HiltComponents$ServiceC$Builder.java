package com.google.android.wearable.healthservices.app;

import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

/** Builds HealthServicesApplication_HiltComponents$ServiceC for one service. */
public interface HealthServicesApplication_HiltComponents$ServiceC$Builder
    extends ServiceComponentBuilder {}
