/*
 * Builds AbsoluteElevationSyntheticDataProvider instances for the Dagger Factory interface from
 * four Providers, one per constructor argument. get() asks each Provider for a value on every call
 * and passes the values to newInstance, so each get() yields a new provider object. create() only
 * wraps the four Providers. newInstance() bypasses them and calls the constructor with ready
 * values.
 */
package com.google.android.wearable.healthservices.tracker.defaultmanager.providers.synthetic;

import com.google.android.wearable.healthservices.tracker.defaultmanager.providers.synthetic.user.SyntheticUser;
import com.google.android.wearable.healthservices.tracker.providers.DataProviderListener;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import com.google.android.wearable.healthservices.common.time.Clock;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AbsoluteElevationSyntheticDataProvider_Factory implements Factory<AbsoluteElevationSyntheticDataProvider> {
    /**
     * Providers are stored unresolved; nothing is fetched until get() runs.
     */
    private final Provider<ListeningScheduledExecutorService> executorServiceProvider;

    private final Provider<DataProviderListener> dataProviderListenerProvider;

    private final Provider<Clock> clockProvider;

    private final Provider<SyntheticUser> syntheticUserProvider;

    public AbsoluteElevationSyntheticDataProvider_Factory(
            Provider<ListeningScheduledExecutorService> executorServiceProvider,
            Provider<DataProviderListener> dataProviderListenerProvider,
            Provider<Clock> clockProvider, Provider<SyntheticUser> syntheticUserProvider) {
        this.executorServiceProvider = executorServiceProvider;
        this.dataProviderListenerProvider = dataProviderListenerProvider;
        this.clockProvider = clockProvider;
        this.syntheticUserProvider = syntheticUserProvider;
    }

    @Override
    public AbsoluteElevationSyntheticDataProvider get() {
        // Resolves the four Providers in constructor order: executor, listener, clock, user.
        return newInstance(executorServiceProvider.get(), dataProviderListenerProvider.get(), clockProvider.get(), syntheticUserProvider.get());
    }

    public static AbsoluteElevationSyntheticDataProvider_Factory create(
            Provider<ListeningScheduledExecutorService> executorServiceProvider,
            Provider<DataProviderListener> dataProviderListenerProvider,
            Provider<Clock> clockProvider, Provider<SyntheticUser> syntheticUserProvider) {
        // Returns a fresh factory on each call; no instance is cached.
        return new AbsoluteElevationSyntheticDataProvider_Factory(executorServiceProvider, dataProviderListenerProvider, clockProvider, syntheticUserProvider);
    }

    public static AbsoluteElevationSyntheticDataProvider newInstance(
            ListeningScheduledExecutorService executorService, DataProviderListener dataProviderListener,
            Clock clock, SyntheticUser syntheticUser) {
        // Takes the listener before the clock, matching this constructor, whereas the
        // auto-exercise factory takes the clock first.
        return new AbsoluteElevationSyntheticDataProvider(executorService, dataProviderListener, clock, syntheticUser);
    }
}
