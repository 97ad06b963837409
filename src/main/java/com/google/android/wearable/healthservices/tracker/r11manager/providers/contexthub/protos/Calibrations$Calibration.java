package com.google.android.wearable.healthservices.tracker.r11manager.providers.contexthub.protos;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.ByteString;
import unnamed.CalibrationModel;
import unnamed.CalibrationModelBuilder;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;

public final class Calibrations$Calibration extends GeneratedMessageLite<Calibrations$Calibration, Calibrations$Calibration$Builder> implements Calibrations$CalibrationOrBuilder {
    private Calibrations$Calibration() { }
    private int bitField0_;
    public static final int CALIBRATION_MODEL_FIELD_NUMBER = 1;
    private CalibrationModel calibrationModel_;
    /**
     * optional CalibrationModel calibration_model = 1;
     */
    @Override
    public boolean hasCalibrationModel() {
        return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * optional CalibrationModel calibration_model = 1;
     */
    @Override
    public CalibrationModel getCalibrationModel() {
        return this.calibrationModel_ == null ? CalibrationModel.DEFAULT_INSTANCE : this.calibrationModel_;
    }
    /**
     * optional CalibrationModel calibration_model = 1;
     */
    final void setCalibrationModel(CalibrationModel value) {
        value.getClass();
        this.calibrationModel_ = value;
        bitField0_ |= 0x00000001;
        }
    /**
     * optional CalibrationModel calibration_model = 1;
     */
    final void mergeCalibrationModel(CalibrationModel value) {
        value.getClass();
        if (this.calibrationModel_ != null &&
            this.calibrationModel_ != CalibrationModel.DEFAULT_INSTANCE) {
            this.calibrationModel_ = (CalibrationModel)
                ((CalibrationModelBuilder) this.calibrationModel_.toBuilder()).mergeFrom(value).buildPartial();
        } else {
            this.calibrationModel_ = value;
        }
        bitField0_ |= 0x00000001;
    }
    /**
     * optional CalibrationModel calibration_model = 1;
     */
    final void clearCalibrationModel() {  calibrationModel_ = null;
        bitField0_ = (bitField0_ & ~0x00000001);
    }
    public static Calibrations$Calibration parseFrom(
            ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Calibrations$Calibration parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Calibrations$Calibration parseFrom(
            ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Calibrations$Calibration parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Calibrations$Calibration parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Calibrations$Calibration parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Calibrations$Calibration parseFrom(InputStream input) throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Calibrations$Calibration parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Calibrations$Calibration parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Calibrations$Calibration parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Calibrations$Calibration parseFrom(
            CodedInputStream input) throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Calibrations$Calibration parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Calibrations$Calibration$Builder newBuilder() {
        return (Calibrations$Calibration$Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Calibrations$Calibration$Builder newBuilder(Calibrations$Calibration prototype) {
        return (Calibrations$Calibration$Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    // Dispatch for the lite runtime: message layout, instances, builder and parser.
    @Override
    @SuppressWarnings({"unchecked"})
    protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case BUILD_MESSAGE_INFO: {
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", new Object[] { "bitField0_", "calibrationModel_" });
            }
            case NEW_MUTABLE_INSTANCE:  {
                return new Calibrations$Calibration();
            }
            case NEW_BUILDER: {
                return new Calibrations$Calibration$Builder();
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
                    synchronized (Calibrations$Calibration.class) {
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


    static final Calibrations$Calibration DEFAULT_INSTANCE;
    private static volatile Parser<Calibrations$Calibration> PARSER;
    static {
        DEFAULT_INSTANCE = new Calibrations$Calibration();
        GeneratedMessageLite.registerDefaultInstance(Calibrations$Calibration.class, DEFAULT_INSTANCE);
    }

    public static Calibrations$Calibration getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Calibrations$Calibration> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
