package com.google.android.wearable.healthservices.common.datastore;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Timestamp;

public final class DailyData$Distance extends GeneratedMessageLite<DailyData$Distance, DailyData$Distance$Builder> implements DailyData$DistanceOrBuilder {

    public static final int DISTANCE_FIELD_NUMBER = 7;
    public static final int END_TIMESTAMP_FIELD_NUMBER = 2;
    public static final int START_TIMESTAMP_FIELD_NUMBER = 1;
    public static final int TIME_ZONE_FIELD_NUMBER = 8;
    static final DailyData$Distance DEFAULT_INSTANCE =
            new DailyData$Distance();
    private int bitField0_;
    private Timestamp startTimestamp_;
    private Timestamp endTimestamp_;
    private double distance_;
    private String timeZone_ = "";
    private static volatile Parser<DailyData$Distance> PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(DailyData$Distance.class, DEFAULT_INSTANCE);
    }

    private DailyData$Distance() {
    }

    @Override
    public Timestamp getStartTimestamp() {
        return startTimestamp_ == null ? Timestamp.getDefaultInstance() : startTimestamp_;
    }

    @Override
    public Timestamp getEndTimestamp() {
        return endTimestamp_ == null ? Timestamp.getDefaultInstance() : endTimestamp_;
    }

    @Override
    public double getDistance() {
        return distance_;
    }

    @Override
    public String getTimeZone() {
        return timeZone_;
    }

    @Override
    public ByteString getTimeZoneBytes() {
        return ByteString.copyFromUtf8(timeZone_);
    }

    @Override
    public boolean hasDistance() {
        return (bitField0_ & 0x00000004) != 0;
    }

    @Override
    public boolean hasEndTimestamp() {
        return (bitField0_ & 0x00000002) != 0;
    }

    @Override
    public boolean hasStartTimestamp() {
        return (bitField0_ & 0x00000001) != 0;
    }

    @Override
    public boolean hasTimeZone() {
        return (bitField0_ & 0x00000008) != 0;
    }

    public static DailyData$Distance$Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static DailyData$Distance$Builder newBuilder(DailyData$Distance prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    final void clearTimeZone() {
        bitField0_ &= ~0x00000008;
        timeZone_ = getDefaultInstance().getTimeZone();
    }

    final void mergeEndTimestamp(Timestamp value) {
        value.getClass();
        Timestamp current = this.endTimestamp_;
        if (current != null) {
            Timestamp defaultTimestamp = Timestamp.getDefaultInstance();
            if (current != defaultTimestamp) {
                GeneratedMessageLite.Builder builder = (Timestamp.Builder) Timestamp.newBuilder(current);
                builder.mergeFrom(value);
                value = (Timestamp) builder.buildPartial();
            }
        }
        this.endTimestamp_ = value;
        bitField0_ |= 0x00000002;
    }

    final void mergeStartTimestamp(Timestamp value) {
        value.getClass();
        Timestamp current = this.startTimestamp_;
        if (current != null) {
            Timestamp defaultTimestamp = Timestamp.getDefaultInstance();
            if (current != defaultTimestamp) {
                GeneratedMessageLite.Builder builder = (Timestamp.Builder) Timestamp.newBuilder(current);
                builder.mergeFrom(value);
                value = (Timestamp) builder.buildPartial();
            }
        }
        this.startTimestamp_ = value;
        bitField0_ |= 0x00000001;
    }

    public static DailyData$Distance parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DailyData$Distance parseFrom(ByteString source) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, source);
    }

    public static Parser<DailyData$Distance> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    final void setEndTimestamp(Timestamp value) {
        value.getClass();
        this.endTimestamp_ = value;
        bitField0_ |= 0x00000002;
    }

    final void setStartTimestamp(Timestamp value) {
        value.getClass();
        this.startTimestamp_ = value;
        bitField0_ |= 0x00000001;
    }

    final void setTimeZone(String value) {
        value.getClass();
        bitField0_ |= 0x00000008;
        this.timeZone_ = value;
    }

    final void setTimeZoneBytes(ByteString value) {
        timeZone_ = value.toStringUtf8();
        bitField0_ |= 0x00000008;
    }

    @Override
    protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0,
            Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objects =
                        new Object[]{
                                "bitField0_",
                                "startTimestamp_",
                                "endTimestamp_",
                                "distance_",
                                "timeZone_"
                        };
                String info =
                        "\u0001\u0004\0\u0001\u0001\b\u0004\0\0\0\u0001\u1009\0\u0002\u1009\u0001\u0007\u1000"
                                + "\u0002\b\u1008\u0003";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3:
                return new DailyData$Distance();
            case 4:
                return new DailyData$Distance$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser<DailyData$Distance> p = PARSER;
                if (p == null) {
                    synchronized (DailyData$Distance.class) {
                        p = PARSER;
                        if (p == null) {
                            p = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = p;
                        }
                    }
                }
                return p;
            }
        }
        throw new UnsupportedOperationException();
    }

    public static DailyData$Distance parseDelimitedFrom(InputStream input, ExtensionRegistryLite options) throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, options);
    }

    public static DailyData$Distance parseFrom(ByteString source, ExtensionRegistryLite options) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, source, options);
    }

    public static DailyData$Distance parseFrom(CodedInputStream reader) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, reader);
    }

    public static DailyData$Distance parseFrom(CodedInputStream reader, ExtensionRegistryLite options) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, reader, options);
    }

    public static DailyData$Distance parseFrom(InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DailyData$Distance parseFrom(InputStream input, ExtensionRegistryLite options) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, options);
    }

    public static DailyData$Distance parseFrom(ByteBuffer buffer) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
    }

    public static DailyData$Distance parseFrom(ByteBuffer buffer, ExtensionRegistryLite options) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, options);
    }

    public static DailyData$Distance parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DailyData$Distance parseFrom(byte[] data, ExtensionRegistryLite options) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, options);
    }

    final void clearDistance() {
        bitField0_ &= ~0x00000004;
        distance_ = 0.0;
    }

    final void clearEndTimestamp() {
        endTimestamp_ = null;
        bitField0_ &= ~0x00000002;
    }

    final void clearStartTimestamp() {
        startTimestamp_ = null;
        bitField0_ &= ~0x00000001;
    }

    public static DailyData$Distance getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    final void setDistance(double value) {
        bitField0_ |= 0x00000004;
        this.distance_ = value;
    }
}
