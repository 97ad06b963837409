package com.google.android.wearable.healthservices.common.datastore;

import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.BaseMessage;
import unnamed.ByteData;
import unnamed.InputReader;
import unnamed.InstanceParser;
import unnamed.MessageBuilder;
import unnamed.MessageParser;
import unnamed.MethodToInvoke;
import unnamed.ParseOptions;
import unnamed.Timestamp;
import unnamed.TimestampBuilder;

public final class DailyData$Calories extends BaseMessage<DailyData$Calories, DailyData$Calories$Builder> implements DailyData$CaloriesOrBuilder {

    public static final int CALORIES_FIELD_NUMBER = 7;
    public static final int END_TIMESTAMP_FIELD_NUMBER = 2;
    public static final int START_TIMESTAMP_FIELD_NUMBER = 1;
    public static final int TIME_ZONE_FIELD_NUMBER = 8;
    static final DailyData$Calories DEFAULT_INSTANCE =
            new DailyData$Calories();
    private int bitField0_;
    private Timestamp startTimestamp_;
    private Timestamp endTimestamp_;
    private double calories_;
    private String timeZone_ = "";
    private static volatile MessageParser<DailyData$Calories> PARSER;

    static {
        BaseMessage.registerDefaultInstance(DailyData$Calories.class, DEFAULT_INSTANCE);
    }

    private DailyData$Calories() {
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
                MessageBuilder builder = (TimestampBuilder) defaultTimestamp.createBuilder(current);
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
                MessageBuilder builder = (TimestampBuilder) defaultTimestamp.createBuilder(current);
                builder.mergeFrom(value);
                value = (Timestamp) builder.buildPartial();
            }
        }
        this.startTimestamp_ = value;
        bitField0_ |= 0x00000001;
    }

    public static DailyData$Calories$Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static DailyData$Calories parseDelimitedFrom(InputStream input) {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DailyData$Calories parseFrom(ByteData source) {
        return BaseMessage.parseFrom(DEFAULT_INSTANCE, source);
    }

    public static MessageParser<DailyData$Calories> parser() {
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

    final void setTimeZoneBytes(ByteData value) {
        timeZone_ = value.toText();
        bitField0_ |= 0x00000008;
    }

    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0,
            Object arg1) {
        MethodToInvoke memoizedIsInitialized = MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED;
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
                                "calories_",
                                "timeZone_"
                        };
                String info =
                        "\u0001\u0004\0\u0001\u0001\b\u0004\0\0\0\u0001\u1009\0\u0002\u1009\u0001\u0007\u1000"
                                + "\u0002\b\u1008\u0003";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3:
                return new DailyData$Calories();
            case 4:
                return new DailyData$Calories$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser<DailyData$Calories> p = PARSER;
                if (p == null) {
                    synchronized (DailyData$Calories.class) {
                        p = PARSER;
                        if (p == null) {
                            p = new InstanceParser<>(DEFAULT_INSTANCE);
                            PARSER = p;
                        }
                    }
                }
                return p;
            }
        }
        throw new UnsupportedOperationException();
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
    public double getCalories() {
        return calories_;
    }

    @Override
    public String getTimeZone() {
        return timeZone_;
    }

    @Override
    public ByteData getTimeZoneBytes() {
        return ByteData.fromText(timeZone_);
    }

    @Override
    public boolean hasCalories() {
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

    public static DailyData$Calories$Builder newBuilder(DailyData$Calories prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static DailyData$Calories parseDelimitedFrom(InputStream input, ParseOptions options) {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, options);
    }

    public static DailyData$Calories parseFrom(ByteData source, ParseOptions options) {
        return BaseMessage.parseFrom(DEFAULT_INSTANCE, source, options);
    }

    public static DailyData$Calories parseFrom(InputReader reader) {
        return BaseMessage.parseFrom(DEFAULT_INSTANCE, reader);
    }

    public static DailyData$Calories parseFrom(InputReader reader, ParseOptions options) {
        return BaseMessage.parseFrom(DEFAULT_INSTANCE, reader, options);
    }

    public static DailyData$Calories parseFrom(InputStream input) {
        return BaseMessage.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DailyData$Calories parseFrom(InputStream input, ParseOptions options) {
        return BaseMessage.parseFrom(DEFAULT_INSTANCE, input, options);
    }

    public static DailyData$Calories parseFrom(ByteBuffer buffer) {
        return BaseMessage.parseFrom(DEFAULT_INSTANCE, buffer);
    }

    public static DailyData$Calories parseFrom(ByteBuffer buffer, ParseOptions options) {
        return BaseMessage.parseFrom(DEFAULT_INSTANCE, buffer, options);
    }

    public static DailyData$Calories parseFrom(byte[] data) {
        return BaseMessage.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DailyData$Calories parseFrom(byte[] data, ParseOptions options) {
        return BaseMessage.parseFrom(DEFAULT_INSTANCE, data, options);
    }

    final void clearCalories() {
        bitField0_ &= ~0x00000004;
        calories_ = 0.0;
    }

    final void clearEndTimestamp() {
        endTimestamp_ = null;
        bitField0_ &= ~0x00000002;
    }

    final void clearStartTimestamp() {
        startTimestamp_ = null;
        bitField0_ &= ~0x00000001;
    }

    public static DailyData$Calories getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    final void setCalories(double value) {
        bitField0_ |= 0x00000004;
        this.calories_ = value;
    }
}
