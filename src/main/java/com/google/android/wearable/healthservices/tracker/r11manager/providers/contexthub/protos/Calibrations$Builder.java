/*
 * Builds a Calibrations message with three optional sub-messages: distance calibration, elevation
 * configuration and AZM config. Every getter and has-method reads the wrapped instance. Every
 * setter, merge and clear calls copyOnWrite() first, so messages returned earlier by build() keep
 * their values, then delegates to the instance and returns this for chaining. Each field has its
 * own presence bit in the instance (0x1, 0x2, 0x4), so clearing one leaves the others set.
 */
package com.google.android.wearable.healthservices.tracker.r11manager.providers.contexthub.protos;

import com.google.protobuf.GeneratedMessageLite;

public final class Calibrations$Builder extends
        GeneratedMessageLite.Builder<
                Calibrations, Calibrations$Builder> implements
        CalibrationsOrBuilder {
    /**
     * Starts from the empty default instance; obtain builders through Calibrations.newBuilder().
     */
    Calibrations$Builder() {
        super(Calibrations.DEFAULT_INSTANCE);
    }


    /**
     * optional Calibration distance_calibration = 1;
     */
    @Override
    public boolean hasDistanceCalibration() {
        return instance.hasDistanceCalibration();
    }
    /**
     * optional Calibration distance_calibration = 1;
     */
    @Override
    public Calibrations$Calibration getDistanceCalibration() {
        // When unset this returns the Calibration default instance rather than null, so check
        // hasDistanceCalibration() to tell an unset field from one set to an empty message.
        return instance.getDistanceCalibration();
    }
    /**
     * optional Calibration distance_calibration = 1;
     */
    public Calibrations$Builder setDistanceCalibration(Calibrations$Calibration value) {
        copyOnWrite();
        // A null value throws NullPointerException from the instance's value.getClass() check,
        // after copyOnWrite() has already run.
        instance.setDistanceCalibration(value);
        return this;
    }
    /**
     * optional Calibration distance_calibration = 1;
     */
    public Calibrations$Builder setDistanceCalibration(
            Calibrations$Calibration$Builder builderForValue) {
        copyOnWrite();
        instance.setDistanceCalibration(builderForValue.build());
        return this;
    }
    /**
     * optional Calibration distance_calibration = 1;
     */
    public Calibrations$Builder mergeDistanceCalibration(Calibrations$Calibration value) {
        copyOnWrite();
        // Merging differs from setting: if distance_calibration already holds a non-default
        // message, the instance builds a copy of it, merges value into that copy and keeps fields
        // present only in the old one; otherwise value replaces it outright.
        instance.mergeDistanceCalibration(value);
        return this;
    }
    /**
     * optional Calibration distance_calibration = 1;
     */
    public Calibrations$Builder clearDistanceCalibration() {  copyOnWrite();
        instance.clearDistanceCalibration();
        return this;
    }

    /**
     * optional ElevationConfig elevation_configuration = 2;
     */
    @Override
    public boolean hasElevationConfiguration() {
        return instance.hasElevationConfiguration();
    }
    /**
     * optional ElevationConfig elevation_configuration = 2;
     */
    @Override
    public Calibrations$ElevationConfig getElevationConfiguration() {
        return instance.getElevationConfiguration();
    }
    /**
     * optional ElevationConfig elevation_configuration = 2;
     */
    public Calibrations$Builder setElevationConfiguration(Calibrations$ElevationConfig value) {
        copyOnWrite();
        instance.setElevationConfiguration(value);
        return this;
    }
    /**
     * optional ElevationConfig elevation_configuration = 2;
     */
    public Calibrations$Builder setElevationConfiguration(
            Calibrations$ElevationConfig$Builder builderForValue) {
        copyOnWrite();
        // builderForValue is built here, so the stored message is a snapshot; editing that builder
        // afterwards has no effect on this one.
        instance.setElevationConfiguration(builderForValue.build());
        return this;
    }
    /**
     * optional ElevationConfig elevation_configuration = 2;
     */
    public Calibrations$Builder mergeElevationConfiguration(Calibrations$ElevationConfig value) {
        copyOnWrite();
        instance.mergeElevationConfiguration(value);
        return this;
    }
    /**
     * optional ElevationConfig elevation_configuration = 2;
     */
    public Calibrations$Builder clearElevationConfiguration() {  copyOnWrite();
        instance.clearElevationConfiguration();
        return this;
    }

    /**
     * optional AzmConfig azm_config = 3;
     */
    @Override
    public boolean hasAzmConfig() {
        return instance.hasAzmConfig();
    }
    /**
     * optional AzmConfig azm_config = 3;
     */
    @Override
    public Calibrations$AzmConfig getAzmConfig() {
        return instance.getAzmConfig();
    }
    /**
     * optional AzmConfig azm_config = 3;
     */
    public Calibrations$Builder setAzmConfig(Calibrations$AzmConfig value) {
        copyOnWrite();
        instance.setAzmConfig(value);
        return this;
    }
    /**
     * optional AzmConfig azm_config = 3;
     */
    public Calibrations$Builder setAzmConfig(
            Calibrations$AzmConfig$Builder builderForValue) {
        copyOnWrite();
        instance.setAzmConfig(builderForValue.build());
        return this;
    }
    /**
     * optional AzmConfig azm_config = 3;
     */
    public Calibrations$Builder mergeAzmConfig(Calibrations$AzmConfig value) {
        copyOnWrite();
        instance.mergeAzmConfig(value);
        return this;
    }
    /**
     * optional AzmConfig azm_config = 3;
     */
    public Calibrations$Builder clearAzmConfig() {  copyOnWrite();
        // Sets azmConfig_ to null and drops bit 0x4, so hasAzmConfig() turns false and
        // getAzmConfig() falls back to the default instance.
        instance.clearAzmConfig();
        return this;
    }
}
