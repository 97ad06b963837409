/*
 * Declares, as abstract methods with no bodies, how each concrete derived-data provider type maps
 * to the shared provider interfaces, in two tiers. The second group takes a concrete class such as
 * DailyStepsDataProvider and returns it as a DerivedDataProvider. The first group takes a
 * DerivedDataProvider and returns it as a DataProvider. TotalCalorieDataProvider is the one type
 * that skips the middle tier and maps straight to DataProvider. The class holds no state and no
 * logic; what it expresses lies only in the parameter and return types of each method.
 */
package com.google.android.wearable.healthservices.tracker.defaultmanager.providers.derived;

import com.google.android.wearable.healthservices.tracker.providers.DataProvider;
import com.google.android.wearable.healthservices.tracker.providers.derived.DailyCaloriesDataProvider;
import com.google.android.wearable.healthservices.tracker.providers.derived.DailyDistanceDataProvider;
import com.google.android.wearable.healthservices.tracker.providers.derived.DailyElevationGainDataProvider;
import com.google.android.wearable.healthservices.tracker.providers.derived.DailyFloorsDataProvider;
import com.google.android.wearable.healthservices.tracker.providers.derived.DailyStepsDataProvider;
import com.google.android.wearable.healthservices.tracker.providers.derived.DerivedDataProvider;
import com.google.android.wearable.healthservices.tracker.providers.derived.DistanceDataProvider;
import com.google.android.wearable.healthservices.tracker.providers.derived.ElevationDataProvider;
import com.google.android.wearable.healthservices.tracker.providers.derived.PaceDataProvider;
import com.google.android.wearable.healthservices.tracker.providers.derived.SpeedDataProvider;
import com.google.android.wearable.healthservices.tracker.providers.derived.StepsPerMinuteDataProvider;
import com.google.android.wearable.healthservices.tracker.providers.derived.TotalCalorieDataProvider;

abstract class DerivedDataProvidersModule {
    /**
     * The private constructor stops code outside this class body from instantiating or extending
     * it, so the methods act only as declarations.
     */
    private DerivedDataProvidersModule() {}

    /**
     * Takes the concrete TotalCalorieDataProvider rather than a DerivedDataProvider, so it has no
     * matching method in the second group.
     */
    abstract DataProvider bindTotalCalorieDataProvider(TotalCalorieDataProvider dataProvider);

    /**
     * This method and the nine after it share the parameter type DerivedDataProvider, so only the
     * method name tells them apart.
     */
    abstract DataProvider bindDailyCaloriesDataProvider(DerivedDataProvider dataProvider);

    abstract DataProvider bindDailyDistanceDataProvider(DerivedDataProvider dataProvider);

    abstract DataProvider bindDailyFloorsDataProvider(DerivedDataProvider dataProvider);

    abstract DataProvider bindDailyStepsDataProvider(DerivedDataProvider dataProvider);

    abstract DataProvider bindDailyElevationGainDataProvider(DerivedDataProvider dataProvider);

    abstract DataProvider bindDistanceDataProvider(DerivedDataProvider dataProvider);

    abstract DataProvider bindElevationGainDataProvider(DerivedDataProvider dataProvider);

    abstract DataProvider bindPaceDataProvider(DerivedDataProvider dataProvider);

    abstract DataProvider bindSpeedDataProvider(DerivedDataProvider dataProvider);

    abstract DataProvider bindStepsPerMinuteDataProvider(DerivedDataProvider dataProvider);

    // Bindings to convert distinct {DerivedDataProvider} types into the {DerivedDataProvider}
    // abstraction.
    abstract DerivedDataProvider bindDerivedDailyCaloriesDataProvider(DailyCaloriesDataProvider dataProvider);

    abstract DerivedDataProvider bindDerivedDailyDistanceDataProvider(DailyDistanceDataProvider dataProvider);

    abstract DerivedDataProvider bindDerivedDailyFloorsDataProvider(DailyFloorsDataProvider dataProvider);

    abstract DerivedDataProvider bindDerivedDailyStepsDataProvider(DailyStepsDataProvider dataProvider);

    abstract DerivedDataProvider bindDerivedDailyElevationGainDataProvider(DailyElevationGainDataProvider dataProvider);

    abstract DerivedDataProvider bindDerivedDistanceDataProvider(DistanceDataProvider dataProvider);

    /**
     * Pairs the ElevationGain method name with ElevationDataProvider; it is the only method in
     * this group whose parameter type name differs from the method name.
     */
    abstract DerivedDataProvider bindDerivedElevationGainDataProvider(ElevationDataProvider dataProvider);

    abstract DerivedDataProvider bindDerivedPaceDataProvider(PaceDataProvider dataProvider);

    abstract DerivedDataProvider bindDerivedSpeedDataProvider(SpeedDataProvider dataProvider);

    abstract DerivedDataProvider bindDerivedStepsPerMinuteDataProvider(StepsPerMinuteDataProvider dataProvider);
}
