package com.google.android.wearable.healthservices.profile;

import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.bet;
import unnamed.bex;
import unnamed.bfg;
import unnamed.bfp;
import unnamed.bfv;
import unnamed.bfw;
import unnamed.bho;

public final class ProfileInfo$Calibration extends bfw<ProfileInfo$Calibration, ProfileInfo$Calibration$Builder> implements ProfileInfo$CalibrationOrBuilder {
    public static final int ARRAY_BASED_STEP_CALIBRATION_FIELD_NUMBER = 1;
    static final ProfileInfo$Calibration DEFAULT_INSTANCE = new ProfileInfo$Calibration();
    private static volatile bho<ProfileInfo$Calibration> PARSER;
    private int bitField0_;
    private Object stepCalibration_;
    private int stepCalibrationCase_ = 0;

    static {
        bfw.registerDefaultInstance(ProfileInfo$Calibration.class, DEFAULT_INSTANCE);
    }

    private ProfileInfo$Calibration() {
    }

    public static ProfileInfo$Calibration$Builder newBuilder() {
        return (ProfileInfo$Calibration$Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProfileInfo$Calibration$Builder newBuilder(ProfileInfo$Calibration calibration) {
        return (ProfileInfo$Calibration$Builder) DEFAULT_INSTANCE.createBuilder(calibration);
    }

    public static ProfileInfo$Calibration parseDelimitedFrom(InputStream input) {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ProfileInfo$Calibration parseDelimitedFrom(InputStream input, bfg extensionRegistry) {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ProfileInfo$Calibration parseFrom(bet codedInput) {
        return (ProfileInfo$Calibration) parseFrom(DEFAULT_INSTANCE, codedInput);
    }

    public static ProfileInfo$Calibration parseFrom(bet codedInput, bfg extensionRegistry) {
        return (ProfileInfo$Calibration) bfw.parseFrom(DEFAULT_INSTANCE, codedInput, extensionRegistry);
    }

    public static ProfileInfo$Calibration parseFrom(bex data) {
        return (ProfileInfo$Calibration) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ProfileInfo$Calibration parseFrom(bex data, bfg extensionRegistry) {
        return (ProfileInfo$Calibration) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static bho<ProfileInfo$Calibration> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    protected final Object dynamicMethod(bfv method, Object arg0, Object arg1) {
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
                bho<ProfileInfo$Calibration> parser = PARSER;
                if (parser == null) {
                    synchronized (ProfileInfo$Calibration.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new bfp(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static ProfileInfo$Calibration parseFrom(InputStream input) {
        return (ProfileInfo$Calibration) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ProfileInfo$Calibration parseFrom(InputStream input, bfg extensionRegistry) {
        return (ProfileInfo$Calibration) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ProfileInfo$Calibration parseFrom(ByteBuffer data) {
        return (ProfileInfo$Calibration) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ProfileInfo$Calibration parseFrom(ByteBuffer data, bfg extensionRegistry) {
        return (ProfileInfo$Calibration) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ProfileInfo$Calibration parseFrom(byte[] data) {
        return (ProfileInfo$Calibration) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ProfileInfo$Calibration parseFrom(byte[] data, bfg extensionRegistry) {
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
