package com.google.android.wearable.healthservices.common.datastore;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

/**
 * Aggregate of data points representing steps taken in a day.
 */
public final class DailyData$Steps extends GeneratedMessageLite<DailyData$Steps, DailyData$Steps$Builder> implements DailyData$StepsOrBuilder {
    private int bitField0_;
    public static final int START_TIMESTAMP_FIELD_NUMBER = 1;
    private Timestamp startTimestamp_;
    public static final int END_TIMESTAMP_FIELD_NUMBER = 2;
    private Timestamp endTimestamp_;
    public static final int STEP_COUNT_FIELD_NUMBER = 3;
    private long stepCount_;
    public static final int TIME_ZONE_FIELD_NUMBER = 4;
    private String timeZone_ = "";

    private DailyData$Steps() {
    }

    @Override
    public boolean hasStartTimestamp() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public Timestamp getStartTimestamp() {
        Timestamp timestamp;
        if (this.startTimestamp_ == null) {
            timestamp = Timestamp.getDefaultInstance();
        } else {
            timestamp = this.startTimestamp_;
        }
        return timestamp;
    }

    final void setStartTimestamp(Timestamp value) {
        value.getClass();
        this.startTimestamp_ = value;
        this.bitField0_ |= 1;
    }

    final void mergeStartTimestamp(Timestamp value) {
        value.getClass();
        if (this.startTimestamp_ != null && this.startTimestamp_ != Timestamp.getDefaultInstance()) {
            value = (Timestamp) (Timestamp.newBuilder(this.startTimestamp_)).mergeFrom(value).buildPartial();
        }
        this.startTimestamp_ = value;
        this.bitField0_ |= 1;
    }

    final void clearStartTimestamp() {
        this.startTimestamp_ = null;
        this.bitField0_ &= -2;
    }

    @Override
    public boolean hasEndTimestamp() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override
    public Timestamp getEndTimestamp() {
        Timestamp timestamp;
        if (this.endTimestamp_ == null) {
            timestamp = Timestamp.getDefaultInstance();
        } else {
            timestamp = this.endTimestamp_;
        }
        return timestamp;
    }

    final void setEndTimestamp(Timestamp value) {
        value.getClass();
        this.endTimestamp_ = value;
        this.bitField0_ |= 2;
    }

    final void mergeEndTimestamp(Timestamp value) {
        value.getClass();
        if (this.endTimestamp_ != null && this.endTimestamp_ != Timestamp.getDefaultInstance()) {
            value = (Timestamp) (Timestamp.newBuilder(this.endTimestamp_)).mergeFrom(value).buildPartial();
        }
        this.endTimestamp_ = value;
        this.bitField0_ |= 2;
    }

    final void clearEndTimestamp() {
        this.endTimestamp_ = null;
        this.bitField0_ &= -3;
    }

    @Override
    public boolean hasStepCount() {
        return (this.bitField0_ & 4) != 0;
    }

    @Override
    public long getStepCount() {
        return this.stepCount_;
    }

    final void setStepCount(long value) {
        this.bitField0_ |= 4;
        this.stepCount_ = value;
    }

    final void clearStepCount() {
        this.bitField0_ &= -5;
        this.stepCount_ = 0L;
    }

    @Override
    public boolean hasTimeZone() {
        return (this.bitField0_ & 8) != 0;
    }

    @Override
    public String getTimeZone() {
        return this.timeZone_;
    }

    @Override
    public ByteString getTimeZoneBytes() {
        return ByteString.copyFromUtf8(this.timeZone_);
    }

    final void setTimeZone(String value) {
        value.getClass();
        this.bitField0_ |= 8;
        this.timeZone_ = value;
    }

    final void clearTimeZone() {
        this.bitField0_ &= -9;
        this.timeZone_ = getDefaultInstance().getTimeZone();
    }

    final void setTimeZoneBytes(ByteString value) {
        this.timeZone_ = value.toStringUtf8();
        this.bitField0_ |= 8;
    }

    public static DailyData$Steps parseFrom(ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DailyData$Steps parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DailyData$Steps parseFrom(ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DailyData$Steps parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DailyData$Steps parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DailyData$Steps parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DailyData$Steps parseFrom(InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DailyData$Steps parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DailyData$Steps parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DailyData$Steps parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DailyData$Steps parseFrom(CodedInputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DailyData$Steps parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DailyData$Steps$Builder newBuilder() {
        return (DailyData$Steps$Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DailyData$Steps$Builder newBuilder(DailyData$Steps prototype) {
        return (DailyData$Steps$Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static DailyData$Steps getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DailyData$Steps> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                // memoized is-initialized: always initialized
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001\u0003\u1002\u0002\u0004\u1008\u0003", new Object[]{"bitField0_", "startTimestamp_", "endTimestamp_", "stepCount_", "timeZone_"});
            case 3:
                return new DailyData$Steps();
            case 4:
                return new DailyData$Steps$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                break;
            default:
                throw new UnsupportedOperationException();
        }
        Parser<DailyData$Steps> parser = PARSER;
        if (parser == null) {
            synchronized (DailyData$Steps.class) {
                parser = PARSER;
                if (parser == null) {
                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                    PARSER = parser;
                }
            }
        }
        return parser;
    }

    static final DailyData$Steps DEFAULT_INSTANCE = new DailyData$Steps();

    static {
        GeneratedMessageLite.registerDefaultInstance(DailyData$Steps.class, DEFAULT_INSTANCE);
    }

    private static volatile Parser<DailyData$Steps> PARSER;
}
