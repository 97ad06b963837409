package com.google.android.wearable.healthservices.profile;

import unnamed.bhi;

/**
 * Read methods shared by Calibration and its builder.
 */
public interface ProfileInfo$CalibrationOrBuilder extends bhi {
    ProfileInfo$Calibration$IntArrayCalibration getArrayBasedStepCalibration();

    ProfileInfo$Calibration$StepCalibrationCase getStepCalibrationCase();

    boolean hasArrayBasedStepCalibration();
}
