package com.google.android.wearable.healthservices.app;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/** The fragment component, as Hilt generates it. */
public abstract class HealthServicesApplication_HiltComponents$FragmentC
    implements FragmentComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
        GeneratedComponent {}
