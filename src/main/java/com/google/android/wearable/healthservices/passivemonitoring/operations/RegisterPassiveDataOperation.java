/*
 * Registers a component for background passive data delivery. verifyRequest rejects a component
 * with an empty class name. requiredPermissions is built from the data types, plus the
 * user-activity-state permission when that state is requested. executeInternal first saves a
 * subscription carrying the caller's uid into the persistent cache, then registers it with the
 * listener manager, and reports success last.
 */
package com.google.android.wearable.healthservices.passivemonitoring.operations;

import android.content.ComponentName;
import android.content.Context;
import android.os.Binder;

import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.PassiveMonitoringConfig;
import androidx.health.services.client.impl.IPassiveMonitoringCallback;
import androidx.health.services.client.impl.internal.IStatusCallback;

import com.google.android.wearable.healthservices.common.cache.PersistentCache;
import com.google.android.wearable.healthservices.common.permission.PermissionPolicy;
import com.google.android.wearable.healthservices.common.permission.PermissionPolicyMapping;
import com.google.android.wearable.healthservices.common.service.PreFlightPermissionProtectedOperation;
import com.google.android.wearable.healthservices.passivemonitoring.data.PassiveMonitoringSubscription;
import com.google.android.wearable.healthservices.passivemonitoring.dispatcher.ListenerManager;
import com.google.common.collect.ImmutableSet;
import com.google.common.flogger.GoogleLogger;

/** Operation that registers passive data monitoring in the background. */
public final class RegisterPassiveDataOperation extends PreFlightPermissionProtectedOperation {
    private static final GoogleLogger logger =
            GoogleLogger.forInjectedClassName(
                    "com/google/android/wearable/healthservices/passivemonitoring/operations/RegisterPassiveDataOperation");

    private final ListenerManager listenerManager;
    /**
     * Persistent store of subscriptions; each executeInternal call adds one entry.
     */
    private final PersistentCache<PassiveMonitoringSubscription>
            passiveMonitoringSubscriptionsCache;
    private final ImmutableSet<DataType> dataTypes;
    private final ComponentName componentName;
    private final boolean includeUserActivityState;
    private final IPassiveMonitoringCallback callback;
    private final IStatusCallback statusCallback;

    public RegisterPassiveDataOperation(
        Context appContext,
            PermissionPolicy permissionPolicy,
            String clientPackageName,
            ListenerManager listenerManager,
            PersistentCache<PassiveMonitoringSubscription> passiveMonitoringSubscriptionsCache,
            PassiveMonitoringConfig config,
            IPassiveMonitoringCallback callback,
            IStatusCallback statusCallback) {
        super(
            appContext,
                config.getComponentName().getPackageName(),
                permissionPolicy,
                statusCallback,
                clientPackageName);
        this.listenerManager = listenerManager;
        this.passiveMonitoringSubscriptionsCache = passiveMonitoringSubscriptionsCache;
        // Copied into an immutable set, so duplicate data types in the config collapse to one and
        // later config changes have no effect.
        this.dataTypes = ImmutableSet.copyOf(config.getDataTypes());
        this.componentName = config.getComponentName();
        includeUserActivityState = config.requestUserActivityState();
        this.callback = callback;
        this.statusCallback = statusCallback;
    }

    @Override
    protected boolean verifyRequest() {
        // The failure is reported to the client here, before false is returned.
        if (componentName.getClassName().isEmpty()) {
            statusCallback.onFailure(
                    "Unable to register passive monitoring due to empty component class name");
            return false;
        }
        return true;
    }

    @Override
    protected ImmutableSet<String> requiredPermissions() {
        ImmutableSet.Builder<String> builder = ImmutableSet.builder();
        // For example, a config with two data types and activity state requested yields the union
        // of both types' permissions plus the activity-state permission; duplicates collapse in
        // the set.
        if (includeUserActivityState) {
            builder.add(PermissionPolicyMapping.userActivityStateRequiredPermission());
        }
        return builder.addAll(PermissionPolicyMapping.getRequiredPermissions(dataTypes)).build();
    }

    @Override
    protected Object execute() {
        return executeInternal();
    }

    protected Void executeInternal() {
        logger.atInfo()
                .withInjectedLogSite(
                        "com/google/android/wearable/healthservices/passivemonitoring/operations/RegisterPassiveDataOperation",
                        "execute", 87, "RegisterPassiveDataOperation.java")
                .log("Registering to dataTypes [%s] in background", dataTypes);
        // Binder.getCallingUid gives the uid of the process behind the current incoming binder
        // call. Outside such a call it gives this process's own uid.
        int uid = Binder.getCallingUid();
        PassiveMonitoringSubscription newSubscription =
            new PassiveMonitoringSubscription(
                componentName, dataTypes.asList(), includeUserActivityState, uid);

        // The subscription is cached before the live registration. If registerBackground throws,
        // the cache still holds the entry and onSuccess is not called.
        passiveMonitoringSubscriptionsCache.add(newSubscription);
        listenerManager.registerBackground(
            componentName, dataTypes, includeUserActivityState, callback, uid);
        // Reached only when both the cache add and the registration return normally.
        statusCallback.onSuccess();
        return null;
    }
}
