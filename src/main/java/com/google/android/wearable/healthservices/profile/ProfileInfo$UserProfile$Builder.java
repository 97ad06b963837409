/*
 * Builds ProfileInfo$UserProfile messages holding gender, birthday date, height, weight, resting
 * heart rate and a default-profile flag. Each getter and has method reads the wrapped instance.
 * Each setter and clear calls copyOnWrite and then the instance's mutator, which updates the value
 * and one presence bit in bitField0_: 1 gender, 2 birthday, 4 height, 8 weight, 16 resting rate,
 * 32 flag. The result can be stored in a ProfileInfo through setUserProfile or mergeUserProfile.
 */
package com.google.android.wearable.healthservices.profile;

import com.google.protobuf.GeneratedMessageLite;
import com.google.type.Date;

public final class ProfileInfo$UserProfile$Builder extends GeneratedMessageLite.Builder<ProfileInfo$UserProfile, ProfileInfo$UserProfile$Builder> implements ProfileInfo$UserProfileOrBuilder {
    ProfileInfo$UserProfile$Builder() {
        // Starts from the shared default instance, which copyOnWrite duplicates before the first
        // change.
        super(ProfileInfo$UserProfile.getDefaultInstance());
    }

    @Override
    public boolean hasGender() {
        return ((ProfileInfo$UserProfile) this.instance).hasGender();
    }

    @Override
    public ProfileInfo$Gender getGender() {
        // Falls back to UNKNOWN when the stored number has no ProfileInfo$Gender constant.
        return ((ProfileInfo$UserProfile) this.instance).getGender();
    }

    /**
     * UNKNOWN is stored as 0 but still sets the gender bit, so hasGender is true, and a null value
     * throws NullPointerException.
     */
    public ProfileInfo$UserProfile$Builder setGender(ProfileInfo$Gender value) {
        copyOnWrite();
        ((ProfileInfo$UserProfile) this.instance).setGender(value);
        return this;
    }

    /**
     * Resets to 0, so getGender returns UNKNOWN and hasGender returns false.
     */
    public ProfileInfo$UserProfile$Builder clearGender() {
        copyOnWrite();
        ((ProfileInfo$UserProfile) this.instance).clearGender();
        return this;
    }

    @Override
    public boolean hasBirthdayDate() {
        return ((ProfileInfo$UserProfile) this.instance).hasBirthdayDate();
    }

    /**
     * Never null; returns Date.getDefaultInstance() when unset.
     */
    @Override
    public Date getBirthdayDate() {
        return ((ProfileInfo$UserProfile) this.instance).getBirthdayDate();
    }

    public ProfileInfo$UserProfile$Builder setBirthdayDate(Date value) {
        copyOnWrite();
        ((ProfileInfo$UserProfile) this.instance).setBirthdayDate(value);
        return this;
    }

    /**
     * builderForValue is built now, so later changes to that builder are not copied in.
     */
    public ProfileInfo$UserProfile$Builder setBirthdayDate(Date.Builder builderForValue) {
        copyOnWrite();
        ((ProfileInfo$UserProfile) this.instance).setBirthdayDate((Date) builderForValue.build());
        return this;
    }

    /**
     * If the birthday is unset or equals Date.getDefaultInstance(), value replaces it. Otherwise the fields set in
     * value are merged over the existing date. A null value throws.
     */
    public ProfileInfo$UserProfile$Builder mergeBirthdayDate(Date value) {
        copyOnWrite();
        ((ProfileInfo$UserProfile) this.instance).mergeBirthdayDate(value);
        return this;
    }

    /**
     * Nulls the date and clears bit 2, so getBirthdayDate then returns the default Date.
     */
    public ProfileInfo$UserProfile$Builder clearBirthdayDate() {
        copyOnWrite();
        ((ProfileInfo$UserProfile) this.instance).clearBirthdayDate();
        return this;
    }

    @Override
    public boolean hasHeightMeters() {
        return ((ProfileInfo$UserProfile) this.instance).hasHeightMeters();
    }

    @Override
    public float getHeightMeters() {
        // Returns 0.0f both when unset and when set to 0.0f, so check hasHeightMeters to tell them
        // apart.
        return ((ProfileInfo$UserProfile) this.instance).getHeightMeters();
    }

    public ProfileInfo$UserProfile$Builder setHeightMeters(float value) {
        copyOnWrite();
        ((ProfileInfo$UserProfile) this.instance).setHeightMeters(value);
        return this;
    }

    public ProfileInfo$UserProfile$Builder clearHeightMeters() {
        copyOnWrite();
        ((ProfileInfo$UserProfile) this.instance).clearHeightMeters();
        return this;
    }

    @Override
    public boolean hasWeightKg() {
        return ((ProfileInfo$UserProfile) this.instance).hasWeightKg();
    }

    @Override
    public float getWeightKg() {
        return ((ProfileInfo$UserProfile) this.instance).getWeightKg();
    }

    /**
     * No range check is made, so a negative or NaN weight is stored as given.
     */
    public ProfileInfo$UserProfile$Builder setWeightKg(float value) {
        copyOnWrite();
        ((ProfileInfo$UserProfile) this.instance).setWeightKg(value);
        return this;
    }

    public ProfileInfo$UserProfile$Builder clearWeightKg() {
        copyOnWrite();
        ((ProfileInfo$UserProfile) this.instance).clearWeightKg();
        return this;
    }

    @Override
    public boolean hasRestingHeartRateBpm() {
        return ((ProfileInfo$UserProfile) this.instance).hasRestingHeartRateBpm();
    }

    @Override
    public int getRestingHeartRateBpm() {
        return ((ProfileInfo$UserProfile) this.instance).getRestingHeartRateBpm();
    }

    /**
     * Any int is accepted, and bit 16 marks it present even for 0.
     */
    public ProfileInfo$UserProfile$Builder setRestingHeartRateBpm(int value) {
        copyOnWrite();
        ((ProfileInfo$UserProfile) this.instance).setRestingHeartRateBpm(value);
        return this;
    }

    public ProfileInfo$UserProfile$Builder clearRestingHeartRateBpm() {
        copyOnWrite();
        ((ProfileInfo$UserProfile) this.instance).clearRestingHeartRateBpm();
        return this;
    }

    @Override
    public boolean hasIsDefaultUserProfile() {
        return ((ProfileInfo$UserProfile) this.instance).hasIsDefaultUserProfile();
    }

    @Override
    public boolean getIsDefaultUserProfile() {
        return ((ProfileInfo$UserProfile) this.instance).getIsDefaultUserProfile();
    }

    /**
     * Setting false still sets bit 32, so hasIsDefaultUserProfile reports true.
     */
    public ProfileInfo$UserProfile$Builder setIsDefaultUserProfile(boolean value) {
        copyOnWrite();
        ((ProfileInfo$UserProfile) this.instance).setIsDefaultUserProfile(value);
        return this;
    }

    /**
     * Afterwards the has and get methods for this flag both return false, the same as a profile
     * where it was never set.
     */
    public ProfileInfo$UserProfile$Builder clearIsDefaultUserProfile() {
        copyOnWrite();
        ((ProfileInfo$UserProfile) this.instance).clearIsDefaultUserProfile();
        return this;
    }
}
