/*
 * Stops background passive data for the calling application. It removes the matching entry from
 * the persistent subscription cache, asks ListenerManager to unregister background delivery, and
 * then reports success. No exceptions are caught here, so a throw from either step skips
 * onSuccess.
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

/** Operation to stop recording in the background. */
public final class UnregisterPassiveDataOperation extends AbstractOperation {
    private static final GoogleLogger logger =
            GoogleLogger.forInjectedClassName(
                    "com/google/android/wearable/healthservices/passivemonitoring/operations/UnregisterPassiveDataOperation");

    private final ListenerManager listenerManager;
    private final PersistentCache<PassiveMonitoringSubscription> passiveMonitoringSubscriptionCache;
    private final IStatusCallback statusCallback;

    public UnregisterPassiveDataOperation(
            Context context,
            String packageName,
            ListenerManager listenerManager,
            PersistentCache<PassiveMonitoringSubscription> passiveMonitoringSubscriptionCache,
            IStatusCallback statusCallback) {
        super(context, packageName);
        this.listenerManager = listenerManager;
        this.passiveMonitoringSubscriptionCache = passiveMonitoringSubscriptionCache;
        this.statusCallback = statusCallback;
    }

    @Override
    protected Void execute() {
        logger.atInfo().log("Unregistering to record in background");

        ComponentName componentName = new ComponentName(getCallingApplication(), "");
        // The subscription handed to remove carries only the calling application's package, an
        // empty class name, an empty list, false and uid -1; which cached entries it removes
        // depends on how PassiveMonitoringSubscription and PersistentCache compare entries.
        PassiveMonitoringSubscription subscription =
                new PassiveMonitoringSubscription(componentName, ImmutableList.of(),
                        /* userActivityState= */ false, /* uid= */ -1);
        // The cache is updated before the manager call, the reverse of the add-then-register order
        // used at registration.
        passiveMonitoringSubscriptionCache.remove(subscription);
        listenerManager.unregisterBackground(getCallingApplication());
        statusCallback.onSuccess();
        return null;
    }
}
