package com.google.android.wearable.healthservices.tracker.configuration;

import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.ByteString;
import unnamed.CodedInputStream;
import unnamed.DefaultInstanceParser;
import unnamed.ExtensionRegistryLite;
import unnamed.GeneratedMessageLite;
import unnamed.MethodToInvoke;
import unnamed.Parser;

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

    public static ActiveDurationProto$Builder newBuilder(ActiveDurationProto active_duration_proto) {
        return (ActiveDurationProto$Builder) DEFAULT_INSTANCE.createBuilder(active_duration_proto);
    }

    public static ActiveDurationProto parseDelimitedFrom(InputStream inputStream) {
        return (ActiveDurationProto) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ActiveDurationProto parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) {
        return (ActiveDurationProto) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ActiveDurationProto parseFrom(ByteString byteString) {
        return (ActiveDurationProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ActiveDurationProto parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) {
        return (ActiveDurationProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static ActiveDurationProto parseFrom(CodedInputStream codedInputStream) {
        return (ActiveDurationProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static ActiveDurationProto parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
        return (ActiveDurationProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static ActiveDurationProto parseFrom(InputStream inputStream) {
        return (ActiveDurationProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ActiveDurationProto parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) {
        return (ActiveDurationProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ActiveDurationProto parseFrom(ByteBuffer byteBuffer) {
        return (ActiveDurationProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static ActiveDurationProto parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) {
        return (ActiveDurationProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static ActiveDurationProto parseFrom(byte[] bArr) {
        return (ActiveDurationProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static ActiveDurationProto parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) {
        return (ActiveDurationProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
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
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        MethodToInvoke methodToInvoke2 = MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED;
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
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    final void setDurationMillis(long j) {
        this.bitField0_ |= 1;
        this.durationMillis_ = j;
    }
}
