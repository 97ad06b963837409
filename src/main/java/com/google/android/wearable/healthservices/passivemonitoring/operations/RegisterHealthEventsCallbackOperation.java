/*
 * Registers a component to receive health events of the given types, after the permission checks
 * of PreFlightPermissionProtectedOperation. requiredPermissions derives the needed permissions
 * from the event types alone. executeInternal asks the listener manager to register and reports
 * either success or the caught exception's message through the status callback.
 */
package com.google.android.wearable.healthservices.passivemonitoring.operations;

import android.content.ComponentName;
import android.content.Context;

import androidx.health.services.client.data.HealthEventType;
import androidx.health.services.client.impl.internal.IStatusCallback;

import com.google.android.wearable.healthservices.common.permission.PermissionPolicy;
import com.google.android.wearable.healthservices.common.permission.PermissionPolicyMapping;
import com.google.android.wearable.healthservices.common.service.PreFlightPermissionProtectedOperation;
import com.google.android.wearable.healthservices.passivemonitoring.dispatcher.ListenerManager;
import com.google.common.base.Verify;
import com.google.common.collect.ImmutableSet;
import com.google.common.flogger.GoogleLogger;

import java.util.Set;

/** Operation that registers a health events callback. */
public final class RegisterHealthEventsCallbackOperation
        extends PreFlightPermissionProtectedOperation {
    private static final GoogleLogger logger =
            GoogleLogger.forInjectedClassName(
                    "com/google/android/wearable/healthservices/passivemonitoring/operations/RegisterHealthEventsCallbackOperation");

    private final ImmutableSet<HealthEventType> healthEventTypes;
    private final ListenerManager listenerManager;
    private final ComponentName componentName;
    private final IStatusCallback statusCallback;

    public RegisterHealthEventsCallbackOperation(
        Context appContext,
            PermissionPolicy permissionPolicy,
            String clientPackageName,
            Set<HealthEventType> healthEventTypes,
            ComponentName componentName,
            ListenerManager listenerManager,
            IStatusCallback statusCallback) {
        // The component's package goes in as the base class's package argument, with
        // clientPackageName and the status callback passed alongside.
        super(
            appContext,
                componentName.getPackageName(),
                permissionPolicy,
                statusCallback,
                clientPackageName);
        // ImmutableSet.copyOf fixes the event types at construction, so later changes to the
        // caller's set have no effect. It throws NullPointerException on null elements.
        this.healthEventTypes = ImmutableSet.copyOf(healthEventTypes);
        this.listenerManager = listenerManager;
        this.componentName = componentName;
        this.statusCallback = statusCallback;
    }

    @Override
    protected boolean verifyRequest() {
        // No request validation here: unlike the passive data and goal operations, an empty
        // component class name is accepted.
        return true;
    }

    @Override
    protected ImmutableSet<String> requiredPermissions() {
        // The data-type set is empty, so the required permissions come from the health event types
        // alone.
        return PermissionPolicyMapping.getRequiredPermissions(
            ImmutableSet.of(),
                healthEventTypes,
                false);
    }

    @Override
    protected Object execute() {
        return executeInternal();
    }

    protected Void executeInternal() {
        logger.atInfo()
                .withInjectedLogSite(
                        "com/google/android/wearable/healthservices/passivemonitoring/operations/RegisterHealthEventsCallbackOperation",
                        "execute", 61, "RegisterHealthEventsCallbackOperation.java")
                .log("Registering health events client");
        try {
            // onSuccess is reached only when registration returns normally. Any exception from it
            // is caught below instead.
            listenerManager.registerHealthEventCallback(componentName, healthEventTypes);
            this.statusCallback.onSuccess();
        } catch (Exception e) {
            logger.atSevere()
                .withCause(e)
                .withInjectedLogSite(
                    "com/google/android/wearable/healthservices/passivemonitoring/operations/RegisterHealthEventsCallbackOperation",
                    "execute",
                    67,
                    "RegisterHealthEventsCallbackOperation.java")
                .log("Failure occurred while registering health events listener");

            // If the exception has no message, verifyNotNull throws VerifyException from inside
            // this catch block, and onFailure is not called.
            this.statusCallback.onFailure(Verify.verifyNotNull(e.getMessage()));
        }

        return null;
    }
}
