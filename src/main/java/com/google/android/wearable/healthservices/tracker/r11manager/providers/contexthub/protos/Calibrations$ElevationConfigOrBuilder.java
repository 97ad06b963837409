/*
 * Read-only accessors for elevation_configuration, implemented by both ElevationConfig and its
 * builder so callers can read either; an unset field reads as the default instance.
 */
package com.google.android.wearable.healthservices.tracker.r11manager.providers.contexthub.protos;

import unnamed.ElevationConfiguration;
import com.google.protobuf.MessageLiteOrBuilder;

public interface Calibrations$ElevationConfigOrBuilder extends
        MessageLiteOrBuilder {
    /**
     * optional ElevationConfiguration elevation_configuration = 1;
     */
    boolean hasElevationConfiguration();
    /**
     * optional ElevationConfiguration elevation_configuration = 1;
     */
    ElevationConfiguration getElevationConfiguration();
}
