package com.google.android.wearable.healthservices.profile;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import unnamed.bef;
import unnamed.bet;
import unnamed.bex;
import unnamed.bfg;
import unnamed.bfp;
import unnamed.bfv;
import unnamed.bfw;
import unnamed.bge;
import unnamed.bho;

public final class ProfileInfo$Calibration$IntArrayCalibration extends bfw<ProfileInfo$Calibration$IntArrayCalibration, ProfileInfo$Calibration$IntArrayCalibration$Builder> implements ProfileInfo$Calibration$IntArrayCalibrationOrBuilder {
    static final ProfileInfo$Calibration$IntArrayCalibration DEFAULT_INSTANCE = new ProfileInfo$Calibration$IntArrayCalibration();
    private static volatile bho<ProfileInfo$Calibration$IntArrayCalibration> PARSER = null;
    public static final int VALUES_FIELD_NUMBER = 1;
    private int valuesMemoizedSerializedSize = -1;
    private bge values_ = emptyIntList();

    static {
        bfw.registerDefaultInstance(ProfileInfo$Calibration$IntArrayCalibration.class, DEFAULT_INSTANCE);
    }

    private ProfileInfo$Calibration$IntArrayCalibration() {
    }

    public static ProfileInfo$Calibration$IntArrayCalibration$Builder newBuilder() {
        return (ProfileInfo$Calibration$IntArrayCalibration$Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProfileInfo$Calibration$IntArrayCalibration$Builder newBuilder(ProfileInfo$Calibration$IntArrayCalibration intArrayCalibration) {
        return (ProfileInfo$Calibration$IntArrayCalibration$Builder) DEFAULT_INSTANCE.createBuilder(intArrayCalibration);
    }

    public static ProfileInfo$Calibration$IntArrayCalibration parseDelimitedFrom(InputStream input) {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ProfileInfo$Calibration$IntArrayCalibration parseDelimitedFrom(InputStream input, bfg extensionRegistry) {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ProfileInfo$Calibration$IntArrayCalibration parseFrom(bet codedInput) {
        return (ProfileInfo$Calibration$IntArrayCalibration) parseFrom(DEFAULT_INSTANCE, codedInput);
    }

    public static ProfileInfo$Calibration$IntArrayCalibration parseFrom(bet codedInput, bfg extensionRegistry) {
        return (ProfileInfo$Calibration$IntArrayCalibration) bfw.parseFrom(DEFAULT_INSTANCE, codedInput, extensionRegistry);
    }

    public static ProfileInfo$Calibration$IntArrayCalibration parseFrom(bex data) {
        return (ProfileInfo$Calibration$IntArrayCalibration) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ProfileInfo$Calibration$IntArrayCalibration parseFrom(bex data, bfg extensionRegistry) {
        return (ProfileInfo$Calibration$IntArrayCalibration) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static bho<ProfileInfo$Calibration$IntArrayCalibration> parser() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001'", (Object[]) new Object[]{"values_"});
            case 3:
                return new ProfileInfo$Calibration$IntArrayCalibration();
            case 4:
                return new ProfileInfo$Calibration$IntArrayCalibration$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                bho<ProfileInfo$Calibration$IntArrayCalibration> parser = PARSER;
                if (parser == null) {
                    synchronized (ProfileInfo$Calibration$IntArrayCalibration.class) {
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

    public static ProfileInfo$Calibration$IntArrayCalibration parseFrom(InputStream input) {
        return (ProfileInfo$Calibration$IntArrayCalibration) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ProfileInfo$Calibration$IntArrayCalibration parseFrom(InputStream input, bfg extensionRegistry) {
        return (ProfileInfo$Calibration$IntArrayCalibration) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ProfileInfo$Calibration$IntArrayCalibration parseFrom(ByteBuffer data) {
        return (ProfileInfo$Calibration$IntArrayCalibration) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ProfileInfo$Calibration$IntArrayCalibration parseFrom(ByteBuffer data, bfg extensionRegistry) {
        return (ProfileInfo$Calibration$IntArrayCalibration) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ProfileInfo$Calibration$IntArrayCalibration parseFrom(byte[] data) {
        return (ProfileInfo$Calibration$IntArrayCalibration) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ProfileInfo$Calibration$IntArrayCalibration parseFrom(byte[] data, bfg extensionRegistry) {
        return (ProfileInfo$Calibration$IntArrayCalibration) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    @Override
    public List<Integer> getValuesList() {
        return this.values_;
    }

    @Override
    public int getValuesCount() {
        return this.values_.size();
    }

    @Override
    public int getValues(int index) {
        return this.values_.d(index);
    }

    private void ensureValuesIsMutable() {
        bge values = this.values_;
        if (!values.c()) {
            this.values_ = bfw.mutableCopy(values);
        }
    }

    final void setValues(int index, int value) {
        ensureValuesIsMutable();
        this.values_.f(index, value);
    }

    final void addValues(int value) {
        ensureValuesIsMutable();
        this.values_.h(value);
    }

    final void addAllValues(Iterable<? extends Integer> values) {
        ensureValuesIsMutable();
        bef.addAll(values, this.values_);
    }

    final void clearValues() {
        this.values_ = emptyIntList();
    }

    public static ProfileInfo$Calibration$IntArrayCalibration getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
