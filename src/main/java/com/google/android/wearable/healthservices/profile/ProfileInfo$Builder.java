/*
 * Builds ProfileInfo messages by forwarding every read to the wrapped instance and every change to
 * that instance's package-private mutators. Before each change, copyOnWrite gives the builder its
 * own copy, so a message already returned by build() is not altered by later calls. Each field's
 * presence is kept as a bit in the message's bitField0_, so the has methods report whether a value
 * was set even when it equals the default. Message-typed fields can be set from a value or a
 * sub-builder, merged, or cleared. The deprecated top-level gender, birthday, height, weight,
 * resting heart rate and default-profile fields hold the same kinds of data as UserProfile.
 */
package com.google.android.wearable.healthservices.profile;

import com.google.protobuf.GeneratedMessageLite;
import com.google.type.Date;

public final class ProfileInfo$Builder extends GeneratedMessageLite.Builder<ProfileInfo, ProfileInfo$Builder> implements ProfileInfoOrBuilder {
    /**
     * Starts from ProfileInfo.getDefaultInstance(), and the first mutating call copies it, so the
     * shared default is never written.
     */
    ProfileInfo$Builder() {
        super(ProfileInfo.getDefaultInstance());
    }

    @Deprecated
    public ProfileInfo$Builder clearGender() {
        // copyOnWrite must run before the mutation in every setter, merge and clear, or the change
        // would land in the instance an earlier build() handed out.
        copyOnWrite();
        ((ProfileInfo) this.instance).clearGender();
        return this;
    }

    /**
     * Message getters never return null. When the field is unset they return the default instance,
     * and for the birthday that is Date.getDefaultInstance().
     */
    @Override
    @Deprecated
    public Date getBirthdayDate() {
        return ((ProfileInfo) this.instance).getBirthdayDate();
    }

    @Override
    public ProfileInfo$Calibration getCalibration() {
        return ((ProfileInfo) this.instance).getCalibration();
    }

    @Override
    public ProfileInfo$HrAlertParams getElevatedHrAlertParams() {
        return ((ProfileInfo) this.instance).getElevatedHrAlertParams();
    }

    @Override
    @Deprecated
    public ProfileInfo$Gender getGender() {
        // Maps the stored number through ProfileInfo$Gender.forNumber, and a number with no
        // constant comes back as UNKNOWN instead of null.
        return ((ProfileInfo) this.instance).getGender();
    }

    @Override
    @Deprecated
    public float getHeightMeters() {
        // Returns 0.0f both when unset and when set to 0.0f, and only hasHeightMeters tells the
        // two apart.
        return ((ProfileInfo) this.instance).getHeightMeters();
    }

    @Override
    public boolean getIsChrmModeEnabled() {
        // Presence of this flag is bit 1024 of bitField0_, so only hasIsChrmModeEnabled separates
        // an explicit false from unset.
        return ((ProfileInfo) this.instance).getIsChrmModeEnabled();
    }

    @Override
    @Deprecated
    public boolean getIsDefaultUserProfile() {
        return ((ProfileInfo) this.instance).getIsDefaultUserProfile();
    }

    @Override
    public ProfileInfo$HrAlertParams getLowHrAlertParams() {
        return ((ProfileInfo) this.instance).getLowHrAlertParams();
    }

    @Override
    @Deprecated
    public int getRestingHeartRateBpm() {
        return ((ProfileInfo) this.instance).getRestingHeartRateBpm();
    }

    @Override
    public ProfileInfo$UserProfile getUserProfile() {
        return ((ProfileInfo) this.instance).getUserProfile();
    }

    @Override
    @Deprecated
    public float getWeightKg() {
        return ((ProfileInfo) this.instance).getWeightKg();
    }

    @Override
    @Deprecated
    public boolean hasBirthdayDate() {
        // True once bit 2 is set by setBirthdayDate or mergeBirthdayDate, even if the stored date
        // equals Date.getDefaultInstance().
        return ((ProfileInfo) this.instance).hasBirthdayDate();
    }

    @Override
    public boolean hasCalibration() {
        return ((ProfileInfo) this.instance).hasCalibration();
    }

    @Override
    public boolean hasElevatedHrAlertParams() {
        return ((ProfileInfo) this.instance).hasElevatedHrAlertParams();
    }

    @Override
    @Deprecated
    public boolean hasGender() {
        return ((ProfileInfo) this.instance).hasGender();
    }

    @Override
    @Deprecated
    public boolean hasHeightMeters() {
        return ((ProfileInfo) this.instance).hasHeightMeters();
    }

    @Override
    public boolean hasIsChrmModeEnabled() {
        return ((ProfileInfo) this.instance).hasIsChrmModeEnabled();
    }

    @Override
    @Deprecated
    public boolean hasIsDefaultUserProfile() {
        return ((ProfileInfo) this.instance).hasIsDefaultUserProfile();
    }

