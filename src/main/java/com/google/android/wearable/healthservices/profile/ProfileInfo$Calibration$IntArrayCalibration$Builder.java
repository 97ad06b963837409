/*
 * Builds ProfileInfo$Calibration$IntArrayCalibration messages, an int list edited by index,
 * append, bulk append and clear. Each edit calls copyOnWrite, and the instance then copies its
 * list if it is not modifiable before writing to it.
 */
package com.google.android.wearable.healthservices.profile;

import java.util.Collections;
import java.util.List;

import com.google.protobuf.GeneratedMessageLite;

public final class ProfileInfo$Calibration$IntArrayCalibration$Builder extends GeneratedMessageLite.Builder<ProfileInfo$Calibration$IntArrayCalibration, ProfileInfo$Calibration$IntArrayCalibration$Builder> implements ProfileInfo$Calibration$IntArrayCalibrationOrBuilder {
    ProfileInfo$Calibration$IntArrayCalibration$Builder() {
        super(ProfileInfo$Calibration$IntArrayCalibration.getDefaultInstance());
    }

    @Override
    public List<Integer> getValuesList() {
        // Wraps the list in an unmodifiable view, so callers must make changes through setValues,
        // addValues or addAllValues.
        return Collections.unmodifiableList(((ProfileInfo$Calibration$IntArrayCalibration) this.instance).getValuesList());
    }

    @Override
    public int getValuesCount() {
        return ((ProfileInfo$Calibration$IntArrayCalibration) this.instance).getValuesCount();
    }

    @Override
    public int getValues(int index) {
        // An index outside 0 to getValuesCount() - 1 throws IndexOutOfBoundsException from the
        // list.
        return ((ProfileInfo$Calibration$IntArrayCalibration) this.instance).getValues(index);
    }

    /**
     * Only overwrites an existing element and cannot grow the list, so index must be below
     * getValuesCount().
     */
    public ProfileInfo$Calibration$IntArrayCalibration$Builder setValues(int index, int value) {
        copyOnWrite();
        ((ProfileInfo$Calibration$IntArrayCalibration) this.instance).setValues(index, value);
        return this;
    }

    public ProfileInfo$Calibration$IntArrayCalibration$Builder addValues(int value) {
        copyOnWrite();
        ((ProfileInfo$Calibration$IntArrayCalibration) this.instance).addValues(value);
        return this;
    }

    public ProfileInfo$Calibration$IntArrayCalibration$Builder addAllValues(Iterable<? extends Integer> values) {
        copyOnWrite();
        ((ProfileInfo$Calibration$IntArrayCalibration) this.instance).addAllValues(values);
        return this;
    }

    /**
     * Replaces the list with emptyIntList(), and later adds go through ensureValuesIsMutable,
     * which copies it before writing.
     */
    public ProfileInfo$Calibration$IntArrayCalibration$Builder clearValues() {
        copyOnWrite();
        ((ProfileInfo$Calibration$IntArrayCalibration) this.instance).clearValues();
        return this;
    }
}
