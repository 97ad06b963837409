package com.google.android.wearable.healthservices.tracker.r11manager.providers.contexthub.protos;

import com.google.android.wearable.healthservices.tracker.configuration.AzmThresholds;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;

public final class Calibrations$AzmConfig extends GeneratedMessageLite<Calibrations$AzmConfig, Calibrations$AzmConfig$Builder> implements Calibrations$AzmConfigOrBuilder {
    private Calibrations$AzmConfig() { }
    private int bitField0_;
    public static final int AZM_THRESHOLDS_FIELD_NUMBER = 1;
    private AzmThresholds azmThresholds_;
    /**
     * optional AzmThresholds azm_thresholds = 1;
     */
    @Override
    public boolean hasAzmThresholds() {
        return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * optional AzmThresholds azm_thresholds = 1;
     */
    @Override
    public AzmThresholds getAzmThresholds() {
        return this.azmThresholds_ == null ? AzmThresholds.getDefaultInstance() : this.azmThresholds_;
    }
    /**
     * optional AzmThresholds azm_thresholds = 1;
     */
    final void setAzmThresholds(AzmThresholds value) {
        value.getClass();
        this.azmThresholds_ = value;
        bitField0_ |= 0x00000001;
        }
    /**
     * optional AzmThresholds azm_thresholds = 1;
     */
    final void mergeAzmThresholds(AzmThresholds value) {
        value.getClass();
        if (this.azmThresholds_ != null &&
            this.azmThresholds_ != AzmThresholds.getDefaultInstance()) {
            this.azmThresholds_ = (AzmThresholds)
                AzmThresholds.newBuilder(this.azmThresholds_).mergeFrom(value).buildPartial();
        } else {
            this.azmThresholds_ = value;
        }
        bitField0_ |= 0x00000001;
    }
    /**
     * optional AzmThresholds azm_thresholds = 1;
     */
    final void clearAzmThresholds() {  azmThresholds_ = null;
        bitField0_ = (bitField0_ & ~0x00000001);
    }
    public static Calibrations$AzmConfig parseFrom(
            ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Calibrations$AzmConfig parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Calibrations$AzmConfig parseFrom(
            ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Calibrations$AzmConfig parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Calibrations$AzmConfig parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Calibrations$AzmConfig parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Calibrations$AzmConfig parseFrom(InputStream input) throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Calibrations$AzmConfig parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Calibrations$AzmConfig parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Calibrations$AzmConfig parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Calibrations$AzmConfig parseFrom(
            CodedInputStream input) throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Calibrations$AzmConfig parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Calibrations$AzmConfig$Builder newBuilder() {
        return (Calibrations$AzmConfig$Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Calibrations$AzmConfig$Builder newBuilder(Calibrations$AzmConfig prototype) {
        return (Calibrations$AzmConfig$Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    // Dispatch for the lite runtime: message layout, instances, builder and parser.
    @Override
    @SuppressWarnings({"unchecked"})
    protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case BUILD_MESSAGE_INFO: {
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", new Object[] { "bitField0_", "azmThresholds_" });
            }
            case NEW_MUTABLE_INSTANCE:  {
                return new Calibrations$AzmConfig();
            }
            case NEW_BUILDER: {
                return new Calibrations$AzmConfig$Builder();
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            case GET_PARSER: {
                if (PARSER == null) {
                    synchronized (Calibrations$AzmConfig.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    static final Calibrations$AzmConfig DEFAULT_INSTANCE;
    private static volatile Parser<Calibrations$AzmConfig> PARSER;
    static {
        DEFAULT_INSTANCE = new Calibrations$AzmConfig();
        GeneratedMessageLite.registerDefaultInstance(Calibrations$AzmConfig.class, DEFAULT_INSTANCE);
    }

    public static Calibrations$AzmConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Calibrations$AzmConfig> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
