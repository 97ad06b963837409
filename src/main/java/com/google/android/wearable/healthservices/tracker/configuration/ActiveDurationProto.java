package com.google.android.wearable.healthservices.tracker.configuration;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;

public final class ActiveDurationProto extends GeneratedMessageLite<ActiveDurationProto, ActiveDurationProto$Builder> implements ActiveDurationProtoOrBuilder {
    public static final int DURATION_MILLIS_FIELD_NUMBER = 2;
    static final ActiveDurationProto DEFAULT_INSTANCE;
    private static volatile Parser<ActiveDurationProto> PARSER;
    private int bitField0_;
    private long durationMillis_;

    private ActiveDurationProto() {
    }

    public static ActiveDurationProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ActiveDurationProto$Builder newBuilder() {
        return (ActiveDurationProto$Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ActiveDurationProto$Builder newBuilder(ActiveDurationProto prototype) {
        return (ActiveDurationProto$Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ActiveDurationProto parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        return (ActiveDurationProto) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ActiveDurationProto parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws java.io.IOException {
        return (ActiveDurationProto) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ActiveDurationProto parseFrom(ByteString byteString) throws com.google.protobuf.InvalidProtocolBufferException {
        return (ActiveDurationProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ActiveDurationProto parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws com.google.protobuf.InvalidProtocolBufferException {
        return (ActiveDurationProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static ActiveDurationProto parseFrom(CodedInputStream codedInputStream) throws java.io.IOException {
        return (ActiveDurationProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static ActiveDurationProto parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws java.io.IOException {
        return (ActiveDurationProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static ActiveDurationProto parseFrom(InputStream inputStream) throws java.io.IOException {
        return (ActiveDurationProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ActiveDurationProto parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws java.io.IOException {
        return (ActiveDurationProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ActiveDurationProto parseFrom(ByteBuffer byteBuffer) throws com.google.protobuf.InvalidProtocolBufferException {
        return (ActiveDurationProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static ActiveDurationProto parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws com.google.protobuf.InvalidProtocolBufferException {
        return (ActiveDurationProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static ActiveDurationProto parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return (ActiveDurationProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ActiveDurationProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws com.google.protobuf.InvalidProtocolBufferException {
        return (ActiveDurationProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static Parser<ActiveDurationProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    final void clearDurationMillis() {
        this.bitField0_ &= -2;
        this.durationMillis_ = 0;
    }

    @Override
    public long getDurationMillis() {
        return this.durationMillis_;
    }

    @Override
    public boolean hasDurationMillis() {
        return (this.bitField0_ & 1) != 0;
    }

    static {
        ActiveDurationProto activeDurationProto = new ActiveDurationProto();
        DEFAULT_INSTANCE = activeDurationProto;
        GeneratedMessageLite.registerDefaultInstance(ActiveDurationProto.class, activeDurationProto);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0002\u0002\u0001\u0000\u0000\u0000\u0002\u1002\u0000", new Object[]{"bitField0_", "durationMillis_"});
            case 3:
                return new ActiveDurationProto();
            case 4:
                return new ActiveDurationProto$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ActiveDurationProto.class) {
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

    final void setDurationMillis(long value) {
        this.bitField0_ |= 1;
        this.durationMillis_ = value;
    }
}
