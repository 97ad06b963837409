package com.google.android.wearable.healthservices.profile;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class ProfileInfo$Calibration extends GeneratedMessageLite<ProfileInfo$Calibration, ProfileInfo$Calibration$Builder> implements ProfileInfo$CalibrationOrBuilder {
    public static final int ARRAY_BASED_STEP_CALIBRATION_FIELD_NUMBER = 1;
    static final ProfileInfo$Calibration DEFAULT_INSTANCE = new ProfileInfo$Calibration();
    private static volatile Parser<ProfileInfo$Calibration> PARSER;
    private int bitField0_;
    private Object stepCalibration_;
    private int stepCalibrationCase_ = 0;

    static {
        GeneratedMessageLite.registerDefaultInstance(ProfileInfo$Calibration.class, DEFAULT_INSTANCE);
    }

    private ProfileInfo$Calibration() {
    }

    public static ProfileInfo$Calibration$Builder newBuilder() {
        return (ProfileInfo$Calibration$Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProfileInfo$Calibration$Builder newBuilder(ProfileInfo$Calibration calibration) {
        return (ProfileInfo$Calibration$Builder) DEFAULT_INSTANCE.createBuilder(calibration);
    }

    public static ProfileInfo$Calibration parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ProfileInfo$Calibration parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ProfileInfo$Calibration parseFrom(ByteString codedInput) throws com.google.protobuf.InvalidProtocolBufferException {
        return (ProfileInfo$Calibration) parseFrom(DEFAULT_INSTANCE, codedInput);
    }

    public static ProfileInfo$Calibration parseFrom(ByteString codedInput, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return (ProfileInfo$Calibration) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput, extensionRegistry);
    }

    public static ProfileInfo$Calibration parseFrom(CodedInputStream data) throws java.io.IOException {
        return (ProfileInfo$Calibration) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ProfileInfo$Calibration parseFrom(CodedInputStream data, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return (ProfileInfo$Calibration) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<ProfileInfo$Calibration> parser() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0001\0\u0001\u0001\u0001\0\0\0\u0001\u103c\0", (Object[]) new Object[]{"stepCalibration_", "stepCalibrationCase_", ProfileInfo$Calibration$IntArrayCalibration.class});
            case 3:
                return new ProfileInfo$Calibration();
            case 4:
                return new ProfileInfo$Calibration$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<ProfileInfo$Calibration> parser = PARSER;
                if (parser == null) {
                    synchronized (ProfileInfo$Calibration.class) {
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

    public static ProfileInfo$Calibration parseFrom(InputStream input) throws java.io.IOException {
        return (ProfileInfo$Calibration) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ProfileInfo$Calibration parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return (ProfileInfo$Calibration) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ProfileInfo$Calibration parseFrom(ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
        return (ProfileInfo$Calibration) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ProfileInfo$Calibration parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return (ProfileInfo$Calibration) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ProfileInfo$Calibration parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return (ProfileInfo$Calibration) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ProfileInfo$Calibration parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return (ProfileInfo$Calibration) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    @Override
    public boolean hasArrayBasedStepCalibration() {
        return this.stepCalibrationCase_ == 1;
    }

    @Override
    public ProfileInfo$Calibration$IntArrayCalibration getArrayBasedStepCalibration() {
        if (this.stepCalibrationCase_ == 1) {
            return (ProfileInfo$Calibration$IntArrayCalibration) this.stepCalibration_;
        }
        return ProfileInfo$Calibration$IntArrayCalibration.getDefaultInstance();
    }

    @Override
    public ProfileInfo$Calibration$StepCalibrationCase getStepCalibrationCase() {
        return ProfileInfo$Calibration$StepCalibrationCase.forNumber(this.stepCalibrationCase_);
    }

    final void setArrayBasedStepCalibration(ProfileInfo$Calibration$IntArrayCalibration value) {
        value.getClass();
        this.stepCalibration_ = value;
        this.stepCalibrationCase_ = 1;
    }

    final void mergeArrayBasedStepCalibration(ProfileInfo$Calibration$IntArrayCalibration value) {
        value.getClass();
        if (this.stepCalibrationCase_ != 1 || this.stepCalibration_ == ProfileInfo$Calibration$IntArrayCalibration.getDefaultInstance()) {
            this.stepCalibration_ = value;
        } else {
            this.stepCalibration_ = ProfileInfo$Calibration$IntArrayCalibration.newBuilder((ProfileInfo$Calibration$IntArrayCalibration) this.stepCalibration_).mergeFrom(value).buildPartial();
        }
        this.stepCalibrationCase_ = 1;
    }

    final void clearArrayBasedStepCalibration() {
        if (this.stepCalibrationCase_ == 1) {
            this.stepCalibrationCase_ = 0;
            this.stepCalibration_ = null;
        }
    }

    final void clearStepCalibration() {
        this.stepCalibrationCase_ = 0;
        this.stepCalibration_ = null;
    }

    public static ProfileInfo$Calibration getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
