package com.google.android.wearable.healthservices.app;

import com.google.android.wearable.healthservices.common.datastore.HiltWrapper_DailyMetricsManager_DailyMetricsManagerEntryPoint;
import com.google.android.wearable.healthservices.dev.DevOptionsReceiver_GeneratedInjector;
import com.google.android.wearable.healthservices.profile.HiltWrapper_ProfileContentProvider_ProfileContentProviderEntryPoint;
import com.google.android.wearable.healthservices.profile.ProfileReceiver_GeneratedInjector;
import com.google.android.wearable.healthservices.passivemonitoring.client.BootCompletedReceiver_GeneratedInjector;
import com.google.android.wearable.healthservices.passivemonitoring.client.HealthEventsReceiver_GeneratedInjector;
import com.google.android.wearable.healthservices.sleep.receiver.WakeUpNotificationReceiver_GeneratedInjector;
import com.google.android.wearable.healthservices.tracker.configuration.DataproviderConfigurationListener_GeneratedInjector;
import com.google.android.wearable.healthservices.tracker.defaultmanager.providers.synthetic.user.SyntheticUserReceiver_GeneratedInjector;
import com.google.android.wearable.healthservices.tracker.providerswitch.ProviderSwitchReceiver_GeneratedInjector;

import dagger.hilt.components.SingletonComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import unnamed.BugreportComponent;
import unnamed.TimeChangeCallback;
import unnamed.TrackerComponents;

/**
 * The application's singleton component, as Hilt generates it for the component classes present
 * (HealthServicesApplication_HiltComponents.SingletonC): the application, the receivers and the
 * entry points that DaggerHealthServicesApplication_HiltComponents_SingletonC$SingletonCImpl
 * serves.
 */
public abstract class HealthServicesApplication_HiltComponents$SingletonC
    implements HealthServicesApplication_GeneratedInjector,
        BootCompletedReceiver_GeneratedInjector,
        DataproviderConfigurationListener_GeneratedInjector,
        DevOptionsReceiver_GeneratedInjector,
        HealthEventsReceiver_GeneratedInjector,
        ProfileReceiver_GeneratedInjector,
        ProviderSwitchReceiver_GeneratedInjector,
        SyntheticUserReceiver_GeneratedInjector,
        WakeUpNotificationReceiver_GeneratedInjector,
        HiltWrapper_DailyMetricsManager_DailyMetricsManagerEntryPoint,
        HiltWrapper_ProfileContentProvider_ProfileContentProviderEntryPoint,
        TrackerComponents,
        BugreportComponent,
        TimeChangeCallback,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        SingletonComponent,
        GeneratedComponent {}
