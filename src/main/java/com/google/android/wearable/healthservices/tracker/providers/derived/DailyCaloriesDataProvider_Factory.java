/*
 * A Dagger factory that builds a DailyCaloriesDataProvider from two injected providers. get
 * resolves a listener and a DailyMetricsManager at call time and passes them to newInstance.
 * create and newInstance are static entry points, for wiring code that holds Providers or ready
 * instances respectively.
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
public final class DailyCaloriesDataProvider_Factory implements Factory<DailyCaloriesDataProvider> {
    // Resolved on every get call, so each new data provider receives whatever instance this
    // Provider returns at that moment.
    private final Provider<DataProviderListener> dataProviderListenerProvider;

    private final Provider<DailyMetricsManager> dailyMetricsManagerProvider;

    public DailyCaloriesDataProvider_Factory(Provider<DataProviderListener> dataProviderListenerProvider,
                                             Provider<DailyMetricsManager> dailyMetricsManagerProvider) {
        this.dataProviderListenerProvider = dataProviderListenerProvider;
        this.dailyMetricsManagerProvider = dailyMetricsManagerProvider;
    }

    @Override
    public DailyCaloriesDataProvider get() {
        // Builds a new DailyCaloriesDataProvider on each call; this factory caches no instance.
        return newInstance(dataProviderListenerProvider.get(), dailyMetricsManagerProvider.get());
    }

    public static DailyCaloriesDataProvider_Factory create(
            Provider<DataProviderListener> dataProviderListenerProvider,
            Provider<DailyMetricsManager> dailyMetricsManagerProvider) {
        return new DailyCaloriesDataProvider_Factory(dataProviderListenerProvider, dailyMetricsManagerProvider);
    }

    // Skips the Providers entirely, so callers must supply both dependencies already built.
    public static DailyCaloriesDataProvider newInstance(DataProviderListener dataProviderListener, DailyMetricsManager dailyMetricsManager) {
        return new DailyCaloriesDataProvider(dataProviderListener, dailyMetricsManager);
    }
}
