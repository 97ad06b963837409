package com.google.android.wearable.healthservices.tracker.defaultmanager.providers.synthetic;

import com.google.android.wearable.healthservices.tracker.defaultmanager.providers.synthetic.user.SyntheticUser;
import com.google.android.wearable.healthservices.tracker.providers.DataProviderListener;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import unnamed.agx;
import unnamed.bkx;
import unnamed.bmr;

/**
 * Builds DistanceSyntheticDataProvider from four suppliers, one per constructor argument.
 */
public final class DistanceSyntheticDataProvider_Factory implements bkx<DistanceSyntheticDataProvider> {
    private final bmr<ListeningScheduledExecutorService> executorServiceProvider;

    private final bmr<DataProviderListener> dataProviderListenerProvider;

    private final bmr<agx> clockProvider;

    private final bmr<SyntheticUser> syntheticUserProvider;

    public DistanceSyntheticDataProvider_Factory(
            bmr<ListeningScheduledExecutorService> executorServiceProvider,
            bmr<DataProviderListener> dataProviderListenerProvider,
            bmr<agx> clockProvider, bmr<SyntheticUser> syntheticUserProvider) {
        this.executorServiceProvider = executorServiceProvider;
        this.dataProviderListenerProvider = dataProviderListenerProvider;
        this.clockProvider = clockProvider;
        this.syntheticUserProvider = syntheticUserProvider;
    }

    @Override
    public DistanceSyntheticDataProvider get() {
        // Every call constructs a new provider; no instance is cached here.
        return newInstance(executorServiceProvider.get(), dataProviderListenerProvider.get(), clockProvider.get(), syntheticUserProvider.get());
    }

    /**
     * Static entry point equivalent to the constructor, taking the suppliers in the same order.
     */
    public static DistanceSyntheticDataProvider_Factory create(
            bmr<ListeningScheduledExecutorService> executorServiceProvider,
            bmr<DataProviderListener> dataProviderListenerProvider,
            bmr<agx> clockProvider, bmr<SyntheticUser> syntheticUserProvider) {
        return new DistanceSyntheticDataProvider_Factory(executorServiceProvider, dataProviderListenerProvider, clockProvider, syntheticUserProvider);
    }

    /**
     * Argument order is executor, listener, clock, user, matching the constructor.
     */
    public static DistanceSyntheticDataProvider newInstance(
            ListeningScheduledExecutorService executorService, DataProviderListener dataProviderListener,
            agx clock, SyntheticUser syntheticUser) {
        return new DistanceSyntheticDataProvider(executorService, dataProviderListener, clock, syntheticUser);
    }
}
