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
 * Contains Floors aggregate of data points representing number of floors climbed in a day.
 */
public final class DailyData$Floors extends GeneratedMessageLite<DailyData$Floors, DailyData$Floors$Builder>
        implements DailyData$FloorsOrBuilder {
    private int bitField0_;
    public static final int START_TIMESTAMP_FIELD_NUMBER = 1;
    private Timestamp startTimestamp_;
    public static final int END_TIMESTAMP_FIELD_NUMBER = 2;
    private Timestamp endTimestamp_;
    public static final int FLOORS_CLIMBED_FIELD_NUMBER = 7;
    private double floorsClimbed_;
    public static final int TIME_ZONE_FIELD_NUMBER = 8;
    private String timeZone_ = "";

    private DailyData$Floors() {
    }

    /**
     * Start timestamp for the aggregate data.
     *
     * @return Whether the startTimestamp field is set.
     */
    public boolean hasStartTimestamp() {
        return ((this.bitField0_ & 1) != 0);
    }

    /**
     * Start timestamp for the aggregate data.
     *
     * @return The startTimestamp.
     */
    public Timestamp getStartTimestamp() {
        Timestamp result = this.startTimestamp_;
        if (result == null) result = Timestamp.getDefaultInstance();
        return result;
    }

    /**
     * Start timestamp for the aggregate data.
     */
    final void setStartTimestamp(Timestamp value) {
        value.getClass();
        this.startTimestamp_ = value;
        this.bitField0_ |= 1;
    }

    /**
     * Start timestamp for the aggregate data.
     */
    final void mergeStartTimestamp(Timestamp value) {
        value.getClass();
        Timestamp cur = this.startTimestamp_;
        if (cur != null && cur != Timestamp.getDefaultInstance()) {
            cur = (Timestamp) (Timestamp.newBuilder(cur))
                    .mergeFrom(value).buildPartial();
        } else {
            cur = value;
        }
        this.startTimestamp_ = cur;
        this.bitField0_ |= 1;
    }

    /**
     * Start timestamp for the aggregate data.
     */
    final void clearStartTimestamp() {
        this.startTimestamp_ = null;
        this.bitField0_ &= ~1;
    }

    /**
     * End timestamp for the aggregate data.
     *
     * @return Whether the endTimestamp field is set.
     */
    public boolean hasEndTimestamp() {
        return ((this.bitField0_ & 2) != 0);
    }

    /**
     * End timestamp for the aggregate data.
     *
     * @return The endTimestamp.
     */
    public Timestamp getEndTimestamp() {
        Timestamp result = this.endTimestamp_;
        if (result == null) result = Timestamp.getDefaultInstance();
        return result;
    }

    /**
     * End timestamp for the aggregate data.
     */
    final void setEndTimestamp(Timestamp value) {
        value.getClass();
        this.endTimestamp_ = value;
        this.bitField0_ |= 2;
    }

    /**
     * End timestamp for the aggregate data.
     */
    final void mergeEndTimestamp(Timestamp value) {
        value.getClass();
        Timestamp cur = this.endTimestamp_;
        if (cur != null && cur != Timestamp.getDefaultInstance()) {
            cur = (Timestamp) (Timestamp.newBuilder(cur))
                    .mergeFrom(value).buildPartial();
        } else {
            cur = value;
        }
        this.endTimestamp_ = cur;
        this.bitField0_ |= 2;
    }

    /**
     * End timestamp for the aggregate data.
     */
    final void clearEndTimestamp() {
        this.endTimestamp_ = null;
        this.bitField0_ &= ~2;
    }

    /**
     * The number of floors climbed that is in this aggregate.
     *
     * <code>double floors_climbed = 7;</code>
     *
     * @return Whether the floorsClimbed field is set.
     */
    public boolean hasFloorsClimbed() {
        return ((this.bitField0_ & 4) != 0);
    }

    /**
     * The number of floors climbed that is in this aggregate.
     *
     * <code>double floors_climbed = 7;</code>
     *
     * @return The floorsClimbed.
     */
    public double getFloorsClimbed() {
        return this.floorsClimbed_;
    }

    /**
     * The number of floors climbed that is in this aggregate.
     *
     * <code>double floors_climbed = 7;</code>
     *
     * @param value The floorsClimbed to set.
     */
    final void setFloorsClimbed(double value) {
        this.bitField0_ |= 4;
        this.floorsClimbed_ = value;
    }

    /**
     * The number of floors climbed that is in this aggregate.
     *
     * <code>double floors_climbed = 7;</code>
     */
    final void clearFloorsClimbed() {
        this.bitField0_ &= ~4;
        this.floorsClimbed_ = 0D;
    }

    /**
     * The timezone of data recording.
     *
     * <code>string time_zone = 8;</code>
     *
     * @return Whether the timeZone field is set.
     */
    public boolean hasTimeZone() {
        return ((this.bitField0_ & 8) != 0);
    }

    /**
     * The timezone of data recording.
     *
     * <code>string time_zone = 8;</code>
     *
     * @return The timeZone.
     */
    public String getTimeZone() {
        return this.timeZone_;
    }

    /**
     * The timezone of data recording.
     *
     * <code>string time_zone = 8;</code>
     *
     * @return The bytes for timeZone.
     */
    public ByteString getTimeZoneBytes() {
        return ByteString.copyFromUtf8(this.timeZone_);
    }

    /**
     * The timezone of data recording.
     *
     * <code>string time_zone = 8;</code>
     *
     * @param value The timeZone to set.
     */
    final void setTimeZone(String value) {
        value.getClass();
        this.bitField0_ |= 8;
        this.timeZone_ = value;
    }

    /**
     * The timezone of data recording.
     *
     * <code>string time_zone = 8;</code>
     */
    final void clearTimeZone() {
        this.bitField0_ &= ~8;
        this.timeZone_ = getDefaultInstance().getTimeZone();
    }

    /**
     * The timezone of data recording.
     *
     * <code>string time_zone = 8;</code>
     *
     * @param value The bytes for timeZone to set.
     */
    final void setTimeZoneBytes(
            ByteString value) {
        this.timeZone_ = value.toStringUtf8();
        this.bitField0_ |= 8;
    }

    public static DailyData$Floors parseFrom(
            ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DailyData$Floors parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DailyData$Floors parseFrom(
            ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DailyData$Floors parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DailyData$Floors parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DailyData$Floors parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DailyData$Floors parseFrom(InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DailyData$Floors parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DailyData$Floors parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DailyData$Floors parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DailyData$Floors parseFrom(
            CodedInputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DailyData$Floors parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DailyData$Floors$Builder newBuilder() {
        return (DailyData$Floors$Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DailyData$Floors$Builder newBuilder(DailyData$Floors prototype) {
        return (DailyData$Floors$Builder) DEFAULT_INSTANCE
                .createBuilder(prototype);
    }

    public static DailyData$Floors getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DailyData$Floors> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: {
                // memoized is-initialized: always initialized
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] objects = new Object[]{
                        "bitField0_",
                        "startTimestamp_",
                        "endTimestamp_",
                        "floorsClimbed_",
                        "timeZone_",
                };
                String info =
                        "\u0001\u0004\u0000\u0001\u0001\b\u0004\u0000\u0000\u0000\u0001\u1009\u0000" +
                                "\u0002\u1009\u0001\u0007\u1000\u0002\b\u1008\u0003";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3: {
                return new DailyData$Floors();
            }
            case 4: {
                return new DailyData$Floors$Builder();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                Parser<DailyData$Floors> parser = PARSER;
                if (parser == null) {
                    synchronized (DailyData$Floors.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(
                                    DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    static final DailyData$Floors DEFAULT_INSTANCE = new DailyData$Floors();

    static {
        GeneratedMessageLite.registerDefaultInstance(DailyData$Floors.class, DEFAULT_INSTANCE);
    }

    private static volatile Parser<DailyData$Floors> PARSER;
}
