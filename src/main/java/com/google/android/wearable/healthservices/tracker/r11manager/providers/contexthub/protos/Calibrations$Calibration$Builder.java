/*
 * Builds a Calibration message wrapping one optional CalibrationModel. Writes go through
 * copyOnWrite() before touching the instance, then return this so calls can be chained; reads
 * return the instance's current values directly.
 */
package com.google.android.wearable.healthservices.tracker.r11manager.providers.contexthub.protos;

import unnamed.CalibrationModel;
import unnamed.CalibrationModelBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class Calibrations$Calibration$Builder extends
        GeneratedMessageLite.Builder<
                Calibrations$Calibration, Calibrations$Calibration$Builder> implements
        Calibrations$CalibrationOrBuilder {
    /**
     * Starts from the empty default Calibration.
     */
    Calibrations$Calibration$Builder() {
        super(Calibrations$Calibration.DEFAULT_INSTANCE);
    }


    /**
     * optional CalibrationModel calibration_model = 1;
     */
    @Override
    public boolean hasCalibrationModel() {
        return instance.hasCalibrationModel();
    }
    /**
     * optional CalibrationModel calibration_model = 1;
     */
    @Override
    public CalibrationModel getCalibrationModel() {
        // Returns CalibrationModel.DEFAULT_INSTANCE when unset, never null.
        return instance.getCalibrationModel();
    }
    /**
     * optional CalibrationModel calibration_model = 1;
     */
    public Calibrations$Calibration$Builder setCalibrationModel(CalibrationModel value) {
        copyOnWrite();
        instance.setCalibrationModel(value);
        return this;
    }
    /**
     * optional CalibrationModel calibration_model = 1;
     */
    public Calibrations$Calibration$Builder setCalibrationModel(
            CalibrationModelBuilder builderForValue) {
        copyOnWrite();
        // The model is built now; later edits to builderForValue are not seen here.
        instance.setCalibrationModel(builderForValue.build());
        return this;
    }
    /**
     * optional CalibrationModel calibration_model = 1;
     */
    public Calibrations$Calibration$Builder mergeCalibrationModel(CalibrationModel value) {
        copyOnWrite();
        // Replaces the stored model with value when none or only the default is held; otherwise
        // merges value into a copy of the existing model, where fields set in value win.
        instance.mergeCalibrationModel(value);
        return this;
    }
    /**
     * optional CalibrationModel calibration_model = 1;
     */
    public Calibrations$Calibration$Builder clearCalibrationModel() {  copyOnWrite();
        instance.clearCalibrationModel();
        return this;
    }
}
