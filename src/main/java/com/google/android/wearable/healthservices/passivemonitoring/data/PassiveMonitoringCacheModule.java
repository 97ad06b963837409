/*
 * Supplies the persistent cache of passive monitoring subscriptions. It asks a
 * PersistentCacheFactory for one, passing the context, the CacheInitializationService class name,
 * the fixed number 2 and the subscription equality comparator.
 */
package com.google.android.wearable.healthservices.passivemonitoring.data;

import android.content.Context;

import com.google.android.wearable.healthservices.background.data.CacheInitializationService;
import com.google.android.wearable.healthservices.common.cache.PersistentCache;
import com.google.android.wearable.healthservices.common.cache.PersistentCacheFactory;

abstract class PassiveMonitoringCacheModule {
  static PersistentCache<PassiveMonitoringSubscription> passiveMonitoringSubscriptionPersistentCache(
      Context context, PersistentCacheFactory persistentCacheFactory) {
    return persistentCacheFactory.create(
        context,
        CacheInitializationService.class.getName(),
        2,
        PassiveMonitoringSubscription.PASSIVE_MONITORING_SUBSCRIPTION_EQUALS_COMPARATOR);
  }

  /**
   * The private constructor on this abstract class blocks both instances and subclasses outside
   * it, so the only way in is the static method.
   */
  private PassiveMonitoringCacheModule() {}
}
