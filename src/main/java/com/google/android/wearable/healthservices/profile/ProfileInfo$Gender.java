/*
 * Lists the gender values stored in profile messages as numbers 0 to 3. It also provides lookup
 * from a number back to a constant, and a verifier that the messages pass to the protobuf runtime.
 */
package com.google.android.wearable.healthservices.profile;

import com.google.protobuf.Internal;

public enum ProfileInfo$Gender implements Internal.EnumLite {
    UNKNOWN(0),
    MALE(1),
    FEMALE(2),
    OTHER(3);
    
    public static final int FEMALE_VALUE = 2;
    public static final int MALE_VALUE = 1;
    public static final int OTHER_VALUE = 3;
    public static final int UNKNOWN_VALUE = 0;
    /**
     * Lookup table handed to the protobuf runtime. It delegates to forNumber, so it also returns
     * null for unknown numbers.
     */
    private static final Internal.EnumLiteMap<ProfileInfo$Gender> internalValueMap = new Internal.EnumLiteMap<ProfileInfo$Gender>() {
        @Override
        public ProfileInfo$Gender findValueByNumber(int number) {
            return ProfileInfo$Gender.forNumber(number);
        }
    };
    private final int value;

    private ProfileInfo$Gender(int value) {
        this.value = value;
    }

    /**
     * Numbers outside 0 to 3 give null, and getGender in the profile messages turns that null into
     * UNKNOWN.
     */
    public static ProfileInfo$Gender forNumber(int number) {
        if (number == 0) {
            return UNKNOWN;
        }
        if (number == 1) {
            return MALE;
        }
        if (number == 2) {
            return FEMALE;
        }
        if (number != 3) {
            return null;
        }
        return OTHER;
    }

    public static Internal.EnumLiteMap<ProfileInfo$Gender> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return ProfileInfo$Gender$GenderVerifier.INSTANCE;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    /**
     * Prints the number, not the constant name, so FEMALE.toString() returns "2".
     */
    @Override
    public final String toString() {
        return Integer.toString(getNumber());
    }
}