    @Override
    public boolean hasLowHrAlertParams() {
        return ((ProfileInfo) this.instance).hasLowHrAlertParams();
    }

    @Override
    @Deprecated
    public boolean hasRestingHeartRateBpm() {
        return ((ProfileInfo) this.instance).hasRestingHeartRateBpm();
    }

    @Override
    public boolean hasUserProfile() {
        // Reads bit 32, and getUserProfile returns the default UserProfile rather than null when
        // this is false.
        return ((ProfileInfo) this.instance).hasUserProfile();
    }

    @Override
    @Deprecated
    public boolean hasWeightKg() {
        return ((ProfileInfo) this.instance).hasWeightKg();
    }

    /**
     * Stores value.getNumber() and sets bit 1. A null value throws NullPointerException from that
     * call, and UNKNOWN is stored as 0 but still counts as set.
     */
    @Deprecated
    public ProfileInfo$Builder setGender(ProfileInfo$Gender value) {
        copyOnWrite();
        ((ProfileInfo) this.instance).setGender(value);
        return this;
    }

    @Deprecated
    public ProfileInfo$Builder setBirthdayDate(Date value) {
        copyOnWrite();
        ((ProfileInfo) this.instance).setBirthdayDate(value);
        return this;
    }

    @Deprecated
    public ProfileInfo$Builder setBirthdayDate(Date.Builder builderForValue) {
        // The sub-builder is built at this point, so changes made to builderForValue afterwards do
        // not reach this profile.
        copyOnWrite();
        ((ProfileInfo) this.instance).setBirthdayDate((Date) builderForValue.build());
        return this;
    }

    /**
     * If the birthday is unset or equals Date.getDefaultInstance(), value replaces it. Otherwise the fields set in
     * value are merged over the existing date. A null value throws.
     */
    @Deprecated
    public ProfileInfo$Builder mergeBirthdayDate(Date value) {
        copyOnWrite();
        ((ProfileInfo) this.instance).mergeBirthdayDate(value);
        return this;
    }

    @Deprecated
    public ProfileInfo$Builder clearBirthdayDate() {
        copyOnWrite();
        ((ProfileInfo) this.instance).clearBirthdayDate();
        return this;
    }

    @Deprecated
    public ProfileInfo$Builder setHeightMeters(float value) {
        // Any float is stored as given, including 0.0f, NaN or a negative value, because no range
        // check is made.
        copyOnWrite();
        ((ProfileInfo) this.instance).setHeightMeters(value);
        return this;
    }

    @Deprecated
    public ProfileInfo$Builder clearHeightMeters() {
        copyOnWrite();
        ((ProfileInfo) this.instance).clearHeightMeters();
        return this;
    }

    @Deprecated
    public ProfileInfo$Builder setWeightKg(float value) {
        copyOnWrite();
        ((ProfileInfo) this.instance).setWeightKg(value);
        return this;
    }

    @Deprecated
    public ProfileInfo$Builder clearWeightKg() {
        copyOnWrite();
        ((ProfileInfo) this.instance).clearWeightKg();
        return this;
    }

    /**
     * Replaces any stored lowHrAlertParams_ outright and sets bit 64. A null value throws
     * NullPointerException through value.getClass().
     */
    public ProfileInfo$Builder setLowHrAlertParams(ProfileInfo$HrAlertParams value) {
        copyOnWrite();
        ((ProfileInfo) this.instance).setLowHrAlertParams(value);
        return this;
    }

    public ProfileInfo$Builder setLowHrAlertParams(ProfileInfo$HrAlertParams$Builder builderForValue) {
        copyOnWrite();
        ((ProfileInfo) this.instance).setLowHrAlertParams((ProfileInfo$HrAlertParams) builderForValue.build());
        return this;
    }

    /**
     * An unset or default-instance field is simply replaced, and otherwise the fields present in
     * value win. Example: a stored durationSec 30 and threshold 50, merged with a value holding
     * only threshold 40, gives durationSec 30 and threshold 40.
     */
    public ProfileInfo$Builder mergeLowHrAlertParams(ProfileInfo$HrAlertParams value) {
        copyOnWrite();
        ((ProfileInfo) this.instance).mergeLowHrAlertParams(value);
        return this;
    }

    /**
     * Nulls the field and clears bit 64, so getLowHrAlertParams then returns the HrAlertParams
     * default instance.
     */
    public ProfileInfo$Builder clearLowHrAlertParams() {
        copyOnWrite();
        ((ProfileInfo) this.instance).clearLowHrAlertParams();
        return this;
    }

    public ProfileInfo$Builder setElevatedHrAlertParams(ProfileInfo$HrAlertParams value) {
        copyOnWrite();
        ((ProfileInfo) this.instance).setElevatedHrAlertParams(value);
        return this;
    }

