package com.google.android.wearable.healthservices.profile;

import java.util.List;

import unnamed.bhi;

/**
 * Read methods shared by IntArrayCalibration and its builder.
 */
public interface ProfileInfo$Calibration$IntArrayCalibrationOrBuilder extends bhi {
    int getValues(int i);

    int getValuesCount();

    List<Integer> getValuesList();
}
