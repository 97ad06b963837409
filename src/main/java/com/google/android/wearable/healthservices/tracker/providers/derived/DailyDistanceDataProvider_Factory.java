/*
 * A Dagger factory for DailyDistanceDataProvider. get pulls a listener and a DailyMetricsManager
 * from its two Providers and passes them to newInstance. create wraps the Providers into a
 * factory, and newInstance builds the provider directly from ready instances.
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
public final class DailyDistanceDataProvider_Factory implements Factory<DailyDistanceDataProvider> {
    // Queried on each get call, so the listener comes from this Provider at build time, not at
    // factory construction.
    private final Provider<DataProviderListener> dataProviderListenerProvider;

    private final Provider<DailyMetricsManager> dailyMetricsManagerProvider;

    public DailyDistanceDataProvider_Factory(Provider<DataProviderListener> dataProviderListenerProvider,
                                             Provider<DailyMetricsManager> dailyMetricsManagerProvider) {
        this.dataProviderListenerProvider = dataProviderListenerProvider;
        this.dailyMetricsManagerProvider = dailyMetricsManagerProvider;
    }

    @Override
    public DailyDistanceDataProvider get() {
        // Each call returns a new DailyDistanceDataProvider; this factory keeps no instance to
        // reuse.
        return newInstance(dataProviderListenerProvider.get(), dailyMetricsManagerProvider.get());
    }

    public static DailyDistanceDataProvider_Factory create(
            Provider<DataProviderListener> dataProviderListenerProvider,
            Provider<DailyMetricsManager> dailyMetricsManagerProvider) {
        return new DailyDistanceDataProvider_Factory(dataProviderListenerProvider, dailyMetricsManagerProvider);
    }

    // Bypasses the Providers entirely, so callers must supply both dependencies already built.
    public static DailyDistanceDataProvider newInstance(DataProviderListener dataProviderListener, DailyMetricsManager dailyMetricsManager) {
        return new DailyDistanceDataProvider(dataProviderListener, dailyMetricsManager);
    }
}
