/*
 * Each call with an empty Optional builds a new SystemMemoryPersistentCacheFactory; orElseGet
 * defers that construction, so none is made when the Optional holds a factory.
 */
package com.google.android.wearable.healthservices.common.cache.system;

import com.google.android.wearable.healthservices.common.cache.PersistentCacheFactory;
import java.util.Optional;

/** Provides the persistent cache factory: a test's fake when one is bound, else the system one. */
public final class SystemMemoryPersistentCacheModule {
  private SystemMemoryPersistentCacheModule() {}

  static PersistentCacheFactory providesPersistentCacheFactory(
      Optional<PersistentCacheFactory> fakePersistentCacheForTesting) {
    return fakePersistentCacheForTesting.orElseGet(SystemMemoryPersistentCacheFactory::new);
  }
}
