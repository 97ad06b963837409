/*
 * Registers a passive goal for a component so it is notified when the goal is reached.
 * verifyRequest rejects a component with an empty class name. The required permissions come from
 * the single data type in the goal's condition. executeInternal hands the goal to the listener
 * manager and then reports success.
 */
package com.google.android.wearable.healthservices.passivemonitoring.operations;

import android.content.ComponentName;
import android.content.Context;

import androidx.health.services.client.data.PassiveGoal;
import androidx.health.services.client.impl.internal.IStatusCallback;

import com.google.android.wearable.healthservices.common.permission.PermissionPolicy;
import com.google.android.wearable.healthservices.common.permission.PermissionPolicyMapping;
import com.google.android.wearable.healthservices.common.service.PreFlightPermissionProtectedOperation;
import com.google.android.wearable.healthservices.passivemonitoring.dispatcher.ListenerManager;
import com.google.common.collect.ImmutableSet;
import com.google.common.flogger.GoogleLogger;

/** Operation that registers a {@link PassiveGoal}. */
public final class RegisterPassiveGoalOperation extends PreFlightPermissionProtectedOperation {
    private static final GoogleLogger logger =
            GoogleLogger.forInjectedClassName(
                    "com/google/android/wearable/healthservices/passivemonitoring/operations/RegisterPassiveGoalOperation");

    private final ListenerManager listenerManager;
    private final PassiveGoal passiveGoal;
    private final ComponentName componentName;
    private final IStatusCallback statusCallback;

    public RegisterPassiveGoalOperation(
        Context appContext,
            PermissionPolicy permissionPolicy,
            String clientPackageName,
            ListenerManager listenerManager,
            PassiveGoal passiveGoal,
            ComponentName componentName,
            IStatusCallback statusCallback) {
        super(
            appContext,
                componentName.getPackageName(),
                permissionPolicy,
                statusCallback,
                clientPackageName);
        this.listenerManager = listenerManager;
        this.passiveGoal = passiveGoal;
        this.componentName = componentName;
        this.statusCallback = statusCallback;
    }

    @Override
    protected boolean verifyRequest() {
        // Same check as the passive data operation: the failure is sent to the client here, before
        // false is returned.
        if (componentName.getClassName().isEmpty()) {
            statusCallback.onFailure(
                    "Unable to register passive monitoring due to empty component class name");
            return false;
        }
        return true;
    }

    @Override
    protected ImmutableSet<String> requiredPermissions() {
        // A single-element set holding the condition's data type, so only that type's permissions
        // are required.
        return PermissionPolicyMapping.getRequiredPermissions(
            ImmutableSet.of(passiveGoal.getDataTypeCondition().getDataType()));
    }

    @Override
    protected Object execute() {
        return executeInternal();
    }

    protected Void executeInternal() {
        logger.atInfo()
                .withInjectedLogSite(
                        "com/google/android/wearable/healthservices/passivemonitoring/operations/RegisterPassiveGoalOperation",
                        "execute", 63, "RegisterPassiveGoalOperation.java")
                .log("Registering passiveGoal trigger [%s]", passiveGoal);
        // There is no try block: an exception from registerPassiveGoal propagates and onSuccess is
        // skipped, unlike the health events operation, which reports the failure itself.
        listenerManager.registerPassiveGoal(componentName, passiveGoal);
        statusCallback.onSuccess();
        return null;
    }
}
