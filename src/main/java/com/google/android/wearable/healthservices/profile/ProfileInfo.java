package com.google.android.wearable.healthservices.profile;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.type.Date;

public final class ProfileInfo extends GeneratedMessageLite<ProfileInfo, ProfileInfo$Builder> implements ProfileInfoOrBuilder {
    public static final int BIRTHDAY_DATE_FIELD_NUMBER = 2;
    public static final int CALIBRATION_FIELD_NUMBER = 8;
    public static final int ELEVATED_HR_ALERT_PARAMS_FIELD_NUMBER = 6;
    public static final int GENDER_FIELD_NUMBER = 1;
    public static final int HEIGHT_METERS_FIELD_NUMBER = 3;
    public static final int IS_CHRM_MODE_ENABLED_FIELD_NUMBER = 10;
    public static final int IS_DEFAULT_USER_PROFILE_FIELD_NUMBER = 9;
    public static final int LOW_HR_ALERT_PARAMS_FIELD_NUMBER = 5;
    private static volatile Parser<ProfileInfo> PARSER = null;
    public static final int RESTING_HEART_RATE_BPM_FIELD_NUMBER = 7;
    public static final int USER_PROFILE_FIELD_NUMBER = 11;
    public static final int WEIGHT_KG_FIELD_NUMBER = 4;
    static final ProfileInfo DEFAULT_INSTANCE = new ProfileInfo();
    private Date birthdayDate_;
    private int bitField0_;
    private ProfileInfo$Calibration calibration_;
    private ProfileInfo$HrAlertParams elevatedHrAlertParams_;
    private int gender_;
    private float heightMeters_;
    private boolean isChrmModeEnabled_;
    private boolean isDefaultUserProfile_;
    private ProfileInfo$HrAlertParams lowHrAlertParams_;
    private int restingHeartRateBpm_;
    private ProfileInfo$UserProfile userProfile_;
    private float weightKg_;

    static {
        GeneratedMessageLite.registerDefaultInstance(ProfileInfo.class, DEFAULT_INSTANCE);
    }

    private ProfileInfo() {
    }

