/*
 * Read access to a user profile's six values and their presence flags, shared by
 * ProfileInfo$UserProfile and its builder. The getters return defaults such as 0, false or UNKNOWN
 * when a value is unset.
 */
package com.google.android.wearable.healthservices.profile;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.type.Date;

public interface ProfileInfo$UserProfileOrBuilder extends MessageLiteOrBuilder {
    Date getBirthdayDate();

    ProfileInfo$Gender getGender();

    float getHeightMeters();

    boolean getIsDefaultUserProfile();

    int getRestingHeartRateBpm();

    float getWeightKg();

    boolean hasBirthdayDate();

    boolean hasGender();

    boolean hasHeightMeters();

    boolean hasIsDefaultUserProfile();

    boolean hasRestingHeartRateBpm();

    boolean hasWeightKg();
}
