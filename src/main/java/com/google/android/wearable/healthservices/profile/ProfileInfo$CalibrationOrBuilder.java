/*
 * Read access to the calibration's single step-calibration choice and whether the array-based one
 * is set, shared by the message and its builder.
 */
package com.google.android.wearable.healthservices.profile;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ProfileInfo$CalibrationOrBuilder extends MessageLiteOrBuilder {
    ProfileInfo$Calibration$IntArrayCalibration getArrayBasedStepCalibration();

    ProfileInfo$Calibration$StepCalibrationCase getStepCalibrationCase();

    boolean hasArrayBasedStepCalibration();
}
