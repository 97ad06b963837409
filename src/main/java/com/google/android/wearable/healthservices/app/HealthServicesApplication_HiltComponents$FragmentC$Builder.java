package com.google.android.wearable.healthservices.app;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/** Builds HealthServicesApplication_HiltComponents$FragmentC for one fragment. */
public interface HealthServicesApplication_HiltComponents$FragmentC$Builder
    extends FragmentComponentBuilder {}
