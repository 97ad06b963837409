/*
 * Read access to calibration_model, shared by Calibration and its builder; an unset field reads as
 * the default model, so check hasCalibrationModel() first.
 */
package com.google.android.wearable.healthservices.tracker.r11manager.providers.contexthub.protos;

import unnamed.CalibrationModel;
import com.google.protobuf.MessageLiteOrBuilder;

public interface Calibrations$CalibrationOrBuilder extends
        MessageLiteOrBuilder {
    /**
     * optional CalibrationModel calibration_model = 1;
     */
    boolean hasCalibrationModel();
    /**
     * optional CalibrationModel calibration_model = 1;
     */
    CalibrationModel getCalibrationModel();
}
