/*
 * Names which step calibration a Calibration holds, keyed by case number.
 */
package com.google.android.wearable.healthservices.profile;

public enum ProfileInfo$Calibration$StepCalibrationCase {
    ARRAY_BASED_STEP_CALIBRATION(1),
    STEPCALIBRATION_NOT_SET(0);
    
    private final int value;

    private ProfileInfo$Calibration$StepCalibrationCase(int value) {
        this.value = value;
    }

    /**
     * Maps 0 to STEPCALIBRATION_NOT_SET and 1 to ARRAY_BASED_STEP_CALIBRATION, and any other
     * number returns null.
     */
    public static ProfileInfo$Calibration$StepCalibrationCase forNumber(int number) {
        if (number == 0) {
            return STEPCALIBRATION_NOT_SET;
        }
        if (number != 1) {
            return null;
        }
        return ARRAY_BASED_STEP_CALIBRATION;
    }

    public int getNumber() {
        return this.value;
    }
}
