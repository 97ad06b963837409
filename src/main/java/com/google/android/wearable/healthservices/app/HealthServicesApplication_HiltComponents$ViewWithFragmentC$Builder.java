package com.google.android.wearable.healthservices.app;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

/** Builds HealthServicesApplication_HiltComponents$ViewWithFragmentC for one view. */
public interface HealthServicesApplication_HiltComponents$ViewWithFragmentC$Builder
    extends ViewWithFragmentComponentBuilder {}
