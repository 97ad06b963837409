/*
 * Provider for PersistentCacheFactory: get() reads the Optional from its provider on every call
 * and passes it through the static wrapper to the module method. With an empty Optional every
 * get() therefore yields a new system factory. The static method serves callers that already hold
 * the Optional; create is the same as the constructor.
 */
package com.google.android.wearable.healthservices.common.cache.system;

import com.google.android.wearable.healthservices.common.cache.PersistentCacheFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.Optional;
import javax.inject.Provider;

public final class SystemMemoryPersistentCacheModule_ProvidesPersistentCacheFactoryFactory
    implements Factory<PersistentCacheFactory> {
  private final Provider<Optional<PersistentCacheFactory>> fakePersistentCacheForTestingProvider;

  public SystemMemoryPersistentCacheModule_ProvidesPersistentCacheFactoryFactory(
      Provider<Optional<PersistentCacheFactory>> fakePersistentCacheForTestingProvider) {
    this.fakePersistentCacheForTestingProvider = fakePersistentCacheForTestingProvider;
  }

  @Override
  public PersistentCacheFactory get() {
    return providesPersistentCacheFactory(fakePersistentCacheForTestingProvider.get());
  }

  public static SystemMemoryPersistentCacheModule_ProvidesPersistentCacheFactoryFactory create(
      Provider<Optional<PersistentCacheFactory>> fakePersistentCacheForTestingProvider) {
    return new SystemMemoryPersistentCacheModule_ProvidesPersistentCacheFactoryFactory(
        fakePersistentCacheForTestingProvider);
  }

  public static PersistentCacheFactory providesPersistentCacheFactory(
      Optional<PersistentCacheFactory> fakePersistentCacheForTesting) {
    // Turns a null from the module method into an immediate NullPointerException here rather than
    // a later one where the factory is used.
    return Preconditions.checkNotNullFromProvides(
        SystemMemoryPersistentCacheModule.providesPersistentCacheFactory(fakePersistentCacheForTesting));
  }
}
