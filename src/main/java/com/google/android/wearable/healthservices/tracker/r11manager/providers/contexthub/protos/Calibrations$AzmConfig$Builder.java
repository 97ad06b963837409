/*
 * Builds an AzmConfig message holding one optional AzmThresholds field. Reads go straight to the
 * wrapped instance. Each write first calls copyOnWrite(), so messages already built from this
 * builder keep their values, then calls the instance's package-private mutator and returns this
 * for chaining.
 */
package com.google.android.wearable.healthservices.tracker.r11manager.providers.contexthub.protos;

import com.google.android.wearable.healthservices.tracker.configuration.AzmThresholds;
import com.google.android.wearable.healthservices.tracker.configuration.AzmThresholds$Builder;

import com.google.protobuf.GeneratedMessageLite;

public final class Calibrations$AzmConfig$Builder extends
        GeneratedMessageLite.Builder<
                Calibrations$AzmConfig, Calibrations$AzmConfig$Builder> implements
        Calibrations$AzmConfigOrBuilder {
    Calibrations$AzmConfig$Builder() {
        super(Calibrations$AzmConfig.DEFAULT_INSTANCE);
    }


    /**
     * optional AzmThresholds azm_thresholds = 1;
     */
    @Override
    public boolean hasAzmThresholds() {
        return instance.hasAzmThresholds();
    }
    /**
     * optional AzmThresholds azm_thresholds = 1;
     */
    @Override
    public AzmThresholds getAzmThresholds() {
        // Returns the AzmThresholds default instance, not null, when the field is unset; use
        // hasAzmThresholds() to tell the two apart.
        return instance.getAzmThresholds();
    }
    /**
     * optional AzmThresholds azm_thresholds = 1;
     */
    public Calibrations$AzmConfig$Builder setAzmThresholds(AzmThresholds value) {
        copyOnWrite();
        instance.setAzmThresholds(value);
        return this;
        }
    /**
     * optional AzmThresholds azm_thresholds = 1;
     */
    public Calibrations$AzmConfig$Builder setAzmThresholds(AzmThresholds$Builder builderForValue) {
        copyOnWrite();
        // build() runs at this call, so later changes to builderForValue do not reach the stored
        // value.
        instance.setAzmThresholds(builderForValue.build());
        return this;
    }
    /**
     * optional AzmThresholds azm_thresholds = 1;
     */
    public Calibrations$AzmConfig$Builder mergeAzmThresholds(AzmThresholds value) {
        copyOnWrite();
        // If the field is unset or holds the default instance, value is stored as is; otherwise
        // the two are merged field by field, with fields set in value winning.
        instance.mergeAzmThresholds(value);
        return this;
    }
    /**
     * optional AzmThresholds azm_thresholds = 1;
     */
    public Calibrations$AzmConfig$Builder clearAzmThresholds() {  copyOnWrite();
        instance.clearAzmThresholds();
        return this;
    }
}
