/*
 * A Dagger Factory for the calibrations store. get() reads a Context and a DataStoreFactory from
 * their providers and calls ChreModule.provideCalibrationsProtoStore on every call, with no
 * caching here. Each call therefore yields a new store over calibrations.pb. create only wraps the
 * two providers.
 */
package com.google.android.wearable.healthservices.tracker.r11manager.providers.contexthub;

import android.content.Context;

import com.google.android.wearable.healthservices.tracker.r11manager.providers.contexthub.protos.Calibrations;

import dagger.internal.Factory;
import javax.inject.Provider;

import unnamed.DataStoreFactory;
import unnamed.ProtoDataStore;

public final class ChreModule_ProvideCalibrationsProtoStoreFactory
    implements Factory<ProtoDataStore<Calibrations>> {
  private final Provider<Context> contextProvider;
  private final Provider<DataStoreFactory> dataStoreFactoryProvider;

  public ChreModule_ProvideCalibrationsProtoStoreFactory(
      Provider<Context> contextProvider, Provider<DataStoreFactory> dataStoreFactoryProvider) {
    this.contextProvider = contextProvider;
    this.dataStoreFactoryProvider = dataStoreFactoryProvider;
  }

  @Override
  public ProtoDataStore<Calibrations> get() {
    // The providers are read on each get(), so a provider that returns new objects gives this
    // store new ones too.
    return ChreModule.provideCalibrationsProtoStore(
        contextProvider.get(), dataStoreFactoryProvider.get());
  }

  public static ChreModule_ProvideCalibrationsProtoStoreFactory create(
      Provider<Context> contextProvider, Provider<DataStoreFactory> dataStoreFactoryProvider) {
    return new ChreModule_ProvideCalibrationsProtoStoreFactory(contextProvider, dataStoreFactoryProvider);
  }
}
