/*
 * Adapts PassiveMonitoringCacheModule's static cache method to Dagger's Factory interface. get()
 * pulls a Context and a PersistentCacheFactory from its two Providers. It then hands them to the
 * static passiveMonitoringSubscriptionPersistentCache, which calls the module method and rejects a
 * null result.
 */
package com.google.android.wearable.healthservices.passivemonitoring.data;

import android.content.Context;

import com.google.android.wearable.healthservices.common.cache.PersistentCache;
import com.google.android.wearable.healthservices.common.cache.PersistentCacheFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PassiveMonitoringCacheModule_PassiveMonitoringSubscriptionPersistentCacheFactory implements Factory<PersistentCache<PassiveMonitoringSubscription>> {
  private final Provider<Context> contextProvider;

  private final Provider<PersistentCacheFactory> persistentCacheFactoryProvider;

  public PassiveMonitoringCacheModule_PassiveMonitoringSubscriptionPersistentCacheFactory(
      Provider<Context> contextProvider,
      Provider<PersistentCacheFactory> persistentCacheFactoryProvider) {
    this.contextProvider = contextProvider;
    this.persistentCacheFactoryProvider = persistentCacheFactoryProvider;
  }

  @Override
  public PersistentCache<PassiveMonitoringSubscription> get() {
    // Each call runs the module method again, so whether one cache instance is reused depends on
    // the PersistentCacheFactory and on how this Factory is scoped.
    return passiveMonitoringSubscriptionPersistentCache(contextProvider.get(), persistentCacheFactoryProvider.get());
  }

  public static PassiveMonitoringCacheModule_PassiveMonitoringSubscriptionPersistentCacheFactory create(
      Provider<Context> contextProvider,
      Provider<PersistentCacheFactory> persistentCacheFactoryProvider) {
    return new PassiveMonitoringCacheModule_PassiveMonitoringSubscriptionPersistentCacheFactory(contextProvider, persistentCacheFactoryProvider);
  }

  /**
   * The same path get() uses; code holding a Context and a factory can call it directly and still
   * gets the null check.
   */
  public static PersistentCache<PassiveMonitoringSubscription> passiveMonitoringSubscriptionPersistentCache(
      Context context, PersistentCacheFactory persistentCacheFactory) {
    PersistentCache<PassiveMonitoringSubscription> cache = PassiveMonitoringCacheModule.passiveMonitoringSubscriptionPersistentCache(context, persistentCacheFactory);
    // Preconditions.checkNotNull throws a NullPointerException if the module returned null, so a
    // null cache never reaches the caller.
    Preconditions.checkNotNull(cache);
    return cache;
  }
}
