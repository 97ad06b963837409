/*
 * Dagger Factory that supplies the background subscription cache. It holds providers for the
 * context and the cache factory, pulls both on each get(), and delegates to the module method
 * through a static helper that rejects a null result.
 */
package com.google.android.wearable.healthservices.background.data;

import android.content.Context;

import com.google.android.wearable.healthservices.common.cache.PersistentCache;
import com.google.android.wearable.healthservices.common.cache.PersistentCacheFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BackgroundCacheModule_BackgroundSubscriptionPersistentCacheFactory implements Factory<PersistentCache<BackgroundSubscription>> {
  private final Provider<Context> contextProvider;

  private final Provider<PersistentCacheFactory> persistentCacheFactoryProvider;

  public BackgroundCacheModule_BackgroundSubscriptionPersistentCacheFactory(
      Provider<Context> contextProvider,
      Provider<PersistentCacheFactory> persistentCacheFactoryProvider) {
    this.contextProvider = contextProvider;
    this.persistentCacheFactoryProvider = persistentCacheFactoryProvider;
  }

  /**
   * Each call asks both providers again and builds a cache anew through the module; whether
   * instances are shared depends on how the providers and the binding are scoped.
   */
  @Override
  public PersistentCache<BackgroundSubscription> get() {
    return backgroundSubscriptionPersistentCache(contextProvider.get(), persistentCacheFactoryProvider.get());
  }

  public static BackgroundCacheModule_BackgroundSubscriptionPersistentCacheFactory create(
      Provider<Context> contextProvider,
      Provider<PersistentCacheFactory> persistentCacheFactoryProvider) {
    return new BackgroundCacheModule_BackgroundSubscriptionPersistentCacheFactory(contextProvider, persistentCacheFactoryProvider);
  }

  public static PersistentCache<BackgroundSubscription> backgroundSubscriptionPersistentCache(
      Context applicationContext, PersistentCacheFactory persistentCacheFactory) {
    PersistentCache<BackgroundSubscription> cache = BackgroundCacheModule.backgroundSubscriptionPersistentCache(applicationContext, persistentCacheFactory);
    // Throws NullPointerException if the module returned null, so callers never receive a null
    // cache.
    Preconditions.checkNotNull(cache);
    return cache;
  }
}
