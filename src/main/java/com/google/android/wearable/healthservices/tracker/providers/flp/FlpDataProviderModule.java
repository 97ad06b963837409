/*
 * Declares an abstract method pairing a LocationDataProvider parameter with a DataProvider result;
 * the private constructor blocks direct instantiation.
 */
package com.google.android.wearable.healthservices.tracker.providers.flp;

import com.google.android.wearable.healthservices.tracker.providers.DataProvider;

/** Module definition for FLP data providers. */
abstract class FlpDataProviderModule {

  private FlpDataProviderModule() {}

  abstract DataProvider locationDataProvider(LocationDataProvider locationDataProvider);
}