    public ProfileInfo$Builder setElevatedHrAlertParams(ProfileInfo$HrAlertParams$Builder builderForValue) {
        copyOnWrite();
        ((ProfileInfo) this.instance).setElevatedHrAlertParams((ProfileInfo$HrAlertParams) builderForValue.build());
        return this;
    }

    /**
     * Follows the same rule as mergeLowHrAlertParams, applied to the elevated params and bit 128.
     */
    public ProfileInfo$Builder mergeElevatedHrAlertParams(ProfileInfo$HrAlertParams value) {
        copyOnWrite();
        ((ProfileInfo) this.instance).mergeElevatedHrAlertParams(value);
        return this;
    }

    public ProfileInfo$Builder clearElevatedHrAlertParams() {
        copyOnWrite();
        ((ProfileInfo) this.instance).clearElevatedHrAlertParams();
        return this;
    }

    @Deprecated
    public ProfileInfo$Builder setRestingHeartRateBpm(int value) {
        // Any int is accepted, including zero or a negative number, and bit 256 records that it
        // was set.
        copyOnWrite();
        ((ProfileInfo) this.instance).setRestingHeartRateBpm(value);
        return this;
    }

    @Deprecated
    public ProfileInfo$Builder clearRestingHeartRateBpm() {
        copyOnWrite();
        ((ProfileInfo) this.instance).clearRestingHeartRateBpm();
        return this;
    }

    /**
     * Replaces the whole calibration, including whichever step calibration case it carries, and
     * bit 512 marks it present.
     */
    public ProfileInfo$Builder setCalibration(ProfileInfo$Calibration value) {
        copyOnWrite();
        ((ProfileInfo) this.instance).setCalibration(value);
        return this;
    }

    public ProfileInfo$Builder setCalibration(ProfileInfo$Calibration$Builder builderForValue) {
        copyOnWrite();
        ((ProfileInfo) this.instance).setCalibration((ProfileInfo$Calibration) builderForValue.build());
        return this;
    }

    /**
     * When a non-default calibration is already stored, the builder merge appends repeated
     * calibration values instead of replacing them: stored array values [1, 2] merged with [3]
     * give [1, 2, 3]. Use setCalibration to replace them.
     */
    public ProfileInfo$Builder mergeCalibration(ProfileInfo$Calibration value) {
        copyOnWrite();
        ((ProfileInfo) this.instance).mergeCalibration(value);
        return this;
    }

    public ProfileInfo$Builder clearCalibration() {
        copyOnWrite();
        ((ProfileInfo) this.instance).clearCalibration();
        return this;
    }

    @Deprecated
    public ProfileInfo$Builder setIsDefaultUserProfile(boolean value) {
        // Setting false still sets bit 16, so hasIsDefaultUserProfile turns true.
        copyOnWrite();
        ((ProfileInfo) this.instance).setIsDefaultUserProfile(value);
        return this;
    }

    @Deprecated
    public ProfileInfo$Builder clearIsDefaultUserProfile() {
        copyOnWrite();
        ((ProfileInfo) this.instance).clearIsDefaultUserProfile();
        return this;
    }

    public ProfileInfo$Builder setIsChrmModeEnabled(boolean value) {
        copyOnWrite();
        ((ProfileInfo) this.instance).setIsChrmModeEnabled(value);
        return this;
    }

    public ProfileInfo$Builder clearIsChrmModeEnabled() {
        copyOnWrite();
        ((ProfileInfo) this.instance).clearIsChrmModeEnabled();
        return this;
    }

    /**
     * Stores value as the nested user profile and sets bit 32. The deprecated top-level fields of
     * this message are left untouched.
     */
    public ProfileInfo$Builder setUserProfile(ProfileInfo$UserProfile value) {
        copyOnWrite();
        ((ProfileInfo) this.instance).setUserProfile(value);
        return this;
    }

    public ProfileInfo$Builder setUserProfile(ProfileInfo$UserProfile$Builder builderForValue) {
        copyOnWrite();
        ((ProfileInfo) this.instance).setUserProfile((ProfileInfo$UserProfile) builderForValue.build());
        return this;
    }

    /**
     * An unset or default nested profile is replaced. Otherwise the fields set in value overwrite
     * the stored ones and unset ones are kept, so a stored weight 70 and height 1.8 merged with
     * only weight 72 gives weight 72 and height 1.8.
     */
    public ProfileInfo$Builder mergeUserProfile(ProfileInfo$UserProfile value) {
        copyOnWrite();
        ((ProfileInfo) this.instance).mergeUserProfile(value);
        return this;
    }

    public ProfileInfo$Builder clearUserProfile() {
        // Nulls the nested profile and clears bit 32, so getUserProfile then returns
        // ProfileInfo$UserProfile.getDefaultInstance().
        copyOnWrite();
        ((ProfileInfo) this.instance).clearUserProfile();
        return this;
    }
}
