/*
 * Builds ElevationSyntheticDataProvider instances from four providers: an executor, a
 * DataProviderListener, a Clock and a SyntheticUser. get() resolves each provider at call time and
 * passes the values to newInstance, which calls the constructor directly. create() simply calls
 * this class's constructor. Factory, Provider and Clock come from the unnamed package.
 */
package com.google.android.wearable.healthservices.tracker.defaultmanager.providers.synthetic;

import com.google.android.wearable.healthservices.tracker.defaultmanager.providers.synthetic.user.SyntheticUser;
import com.google.android.wearable.healthservices.tracker.providers.DataProviderListener;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import unnamed.Clock;
import unnamed.Factory;
import unnamed.Provider;

/** A {@link Factory} for generating {@link ElevationSyntheticDataProvider}. */
public final class ElevationSyntheticDataProvider_Factory
        implements Factory<ElevationSyntheticDataProvider> {
    private final Provider<ListeningScheduledExecutorService> executorServiceProvider;

    private final Provider<DataProviderListener> dataProviderListenerProvider;

    private final Provider<Clock> clockProvider;

    private final Provider<SyntheticUser> syntheticUserProvider;

    /**
     * Only stores the providers; none is called until get().
     */
    public ElevationSyntheticDataProvider_Factory(
            /** Executor service for scheduling update events. */
            Provider<ListeningScheduledExecutorService> executorServiceProvider,
            /** Callback to notify listeners of data. */
            Provider<DataProviderListener> dataProviderListenerProvider,
            /** Clock for generating event timestamps. */
            Provider<Clock> clockProvider,
            /** Synthetic user representation for internal state. */
            Provider<SyntheticUser> syntheticUserProvider) {
        this.executorServiceProvider = executorServiceProvider;
        this.dataProviderListenerProvider = dataProviderListenerProvider;
        this.clockProvider = clockProvider;
        this.syntheticUserProvider = syntheticUserProvider;
    }

    @Override
    public ElevationSyntheticDataProvider get() {
        // Each call resolves all four providers and constructs a new
        // ElevationSyntheticDataProvider. Every get() therefore returns a fresh object with its
        // own baseline state, and any sharing of instances has to come from scoping outside this
        // class.
        return newInstance(
                executorServiceProvider.get(),
                dataProviderListenerProvider.get(),
                clockProvider.get(),
                syntheticUserProvider.get());
    }

    public static ElevationSyntheticDataProvider_Factory create(
            Provider<ListeningScheduledExecutorService> executorServiceProvider,
            Provider<DataProviderListener> dataProviderListenerProvider,
            Provider<Clock> clockProvider,
            Provider<SyntheticUser> syntheticUserProvider) {
        return new ElevationSyntheticDataProvider_Factory(
                executorServiceProvider,
                dataProviderListenerProvider,
                clockProvider,
                syntheticUserProvider);
    }

    public static ElevationSyntheticDataProvider newInstance(
            ListeningScheduledExecutorService executorService,
            DataProviderListener dataProviderListener,
            Clock clock,
            SyntheticUser syntheticUser) {
        // The argument order is executor, listener, clock, user, which matches the provider's
        // constructor. That constructor passes them on to its superclass as executor, clock,
        // listener.
        return new ElevationSyntheticDataProvider(
                executorService, dataProviderListener, clock, syntheticUser);
    }
}
