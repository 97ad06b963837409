/*
 * Undoes a passive listener registration for the calling application, choosing the path by
 * listener type. For a service, it removes the matching entry from the persistent subscription
 * cache and then unregisters the service with ListenerManager. For a callback, it only unregisters
 * the callback, since registration caches only service subscriptions. Success is reported after
 * either path returns, and exceptions are not caught.
 */
package com.google.android.wearable.healthservices.passivemonitoring.operations;

import android.content.ComponentName;
import android.content.Context;

import androidx.health.services.client.impl.internal.IStatusCallback;

import com.google.android.wearable.healthservices.common.cache.PersistentCache;
import com.google.android.wearable.healthservices.common.service.AbstractOperation;
import com.google.android.wearable.healthservices.passivemonitoring.data.PassiveMonitoringSubscription;
import com.google.android.wearable.healthservices.passivemonitoring.dispatcher.ListenerManager;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;

/** Operation to unregister a passive listener. */
public final class UnregisterPassiveListenerOperation extends AbstractOperation {
    private static final GoogleLogger logger = GoogleLogger
            .forInjectedClassName(
                    "com/google/android/wearable/healthservices/passivemonitoring/operations/UnregisterPassiveListenerOperation");

    /** Enum defining the type of passive listener, service or callback. */
    public enum PassiveListenerType {
        SERVICE,
        CALLBACK
    }

    /**
     * Decides which branch execute takes; any value other than SERVICE, which with this enum means
     * CALLBACK, takes the callback path.
     */
    private final PassiveListenerType listenerType;
    /** The manager with which to unregister the passive listener callback. */
    private final ListenerManager listenerManager;

    /** Cache of current active passive listener service subscriptions. */
    private final PersistentCache<PassiveMonitoringSubscription> passiveMonitoringSubscriptionCache;

    private final IStatusCallback statusCallback;

    public UnregisterPassiveListenerOperation(
            Context context,
            String packageName,
            PassiveListenerType listenerType,
            ListenerManager listenerManager,
            PersistentCache<PassiveMonitoringSubscription> passiveMonitoringSubscriptionCache,
            IStatusCallback statusCallback) {
        super(context, packageName);
        this.listenerType = listenerType;
        this.listenerManager = listenerManager;
        this.passiveMonitoringSubscriptionCache = passiveMonitoringSubscriptionCache;
        this.statusCallback = statusCallback;
    }

    @Override
    protected Void execute() {
        logger.atInfo().log("Unregistering passive listener");
        if (listenerType == PassiveListenerType.SERVICE) {
            logger.atInfo().log("Unregistering passive listener service %s", getCallingApplication());
            ComponentName componentName = new ComponentName(getCallingApplication(), "");
            // The value used for removal has the calling package, an empty class name, empty
            // lists, false and uid -1, so the class name and uid recorded at registration are not
            // part of it; whether it matches the stored entry rests on how subscriptions are
            // compared.
            PassiveMonitoringSubscription subscription =
                    new PassiveMonitoringSubscription(componentName, ImmutableList.of(),
                            ImmutableList.of(), ImmutableList.of(), /* userActivityState= */
                            false, /* uid= */
                            -1);
            // The cache entry is removed before the manager stops delivery, the reverse of the
            // add-then-register order at registration.
            passiveMonitoringSubscriptionCache.remove(subscription);
            listenerManager.unregisterPassiveListenerService(getCallingApplication());
        } else {
            logger.atInfo()
                    .log("Unregistering passive listener callback %s", getCallingApplication());
            // Only the calling application is passed, not a callback object, so the manager
            // identifies the registration by package alone.
            listenerManager.unregisterPassiveListenerCallback(getCallingApplication());
        }

        statusCallback.onSuccess();
        return null;
    }
}
