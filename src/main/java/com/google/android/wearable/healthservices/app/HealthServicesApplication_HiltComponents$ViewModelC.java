package com.google.android.wearable.healthservices.app;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.internal.GeneratedComponent;

/** The view-model component, as Hilt generates it. */
public abstract class HealthServicesApplication_HiltComponents$ViewModelC
    implements ViewModelComponent, GeneratedComponent {}
