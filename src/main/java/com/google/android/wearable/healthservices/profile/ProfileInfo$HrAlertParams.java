package com.google.android.wearable.healthservices.profile;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class ProfileInfo$HrAlertParams extends GeneratedMessageLite<ProfileInfo$HrAlertParams, ProfileInfo$HrAlertParams$Builder> implements ProfileInfo$HrAlertParamsOrBuilder {
    public static final int DURATION_SEC_FIELD_NUMBER = 1;
    static final ProfileInfo$HrAlertParams DEFAULT_INSTANCE = new ProfileInfo$HrAlertParams();
    private static volatile Parser<ProfileInfo$HrAlertParams> PARSER = null;
    public static final int THRESHOLD_FIELD_NUMBER = 2;
    private int bitField0_;
    private int durationSec_;
    private int threshold_;

    static {
        GeneratedMessageLite.registerDefaultInstance(ProfileInfo$HrAlertParams.class, DEFAULT_INSTANCE);
    }

    private ProfileInfo$HrAlertParams() {
    }

    public static ProfileInfo$HrAlertParams$Builder newBuilder() {
        return (ProfileInfo$HrAlertParams$Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProfileInfo$HrAlertParams$Builder newBuilder(ProfileInfo$HrAlertParams params) {
        return (ProfileInfo$HrAlertParams$Builder) DEFAULT_INSTANCE.createBuilder(params);
    }

    public static ProfileInfo$HrAlertParams parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ProfileInfo$HrAlertParams parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ProfileInfo$HrAlertParams parseFrom(ByteString codedInput) throws com.google.protobuf.InvalidProtocolBufferException {
        return (ProfileInfo$HrAlertParams) parseFrom(DEFAULT_INSTANCE, codedInput);
    }

    public static ProfileInfo$HrAlertParams parseFrom(ByteString codedInput, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return (ProfileInfo$HrAlertParams) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput, extensionRegistry);
    }

    public static ProfileInfo$HrAlertParams parseFrom(CodedInputStream data) throws java.io.IOException {
        return (ProfileInfo$HrAlertParams) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ProfileInfo$HrAlertParams parseFrom(CodedInputStream data, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return (ProfileInfo$HrAlertParams) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<ProfileInfo$HrAlertParams> parser() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1004\0\u0002\u1004\u0001", (Object[]) new Object[]{"bitField0_", "durationSec_", "threshold_"});
            case 3:
                return new ProfileInfo$HrAlertParams();
            case 4:
                return new ProfileInfo$HrAlertParams$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<ProfileInfo$HrAlertParams> parser = PARSER;
                if (parser == null) {
                    synchronized (ProfileInfo$HrAlertParams.class) {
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

    public static ProfileInfo$HrAlertParams parseFrom(InputStream input) throws java.io.IOException {
        return (ProfileInfo$HrAlertParams) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ProfileInfo$HrAlertParams parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return (ProfileInfo$HrAlertParams) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ProfileInfo$HrAlertParams parseFrom(ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
        return (ProfileInfo$HrAlertParams) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ProfileInfo$HrAlertParams parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return (ProfileInfo$HrAlertParams) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ProfileInfo$HrAlertParams parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return (ProfileInfo$HrAlertParams) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ProfileInfo$HrAlertParams parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return (ProfileInfo$HrAlertParams) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    @Override
    public boolean hasDurationSec() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public int getDurationSec() {
        return this.durationSec_;
    }

    @Override
    public boolean hasThreshold() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override
    public int getThreshold() {
        return this.threshold_;
    }

    final void setDurationSec(int value) {
        this.bitField0_ = 1 | this.bitField0_;
        this.durationSec_ = value;
    }

    final void setThreshold(int value) {
        this.bitField0_ = 2 | this.bitField0_;
        this.threshold_ = value;
    }

    final void clearDurationSec() {
        this.bitField0_ &= -2;
        this.durationSec_ = 0;
    }

    final void clearThreshold() {
        this.bitField0_ &= -3;
        this.threshold_ = 0;
    }

    public static ProfileInfo$HrAlertParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
