package com.google.android.wearable.healthservices.profile;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

public final class ProfileInfo$Calibration$IntArrayCalibration extends GeneratedMessageLite<ProfileInfo$Calibration$IntArrayCalibration, ProfileInfo$Calibration$IntArrayCalibration$Builder> implements ProfileInfo$Calibration$IntArrayCalibrationOrBuilder {
    static final ProfileInfo$Calibration$IntArrayCalibration DEFAULT_INSTANCE = new ProfileInfo$Calibration$IntArrayCalibration();
    private static volatile Parser<ProfileInfo$Calibration$IntArrayCalibration> PARSER = null;
    public static final int VALUES_FIELD_NUMBER = 1;
    private int valuesMemoizedSerializedSize = -1;
    private Internal.IntList values_ = emptyIntList();

    static {
        GeneratedMessageLite.registerDefaultInstance(ProfileInfo$Calibration$IntArrayCalibration.class, DEFAULT_INSTANCE);
    }

    private ProfileInfo$Calibration$IntArrayCalibration() {
    }

    public static ProfileInfo$Calibration$IntArrayCalibration$Builder newBuilder() {
        return (ProfileInfo$Calibration$IntArrayCalibration$Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProfileInfo$Calibration$IntArrayCalibration$Builder newBuilder(ProfileInfo$Calibration$IntArrayCalibration intArrayCalibration) {
        return (ProfileInfo$Calibration$IntArrayCalibration$Builder) DEFAULT_INSTANCE.createBuilder(intArrayCalibration);
    }

    public static ProfileInfo$Calibration$IntArrayCalibration parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ProfileInfo$Calibration$IntArrayCalibration parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ProfileInfo$Calibration$IntArrayCalibration parseFrom(ByteString codedInput) throws com.google.protobuf.InvalidProtocolBufferException {
        return (ProfileInfo$Calibration$IntArrayCalibration) parseFrom(DEFAULT_INSTANCE, codedInput);
    }

    public static ProfileInfo$Calibration$IntArrayCalibration parseFrom(ByteString codedInput, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return (ProfileInfo$Calibration$IntArrayCalibration) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput, extensionRegistry);
    }

    public static ProfileInfo$Calibration$IntArrayCalibration parseFrom(CodedInputStream data) throws java.io.IOException {
        return (ProfileInfo$Calibration$IntArrayCalibration) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ProfileInfo$Calibration$IntArrayCalibration parseFrom(CodedInputStream data, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return (ProfileInfo$Calibration$IntArrayCalibration) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<ProfileInfo$Calibration$IntArrayCalibration> parser() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001'", (Object[]) new Object[]{"values_"});
            case 3:
                return new ProfileInfo$Calibration$IntArrayCalibration();
            case 4:
                return new ProfileInfo$Calibration$IntArrayCalibration$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<ProfileInfo$Calibration$IntArrayCalibration> parser = PARSER;
                if (parser == null) {
                    synchronized (ProfileInfo$Calibration$IntArrayCalibration.class) {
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

    public static ProfileInfo$Calibration$IntArrayCalibration parseFrom(InputStream input) throws java.io.IOException {
        return (ProfileInfo$Calibration$IntArrayCalibration) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ProfileInfo$Calibration$IntArrayCalibration parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return (ProfileInfo$Calibration$IntArrayCalibration) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ProfileInfo$Calibration$IntArrayCalibration parseFrom(ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
        return (ProfileInfo$Calibration$IntArrayCalibration) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ProfileInfo$Calibration$IntArrayCalibration parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return (ProfileInfo$Calibration$IntArrayCalibration) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ProfileInfo$Calibration$IntArrayCalibration parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return (ProfileInfo$Calibration$IntArrayCalibration) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ProfileInfo$Calibration$IntArrayCalibration parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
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
        return this.values_.getInt(index);
    }

    private void ensureValuesIsMutable() {
        Internal.IntList values = this.values_;
        if (!values.isModifiable()) {
            this.values_ = GeneratedMessageLite.mutableCopy(values);
        }
    }

    final void setValues(int index, int value) {
        ensureValuesIsMutable();
        this.values_.setInt(index, value);
    }

    final void addValues(int value) {
        ensureValuesIsMutable();
        this.values_.addInt(value);
    }

    final void addAllValues(Iterable<? extends Integer> values) {
        ensureValuesIsMutable();
        AbstractMessageLite.addAll(values, this.values_);
    }

    final void clearValues() {
        this.values_ = emptyIntList();
    }

    public static ProfileInfo$Calibration$IntArrayCalibration getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
