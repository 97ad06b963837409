/*
 * Stores one PassiveMonitoringCapabilities reference from the constructor and hands it back from
 * the getter. The field is final, so the held instance never changes after creation.
 */
package com.google.android.wearable.healthservices.common.capabilities;

import androidx.health.services.client.data.PassiveMonitoringCapabilities;

/**
 * Wraps {@link PassiveMonitoringCapabilities}.
 */
public class PassiveCapabilityBuilder {
    private final PassiveMonitoringCapabilities passiveMonitoringCapabilities;

    public PassiveCapabilityBuilder(
            PassiveMonitoringCapabilities passiveMonitoringCapabilities) {
        this.passiveMonitoringCapabilities = passiveMonitoringCapabilities;
    }

    public PassiveMonitoringCapabilities getCapabilities() {
        return this.passiveMonitoringCapabilities;
    }
}
