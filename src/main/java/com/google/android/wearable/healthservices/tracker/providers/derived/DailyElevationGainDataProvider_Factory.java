/*
 * A Dagger factory for DailyElevationGainDataProvider. get obtains a listener and a
 * DailyMetricsManager from the injected Providers at call time and delegates to newInstance. The
 * static create and newInstance methods serve wiring code that holds Providers or already-built
 * dependencies respectively.
 */
package com.google.android.wearable.healthservices.tracker.providers.derived;

import com.google.android.wearable.healthservices.common.datastore.DailyMetricsManager;
import com.google.android.wearable.healthservices.tracker.providers.DataProviderListener;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DailyElevationGainDataProvider_Factory implements Factory<DailyElevationGainDataProvider> {
    // Queried on every get call, so the listener is resolved when each provider is built rather
    // than once.
    private final Provider<DataProviderListener> dataProviderListenerProvider;

    private final Provider<DailyMetricsManager> dailyMetricsManagerProvider;

    public DailyElevationGainDataProvider_Factory(
            Provider<DataProviderListener> dataProviderListenerProvider,
            Provider<DailyMetricsManager> dailyMetricsManagerProvider) {
        this.dataProviderListenerProvider = dataProviderListenerProvider;
        this.dailyMetricsManagerProvider = dailyMetricsManagerProvider;
    }

    @Override
    public DailyElevationGainDataProvider get() {
        // A new DailyElevationGainDataProvider is built per call; the factory caches none.
        return newInstance(dataProviderListenerProvider.get(), dailyMetricsManagerProvider.get());
    }

    public static DailyElevationGainDataProvider_Factory create(
            Provider<DataProviderListener> dataProviderListenerProvider,
            Provider<DailyMetricsManager> dailyMetricsManagerProvider) {
        return new DailyElevationGainDataProvider_Factory(dataProviderListenerProvider, dailyMetricsManagerProvider);
    }

    // Skips the Providers entirely, so callers must supply both dependencies already built.
    public static DailyElevationGainDataProvider newInstance(DataProviderListener dataProviderListener, DailyMetricsManager dailyMetricsManager) {
        return new DailyElevationGainDataProvider(dataProviderListener, dailyMetricsManager);
    }
}
