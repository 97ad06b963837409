/*
 * Builds DistanceSyntheticDataProvider instances for the Dagger Factory interface, with one
 * Provider per constructor argument. get() fetches a value from each Provider on every call and
 * passes the values to newInstance, so each get() yields a separate provider with its own baseline
 * distance. create() wraps the Providers in a new factory. newInstance() calls the constructor
 * with ready values.
 */
package com.google.android.wearable.healthservices.tracker.defaultmanager.providers.synthetic;

import com.google.android.wearable.healthservices.tracker.defaultmanager.providers.synthetic.user.SyntheticUser;
import com.google.android.wearable.healthservices.tracker.providers.DataProviderListener;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import com.google.android.wearable.healthservices.common.time.Clock;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DistanceSyntheticDataProvider_Factory implements Factory<DistanceSyntheticDataProvider> {
    /**
     * Stored unresolved; nothing is fetched until get() runs.
     */
    private final Provider<ListeningScheduledExecutorService> executorServiceProvider;

    private final Provider<DataProviderListener> dataProviderListenerProvider;

    private final Provider<Clock> clockProvider;

    private final Provider<SyntheticUser> syntheticUserProvider;

    public DistanceSyntheticDataProvider_Factory(
            Provider<ListeningScheduledExecutorService> executorServiceProvider,
            Provider<DataProviderListener> dataProviderListenerProvider,
            Provider<Clock> clockProvider, Provider<SyntheticUser> syntheticUserProvider) {
        this.executorServiceProvider = executorServiceProvider;
        this.dataProviderListenerProvider = dataProviderListenerProvider;
        this.clockProvider = clockProvider;
        this.syntheticUserProvider = syntheticUserProvider;
    }

    @Override
    public DistanceSyntheticDataProvider get() {
        // The order is executor, listener, clock, user, matching the constructor.
        return newInstance(executorServiceProvider.get(), dataProviderListenerProvider.get(), clockProvider.get(), syntheticUserProvider.get());
    }

    public static DistanceSyntheticDataProvider_Factory create(
            Provider<ListeningScheduledExecutorService> executorServiceProvider,
            Provider<DataProviderListener> dataProviderListenerProvider,
            Provider<Clock> clockProvider, Provider<SyntheticUser> syntheticUserProvider) {
        // No caching: every call builds a new factory.
        return new DistanceSyntheticDataProvider_Factory(executorServiceProvider, dataProviderListenerProvider, clockProvider, syntheticUserProvider);
    }

    public static DistanceSyntheticDataProvider newInstance(
            ListeningScheduledExecutorService executorService, DataProviderListener dataProviderListener,
            Clock clock, SyntheticUser syntheticUser) {
        // Separate instances do not share lastDistanceReading, so each one starts by skipping its
        // own first update.
        return new DistanceSyntheticDataProvider(executorService, dataProviderListener, clock, syntheticUser);
    }
}
