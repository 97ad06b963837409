/*
 * Builder for the three AzmThresholds fields: fat burn, cardio and peak. Getters and has-methods
 * read the wrapped instance. Each setter or clear calls copyOnWrite before changing it and returns
 * this so calls can be chained.
 */
package com.google.android.wearable.healthservices.tracker.configuration;

import com.google.protobuf.GeneratedMessageLite;

public final class AzmThresholds$Builder extends GeneratedMessageLite.Builder<AzmThresholds, AzmThresholds$Builder> implements AzmThresholdsOrBuilder {
    AzmThresholds$Builder() {
        super(AzmThresholds.DEFAULT_INSTANCE);
    }

    @Override
    public boolean hasFatBurn() {
        return ((AzmThresholds) this.instance).hasFatBurn();
    }

    @Override
    public int getFatBurn() {
        return ((AzmThresholds) this.instance).getFatBurn();
    }

    public AzmThresholds$Builder setFatBurn(int value) {
        copyOnWrite();
        ((AzmThresholds) this.instance).setFatBurn(value);
        return this;
    }

    /**
     * Clearing drops the presence bit and resets the value to the message's own default of 110,
     * not 0. Afterwards getFatBurn() still returns 110 while hasFatBurn() is false.
     */
    public AzmThresholds$Builder clearFatBurn() {
        copyOnWrite();
        ((AzmThresholds) this.instance).clearFatBurn();
        return this;
    }

    @Override
    public boolean hasCardio() {
        return ((AzmThresholds) this.instance).hasCardio();
    }

    @Override
    public int getCardio() {
        return ((AzmThresholds) this.instance).getCardio();
    }

    public AzmThresholds$Builder setCardio(int value) {
        copyOnWrite();
        ((AzmThresholds) this.instance).setCardio(value);
        return this;
    }

    /**
     * Works the same way: restores 120 and drops the cardio presence bit.
     */
    public AzmThresholds$Builder clearCardio() {
        copyOnWrite();
        ((AzmThresholds) this.instance).clearCardio();
        return this;
    }

    @Override
    public boolean hasPeak() {
        return ((AzmThresholds) this.instance).hasPeak();
    }

    @Override
    public int getPeak() {
        return ((AzmThresholds) this.instance).getPeak();
    }

    public AzmThresholds$Builder setPeak(int value) {
        copyOnWrite();
        ((AzmThresholds) this.instance).setPeak(value);
        return this;
    }

    /**
     * Works the same way: restores 150 and drops the peak presence bit.
     */
    public AzmThresholds$Builder clearPeak() {
        copyOnWrite();
        ((AzmThresholds) this.instance).clearPeak();
        return this;
    }
}
