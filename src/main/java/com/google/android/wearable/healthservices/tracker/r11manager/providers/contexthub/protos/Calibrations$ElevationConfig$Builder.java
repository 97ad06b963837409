/*
 * Builds an ElevationConfig message carrying one optional ElevationConfiguration. Reads delegate
 * to the wrapped instance. Each mutator calls copyOnWrite() so messages built earlier keep their
 * values, then delegates and returns this.
 */
package com.google.android.wearable.healthservices.tracker.r11manager.providers.contexthub.protos;

import unnamed.ElevationConfiguration;
import unnamed.ElevationConfigurationBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class Calibrations$ElevationConfig$Builder extends
        GeneratedMessageLite.Builder<
                Calibrations$ElevationConfig, Calibrations$ElevationConfig$Builder> implements
        Calibrations$ElevationConfigOrBuilder {
    Calibrations$ElevationConfig$Builder() {
        super(Calibrations$ElevationConfig.DEFAULT_INSTANCE);
    }


    /**
     * optional ElevationConfiguration elevation_configuration = 1;
     */
    @Override
    public boolean hasElevationConfiguration() {
        return instance.hasElevationConfiguration();
    }
    /**
     * optional ElevationConfiguration elevation_configuration = 1;
     */
    @Override
    public ElevationConfiguration getElevationConfiguration() {
        // Returns ElevationConfiguration.DEFAULT_INSTANCE when unset, so presence must be read
        // with hasElevationConfiguration().
        return instance.getElevationConfiguration();
    }
    /**
     * optional ElevationConfiguration elevation_configuration = 1;
     */
    public Calibrations$ElevationConfig$Builder setElevationConfiguration(ElevationConfiguration value) {
        copyOnWrite();
        // A null value fails with NullPointerException in the instance's getClass() check.
        instance.setElevationConfiguration(value);
        return this;
        }
    /**
     * optional ElevationConfiguration elevation_configuration = 1;
     */
    public Calibrations$ElevationConfig$Builder setElevationConfiguration(ElevationConfigurationBuilder builderForValue) {
        copyOnWrite();
        instance.setElevationConfiguration(builderForValue.build());
        return this;
    }
    /**
     * optional ElevationConfiguration elevation_configuration = 1;
     */
    public Calibrations$ElevationConfig$Builder mergeElevationConfiguration(ElevationConfiguration value) {
        copyOnWrite();
        // With a non-default value already stored, value is merged into a copy of it: fields set
        // in value overwrite, and the others survive. With none or the default stored, value is
        // kept as is. Either way the presence bit is set.
        instance.mergeElevationConfiguration(value);
        return this;
    }
    /**
     * optional ElevationConfiguration elevation_configuration = 1;
     */
    public Calibrations$ElevationConfig$Builder clearElevationConfiguration() {  copyOnWrite();
        // Clearing nulls the field and drops its presence bit.
        instance.clearElevationConfiguration();
        return this;
    }
}
