package com.google.android.wearable.healthservices.tracker.configuration;

import androidx.health.services.client.proto.DataProto$ExerciseType;

import com.google.android.wearable.healthservices.profile.ProfileInfo;
import com.google.android.wearable.healthservices.tracker.profile.TrackerProfileType;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class TrackerConfiguration extends GeneratedMessageLite<TrackerConfiguration, TrackerConfiguration$Builder> implements TrackerConfigurationOrBuilder {
    public static final int ACTIVE_DURATION_FIELD_NUMBER = 11;
    public static final int AMBIENT_MODE_FIELD_NUMBER = 3;
    public static final int AUTO_PAUSE_ENABLED_FIELD_NUMBER = 8;
    public static final int AZM_THRESHOLDS_FIELD_NUMBER = 10;
    public static final int EXERCISE_TYPE_FIELD_NUMBER = 9;
    private static volatile Parser<TrackerConfiguration> PARSER = null;
    public static final int PROFILE_INFO_FIELD_NUMBER = 1;
    public static final int SAMPLING_FREQUENCY_ID_FIELD_NUMBER = 4;
    public static final int SLEEP_TEST_MODE_FIELD_NUMBER = 7;
    public static final int TEST_MODE_FIELD_NUMBER = 2;
    public static final int TRACKER_PROFILE_TYPE_FIELD_NUMBER = 5;
    public static final int USE_GPS_FIELD_NUMBER = 6;
    static final TrackerConfiguration DEFAULT_INSTANCE = new TrackerConfiguration();
    private ActiveDurationProto activeDuration_;
    private boolean ambientMode_;
    private boolean autoPauseEnabled_;
    private AzmThresholds azmThresholds_;
    private int bitField0_;
    private int exerciseType_;
    private ProfileInfo profileInfo_;
    private int samplingFrequencyId_;
    private boolean sleepTestMode_;
    private boolean testMode_;
    private int trackerProfileType_;
    private boolean useGps_;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                // Field names and verifiers in the order the message info string refers to them
                Object[] objects = new Object[]{"bitField0_", "profileInfo_", "testMode_", "ambientMode_", "samplingFrequencyId_", "trackerProfileType_", TrackerProfileType.internalGetVerifier(), "useGps_", "sleepTestMode_", "autoPauseEnabled_", "exerciseType_", DataProto$ExerciseType.internalGetVerifier(), "azmThresholds_", "activeDuration_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u000b\u0000\u0001\u0001\u000b\u000b\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1007\u0001\u0003\u1007\u0003\u0004\u1004\u0006\u0005\u100c\u0007\u0006\u1007\u0004\u0007\u1007\u0002\b\u1007\u0005\t\u100c\b\n\u1009\t\u000b\u1009\n", objects);
            case 3:
                return new TrackerConfiguration();
            case 4:
                return new TrackerConfiguration$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser messageParser = PARSER;

                if (messageParser == null) {
                    synchronized (TrackerConfiguration.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public boolean getAmbientMode() {
        return this.ambientMode_;
    }

    @Override
    public boolean getAutoPauseEnabled() {
        return this.autoPauseEnabled_;
    }

    @Override
    public int getSamplingFrequencyId() {
        return this.samplingFrequencyId_;
    }

    @Override
    public boolean getSleepTestMode() {
        return this.sleepTestMode_;
    }

    @Override
    public boolean getTestMode() {
        return this.testMode_;
    }

    @Override
    public boolean getUseGps() {
        return this.useGps_;
    }

    @Override
    public boolean hasActiveDuration() {
        return (this.bitField0_ & 1024) != 0;
    }

    @Override
    public boolean hasAmbientMode() {
        return (this.bitField0_ & 8) != 0;
    }

    @Override
    public boolean hasAutoPauseEnabled() {
        return (this.bitField0_ & 32) != 0;
    }

    @Override
    public boolean hasAzmThresholds() {
        return (this.bitField0_ & 512) != 0;
    }

    @Override
    public boolean hasExerciseType() {
        return (this.bitField0_ & 256) != 0;
    }

    @Override
    public boolean hasProfileInfo() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public boolean hasSamplingFrequencyId() {
        return (this.bitField0_ & 64) != 0;
    }

    @Override
    public boolean hasSleepTestMode() {
        return (this.bitField0_ & 4) != 0;
    }

    @Override
    public boolean hasTestMode() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override
    public boolean hasTrackerProfileType() {
        return (this.bitField0_ & 128) != 0;
    }

    @Override
    public boolean hasUseGps() {
        return (this.bitField0_ & 16) != 0;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(TrackerConfiguration.class, DEFAULT_INSTANCE);
    }

    private TrackerConfiguration() {}

    void clearActiveDuration() {
        this.activeDuration_ = null;
        this.bitField0_ &= -1025;
    }

    void clearAmbientMode() {
        this.bitField0_ &= -9;
        this.ambientMode_ = false;
    }

    void clearAutoPauseEnabled() {
        this.bitField0_ &= -33;
        this.autoPauseEnabled_ = false;
    }

    void clearAzmThresholds() {
        this.azmThresholds_ = null;
        this.bitField0_ &= -513;
    }

    void clearExerciseType() {
        this.bitField0_ &= -257;
        this.exerciseType_ = 0;
    }

    void clearProfileInfo() {
        this.profileInfo_ = null;
        this.bitField0_ &= -2;
    }

    void clearSamplingFrequencyId() {
        this.bitField0_ &= -65;
        this.samplingFrequencyId_ = 0;
    }

    void clearSleepTestMode() {
        this.bitField0_ &= -5;
        this.sleepTestMode_ = false;
    }

    void clearTestMode() {
        this.bitField0_ &= -3;
        this.testMode_ = false;
    }

    void clearTrackerProfileType() {
        this.bitField0_ &= -129;
        this.trackerProfileType_ = 0;
    }

    void clearUseGps() {
        this.bitField0_ &= -17;
        this.useGps_ = false;
    }

    @Override
    public ActiveDurationProto getActiveDuration() {
        ActiveDurationProto activeDurationProto = this.activeDuration_;
        return activeDurationProto == null ? ActiveDurationProto.getDefaultInstance() : activeDurationProto;
    }

    @Override
    public AzmThresholds getAzmThresholds() {
        AzmThresholds azmThresholds = this.azmThresholds_;
        if (azmThresholds == null) {
            azmThresholds = AzmThresholds.getDefaultInstance();
        }
        return azmThresholds;
    }

    @Override
    public DataProto$ExerciseType getExerciseType() {
        DataProto$ExerciseType type = DataProto$ExerciseType.forNumber(this.exerciseType_);
        if (type == null) {
            type = DataProto$ExerciseType.EXERCISE_TYPE_UNKNOWN;
        }
        return type;
    }

    @Override
    public ProfileInfo getProfileInfo() {
        ProfileInfo profileInfo = this.profileInfo_;
        return profileInfo == null ? ProfileInfo.getDefaultInstance() : profileInfo;
    }

    @Override
    public TrackerProfileType getTrackerProfileType() {
        TrackerProfileType type = TrackerProfileType.forNumber(this.trackerProfileType_);
        if (type == null) {
            type = TrackerProfileType.UNKNOWN_TRACKING_PROFILE;
        }
        return type;
    }

    public static TrackerConfiguration$Builder newBuilder(TrackerConfiguration trackerConfiguration) {
        return (TrackerConfiguration$Builder) DEFAULT_INSTANCE.createBuilder(trackerConfiguration);
    }

    public static TrackerConfiguration parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static TrackerConfiguration parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static TrackerConfiguration parseFrom(ByteString byteInput, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteInput, extensionRegistry);
    }

    public static TrackerConfiguration parseFrom(ByteString byteInput) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteInput);
    }

    public static TrackerConfiguration parseFrom(CodedInputStream codedInput) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput);
    }

    public static TrackerConfiguration parseFrom(CodedInputStream codedInput, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput, extensionRegistry);
    }

    public static TrackerConfiguration parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static TrackerConfiguration parseFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static TrackerConfiguration parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static TrackerConfiguration parseFrom(ByteBuffer byteBuffer) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static TrackerConfiguration parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TrackerConfiguration parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    void setActiveDuration(ActiveDurationProto activeDurationProto) {
        activeDurationProto.getClass();
        this.activeDuration_ = activeDurationProto;
        this.bitField0_ |= 1024;
    }

    void setAmbientMode(boolean value) {
        this.bitField0_ |= 8;
        this.ambientMode_ = value;
    }

    void setAutoPauseEnabled(boolean value) {
        this.bitField0_ |= 32;
        this.autoPauseEnabled_ = value;
    }

    void setAzmThresholds(AzmThresholds azmThresholds) {
        azmThresholds.getClass();
        this.azmThresholds_ = azmThresholds;
        this.bitField0_ |= 512;
    }

    void setExerciseType(DataProto$ExerciseType type) {
        this.exerciseType_ = type.getNumber();
        this.bitField0_ |= 256;
    }

    void setProfileInfo(ProfileInfo profileInfo) {
        profileInfo.getClass();
        this.profileInfo_ = profileInfo;
        this.bitField0_ |= 1;
    }

    void setSamplingFrequencyId(int value) {
        this.bitField0_ |= 64;
        this.samplingFrequencyId_ = value;
    }

    void setSleepTestMode(boolean value) {
        this.bitField0_ |= 4;
        this.sleepTestMode_ = value;
    }

    void setTestMode(boolean value) {
        this.bitField0_ |= 2;
        this.testMode_ = value;
    }

    void setTrackerProfileType(TrackerProfileType type) {
        this.trackerProfileType_ = type.getNumber();
        this.bitField0_ |= 128;
    }

    void setUseGps(boolean value) {
        this.bitField0_ |= 16;
        this.useGps_ = value;
    }

    void mergeActiveDuration(ActiveDurationProto activeDurationProto) {
        activeDurationProto.getClass();
        ActiveDurationProto activeDurationProto2 = this.activeDuration_;
        if (activeDurationProto2 != null && activeDurationProto2 != ActiveDurationProto.getDefaultInstance()) {
            activeDurationProto = (ActiveDurationProto) ActiveDurationProto.newBuilder(this.activeDuration_).mergeFrom(activeDurationProto).buildPartial();
        }
        this.activeDuration_ = activeDurationProto;
        this.bitField0_ |= 1024;
    }

    void mergeAzmThresholds(AzmThresholds azmThresholds) {
        azmThresholds.getClass();
        AzmThresholds azmThresholds2 = this.azmThresholds_;
        if (azmThresholds2 != null && azmThresholds2 != AzmThresholds.getDefaultInstance()) {
            azmThresholds = (AzmThresholds) AzmThresholds.newBuilder(this.azmThresholds_).mergeFrom(azmThresholds).buildPartial();
        }
        this.azmThresholds_ = azmThresholds;
        this.bitField0_ |= 512;
    }

    void mergeProfileInfo(ProfileInfo profileInfo) {
        profileInfo.getClass();
        ProfileInfo profileInfo2 = this.profileInfo_;
        if (profileInfo2 != null && profileInfo2 != ProfileInfo.getDefaultInstance()) {
            profileInfo = (ProfileInfo) ProfileInfo.newBuilder(this.profileInfo_).mergeFrom(profileInfo).buildPartial();
        }
        this.profileInfo_ = profileInfo;
        this.bitField0_ |= 1;
    }

    public static TrackerConfiguration$Builder newBuilder() {
        return (TrackerConfiguration$Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static TrackerConfiguration getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<TrackerConfiguration> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
