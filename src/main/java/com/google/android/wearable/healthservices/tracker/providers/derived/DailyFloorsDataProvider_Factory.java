/*
 * A Dagger factory for DailyFloorsDataProvider. get resolves a listener and a DailyMetricsManager
 * from the two injected Providers when called and passes them to newInstance. create builds the
 * factory from Providers, and newInstance constructs the provider directly from ready
 * dependencies.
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
public final class DailyFloorsDataProvider_Factory implements Factory<DailyFloorsDataProvider> {
    // Queried at each get call, so the listener is taken from this Provider when each instance is
    // built.
    private final Provider<DataProviderListener> dataProviderListenerProvider;

    private final Provider<DailyMetricsManager> dailyMetricsManagerProvider;

    public DailyFloorsDataProvider_Factory(Provider<DataProviderListener> dataProviderListenerProvider,
                                           Provider<DailyMetricsManager> dailyMetricsManagerProvider) {
        this.dataProviderListenerProvider = dataProviderListenerProvider;
        this.dailyMetricsManagerProvider = dailyMetricsManagerProvider;
    }

    @Override
    public DailyFloorsDataProvider get() {
        // Returns a new DailyFloorsDataProvider on every call; this factory reuses nothing.
        return newInstance(dataProviderListenerProvider.get(), dailyMetricsManagerProvider.get());
    }

    public static DailyFloorsDataProvider_Factory create(
            Provider<DataProviderListener> dataProviderListenerProvider,
            Provider<DailyMetricsManager> dailyMetricsManagerProvider) {
        return new DailyFloorsDataProvider_Factory(dataProviderListenerProvider, dailyMetricsManagerProvider);
    }

    // Bypasses the Providers, so callers must supply both dependencies already built.
    public static DailyFloorsDataProvider newInstance(DataProviderListener dataProviderListener, DailyMetricsManager dailyMetricsManager) {
        return new DailyFloorsDataProvider(dataProviderListener, dailyMetricsManager);
    }
}
