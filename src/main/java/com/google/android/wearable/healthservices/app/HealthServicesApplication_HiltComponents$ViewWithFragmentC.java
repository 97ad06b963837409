package com.google.android.wearable.healthservices.app;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.internal.GeneratedComponent;

/** The view-with-fragment component, as Hilt generates it. */
public abstract class HealthServicesApplication_HiltComponents$ViewWithFragmentC
    implements ViewWithFragmentComponent, GeneratedComponent {}
