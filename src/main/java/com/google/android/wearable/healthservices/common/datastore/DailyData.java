package com.google.android.wearable.healthservices.common.datastore;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class DailyData extends GeneratedMessageLite<DailyData, DailyData$Builder> implements DailyDataOrBuilder {
    static final DailyData DEFAULT_INSTANCE;
    public static final int CALORIES_FIELD_NUMBER = 9;
    public static final int DISTANCE_FIELD_NUMBER = 10;
    public static final int ELEVATION_GAIN_FIELD_NUMBER = 11;
    public static final int FLOORS_FIELD_NUMBER = 8;
    private static volatile Parser<DailyData> PARSER;
    public static final int STEPS_FIELD_NUMBER = 7;
    private int bitField0_;
    private DailyData$Calories calories_;
    private DailyData$Distance distance_;
    private DailyData$ElevationGain elevationGain_;
    private DailyData$Floors floors_;
    private DailyData$Steps steps_;

    static {
        DailyData dailyData = new DailyData();
        DEFAULT_INSTANCE = dailyData;
        GeneratedMessageLite.registerDefaultInstance(DailyData.class, dailyData);
    }

    private DailyData() {
    }

    final void clearCalories() {
        this.calories_ = null;
        this.bitField0_ &= -5;
    }

    final void clearDistance() {
        this.distance_ = null;
        this.bitField0_ &= -9;
    }

    final void clearElevationGain() {
        this.elevationGain_ = null;
        this.bitField0_ &= -17;
    }

    final void clearFloors() {
        this.floors_ = null;
        this.bitField0_ &= -3;
    }

    final void clearSteps() {
        this.steps_ = null;
        this.bitField0_ &= -2;
    }

    public static DailyData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    final void mergeCalories(DailyData$Calories value) {
        value.getClass();
        DailyData$Calories currentValue = this.calories_;
        if (currentValue != null && currentValue != DailyData$Calories.getDefaultInstance()) {
            GeneratedMessageLite.Builder<DailyData$Calories, ?> newBuilder = DailyData$Calories.newBuilder(currentValue);
            newBuilder.mergeFrom(value);
            value = (DailyData$Calories) newBuilder.buildPartial();
        }
        this.calories_ = value;
        this.bitField0_ |= 4;
    }

    final void mergeDistance(DailyData$Distance value) {
        value.getClass();
        DailyData$Distance currentValue = this.distance_;
        if (currentValue != null && currentValue != DailyData$Distance.getDefaultInstance()) {
            GeneratedMessageLite.Builder<DailyData$Distance, ?> newBuilder = DailyData$Distance.newBuilder(currentValue);
            newBuilder.mergeFrom(value);
            value = (DailyData$Distance) newBuilder.buildPartial();
        }
        this.distance_ = value;
        this.bitField0_ |= 8;
    }

    final void mergeElevationGain(DailyData$ElevationGain value) {
        value.getClass();
        DailyData$ElevationGain currentValue = this.elevationGain_;
        if (currentValue != null && currentValue != DailyData$ElevationGain.getDefaultInstance()) {
            GeneratedMessageLite.Builder<DailyData$ElevationGain, ?> newBuilder = DailyData$ElevationGain.newBuilder(currentValue);
            newBuilder.mergeFrom(value);
            value = (DailyData$ElevationGain) newBuilder.buildPartial();
        }
        this.elevationGain_ = value;
        this.bitField0_ |= 16;
    }

    final void mergeFloors(DailyData$Floors value) {
        value.getClass();
        DailyData$Floors currentValue = this.floors_;
        if (currentValue != null && currentValue != DailyData$Floors.getDefaultInstance()) {
            GeneratedMessageLite.Builder<DailyData$Floors, ?> newBuilder = DailyData$Floors.newBuilder(currentValue);
            newBuilder.mergeFrom(value);
            value = (DailyData$Floors) newBuilder.buildPartial();
        }
        this.floors_ = value;
        this.bitField0_ |= 2;
    }

    final void mergeSteps(DailyData$Steps value) {
        value.getClass();
        DailyData$Steps currentValue = this.steps_;
        if (currentValue != null && currentValue != DailyData$Steps.getDefaultInstance()) {
            GeneratedMessageLite.Builder<DailyData$Steps, ?> newBuilder = DailyData$Steps.newBuilder(currentValue);
            newBuilder.mergeFrom(value);
            value = (DailyData$Steps) newBuilder.buildPartial();
        }
        this.steps_ = value;
        this.bitField0_ |= 1;
    }

    public static DailyData$Builder newBuilder() {
        return (DailyData$Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DailyData$Builder newBuilder(DailyData prototype) {
        return (DailyData$Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static DailyData parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DailyData parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static DailyData parseFrom(ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DailyData parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DailyData parseFrom(CodedInputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DailyData parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DailyData parseFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DailyData parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static DailyData parseFrom(ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DailyData parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DailyData parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DailyData parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<DailyData> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    final void setCalories(DailyData$Calories value) {
        value.getClass();
        this.calories_ = value;
        this.bitField0_ |= 4;
    }

    final void setDistance(DailyData$Distance value) {
        value.getClass();
        this.distance_ = value;
        this.bitField0_ |= 8;
    }

    final void setElevationGain(DailyData$ElevationGain value) {
        value.getClass();
        this.elevationGain_ = value;
        this.bitField0_ |= 16;
    }

    final void setFloors(DailyData$Floors value) {
        value.getClass();
        this.floors_ = value;
        this.bitField0_ |= 2;
    }

    final void setSteps(DailyData$Steps value) {
        value.getClass();
        this.steps_ = value;
        this.bitField0_ |= 1;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"bitField0_", "steps_", "floors_", "calories_", "distance_", "elevationGain_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\0\u0001\u0007\u000b\u0005\0\0\0\u0007\u1009\0\b\u1009\u0001\t\u1009\u0002\n\u1009\u0003\u000b\u1009\u0004", objects);
            case 3:
                return new DailyData();
            case 4:
                return new DailyData$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DailyData> parser = PARSER;
                if (parser == null) {
                    synchronized (DailyData.class) {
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

    @Override
    public DailyData$Calories getCalories() {
        DailyData$Calories value = this.calories_;
        return value == null ? DailyData$Calories.getDefaultInstance() : value;
    }

    @Override
    public DailyData$Distance getDistance() {
        DailyData$Distance value = this.distance_;
        return value == null ? DailyData$Distance.getDefaultInstance() : value;
    }

    @Override
    public DailyData$ElevationGain getElevationGain() {
        DailyData$ElevationGain value = this.elevationGain_;
        return value == null ? DailyData$ElevationGain.getDefaultInstance() : value;
    }

    @Override
    public DailyData$Floors getFloors() {
        DailyData$Floors value = this.floors_;
        return value == null ? DailyData$Floors.getDefaultInstance() : value;
    }

    @Override
    public DailyData$Steps getSteps() {
        DailyData$Steps value = this.steps_;
        return value == null ? DailyData$Steps.getDefaultInstance() : value;
    }

    @Override
    public boolean hasCalories() {
        int bits = this.bitField0_;
        boolean result = true;
        if ((bits & 4) == 0) {
            result = false;
        }

        return result;
    }

    @Override
    public boolean hasDistance() {
        boolean result = true;
        if ((this.bitField0_ & 8) == 0) {
            result = false;
        }

        return result;
    }

    @Override
    public boolean hasElevationGain() {
        boolean result = true;
        if ((this.bitField0_ & 16) == 0) {
            result = false;
        }

        return result;
    }

    @Override
    public boolean hasFloors() {
        boolean result = true;
        if ((this.bitField0_ & 2) == 0) {
            result = false;
        }

        return result;
    }

    @Override
    public boolean hasSteps() {
        boolean result = true;
        if ((this.bitField0_ & 1) == 0) {
            result = false;
        }

        return result;
    }
}
