/*
 * Dagger factory that builds a Storage on each get, resolving the executor at once but handing the
 * database provider through uncalled.
 */
package com.google.android.wearable.healthservices.common.storage;

import com.google.android.wearable.healthservices.common.storage.model.HealthServicesRoomDatabase;
import com.google.common.util.concurrent.ListeningExecutorService;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Storage_Factory implements Factory<Storage> {
  // Kept as a Provider rather than a value, and get never calls it.
  private final Provider<HealthServicesRoomDatabase> dbProvider;

  private final Provider<ListeningExecutorService> storageExecutorProvider;

  public Storage_Factory(Provider<HealthServicesRoomDatabase> dbProvider,
      Provider<ListeningExecutorService> storageExecutorProvider) {
    this.dbProvider = dbProvider;
    this.storageExecutorProvider = storageExecutorProvider;
  }

  @Override
  public Storage get() {
    // The database provider is passed uncalled so Storage opens the database lazily on its
    // executor at the first execute, rather than here on the injecting thread.
    return newInstance(dbProvider, storageExecutorProvider.get());
  }

  public static Storage_Factory create(Provider<HealthServicesRoomDatabase> dbProvider,
      Provider<ListeningExecutorService> storageExecutorProvider) {
    return new Storage_Factory(dbProvider, storageExecutorProvider);
  }

  public static Storage newInstance(Provider<HealthServicesRoomDatabase> dbProvider,
      ListeningExecutorService storageExecutor) {
    return new Storage(dbProvider, storageExecutor);
  }
}
