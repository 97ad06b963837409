/*
 * Returns the device's passive monitoring capabilities for a capabilities request. Only the
 * request's package name is used, and it is passed to the base operation. The capabilities
 * themselves come from the injected builder.
 */
package com.google.android.wearable.healthservices.passivemonitoring.operations;

import android.content.Context;

import androidx.health.services.client.data.PassiveMonitoringCapabilities;
import androidx.health.services.client.impl.request.CapabilitiesRequest;

import com.google.android.wearable.healthservices.common.capabilities.PassiveCapabilityBuilder;
import com.google.android.wearable.healthservices.common.service.AbstractOperation;
import com.google.common.flogger.GoogleLogger;

/** Operation to get {@link PassiveMonitoringCapabilities}. */
public final class GetCapabilitiesOperation
        extends AbstractOperation<PassiveMonitoringCapabilities> {
    private static final GoogleLogger logger =
            GoogleLogger.forInjectedClassName(
                    "com/google/android/wearable/healthservices/passivemonitoring/operations/GetCapabilitiesOperation");

    private final PassiveCapabilityBuilder passiveCapabilityBuilder;

    /** Creates a new operation to get {@link PassiveMonitoringCapabilities}. */
    public GetCapabilitiesOperation(
        Context appContext,
            CapabilitiesRequest request,
            PassiveCapabilityBuilder passiveCapabilityBuilder) {
        // The package name is the only part of the request read; it is given to the base class and
        // not kept here.
        super(appContext, request.getPackageName());
        this.passiveCapabilityBuilder = passiveCapabilityBuilder;
    }

    @Override
    protected PassiveMonitoringCapabilities execute() {
        logger.atInfo()
                .withInjectedLogSite(
                        "com/google/android/wearable/healthservices/passivemonitoring/operations/GetCapabilitiesOperation",
                        "execute", 28, "GetCapabilitiesOperation.java")
                .log("Getting passive monitoring capabilities");
        // The capabilities are the operation's return value rather than being sent through a
        // callback, unlike the callback-based operations in this package.
        return passiveCapabilityBuilder.getCapabilities();
    }
}
