/*
 * Handles start intents by working out which of the two persistent subscription caches can load
 * the intent. It then registers every subscription from that cache with the ListenerManager again.
 * The legacy BackgroundSubscription cache is tried first and the PassiveMonitoringSubscription
 * cache second; an intent neither accepts is only logged. Passive-listener subscriptions are
 * registered as services by package and class name, along with their goals and health event types.
 * All other subscriptions are registered as background listeners with no client callback.
 */
package com.google.android.wearable.healthservices.background.data;

import android.content.Intent;
import android.os.IBinder;

import com.google.android.wearable.healthservices.common.cache.PersistentCache;
import com.google.android.wearable.healthservices.common.cache.PersistentCacheFactory;
import com.google.android.wearable.healthservices.passivemonitoring.data.PassiveMonitoringSubscription;
import com.google.android.wearable.healthservices.passivemonitoring.dispatcher.ListenerManager;
import com.google.common.collect.ImmutableSet;
import com.google.common.flogger.GoogleLogger;

/**
 * Receives the passive monitoring subscriptions that the persistent caches handed to the system,
 * after this process died, and registers them again with the ListenerManager. (The other
 * version's body, with its exercise snapshot cache and crash counter, is
 * unnamed/CacheInitializationService.)
 */
public final class CacheInitializationService extends Hilt_CacheInitializationService {
  private static final GoogleLogger logger = GoogleLogger.forEnclosingClass();

  // Set by CacheInitializationService_MembersInjector.
  PersistentCacheFactory persistentCacheFactory;
  PersistentCache<BackgroundSubscription> legacyPassiveMonitoringSubscriptionPersistentCache;
  PersistentCache<PassiveMonitoringSubscription> passiveListenerSubscriptionPersistentCache;
  ListenerManager listenerManager;

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    // A null intent carries nothing to load, so the service just returns.
    if (intent != null) {
      try {
        // Order matters: once the legacy cache accepts the intent, the newer cache is never asked
        // to load it.
        if (legacyPassiveMonitoringSubscriptionPersistentCache.load(intent)) {
          for (BackgroundSubscription subscription :
              legacyPassiveMonitoringSubscriptionPersistentCache.getAll()) {
            listenerManager.registerBackground(
                subscription.getComponentName(),
                ImmutableSet.copyOf(subscription.getDataTypes()),
                subscription.getIncludeUserActivityState(),
                /* clientCallback= */ null,
                subscription.getUid());
          }
        } else if (passiveListenerSubscriptionPersistentCache.load(intent)) {
          for (PassiveMonitoringSubscription subscription :
              passiveListenerSubscriptionPersistentCache.getAll()) {
            // This flag chooses the registration path. Only passive-listener requests carry goals
            // and health event types through to the ListenerManager.
            if (subscription.passiveListenerRequest) {
              listenerManager.registerPassiveListenerService(
                  subscription.componentName.getPackageName(),
                  subscription.componentName.getClassName(),
                  ImmutableSet.copyOf(subscription.dataTypes),
                  ImmutableSet.copyOf(subscription.passiveGoals),
                  ImmutableSet.copyOf(subscription.healthEventTypes),
                  subscription.includeUserActivityState,
                  subscription.uid);
            } else {
              // Non-listener subscriptions from the newer cache use the same background
              // registration as legacy ones, with its uid and component name.
              listenerManager.registerBackground(
                  subscription.componentName,
                  ImmutableSet.copyOf(subscription.dataTypes),
                  subscription.includeUserActivityState,
                  /* clientCallback= */ null,
                  subscription.uid);
            }
          }
        } else {
          logger.atWarning().log("Unknown cache intent %s", intent);
        }
      } catch (RuntimeException e) {
        // A runtime failure stops the loop at that point. Subscriptions registered before it stay
        // registered, and the remaining ones are skipped.
        logger.atSevere().withCause(e).log(
            "Problem reading in cache, some passive monitoring clients may not be re-registered.");
      }
    }
    // START_NOT_STICKY means the system does not recreate this service with a null intent after
    // killing it; it restarts only for pending start requests.
    return START_NOT_STICKY;
  }

  @Override
  public IBinder onBind(Intent intent) {
    // Binding is not supported; the service is driven only by start intents.
    return null;
  }
}
