/*
 * Dagger factory that reads a Context from its provider on every get and delegates to
 * StorageModule, so each get call builds a fresh Room database from the asset-backed builder.
 */
package com.google.android.wearable.healthservices.common.storage;

import android.content.Context;

import com.google.android.wearable.healthservices.common.storage.model.HealthServicesRoomDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StorageModule_ProvidesWHSDatabaseFactory implements Factory<HealthServicesRoomDatabase> {
  private final Provider<Context> contextProvider;

  public StorageModule_ProvidesWHSDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HealthServicesRoomDatabase get() {
    return providesWHSDatabase(contextProvider.get());
  }

  public static StorageModule_ProvidesWHSDatabaseFactory create(Provider<Context> contextProvider) {
    return new StorageModule_ProvidesWHSDatabaseFactory(contextProvider);
  }

  public static HealthServicesRoomDatabase providesWHSDatabase(Context context) {
    HealthServicesRoomDatabase database = StorageModule.providesWHSDatabase(context);
    // A null database is rejected with a NullPointerException, since a provides method must not
    // return null.
    Preconditions.checkNotNullFromProvides(database);
    return database;
  }
}
