/*
 * Read access to the int list, shared by the calibration message and its builder, where
 * getValues(index) reads one element.
 */
package com.google.android.wearable.healthservices.profile;

import java.util.List;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ProfileInfo$Calibration$IntArrayCalibrationOrBuilder extends MessageLiteOrBuilder {
    int getValues(int index);

    int getValuesCount();

    List<Integer> getValuesList();
}
