/*
 * Builds ProfileInfo$Calibration messages, which hold at most one step calibration chosen by a
 * case number: 1 for array-based and 0 for none. Each change runs copyOnWrite first so an already
 * built message stays unchanged.
 */
package com.google.android.wearable.healthservices.profile;

import com.google.protobuf.GeneratedMessageLite;

public final class ProfileInfo$Calibration$Builder extends GeneratedMessageLite.Builder<ProfileInfo$Calibration, ProfileInfo$Calibration$Builder> implements ProfileInfo$CalibrationOrBuilder {
    ProfileInfo$Calibration$Builder() {
        super(ProfileInfo$Calibration.getDefaultInstance());
    }

    /**
     * Does nothing unless the current case is the array-based one, and otherwise resets the case
     * to 0 and drops the stored value.
     */
    public ProfileInfo$Calibration$Builder clearArrayBasedStepCalibration() {
        copyOnWrite();
        ((ProfileInfo$Calibration) this.instance).clearArrayBasedStepCalibration();
        return this;
    }

    @Override
    public ProfileInfo$Calibration$IntArrayCalibration getArrayBasedStepCalibration() {
        return ((ProfileInfo$Calibration) this.instance).getArrayBasedStepCalibration();
    }

    @Override
    public ProfileInfo$Calibration$StepCalibrationCase getStepCalibrationCase() {
        // Converts the stored case number through forNumber, which gives STEPCALIBRATION_NOT_SET
        // for 0.
        return ((ProfileInfo$Calibration) this.instance).getStepCalibrationCase();
    }

    @Override
    public boolean hasArrayBasedStepCalibration() {
        return ((ProfileInfo$Calibration) this.instance).hasArrayBasedStepCalibration();
    }

    public ProfileInfo$Calibration$Builder setArrayBasedStepCalibration(ProfileInfo$Calibration$IntArrayCalibration value) {
        copyOnWrite();
        ((ProfileInfo$Calibration) this.instance).setArrayBasedStepCalibration(value);
        return this;
    }

    public ProfileInfo$Calibration$Builder setArrayBasedStepCalibration(ProfileInfo$Calibration$IntArrayCalibration$Builder builderForValue) {
        copyOnWrite();
        ((ProfileInfo$Calibration) this.instance).setArrayBasedStepCalibration((ProfileInfo$Calibration$IntArrayCalibration) builderForValue.build());
        return this;
    }

    /**
     * With no array case or a default one stored, value is taken as is. Otherwise its values are
     * appended to the stored list, so [5] merged with [6, 7] gives [5, 6, 7].
     */
    public ProfileInfo$Calibration$Builder mergeArrayBasedStepCalibration(ProfileInfo$Calibration$IntArrayCalibration value) {
        copyOnWrite();
        ((ProfileInfo$Calibration) this.instance).mergeArrayBasedStepCalibration(value);
        return this;
    }

    /**
     * Clears whatever case is set, whereas clearArrayBasedStepCalibration checks the case first.
     */
    public ProfileInfo$Calibration$Builder clearStepCalibration() {
        copyOnWrite();
        ((ProfileInfo$Calibration) this.instance).clearStepCalibration();
        return this;
    }
}
