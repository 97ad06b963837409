/*
 * Builds the persistent cache for BackgroundSubscription entries by handing a
 * PersistentCacheFactory the application context, the service class name, the legacy cache id and
 * a comparator based on package names.
 */
package com.google.android.wearable.healthservices.background.data;

import android.content.Context;

import com.google.android.wearable.healthservices.common.cache.PersistentCache;
import com.google.android.wearable.healthservices.common.cache.PersistentCacheFactory;

/** Dagger Module to provide {@link PersistentCache} for Background subscriptions. */
abstract class BackgroundCacheModule {
    /**
     * Returns whatever the factory creates. Entries match by package name alone, so a second
     * subscription from the same package compares equal to the first.
     */
    static PersistentCache<BackgroundSubscription> backgroundSubscriptionPersistentCache(
            Context applicationContext,
            PersistentCacheFactory persistentCacheFactory) {
        return persistentCacheFactory.create(
                applicationContext,
                CacheInitializationService.class.getName(),
                CacheConstants.LEGACY_BACKGROUND_SUBSCRIPTION_CACHE_ID,
                BackgroundSubscription.BACKGROUND_SUBSCRIPTION_EQUALS_COMPARATOR);
    }

    private BackgroundCacheModule() {}
}
