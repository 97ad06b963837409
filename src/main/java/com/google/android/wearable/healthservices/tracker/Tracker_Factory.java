/*
 * Builds Tracker instances for Dagger from seven providers. The constructor and create() only
 * store the providers. Each get() call resolves all seven and passes them to newInstance, which
 * calls the Tracker constructor. A new Tracker comes out of every get(), so any sharing depends on
 * the providers supplied, not on this class.
 */
package com.google.android.wearable.healthservices.tracker;

import com.google.android.wearable.healthservices.common.debug.HsEventRecorder;
import com.google.android.wearable.healthservices.dev.DevOptions;
import com.google.android.wearable.healthservices.profile.ProfileStorage;
import com.google.android.wearable.healthservices.tracker.configuration.DataproviderConfigurationHandler;
import com.google.android.wearable.healthservices.tracker.profile.TrackerProfileManager;

import unnamed.BatteryMetricService;
import com.google.android.wearable.healthservices.common.time.Clock;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class Tracker_Factory implements Factory<Tracker> {
    /**
     * Providers are stored instead of values, so each dependency is resolved at every get() rather
     * than when the factory is wired.
     */
    private final Provider<TrackerProfileManager> trackerProfileManagerProvider;

    private final Provider<HsEventRecorder> hsEventRecorderProvider;

    private final Provider<Clock> clockProvider;

    private final Provider<ProfileStorage> profileStorageProvider;

    private final Provider<DevOptions> devOptionsProvider;

    private final Provider<DataproviderConfigurationHandler> dataProviderConfigurationHandlerProvider;

    private final Provider<BatteryMetricService> batteryMetricServiceProvider;

    /**
     * The seven provider types all differ, so passing arguments in the wrong order fails to
     * compile instead of quietly wiring the wrong dependency.
     */
    public Tracker_Factory(
            Provider<TrackerProfileManager> trackerProfileManagerProvider,
            Provider<HsEventRecorder> hsEventRecorderProvider,
            Provider<Clock> clockProvider,
            Provider<ProfileStorage> profileStorageProvider,
            Provider<DevOptions> devOptionsProvider,
            Provider<DataproviderConfigurationHandler> dataProviderConfigurationHandlerProvider,
            Provider<BatteryMetricService> batteryMetricServiceProvider) {
        this.trackerProfileManagerProvider = trackerProfileManagerProvider;
        this.hsEventRecorderProvider = hsEventRecorderProvider;
        this.clockProvider = clockProvider;
        this.profileStorageProvider = profileStorageProvider;
        this.devOptionsProvider = devOptionsProvider;
        this.dataProviderConfigurationHandlerProvider = dataProviderConfigurationHandlerProvider;
        this.batteryMetricServiceProvider = batteryMetricServiceProvider;
    }

    @Override
    public Tracker get() {
        // Java evaluates these arguments left to right. If any provider throws, no Tracker is
        // created and the providers after it are not called.
        return newInstance(trackerProfileManagerProvider.get(), hsEventRecorderProvider.get(), clockProvider.get(), profileStorageProvider.get(), devOptionsProvider.get(), dataProviderConfigurationHandlerProvider.get(), batteryMetricServiceProvider.get());
    }

    /**
     * A static counterpart to the constructor that adds no checks or caching of its own.
     */
    public static Tracker_Factory create(
            Provider<TrackerProfileManager> trackerProfileManagerProvider,
            Provider<HsEventRecorder> hsEventRecorderProvider,
            Provider<Clock> clockProvider,
            Provider<ProfileStorage> profileStorageProvider,
            Provider<DevOptions> devOptionsProvider,
            Provider<DataproviderConfigurationHandler> dataProviderConfigurationHandlerProvider,
            Provider<BatteryMetricService> batteryMetricServiceProvider) {
        return new Tracker_Factory(trackerProfileManagerProvider, hsEventRecorderProvider, clockProvider, profileStorageProvider, devOptionsProvider, dataProviderConfigurationHandlerProvider, batteryMetricServiceProvider);
    }

    /**
     * Lets callers whose dependencies are already resolved build a Tracker without providers.
     * get() goes through here too, so both paths use the same constructor call.
     */
    public static Tracker newInstance(TrackerProfileManager trackerProfileManager,
                                      HsEventRecorder hsEventRecorder,
                                      Clock clock,
                                      ProfileStorage profileStorage,
                                      DevOptions devOptions,
                                      DataproviderConfigurationHandler dataProviderConfigurationHandler,
                                      BatteryMetricService batteryMetricService) {
        return new Tracker(trackerProfileManager, hsEventRecorder, clock, profileStorage, devOptions, dataProviderConfigurationHandler, batteryMetricService);
    }
}
