package com.google.android.wearable.healthservices.tracker.r11manager.providers.contexthub.protos;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;

public final class Calibrations extends GeneratedMessageLite<Calibrations, Calibrations$Builder> implements CalibrationsOrBuilder {
    private Calibrations() { }
    private int bitField0_;
    public static final int DISTANCE_CALIBRATION_FIELD_NUMBER = 1;
    private Calibrations$Calibration distanceCalibration_;
    /**
     * optional Calibration distance_calibration = 1;
     */
    @Override
    public boolean hasDistanceCalibration() {
        return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * optional Calibration distance_calibration = 1;
     */
    @Override
    public Calibrations$Calibration getDistanceCalibration() {
        return this.distanceCalibration_ == null ? Calibrations$Calibration.getDefaultInstance() : this.distanceCalibration_;
    }
    /**
     * optional Calibration distance_calibration = 1;
     */
    final void setDistanceCalibration(Calibrations$Calibration value) {
        value.getClass();
        this.distanceCalibration_ = value;
        bitField0_ |= 0x00000001;
        }
    /**
     * optional Calibration distance_calibration = 1;
     */
    final void mergeDistanceCalibration(Calibrations$Calibration value) {
        value.getClass();
        if (this.distanceCalibration_ != null &&
            this.distanceCalibration_ != Calibrations$Calibration.getDefaultInstance()) {
            this.distanceCalibration_ = (Calibrations$Calibration)
                Calibrations$Calibration.newBuilder(this.distanceCalibration_).mergeFrom(value).buildPartial();
        } else {
            this.distanceCalibration_ = value;
        }
        bitField0_ |= 0x00000001;
    }
    /**
     * optional Calibration distance_calibration = 1;
     */
    final void clearDistanceCalibration() {  distanceCalibration_ = null;
        bitField0_ = (bitField0_ & ~0x00000001);
    }
    public static final int ELEVATION_CONFIGURATION_FIELD_NUMBER = 2;
    private Calibrations$ElevationConfig elevationConfiguration_;
    /**
     * optional ElevationConfig elevation_configuration = 2;
     */
    @Override
    public boolean hasElevationConfiguration() {
        return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * optional ElevationConfig elevation_configuration = 2;
     */
    @Override
    public Calibrations$ElevationConfig getElevationConfiguration() {
        return this.elevationConfiguration_ == null ? Calibrations$ElevationConfig.getDefaultInstance() : this.elevationConfiguration_;
    }
    /**
     * optional ElevationConfig elevation_configuration = 2;
     */
    final void setElevationConfiguration(Calibrations$ElevationConfig value) {
        value.getClass();
        this.elevationConfiguration_ = value;
        bitField0_ |= 0x00000002;
        }
    /**
     * optional ElevationConfig elevation_configuration = 2;
     */
    final void mergeElevationConfiguration(Calibrations$ElevationConfig value) {
        value.getClass();
        if (this.elevationConfiguration_ != null &&
            this.elevationConfiguration_ != Calibrations$ElevationConfig.getDefaultInstance()) {
            this.elevationConfiguration_ = (Calibrations$ElevationConfig)
                Calibrations$ElevationConfig.newBuilder(this.elevationConfiguration_).mergeFrom(value).buildPartial();
        } else {
            this.elevationConfiguration_ = value;
        }
        bitField0_ |= 0x00000002;
    }
    /**
     * optional ElevationConfig elevation_configuration = 2;
     */
    final void clearElevationConfiguration() {  elevationConfiguration_ = null;
        bitField0_ = (bitField0_ & ~0x00000002);
    }
    public static final int AZM_CONFIG_FIELD_NUMBER = 3;
    private Calibrations$AzmConfig azmConfig_;
    /**
     * optional AzmConfig azm_config = 3;
     */
    @Override
    public boolean hasAzmConfig() {
        return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * optional AzmConfig azm_config = 3;
     */
    @Override
    public Calibrations$AzmConfig getAzmConfig() {
        return this.azmConfig_ == null ? Calibrations$AzmConfig.getDefaultInstance() : this.azmConfig_;
    }
    /**
     * optional AzmConfig azm_config = 3;
     */
    final void setAzmConfig(Calibrations$AzmConfig value) {
        value.getClass();
        this.azmConfig_ = value;
        bitField0_ |= 0x00000004;
        }
    /**
     * optional AzmConfig azm_config = 3;
     */
    final void mergeAzmConfig(Calibrations$AzmConfig value) {
        value.getClass();
        if (this.azmConfig_ != null &&
            this.azmConfig_ != Calibrations$AzmConfig.getDefaultInstance()) {
            this.azmConfig_ = (Calibrations$AzmConfig)
                Calibrations$AzmConfig.newBuilder(this.azmConfig_).mergeFrom(value).buildPartial();
        } else {
            this.azmConfig_ = value;
        }
        bitField0_ |= 0x00000004;
    }
    /**
     * optional AzmConfig azm_config = 3;
     */
    final void clearAzmConfig() {  azmConfig_ = null;
        bitField0_ = (bitField0_ & ~0x00000004);
    }
    public static Calibrations parseFrom(
            ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Calibrations parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Calibrations parseFrom(
            ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Calibrations parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Calibrations parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Calibrations parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Calibrations parseFrom(InputStream input) throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Calibrations parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Calibrations parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Calibrations parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Calibrations parseFrom(
            CodedInputStream input) throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Calibrations parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Calibrations$Builder newBuilder() {
        return (Calibrations$Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Calibrations$Builder newBuilder(Calibrations prototype) {
        return (Calibrations$Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    // Dispatch for the lite runtime: message layout, instances, builder and parser.
    @Override
    @SuppressWarnings({"unchecked"})
    protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case BUILD_MESSAGE_INFO: {
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001\u0003\u1009\u0002", new Object[] { "bitField0_", "distanceCalibration_", "elevationConfiguration_", "azmConfig_" });
            }
            case NEW_MUTABLE_INSTANCE:  {
                return new Calibrations();
            }
            case NEW_BUILDER: {
                return new Calibrations$Builder();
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
                    synchronized (Calibrations.class) {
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


    static final Calibrations DEFAULT_INSTANCE;
    private static volatile Parser<Calibrations> PARSER;
    static {
        DEFAULT_INSTANCE = new Calibrations();
        GeneratedMessageLite.registerDefaultInstance(Calibrations.class, DEFAULT_INSTANCE);
    }

    public static Calibrations getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Calibrations> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
