/*
 * Keeps a single MeasureCapabilities reference given at construction and returns it as is from the
 * getter, with no copying or validation.
 */
package com.google.android.wearable.healthservices.common.capabilities;

import androidx.health.services.client.data.MeasureCapabilities;

/**
 * Wraps {@link MeasureCapabilities}.
 */
public class MeasureCapabilityBuilder {
    private final MeasureCapabilities measureCapabilities;

    public MeasureCapabilityBuilder(MeasureCapabilities measureCapabilities) {
        this.measureCapabilities = measureCapabilities;
    }

    public MeasureCapabilities getCapabilities() {
        return this.measureCapabilities;
    }
}
