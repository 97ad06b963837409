package com.google.android.wearable.healthservices.app;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.internal.GeneratedComponent;

/** The view component, as Hilt generates it. */
public abstract class HealthServicesApplication_HiltComponents$ViewC
    implements ViewComponent, GeneratedComponent {}
