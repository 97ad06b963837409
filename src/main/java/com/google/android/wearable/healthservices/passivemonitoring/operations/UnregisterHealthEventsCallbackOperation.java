/*
 * Removes the calling application's health events callback from ListenerManager and reports the
 * outcome through statusCallback.
 */
package com.google.android.wearable.healthservices.passivemonitoring.operations;

import android.content.Context;

import androidx.health.services.client.impl.internal.IStatusCallback;

import com.google.android.wearable.healthservices.common.service.AbstractOperation;
import com.google.android.wearable.healthservices.passivemonitoring.dispatcher.ListenerManager;
import com.google.common.flogger.GoogleLogger;

/** Operation to unregister a HealthEventsCallback. */
public final class UnregisterHealthEventsCallbackOperation extends AbstractOperation {
    private static final GoogleLogger logger = GoogleLogger
            .forInjectedClassName(
                    "com/google/android/wearable/healthservices/passivemonitoring/operations/UnregisterHealthEventsCallbackOperation");

    /** The manager with which to unregister the health event callback. */
    private final ListenerManager listenerManager;

    private final IStatusCallback statusCallback;

    public UnregisterHealthEventsCallbackOperation(
            Context context, String packageName, ListenerManager listenerManager,
            IStatusCallback statusCallback) {
        // The package name goes to the base class, which provides getCallingApplication for the
        // unregister call.
        super(context, packageName);
        this.listenerManager = listenerManager;
        this.statusCallback = statusCallback;
    }

    @Override
    protected Void execute() {
        logger.atInfo().log("Unregistering health events callback");

        try {
            // Any exception from the manager is caught and turned into a failure with a fixed
            // message, so the caller gets none of the exception's details and execute still
            // returns normally.
            listenerManager.unregisterHealthEventCallback(getCallingApplication());
            statusCallback.onSuccess();
        } catch (Exception e) {
            statusCallback.onFailure("Failed to unregister health events listener");
        }
        return null;
    }
}
