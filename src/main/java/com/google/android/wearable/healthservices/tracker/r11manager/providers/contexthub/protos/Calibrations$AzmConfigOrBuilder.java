/*
 * Read-only view of the azm_thresholds field, shared by the AzmConfig message and its builder so
 * code can inspect either without building.
 */
package com.google.android.wearable.healthservices.tracker.r11manager.providers.contexthub.protos;

import com.google.android.wearable.healthservices.tracker.configuration.AzmThresholds;

import com.google.protobuf.MessageLiteOrBuilder;

public interface Calibrations$AzmConfigOrBuilder extends
        MessageLiteOrBuilder {
    /**
     * optional AzmThresholds azm_thresholds = 1;
     */
    boolean hasAzmThresholds();
    /**
     * optional AzmThresholds azm_thresholds = 1;
     */
    AzmThresholds getAzmThresholds();
}
