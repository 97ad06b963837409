package com.google.android.wearable.healthservices.common.datastore;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

public final class DailyData$ElevationGain extends GeneratedMessageLite<DailyData$ElevationGain, DailyData$ElevationGain$Builder> implements DailyData$ElevationGainOrBuilder {
    public static final int ELEVATION_GAIN_FIELD_NUMBER = 3;
    static final DailyData$ElevationGain DEFAULT_INSTANCE = new DailyData$ElevationGain();
    public static final int END_TIMESTAMP_FIELD_NUMBER = 2;
    private static volatile Parser<DailyData$ElevationGain> PARSER = null;
    public static final int START_TIMESTAMP_FIELD_NUMBER = 1;
    public static final int TIME_ZONE_FIELD_NUMBER = 4;
    private int bitField0_;
    private double elevationGain_;
    private Timestamp endTimestamp_;
    private Timestamp startTimestamp_;
    private String timeZone_ = "";

    private DailyData$ElevationGain() {
    }

    final void clearStartTimestamp() {
        this.startTimestamp_ = null;
        this.bitField0_ &= -2;
    }

    final void clearEndTimestamp() {
        this.endTimestamp_ = null;
        this.bitField0_ &= -3;
    }

    final void clearElevationGain() {
        this.bitField0_ &= -5;
        this.elevationGain_ = 0.0d;
    }

    final void clearTimeZone() {
        this.bitField0_ &= -9;
        this.timeZone_ = getDefaultInstance().getTimeZone();
    }

    final void setStartTimestamp(Timestamp value) {
        value.getClass();
        this.startTimestamp_ = value;
        this.bitField0_ |= 1;
    }

    // Merges into the current value unless it is unset or the default instance.
    final void mergeStartTimestamp(Timestamp value) {
        value.getClass();
        Timestamp timestamp = this.startTimestamp_;
        if (timestamp != null && timestamp != Timestamp.getDefaultInstance()) {
            this.startTimestamp_ = (Timestamp) (Timestamp.newBuilder(timestamp)).mergeFrom(value).buildPartial();
        } else {
            this.startTimestamp_ = value;
        }
        this.bitField0_ |= 1;
    }

    final void setEndTimestamp(Timestamp value) {
        value.getClass();
        this.endTimestamp_ = value;
        this.bitField0_ |= 2;
    }

    final void mergeEndTimestamp(Timestamp value) {
        value.getClass();
        Timestamp timestamp = this.endTimestamp_;
        if (timestamp != null && timestamp != Timestamp.getDefaultInstance()) {
            this.endTimestamp_ = (Timestamp) (Timestamp.newBuilder(timestamp)).mergeFrom(value).buildPartial();
        } else {
            this.endTimestamp_ = value;
        }
        this.bitField0_ |= 2;
    }

    final void setElevationGain(double value) {
        this.bitField0_ |= 4;
        this.elevationGain_ = value;
    }

    final void setTimeZone(String value) {
        value.getClass();
        this.bitField0_ |= 8;
        this.timeZone_ = value;
    }

    final void setTimeZoneBytes(ByteString value) {
        this.timeZone_ = value.toStringUtf8();
        this.bitField0_ |= 8;
    }

    public final Timestamp getStartTimestamp() {
        Timestamp timestamp = this.startTimestamp_;
        return timestamp == null ? Timestamp.getDefaultInstance() : timestamp;
    }

    public final Timestamp getEndTimestamp() {
        Timestamp timestamp = this.endTimestamp_;
        return timestamp == null ? Timestamp.getDefaultInstance() : timestamp;
    }

    public final double getElevationGain() {
        return this.elevationGain_;
    }

    public final String getTimeZone() {
        return this.timeZone_;
    }

    public final ByteString getTimeZoneBytes() {
        return ByteString.copyFromUtf8(this.timeZone_);
    }

    public final boolean hasStartTimestamp() {
        return (this.bitField0_ & 1) != 0;
    }

    public final boolean hasEndTimestamp() {
        return (this.bitField0_ & 2) != 0;
    }

    public final boolean hasElevationGain() {
        return (this.bitField0_ & 4) != 0;
    }

    public final boolean hasTimeZone() {
        return (this.bitField0_ & 8) != 0;
    }

    public static DailyData$ElevationGain getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DailyData$ElevationGain parseFrom(ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
        return (DailyData$ElevationGain) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DailyData$ElevationGain parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return (DailyData$ElevationGain) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DailyData$ElevationGain parseFrom(ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
        return (DailyData$ElevationGain) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DailyData$ElevationGain parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return (DailyData$ElevationGain) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DailyData$ElevationGain parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return (DailyData$ElevationGain) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DailyData$ElevationGain parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return (DailyData$ElevationGain) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DailyData$ElevationGain parseFrom(InputStream input) throws java.io.IOException {
        return (DailyData$ElevationGain) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DailyData$ElevationGain parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return (DailyData$ElevationGain) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DailyData$ElevationGain parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return (DailyData$ElevationGain) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DailyData$ElevationGain parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return (DailyData$ElevationGain) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DailyData$ElevationGain parseFrom(CodedInputStream input) throws java.io.IOException {
        return (DailyData$ElevationGain) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DailyData$ElevationGain parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return (DailyData$ElevationGain) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DailyData$ElevationGain$Builder newBuilder() {
        return (DailyData$ElevationGain$Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DailyData$ElevationGain$Builder newBuilder(DailyData$ElevationGain prototype) {
        return (DailyData$ElevationGain$Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001\u0003\u1000\u0002\u0004\u1008\u0003", new Object[]{"bitField0_", "startTimestamp_", "endTimestamp_", "elevationGain_", "timeZone_"});
            case 3:
                return new DailyData$ElevationGain();
            case 4:
                return new DailyData$ElevationGain$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DailyData$ElevationGain> parser = PARSER;
                if (parser == null) {
                    synchronized (DailyData$ElevationGain.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static Parser<DailyData$ElevationGain> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(DailyData$ElevationGain.class, DEFAULT_INSTANCE);
    }
}
