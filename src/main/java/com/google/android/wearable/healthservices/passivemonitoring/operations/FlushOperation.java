/*
 * Flushes passive monitoring data when a client asks for it. The tracker is flushed first, then
 * the listener manager for the calling application, and success is reported to the status callback
 * last. execute only delegates to executeInternal, which holds the typed body.
 */
package com.google.android.wearable.healthservices.passivemonitoring.operations;

import android.content.Context;

import androidx.health.services.client.impl.internal.IStatusCallback;

import com.google.android.wearable.healthservices.common.service.AbstractOperation;
import com.google.android.wearable.healthservices.passivemonitoring.dispatcher.ListenerManager;
import com.google.android.wearable.healthservices.tracker.Tracker;
import com.google.common.flogger.GoogleLogger;

/** Operation that flushes passive monitoring data. */
public final class FlushOperation extends AbstractOperation {
    private static final GoogleLogger logger =
            GoogleLogger.forInjectedClassName(
                    "com/google/android/wearable/healthservices/passivemonitoring/operations/FlushOperation");

    private final Tracker tracker;
    private final ListenerManager listenerManager;
    private final IStatusCallback mStatusCallback;

    public FlushOperation(
            Context appContext,
            String clientPackageName,
            Tracker tracker,
            ListenerManager listenerManager,
            IStatusCallback statusCallback) {
        super(appContext, clientPackageName);
        this.tracker = tracker;
        this.listenerManager = listenerManager;
        mStatusCallback = statusCallback;
    }

    @Override
    protected Object execute() {
        // The base type is raw, so execute returns Object; the work lives in executeInternal.
        return executeInternal();
    }

    protected Void executeInternal() {
        logger.atInfo()
                .withInjectedLogSite(
                        "com/google/android/wearable/healthservices/passivemonitoring/operations/FlushOperation",
                        "execute", 33, "FlushOperation.java")
                .log("Flushing data metrics");
        // The tracker is flushed before the listener manager flush for the caller. If either call
        // throws, the exception leaves this method and onSuccess is never called.
        tracker.flushPassiveMonitoring();
        // getCallingApplication, from the base operation, chooses which application's listeners
        // are flushed.
        listenerManager.flushPassiveMonitoring(getCallingApplication());
        // Reached only after both flushes return normally.
        mStatusCallback.onSuccess();
        return null;
    }
}