    public static ProfileInfo$Builder newBuilder() {
        return (ProfileInfo$Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProfileInfo$Builder newBuilder(ProfileInfo profileInfo) {
        return (ProfileInfo$Builder) DEFAULT_INSTANCE.createBuilder(profileInfo);
    }

    public static ProfileInfo parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ProfileInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ProfileInfo parseFrom(ByteString codedInput) throws com.google.protobuf.InvalidProtocolBufferException {
        return (ProfileInfo) parseFrom(DEFAULT_INSTANCE, codedInput);
    }

    public static ProfileInfo parseFrom(ByteString codedInput, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return (ProfileInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput, extensionRegistry);
    }

    public static ProfileInfo parseFrom(CodedInputStream data) throws java.io.IOException {
        return (ProfileInfo) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ProfileInfo parseFrom(CodedInputStream data, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return (ProfileInfo) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<ProfileInfo> parser() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u000b\0\u0001\u0001\u000b\u000b\0\0\0\u0001\u100c\0\u0002\u1009\u0001\u0003\u1001\u0002\u0004\u1001\u0003\u0005\u1009\u0006\u0006\u1009\u0007\u0007\u1004\b\b\u1009\t\t\u1007\u0004\n\u1007\n\u000b\u1009\u0005", (Object[]) new Object[]{"bitField0_", "gender_", ProfileInfo$Gender.internalGetVerifier(), "birthdayDate_", "heightMeters_", "weightKg_", "lowHrAlertParams_", "elevatedHrAlertParams_", "restingHeartRateBpm_", "calibration_", "isDefaultUserProfile_", "isChrmModeEnabled_", "userProfile_"});
            case 3:
                return new ProfileInfo();
            case 4:
                return new ProfileInfo$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<ProfileInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (ProfileInfo.class) {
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

    public static ProfileInfo parseFrom(InputStream input) throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ProfileInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ProfileInfo parseFrom(ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ProfileInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ProfileInfo parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ProfileInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    final void setCalibration(ProfileInfo$Calibration value) {
        value.getClass();
        this.calibration_ = value;
        this.bitField0_ |= 512;
    }

    final void mergeCalibration(ProfileInfo$Calibration value) {
        value.getClass();
        ProfileInfo$Calibration calibration = this.calibration_;
        if (calibration == null || calibration == ProfileInfo$Calibration.getDefaultInstance()) {
            this.calibration_ = value;
        } else {
            this.calibration_ = (ProfileInfo$Calibration) ((ProfileInfo$Calibration$Builder) ProfileInfo$Calibration.newBuilder(this.calibration_).mergeFrom(value)).buildPartial();
        }
        this.bitField0_ |= 512;
    }

    final void setIsDefaultUserProfile(boolean value) {
        this.bitField0_ |= 16;
        this.isDefaultUserProfile_ = value;
    }

    final void setIsChrmModeEnabled(boolean value) {
        this.bitField0_ = 1024 | this.bitField0_;
        this.isChrmModeEnabled_ = value;
    }

    final void setUserProfile(ProfileInfo$UserProfile value) {
        value.getClass();
        this.userProfile_ = value;
        this.bitField0_ |= 32;
    }

    final void mergeUserProfile(ProfileInfo$UserProfile value) {
        value.getClass();
        ProfileInfo$UserProfile userProfile = this.userProfile_;
        if (userProfile == null || userProfile == ProfileInfo$UserProfile.getDefaultInstance()) {
            this.userProfile_ = value;
        } else {
            this.userProfile_ = (ProfileInfo$UserProfile) ((ProfileInfo$UserProfile$Builder) ProfileInfo$UserProfile.newBuilder(this.userProfile_).mergeFrom(value)).buildPartial();
        }
        this.bitField0_ |= 32;
    }

    final void setGender(ProfileInfo$Gender value) {
        this.gender_ = value.getNumber();
        this.bitField0_ = 1 | this.bitField0_;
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

    final void setHeightMeters(float value) {
        this.bitField0_ = 4 | this.bitField0_;
        this.heightMeters_ = value;
    }

    final void setWeightKg(float value) {
        this.bitField0_ = 8 | this.bitField0_;
        this.weightKg_ = value;
    }

    final void setLowHrAlertParams(ProfileInfo$HrAlertParams value) {
        value.getClass();
        this.lowHrAlertParams_ = value;
        this.bitField0_ |= 64;
    }

    final void mergeLowHrAlertParams(ProfileInfo$HrAlertParams value) {
        value.getClass();
        ProfileInfo$HrAlertParams params = this.lowHrAlertParams_;
        if (params == null || params == ProfileInfo$HrAlertParams.getDefaultInstance()) {
            this.lowHrAlertParams_ = value;
        } else {
            this.lowHrAlertParams_ = (ProfileInfo$HrAlertParams) ((ProfileInfo$HrAlertParams$Builder) ProfileInfo$HrAlertParams.newBuilder(this.lowHrAlertParams_).mergeFrom(value)).buildPartial();
        }
        this.bitField0_ |= 64;
    }

    final void setElevatedHrAlertParams(ProfileInfo$HrAlertParams value) {
        value.getClass();
        this.elevatedHrAlertParams_ = value;
        this.bitField0_ |= 128;
    }

    final void mergeElevatedHrAlertParams(ProfileInfo$HrAlertParams value) {
        value.getClass();
        ProfileInfo$HrAlertParams params = this.elevatedHrAlertParams_;
        if (params == null || params == ProfileInfo$HrAlertParams.getDefaultInstance()) {
            this.elevatedHrAlertParams_ = value;
        } else {
            this.elevatedHrAlertParams_ = (ProfileInfo$HrAlertParams) ((ProfileInfo$HrAlertParams$Builder) ProfileInfo$HrAlertParams.newBuilder(this.elevatedHrAlertParams_).mergeFrom(value)).buildPartial();
        }
        this.bitField0_ |= 128;
    }

    final void setRestingHeartRateBpm(int value) {
        this.bitField0_ = 256 | this.bitField0_;
        this.restingHeartRateBpm_ = value;
    }

    @Override
    @Deprecated
    public Date getBirthdayDate() {
        Date birthdayDate = this.birthdayDate_;
        return birthdayDate == null ? Date.getDefaultInstance() : birthdayDate;
    }

    @Override
    public ProfileInfo$Calibration getCalibration() {
        ProfileInfo$Calibration calibration = this.calibration_;
        return calibration == null ? ProfileInfo$Calibration.getDefaultInstance() : calibration;
    }

    @Override
    public ProfileInfo$HrAlertParams getElevatedHrAlertParams() {
        ProfileInfo$HrAlertParams params = this.elevatedHrAlertParams_;
        return params == null ? ProfileInfo$HrAlertParams.getDefaultInstance() : params;
    }

    @Override
    @Deprecated
    public ProfileInfo$Gender getGender() {
        ProfileInfo$Gender gender = ProfileInfo$Gender.forNumber(this.gender_);
        return gender == null ? ProfileInfo$Gender.UNKNOWN : gender;
    }

    @Override
    @Deprecated
    public float getHeightMeters() {
        return this.heightMeters_;
    }

    @Override
    public boolean getIsChrmModeEnabled() {
        return this.isChrmModeEnabled_;
    }

    @Override
    @Deprecated
    public boolean getIsDefaultUserProfile() {
        return this.isDefaultUserProfile_;
    }

    @Override
    public ProfileInfo$HrAlertParams getLowHrAlertParams() {
        ProfileInfo$HrAlertParams params = this.lowHrAlertParams_;
        return params == null ? ProfileInfo$HrAlertParams.getDefaultInstance() : params;
    }

    @Override
    @Deprecated
    public int getRestingHeartRateBpm() {
        return this.restingHeartRateBpm_;
    }

    @Override
    public ProfileInfo$UserProfile getUserProfile() {
        ProfileInfo$UserProfile userProfile = this.userProfile_;
        return userProfile == null ? ProfileInfo$UserProfile.getDefaultInstance() : userProfile;
    }

    @Override
    @Deprecated
    public float getWeightKg() {
        return this.weightKg_;
    }

    @Override
    @Deprecated
    public boolean hasBirthdayDate() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override
    public boolean hasCalibration() {
        return (this.bitField0_ & 512) != 0;
    }

    @Override
    public boolean hasElevatedHrAlertParams() {
        return (this.bitField0_ & 128) != 0;
    }

    @Override
    @Deprecated
    public boolean hasGender() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    @Deprecated
    public boolean hasHeightMeters() {
        return (this.bitField0_ & 4) != 0;
    }

    @Override
    public boolean hasIsChrmModeEnabled() {
        return (this.bitField0_ & 1024) != 0;
    }

    @Override
    @Deprecated
    public boolean hasIsDefaultUserProfile() {
        return (this.bitField0_ & 16) != 0;
    }

    @Override
    public boolean hasLowHrAlertParams() {
        return (this.bitField0_ & 64) != 0;
    }

    @Override
    @Deprecated
    public boolean hasRestingHeartRateBpm() {
        return (this.bitField0_ & 256) != 0;
    }

    @Override
    public boolean hasUserProfile() {
        return (this.bitField0_ & 32) != 0;
    }

    @Override
    @Deprecated
    public boolean hasWeightKg() {
        return (this.bitField0_ & 8) != 0;
    }

    final void clearGender() {
        this.bitField0_ &= -2;
        this.gender_ = 0;
    }

    final void clearBirthdayDate() {
        this.birthdayDate_ = null;
        this.bitField0_ &= -3;
    }

    final void clearHeightMeters() {
        this.bitField0_ &= -5;
        this.heightMeters_ = 0.0f;
    }

    final void clearWeightKg() {
        this.bitField0_ &= -9;
        this.weightKg_ = 0.0f;
    }

    final void clearLowHrAlertParams() {
        this.lowHrAlertParams_ = null;
        this.bitField0_ &= -65;
    }

    final void clearElevatedHrAlertParams() {
        this.elevatedHrAlertParams_ = null;
        this.bitField0_ &= -129;
    }

    final void clearRestingHeartRateBpm() {
        this.bitField0_ &= -257;
        this.restingHeartRateBpm_ = 0;
    }

    final void clearCalibration() {
        this.calibration_ = null;
        this.bitField0_ &= -513;
    }

    final void clearIsDefaultUserProfile() {
        this.bitField0_ &= -17;
        this.isDefaultUserProfile_ = false;
    }

    final void clearIsChrmModeEnabled() {
        this.bitField0_ &= -1025;
        this.isChrmModeEnabled_ = false;
    }

    final void clearUserProfile() {
        this.userProfile_ = null;
        this.bitField0_ &= -33;
    }

    public static ProfileInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
