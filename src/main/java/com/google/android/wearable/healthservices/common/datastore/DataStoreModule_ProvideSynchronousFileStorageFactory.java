/*
 * Supplies a SynchronousFileStorage by reading a Context from its provider on each get() and
 * passing it to DataStoreModule.provideSynchronousFileStorage. create and the static provide
 * method give the same result from a provider or from a context already in hand.
 */
package com.google.android.wearable.healthservices.common.datastore;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;
import unnamed.SynchronousFileStorage;

public final class DataStoreModule_ProvideSynchronousFileStorageFactory implements Factory<SynchronousFileStorage> {
  private final Provider<Context> contextProvider;

  public DataStoreModule_ProvideSynchronousFileStorageFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * The context is read at call time, not when the factory is built.
   */
  @Override
  public SynchronousFileStorage get() {
    return provideSynchronousFileStorage(contextProvider.get());
  }

  public static DataStoreModule_ProvideSynchronousFileStorageFactory create(
      Provider<Context> contextProvider) {
    return new DataStoreModule_ProvideSynchronousFileStorageFactory(contextProvider);
  }

  public static SynchronousFileStorage provideSynchronousFileStorage(Context context) {
    return DataStoreModule.provideSynchronousFileStorage(context);
  }
}
