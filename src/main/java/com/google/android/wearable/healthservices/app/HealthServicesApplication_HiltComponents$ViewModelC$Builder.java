package com.google.android.wearable.healthservices.app;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/** Builds HealthServicesApplication_HiltComponents$ViewModelC for one view model. */
public interface HealthServicesApplication_HiltComponents$ViewModelC$Builder
    extends ViewModelComponentBuilder {}
