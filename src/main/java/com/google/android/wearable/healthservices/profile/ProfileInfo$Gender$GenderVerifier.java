/*
 * Tells the protobuf runtime whether a number has a ProfileInfo$Gender constant, so 2 is accepted
 * and 4 is rejected.
 */
package com.google.android.wearable.healthservices.profile;

import com.google.protobuf.Internal;

final class ProfileInfo$Gender$GenderVerifier implements Internal.EnumVerifier {
    static final Internal.EnumVerifier INSTANCE = new ProfileInfo$Gender$GenderVerifier();

    private ProfileInfo$Gender$GenderVerifier() {
    }

    @Override
    public boolean isInRange(int number) {
        return ProfileInfo$Gender.forNumber(number) != null;
    }
}
