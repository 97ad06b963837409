/*
 * Returns the heart-rate configuration held by the tracker for a client request. Only the
 * request's package name is used, and it goes to the base operation.
 */
package com.google.android.wearable.healthservices.passivemonitoring.operations;

import android.content.Context;

import androidx.health.services.client.data.HrConfig;
import androidx.health.services.client.impl.request.HrConfigRequest;

import com.google.android.wearable.healthservices.common.service.AbstractOperation;
import com.google.android.wearable.healthservices.tracker.Tracker;
import com.google.common.flogger.GoogleLogger;

public final class GetHrConfigOperation extends AbstractOperation<HrConfig> {
    private static final GoogleLogger logger =
            GoogleLogger.forInjectedClassName(
                    "com/google/android/wearable/healthservices/passivemonitoring/operations/GetHrConfigOperation");

    private final Tracker tracker;

    public GetHrConfigOperation(Context appContext, HrConfigRequest request, Tracker tracker) {
        // The request supplies only its package name; nothing else from it is read or stored.
        super(appContext, request.getPackageName());
        this.tracker = tracker;
    }

    @Override
    protected HrConfig execute() {
        logger.atInfo()
                .withInjectedLogSite(
                        "com/google/android/wearable/healthservices/passivemonitoring/operations/GetHrConfigOperation",
                        "execute", 28, "GetHrConfigOperation.java")
                .log("Getting heart rate configuration");
        // The tracker's value is returned unchanged as the operation's result, with no callback
        // involved.
        return this.tracker.getHrConfig();
    }
}
