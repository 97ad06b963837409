package com.google.android.wearable.healthservices.profile;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.type.Date;

public final class ProfileInfo$UserProfile extends GeneratedMessageLite<ProfileInfo$UserProfile, ProfileInfo$UserProfile$Builder> implements ProfileInfo$UserProfileOrBuilder {
    public static final int BIRTHDAY_DATE_FIELD_NUMBER = 2;
    public static final int GENDER_FIELD_NUMBER = 1;
    public static final int HEIGHT_METERS_FIELD_NUMBER = 3;
    public static final int IS_DEFAULT_USER_PROFILE_FIELD_NUMBER = 6;
    public static final int RESTING_HEART_RATE_BPM_FIELD_NUMBER = 5;
    public static final int WEIGHT_KG_FIELD_NUMBER = 4;
    static final ProfileInfo$UserProfile DEFAULT_INSTANCE = new ProfileInfo$UserProfile();
    private static volatile Parser<ProfileInfo$UserProfile> PARSER = null;
    private Date birthdayDate_;
    private int bitField0_;
    private int gender_;
    private float heightMeters_;
    private boolean isDefaultUserProfile_;
    private int restingHeartRateBpm_;
    private float weightKg_;

    static {
        GeneratedMessageLite.registerDefaultInstance(ProfileInfo$UserProfile.class, DEFAULT_INSTANCE);
    }

    private ProfileInfo$UserProfile() {
    }

    public static ProfileInfo$UserProfile$Builder newBuilder() {
        return (ProfileInfo$UserProfile$Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProfileInfo$UserProfile$Builder newBuilder(ProfileInfo$UserProfile profile) {
        return (ProfileInfo$UserProfile$Builder) DEFAULT_INSTANCE.createBuilder(profile);
    }

    public static ProfileInfo$UserProfile parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ProfileInfo$UserProfile parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ProfileInfo$UserProfile parseFrom(ByteString codedInput) throws com.google.protobuf.InvalidProtocolBufferException {
        return (ProfileInfo$UserProfile) parseFrom(DEFAULT_INSTANCE, codedInput);
    }

    public static ProfileInfo$UserProfile parseFrom(ByteString codedInput, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return (ProfileInfo$UserProfile) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput, extensionRegistry);
    }

    public static ProfileInfo$UserProfile parseFrom(CodedInputStream data) throws java.io.IOException {
        return (ProfileInfo$UserProfile) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ProfileInfo$UserProfile parseFrom(CodedInputStream data, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return (ProfileInfo$UserProfile) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<ProfileInfo$UserProfile> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\0\u0001\u0001\u0006\u0006\0\0\0\u0001\u100c\0\u0002\u1009\u0001\u0003\u1001\u0002\u0004\u1001\u0003\u0005\u1004\u0004\u0006\u1007\u0005", (Object[]) new Object[]{"bitField0_", "gender_", ProfileInfo$Gender.internalGetVerifier(), "birthdayDate_", "heightMeters_", "weightKg_", "restingHeartRateBpm_", "isDefaultUserProfile_"});
            case 3:
                return new ProfileInfo$UserProfile();
            case 4:
                return new ProfileInfo$UserProfile$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<ProfileInfo$UserProfile> parser = PARSER;
                if (parser == null) {
                    synchronized (ProfileInfo$UserProfile.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static ProfileInfo$UserProfile parseFrom(InputStream input) throws java.io.IOException {
        return (ProfileInfo$UserProfile) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ProfileInfo$UserProfile parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return (ProfileInfo$UserProfile) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ProfileInfo$UserProfile parseFrom(ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
        return (ProfileInfo$UserProfile) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ProfileInfo$UserProfile parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return (ProfileInfo$UserProfile) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ProfileInfo$UserProfile parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return (ProfileInfo$UserProfile) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ProfileInfo$UserProfile parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return (ProfileInfo$UserProfile) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    @Override
    public boolean hasGender() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public ProfileInfo$Gender getGender() {
        ProfileInfo$Gender gender = ProfileInfo$Gender.forNumber(this.gender_);
        return gender == null ? ProfileInfo$Gender.UNKNOWN : gender;
    }

    @Override
    public boolean hasBirthdayDate() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override
    public Date getBirthdayDate() {
        Date birthdayDate = this.birthdayDate_;
        return birthdayDate == null ? Date.getDefaultInstance() : birthdayDate;
    }

    @Override
    public boolean hasHeightMeters() {
        return (this.bitField0_ & 4) != 0;
    }

    @Override
    public float getHeightMeters() {
        return this.heightMeters_;
    }

    @Override
    public boolean hasWeightKg() {
        return (this.bitField0_ & 8) != 0;
    }

    @Override
    public float getWeightKg() {
        return this.weightKg_;
    }

    @Override
    public boolean hasRestingHeartRateBpm() {
        return (this.bitField0_ & 16) != 0;
    }

    @Override
    public int getRestingHeartRateBpm() {
        return this.restingHeartRateBpm_;
    }

    @Override
    public boolean hasIsDefaultUserProfile() {
        return (this.bitField0_ & 32) != 0;
    }

    @Override
    public boolean getIsDefaultUserProfile() {
        return this.isDefaultUserProfile_;
    }

    final void setGender(ProfileInfo$Gender value) {
        this.gender_ = value.getNumber();
        this.bitField0_ = 1 | this.bitField0_;
    }

    final void clearGender() {
        this.bitField0_ &= -2;
        this.gender_ = 0;
    }

    final void setBirthdayDate(Date value) {
        value.getClass();
        this.birthdayDate_ = value;
        this.bitField0_ |= 2;
    }

    final void mergeBirthdayDate(Date value) {
        value.getClass();
        Date birthdayDate = this.birthdayDate_;
        if (birthdayDate != null && birthdayDate != Date.getDefaultInstance()) {
            this.birthdayDate_ = (Date) (Date.newBuilder(birthdayDate)).mergeFrom(value).buildPartial();
        } else {
            this.birthdayDate_ = value;
        }
        this.bitField0_ |= 2;
    }

    final void clearBirthdayDate() {
        this.birthdayDate_ = null;
        this.bitField0_ &= -3;
    }

    final void setHeightMeters(float value) {
        this.bitField0_ = 4 | this.bitField0_;
        this.heightMeters_ = value;
    }

    final void clearHeightMeters() {
        this.bitField0_ &= -5;
        this.heightMeters_ = 0.0f;
    }

    final void setWeightKg(float value) {
        this.bitField0_ = 8 | this.bitField0_;
        this.weightKg_ = value;
    }

    final void clearWeightKg() {
        this.bitField0_ &= -9;
        this.weightKg_ = 0.0f;
    }

    final void setRestingHeartRateBpm(int value) {
        this.bitField0_ = 16 | this.bitField0_;
        this.restingHeartRateBpm_ = value;
    }

    final void clearRestingHeartRateBpm() {
        this.bitField0_ &= -17;
        this.restingHeartRateBpm_ = 0;
    }

    final void setIsDefaultUserProfile(boolean value) {
        this.bitField0_ = 32 | this.bitField0_;
        this.isDefaultUserProfile_ = value;
    }

    final void clearIsDefaultUserProfile() {
        this.bitField0_ &= -33;
        this.isDefaultUserProfile_ = false;
    }

    public static ProfileInfo$UserProfile getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
