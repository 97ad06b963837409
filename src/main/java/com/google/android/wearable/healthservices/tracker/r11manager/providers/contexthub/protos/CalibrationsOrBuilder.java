package com.google.android.wearable.healthservices.tracker.r11manager.providers.contexthub.protos;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the message and its builder. Each has method tells whether the matching
 * get method returns a set value or the default.
 */
public interface CalibrationsOrBuilder extends MessageLiteOrBuilder {

  /**
   * @return Whether the distanceCalibration field is set.
   */
  boolean hasDistanceCalibration();

  /**
   * @return The distanceCalibration.
   */
  Calibrations$Calibration getDistanceCalibration();

  /**
   * @return Whether the elevationConfiguration field is set.
   */
  boolean hasElevationConfiguration();

  /**
   * @return The elevationConfiguration.
   */
  Calibrations$ElevationConfig getElevationConfiguration();

  /**
   * @return Whether the azmConfig field is set.
   */
  boolean hasAzmConfig();

  /**
   * @return The azmConfig.
   */
  Calibrations$AzmConfig getAzmConfig();
}
