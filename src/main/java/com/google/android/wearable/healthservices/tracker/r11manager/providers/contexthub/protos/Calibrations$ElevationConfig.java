package com.google.android.wearable.healthservices.tracker.r11manager.providers.contexthub.protos;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import unnamed.ElevationConfiguration;
import unnamed.ElevationConfigurationBuilder;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;

public final class Calibrations$ElevationConfig extends GeneratedMessageLite<Calibrations$ElevationConfig, Calibrations$ElevationConfig$Builder> implements Calibrations$ElevationConfigOrBuilder {
    private Calibrations$ElevationConfig() { }
    private int bitField0_;
    public static final int ELEVATION_CONFIGURATION_FIELD_NUMBER = 1;
    private ElevationConfiguration elevationConfiguration_;
    /**
     * optional ElevationConfiguration elevation_configuration = 1;
     */
    @Override
    public boolean hasElevationConfiguration() {
        return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * optional ElevationConfiguration elevation_configuration = 1;
     */
    @Override
    public ElevationConfiguration getElevationConfiguration() {
        return this.elevationConfiguration_ == null ? ElevationConfiguration.DEFAULT_INSTANCE : this.elevationConfiguration_;
    }
    /**
     * optional ElevationConfiguration elevation_configuration = 1;
     */
    final void setElevationConfiguration(ElevationConfiguration value) {
        value.getClass();
        this.elevationConfiguration_ = value;
        bitField0_ |= 0x00000001;
        }
    /**
     * optional ElevationConfiguration elevation_configuration = 1;
     */
    final void mergeElevationConfiguration(ElevationConfiguration value) {
        value.getClass();
        if (this.elevationConfiguration_ != null &&
            this.elevationConfiguration_ != ElevationConfiguration.DEFAULT_INSTANCE) {
            this.elevationConfiguration_ = (ElevationConfiguration)
                ((ElevationConfigurationBuilder) this.elevationConfiguration_.toBuilder()).mergeFrom(value).buildPartial();
        } else {
            this.elevationConfiguration_ = value;
        }
        bitField0_ |= 0x00000001;
    }
    /**
     * optional ElevationConfiguration elevation_configuration = 1;
     */
    final void clearElevationConfiguration() {  elevationConfiguration_ = null;
        bitField0_ = (bitField0_ & ~0x00000001);
    }
    public static Calibrations$ElevationConfig parseFrom(
            ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Calibrations$ElevationConfig parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Calibrations$ElevationConfig parseFrom(
            ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Calibrations$ElevationConfig parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Calibrations$ElevationConfig parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Calibrations$ElevationConfig parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Calibrations$ElevationConfig parseFrom(InputStream input) throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Calibrations$ElevationConfig parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Calibrations$ElevationConfig parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Calibrations$ElevationConfig parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Calibrations$ElevationConfig parseFrom(
            CodedInputStream input) throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Calibrations$ElevationConfig parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Calibrations$ElevationConfig$Builder newBuilder() {
        return (Calibrations$ElevationConfig$Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Calibrations$ElevationConfig$Builder newBuilder(Calibrations$ElevationConfig prototype) {
        return (Calibrations$ElevationConfig$Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    // Dispatch for the lite runtime: message layout, instances, builder and parser.
    @Override
    @SuppressWarnings({"unchecked"})
    protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case BUILD_MESSAGE_INFO: {
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", new Object[] { "bitField0_", "elevationConfiguration_" });
            }
            case NEW_MUTABLE_INSTANCE:  {
                return new Calibrations$ElevationConfig();
            }
            case NEW_BUILDER: {
                return new Calibrations$ElevationConfig$Builder();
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
                    synchronized (Calibrations$ElevationConfig.class) {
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


    static final Calibrations$ElevationConfig DEFAULT_INSTANCE;
    private static volatile Parser<Calibrations$ElevationConfig> PARSER;
    static {
        DEFAULT_INSTANCE = new Calibrations$ElevationConfig();
        GeneratedMessageLite.registerDefaultInstance(Calibrations$ElevationConfig.class, DEFAULT_INSTANCE);
    }

    public static Calibrations$ElevationConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Calibrations$ElevationConfig> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
