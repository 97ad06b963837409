/*
 * Fills the injectable fields of CacheInitializationService: the cache factory, the legacy
 * BackgroundSubscription cache, the PassiveMonitoringSubscription listener cache and the
 * ListenerManager. Providers are captured once at construction. injectMembers pulls one value from
 * each and hands it to a static setter that writes the matching field directly, and those setters
 * can also be called one at a time.
 */
package com.google.android.wearable.healthservices.background.data;

import com.google.android.wearable.healthservices.common.cache.PersistentCache;
import com.google.android.wearable.healthservices.common.cache.PersistentCacheFactory;
import com.google.android.wearable.healthservices.passivemonitoring.data.PassiveMonitoringSubscription;
import com.google.android.wearable.healthservices.passivemonitoring.dispatcher.ListenerManager;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CacheInitializationService_MembersInjector implements MembersInjector<CacheInitializationService> {
  private final Provider<PersistentCacheFactory> persistentCacheFactoryProvider;

  /**
   * Despite its name, this provider yields the BackgroundSubscription cache, not a
   * PassiveMonitoringSubscription one.
   */
  private final Provider<PersistentCache<BackgroundSubscription>> legacyPassiveMonitoringSubscriptionPersistentCacheProvider;

  /**
   * Supplies the cache of PassiveMonitoringSubscription entries, kept apart from the legacy cache
   * above.
   */
  private final Provider<PersistentCache<PassiveMonitoringSubscription>> passiveListenerSubscriptionPersistentCacheProvider;

  private final Provider<ListenerManager> listenerManagerProvider;

  public CacheInitializationService_MembersInjector(
      Provider<PersistentCacheFactory> persistentCacheFactoryProvider,
      Provider<PersistentCache<BackgroundSubscription>> legacyPassiveMonitoringSubscriptionPersistentCacheProvider,
      Provider<PersistentCache<PassiveMonitoringSubscription>> passiveListenerSubscriptionPersistentCacheProvider,
      Provider<ListenerManager> listenerManagerProvider) {
    this.persistentCacheFactoryProvider = persistentCacheFactoryProvider;
    this.legacyPassiveMonitoringSubscriptionPersistentCacheProvider = legacyPassiveMonitoringSubscriptionPersistentCacheProvider;
    this.passiveListenerSubscriptionPersistentCacheProvider = passiveListenerSubscriptionPersistentCacheProvider;
    this.listenerManagerProvider = listenerManagerProvider;
  }

  /**
   * Static entry point that only wraps the four providers; nothing is fetched until injectMembers
   * runs.
   */
  public static MembersInjector<CacheInitializationService> create(
      Provider<PersistentCacheFactory> persistentCacheFactoryProvider,
      Provider<PersistentCache<BackgroundSubscription>> legacyPassiveMonitoringSubscriptionPersistentCacheProvider,
      Provider<PersistentCache<PassiveMonitoringSubscription>> passiveListenerSubscriptionPersistentCacheProvider,
      Provider<ListenerManager> listenerManagerProvider) {
    return new CacheInitializationService_MembersInjector(persistentCacheFactoryProvider, legacyPassiveMonitoringSubscriptionPersistentCacheProvider, passiveListenerSubscriptionPersistentCacheProvider, listenerManagerProvider);
  }

  /**
   * Fetches each dependency at injection time in a fixed order. A provider that throws stops the
   * later fields from being set and leaves them at their prior values.
   */
  @Override
  public void injectMembers(CacheInitializationService instance) {
    injectPersistentCacheFactory(instance, persistentCacheFactoryProvider.get());
    injectLegacyPassiveMonitoringSubscriptionPersistentCache(instance, legacyPassiveMonitoringSubscriptionPersistentCacheProvider.get());
    injectPassiveListenerSubscriptionPersistentCache(instance, passiveListenerSubscriptionPersistentCacheProvider.get());
    injectListenerManager(instance, listenerManagerProvider.get());
  }

  /**
   * Each setter assigns one field without checks, so a null argument leaves that field null. The
   * fields must be visible within this package.
   */
  public static void injectPersistentCacheFactory(CacheInitializationService instance,
      PersistentCacheFactory persistentCacheFactory) {
    instance.persistentCacheFactory = persistentCacheFactory;
  }

  /**
   * Stores the BackgroundSubscription cache in the field named for legacy passive monitoring.
   */
  public static void injectLegacyPassiveMonitoringSubscriptionPersistentCache(
      CacheInitializationService instance,
      PersistentCache<BackgroundSubscription> legacyPassiveMonitoringSubscriptionPersistentCache) {
    instance.legacyPassiveMonitoringSubscriptionPersistentCache = legacyPassiveMonitoringSubscriptionPersistentCache;
  }

  public static void injectPassiveListenerSubscriptionPersistentCache(
      CacheInitializationService instance,
      PersistentCache<PassiveMonitoringSubscription> passiveListenerSubscriptionPersistentCache) {
    instance.passiveListenerSubscriptionPersistentCache = passiveListenerSubscriptionPersistentCache;
  }

  public static void injectListenerManager(CacheInitializationService instance,
      ListenerManager listenerManager) {
    instance.listenerManager = listenerManager;
  }
}
