/*
 * Removes one passive goal for the calling application through ListenerManager and reports
 * success; the goal given at construction is the one passed on.
 */
package com.google.android.wearable.healthservices.passivemonitoring.operations;

import android.content.Context;

import androidx.health.services.client.data.PassiveGoal;
import androidx.health.services.client.impl.internal.IStatusCallback;

import com.google.android.wearable.healthservices.common.permission.PermissionPolicy;
import com.google.android.wearable.healthservices.common.service.AbstractOperation;
import com.google.android.wearable.healthservices.passivemonitoring.dispatcher.ListenerManager;
import com.google.common.flogger.GoogleLogger;

/** Operation to unregister a goal of a passive listener. */
public final class UnregisterPassiveGoalOperation extends AbstractOperation {
    private static final GoogleLogger logger = GoogleLogger
            .forInjectedClassName(
                    "com/google/android/wearable/healthservices/passivemonitoring/operations/UnregisterPassiveGoalOperation");

    /** The manager with which to unregister the passiveGoal trigger. */
    private final ListenerManager listenerManager;
    private final PassiveGoal passiveGoal;

    private final IStatusCallback statusCallback;

    public UnregisterPassiveGoalOperation(
            Context context,
            PermissionPolicy permissionPolicy,
            String packageName,
            String aospPackageName,
            ListenerManager listenerManager,
            PassiveGoal passiveGoal,
            IStatusCallback statusCallback) {
        // The base class receives aospPackageName here, while the other operations pass
        // packageName; getCallingApplication in execute comes from that base class.
        super(context, aospPackageName);
        this.listenerManager = listenerManager;
        this.passiveGoal = passiveGoal;
        this.statusCallback = statusCallback;
    }

    @Override
    protected Void execute() {
        // No exception handling is done, so a throw from unregisterPassiveGoal skips onSuccess and
        // statusCallback hears nothing.
        logger.atInfo().log("Unregistering passiveGoal trigger [%s]", passiveGoal);
        listenerManager.unregisterPassiveGoal(getCallingApplication(), passiveGoal);
        statusCallback.onSuccess();
        return null;
    }
}
