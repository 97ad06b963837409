package com.google.android.wearable.healthservices.tracker.configuration;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;

public final class AzmThresholds extends GeneratedMessageLite<AzmThresholds, AzmThresholds$Builder> implements AzmThresholdsOrBuilder {
    public static final int CARDIO_FIELD_NUMBER = 2;
    static final AzmThresholds DEFAULT_INSTANCE;
    public static final int FAT_BURN_FIELD_NUMBER = 1;
    public static final int PEAK_FIELD_NUMBER = 3;
    private static volatile Parser<AzmThresholds> PARSER;
    private int bitField0_;
    private int cardio_ = 120;
    private int fatBurn_ = 110;
    private int peak_ = 150;

    private AzmThresholds() {
    }

    public static AzmThresholds getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AzmThresholds$Builder newBuilder() {
        return (AzmThresholds$Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AzmThresholds$Builder newBuilder(AzmThresholds azmThresholds) {
        return (AzmThresholds$Builder) DEFAULT_INSTANCE.createBuilder(azmThresholds);
    }

    public static AzmThresholds parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        return (AzmThresholds) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static AzmThresholds parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws java.io.IOException {
        return (AzmThresholds) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static AzmThresholds parseFrom(ByteString byteString) throws com.google.protobuf.InvalidProtocolBufferException {
        return (AzmThresholds) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static AzmThresholds parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws com.google.protobuf.InvalidProtocolBufferException {
        return (AzmThresholds) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static AzmThresholds parseFrom(CodedInputStream codedInputStream) throws java.io.IOException {
        return (AzmThresholds) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static AzmThresholds parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws java.io.IOException {
        return (AzmThresholds) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static AzmThresholds parseFrom(InputStream inputStream) throws java.io.IOException {
        return (AzmThresholds) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static AzmThresholds parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws java.io.IOException {
        return (AzmThresholds) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static AzmThresholds parseFrom(ByteBuffer byteBuffer) throws com.google.protobuf.InvalidProtocolBufferException {
        return (AzmThresholds) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static AzmThresholds parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws com.google.protobuf.InvalidProtocolBufferException {
        return (AzmThresholds) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static AzmThresholds parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return (AzmThresholds) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AzmThresholds parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws com.google.protobuf.InvalidProtocolBufferException {
        return (AzmThresholds) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static Parser<AzmThresholds> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    final void clearCardio() {
        this.bitField0_ &= -3;
        this.cardio_ = 120;
    }

    final void clearFatBurn() {
        this.bitField0_ &= -2;
        this.fatBurn_ = 110;
    }

    final void clearPeak() {
        this.bitField0_ &= -5;
        this.peak_ = 150;
    }

    @Override
    public int getCardio() {
        return this.cardio_;
    }

    @Override
    public int getFatBurn() {
        return this.fatBurn_;
    }

    @Override
    public int getPeak() {
        return this.peak_;
    }

    @Override
    public boolean hasCardio() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override
    public boolean hasFatBurn() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public boolean hasPeak() {
        return (this.bitField0_ & 4) != 0;
    }

    static {
        AzmThresholds azmThresholds = new AzmThresholds();
        DEFAULT_INSTANCE = azmThresholds;
        GeneratedMessageLite.registerDefaultInstance(AzmThresholds.class, azmThresholds);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1004\u0001\u0003\u1004\u0002", new Object[]{"bitField0_", "fatBurn_", "cardio_", "peak_"});
            case 3:
                return new AzmThresholds();
            case 4:
                return new AzmThresholds$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AzmThresholds.class) {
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

    final void setCardio(int value) {
        this.bitField0_ |= 2;
        this.cardio_ = value;
    }

    final void setFatBurn(int value) {
        this.bitField0_ |= 1;
        this.fatBurn_ = value;
    }

    final void setPeak(int value) {
        this.bitField0_ |= 4;
        this.peak_ = value;
    }
}
