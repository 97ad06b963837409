package com.google.android.wearable.healthservices.tracker.providers.derived;

import androidx.health.services.client.data.DataType;

import com.google.android.wearable.healthservices.tracker.providers.DataProvider;
import com.google.android.wearable.healthservices.tracker.providers.DataProviderListener;
import com.google.common.collect.ImmutableSet;

/** To be implemented by data providers which require data from base data providers. */
public interface DerivedDataProvider extends DataProvider, DataProviderListener {
  /** Provides the data types this provider derives its data from. */
  ImmutableSet<DataType> getBaseDataTypes();
}
