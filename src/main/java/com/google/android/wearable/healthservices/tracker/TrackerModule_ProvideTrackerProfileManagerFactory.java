/*
 * Produces the TrackerProfileManager binding from seven dependencies: the application Context, a
 * DataListener, an AvailabilityManager, a LocationModeMonitor, an HsEventRecorder, a
 * ProviderSwitch and a SimpleTrackerProfileManager. The factory keeps only Provider references.
 * Each get() asks every provider for a value, in constructor order, and hands them to the static
 * provideTrackerProfileManager. That method calls TrackerModule and then applies dagger's
 * Preconditions.checkNotNull to the result, so get() and direct static callers see the same check.
 */
package com.google.android.wearable.healthservices.tracker;

import android.content.Context;

import com.google.android.wearable.healthservices.common.availability.AvailabilityManager;
import com.google.android.wearable.healthservices.common.debug.HsEventRecorder;
import com.google.android.wearable.healthservices.common.listener.DataListener;
import com.google.android.wearable.healthservices.tracker.configuration.LocationModeMonitor;
import com.google.android.wearable.healthservices.tracker.defaultmanager.SimpleTrackerProfileManager;
import com.google.android.wearable.healthservices.tracker.profile.TrackerProfileManager;
import com.google.android.wearable.healthservices.tracker.providerswitch.ProviderSwitch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * A {@link Factory} for generating {@link TrackerProfileManager} injected by {@link
 * TrackerModule#provideTrackerProfileManager}.
 */
public final class TrackerModule_ProvideTrackerProfileManagerFactory
        implements Factory<TrackerProfileManager> {
    /**
     * These provider fields mirror the seven parameters of
     * TrackerModule.provideTrackerProfileManager one for one. Adding a module parameter means
     * adding a field here, a constructor and create() argument, and an argument in get().
     */
    private final Provider<Context> appContextProvider;

    private final Provider<DataListener> dataListenerProvider;

    private final Provider<AvailabilityManager> availabilityManagerProvider;

    private final Provider<LocationModeMonitor> locationModeMonitorProvider;

    private final Provider<HsEventRecorder> hsEventRecorderProvider;

    private final Provider<ProviderSwitch> providerSwitchProvider;

    private final Provider<SimpleTrackerProfileManager> simpleTrackerProfileManagerProvider;

    /**
     * Stores the providers without calling them, so building the factory creates no dependencies.
     */
    public TrackerModule_ProvideTrackerProfileManagerFactory(
            /** The application context. */
            Provider<Context> appContextProvider,
            /** Data listener. */
            Provider<DataListener> dataListenerProvider,
            /** Availability manager. */
            Provider<AvailabilityManager> availabilityManagerProvider,
            /** Provider for location mode status. */
            Provider<LocationModeMonitor> locationModeMonitorProvider,
            /** Health Services event recorder. */
            Provider<HsEventRecorder> hsEventRecorderProvider,
            /** Provider for current data providers. */
            Provider<ProviderSwitch> providerSwitchProvider,
            /** Simple tracker profile manager. */
            Provider<SimpleTrackerProfileManager> simpleTrackerProfileManagerProvider) {
        this.appContextProvider = appContextProvider;
        this.dataListenerProvider = dataListenerProvider;
        this.availabilityManagerProvider = availabilityManagerProvider;
        this.locationModeMonitorProvider = locationModeMonitorProvider;
        this.hsEventRecorderProvider = hsEventRecorderProvider;
        this.providerSwitchProvider = providerSwitchProvider;
        this.simpleTrackerProfileManagerProvider = simpleTrackerProfileManagerProvider;
    }

    @Override
    public TrackerProfileManager get() {
        // All seven providers are queried in parameter order on every call. Whether the same
        // manager instance comes back each time depends on how these providers and the module are
        // scoped, not on this class.
        return provideTrackerProfileManager(
                appContextProvider.get(),
                dataListenerProvider.get(),
                availabilityManagerProvider.get(),
                locationModeMonitorProvider.get(),
                hsEventRecorderProvider.get(),
                providerSwitchProvider.get(),
                simpleTrackerProfileManagerProvider.get());
    }

    /**
     * Equivalent to calling the constructor with the same seven providers in the same order.
     */
    public static TrackerModule_ProvideTrackerProfileManagerFactory create(
            Provider<Context> appContextProvider,
            Provider<DataListener> dataListenerProvider,
            Provider<AvailabilityManager> availabilityManagerProvider,
            Provider<LocationModeMonitor> locationModeMonitorProvider,
            Provider<HsEventRecorder> hsEventRecorderProvider,
            Provider<ProviderSwitch> providerSwitchProvider,
            Provider<SimpleTrackerProfileManager> simpleTrackerProfileManagerProvider) {
        return new TrackerModule_ProvideTrackerProfileManagerFactory(
                appContextProvider,
                dataListenerProvider,
                availabilityManagerProvider,
                locationModeMonitorProvider,
                hsEventRecorderProvider,
                providerSwitchProvider,
                simpleTrackerProfileManagerProvider);
    }

    public static TrackerProfileManager provideTrackerProfileManager(
            Context appContext,
            DataListener dataListener,
            AvailabilityManager availabilityManager,
            LocationModeMonitor locationModeMonitor,
            HsEventRecorder hsEventRecorder,
            ProviderSwitch providerSwitch,
            SimpleTrackerProfileManager simpleTrackerProfileManager) {
        TrackerProfileManager trackerProfileManager =
                TrackerModule.provideTrackerProfileManager(
                        appContext,
                        dataListener,
                        availabilityManager,
                        locationModeMonitor,
                        hsEventRecorder,
                        providerSwitch,
                        simpleTrackerProfileManager);
        // checkNotNull throws NullPointerException if the module returned null, so this factory
        // never hands out a null TrackerProfileManager.
        Preconditions.checkNotNull(trackerProfileManager);
        return trackerProfileManager;
    }
}
