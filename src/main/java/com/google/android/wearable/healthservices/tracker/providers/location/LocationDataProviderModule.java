package com.google.android.wearable.healthservices.tracker.providers.location;

import com.google.android.wearable.healthservices.tracker.providers.DataProvider;

/** A module for providing a location {@link DataProvider}. */
abstract class LocationDataProviderModule {
  private LocationDataProviderModule() {}

  /**
   * Declares LocationDataProvider as the implementation returned for DataProvider.
   */
  abstract DataProvider locationDataProvider(LocationDataProvider locationDataProvider);
}
