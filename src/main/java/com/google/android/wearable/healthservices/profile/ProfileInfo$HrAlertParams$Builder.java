/*
 * Builds ProfileInfo$HrAlertParams, two optional ints whose presence is kept in bits 1
 * (durationSec) and 2 (threshold) of the message's bitField0_. Each setter and clear calls
 * copyOnWrite before forwarding, so a built message is not changed.
 */
package com.google.android.wearable.healthservices.profile;

import com.google.protobuf.GeneratedMessageLite;

public final class ProfileInfo$HrAlertParams$Builder extends GeneratedMessageLite.Builder<ProfileInfo$HrAlertParams, ProfileInfo$HrAlertParams$Builder> implements ProfileInfo$HrAlertParamsOrBuilder {
    ProfileInfo$HrAlertParams$Builder() {
        super(ProfileInfo$HrAlertParams.getDefaultInstance());
    }

    @Override
    public boolean hasDurationSec() {
        return ((ProfileInfo$HrAlertParams) this.instance).hasDurationSec();
    }

    @Override
    public int getDurationSec() {
        // Returns 0 both when unset and when set to 0, and hasDurationSec separates the two.
        return ((ProfileInfo$HrAlertParams) this.instance).getDurationSec();
    }

    public ProfileInfo$HrAlertParams$Builder setDurationSec(int value) {
        copyOnWrite();
        ((ProfileInfo$HrAlertParams) this.instance).setDurationSec(value);
        return this;
    }

    public ProfileInfo$HrAlertParams$Builder clearDurationSec() {
        copyOnWrite();
        ((ProfileInfo$HrAlertParams) this.instance).clearDurationSec();
        return this;
    }

    @Override
    public boolean hasThreshold() {
        return ((ProfileInfo$HrAlertParams) this.instance).hasThreshold();
    }

    @Override
    public int getThreshold() {
        return ((ProfileInfo$HrAlertParams) this.instance).getThreshold();
    }

    /**
     * Stores any int, including zero or a negative number, and marks the threshold present.
     */
    public ProfileInfo$HrAlertParams$Builder setThreshold(int value) {
        copyOnWrite();
        ((ProfileInfo$HrAlertParams) this.instance).setThreshold(value);
        return this;
    }

    /**
     * Resets threshold to 0 and drops bit 2, so hasThreshold returns false afterwards.
     */
    public ProfileInfo$HrAlertParams$Builder clearThreshold() {
        copyOnWrite();
        ((ProfileInfo$HrAlertParams) this.instance).clearThreshold();
        return this;
    }
}
