package androidx.health.services.client.proto;

import java.io.IOException;
import java.io.InputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import java.nio.ByteBuffer;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/** Min, max and average of a data type over a time span. */
public final class DataProto$AggregateDataPoint$StatisticalDataPoint extends GeneratedMessageLite<DataProto$AggregateDataPoint$StatisticalDataPoint, DataProto$AggregateDataPoint$StatisticalDataPoint$Builder> implements DataProto$AggregateDataPoint$StatisticalDataPointOrBuilder {
    public static final int START_TIME_EPOCH_MS_FIELD_NUMBER = 1;
    public static final int END_TIME_EPOCH_MS_FIELD_NUMBER = 2;
    public static final int DATA_TYPE_FIELD_NUMBER = 3;
    public static final int MIN_VALUE_FIELD_NUMBER = 4;
    public static final int MAX_VALUE_FIELD_NUMBER = 5;
    public static final int AVG_VALUE_FIELD_NUMBER = 6;
    private int bitField0_;
    private long startTimeEpochMs_;
    private long endTimeEpochMs_;
    private DataProto$DataType dataType_;
    private DataProto$Value minValue_;
    private DataProto$Value maxValue_;
    private DataProto$Value avgValue_;
    static final DataProto$AggregateDataPoint$StatisticalDataPoint DEFAULT_INSTANCE;
    private static volatile Parser<DataProto$AggregateDataPoint$StatisticalDataPoint> PARSER;

    static {
        DataProto$AggregateDataPoint$StatisticalDataPoint defaultInstance = new DataProto$AggregateDataPoint$StatisticalDataPoint();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DataProto$AggregateDataPoint$StatisticalDataPoint.class, defaultInstance);
    }

    private DataProto$AggregateDataPoint$StatisticalDataPoint() {
    }

    @Override
    public boolean hasStartTimeEpochMs() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public long getStartTimeEpochMs() {
        return this.startTimeEpochMs_;
    }

    final void setStartTimeEpochMs(long value) {
        this.bitField0_ |= 1;
        this.startTimeEpochMs_ = value;
    }

    final void clearStartTimeEpochMs() {
        this.bitField0_ &= ~1;
        this.startTimeEpochMs_ = 0L;
    }

    @Override
    public boolean hasEndTimeEpochMs() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override
    public long getEndTimeEpochMs() {
        return this.endTimeEpochMs_;
    }

    final void setEndTimeEpochMs(long value) {
        this.bitField0_ |= 2;
        this.endTimeEpochMs_ = value;
    }

    final void clearEndTimeEpochMs() {
        this.bitField0_ &= ~2;
        this.endTimeEpochMs_ = 0L;
    }

    @Override
    public boolean hasDataType() {
        return (this.bitField0_ & 4) != 0;
    }

    @Override
    public DataProto$DataType getDataType() {
        DataProto$DataType value = this.dataType_;
        return value == null ? DataProto$DataType.getDefaultInstance() : value;
    }

    final void setDataType(DataProto$DataType value) {
        value.getClass();
        this.dataType_ = value;
        this.bitField0_ |= 4;
    }

    final void mergeDataType(DataProto$DataType value) {
        value.getClass();
        if (this.dataType_ != null && this.dataType_ != DataProto$DataType.getDefaultInstance()) {
            value = (DataProto$DataType) ((DataProto$DataType$Builder) DataProto$DataType.newBuilder(this.dataType_).mergeFrom(value)).buildPartial();
        }
        this.dataType_ = value;
        this.bitField0_ |= 4;
    }

    final void clearDataType() {
        this.dataType_ = null;
        this.bitField0_ &= ~4;
    }

    @Override
    public boolean hasMinValue() {
        return (this.bitField0_ & 8) != 0;
    }

    @Override
    public DataProto$Value getMinValue() {
        DataProto$Value value = this.minValue_;
        return value == null ? DataProto$Value.getDefaultInstance() : value;
    }

    final void setMinValue(DataProto$Value value) {
        value.getClass();
        this.minValue_ = value;
        this.bitField0_ |= 8;
    }

    final void mergeMinValue(DataProto$Value value) {
        value.getClass();
        if (this.minValue_ != null && this.minValue_ != DataProto$Value.getDefaultInstance()) {
            value = (DataProto$Value) ((DataProto$Value$Builder) DataProto$Value.newBuilder(this.minValue_).mergeFrom(value)).buildPartial();
        }
        this.minValue_ = value;
        this.bitField0_ |= 8;
    }

    final void clearMinValue() {
        this.minValue_ = null;
        this.bitField0_ &= ~8;
    }

    @Override
    public boolean hasMaxValue() {
        return (this.bitField0_ & 16) != 0;
    }

    @Override
    public DataProto$Value getMaxValue() {
        DataProto$Value value = this.maxValue_;
        return value == null ? DataProto$Value.getDefaultInstance() : value;
    }

    final void setMaxValue(DataProto$Value value) {
        value.getClass();
        this.maxValue_ = value;
        this.bitField0_ |= 16;
    }

    final void mergeMaxValue(DataProto$Value value) {
        value.getClass();
        if (this.maxValue_ != null && this.maxValue_ != DataProto$Value.getDefaultInstance()) {
            value = (DataProto$Value) ((DataProto$Value$Builder) DataProto$Value.newBuilder(this.maxValue_).mergeFrom(value)).buildPartial();
        }
        this.maxValue_ = value;
        this.bitField0_ |= 16;
    }

    final void clearMaxValue() {
        this.maxValue_ = null;
        this.bitField0_ &= ~16;
    }

    @Override
    public boolean hasAvgValue() {
        return (this.bitField0_ & 32) != 0;
    }

    @Override
    public DataProto$Value getAvgValue() {
        DataProto$Value value = this.avgValue_;
        return value == null ? DataProto$Value.getDefaultInstance() : value;
    }

    final void setAvgValue(DataProto$Value value) {
        value.getClass();
        this.avgValue_ = value;
        this.bitField0_ |= 32;
    }

    final void mergeAvgValue(DataProto$Value value) {
        value.getClass();
        if (this.avgValue_ != null && this.avgValue_ != DataProto$Value.getDefaultInstance()) {
            value = (DataProto$Value) ((DataProto$Value$Builder) DataProto$Value.newBuilder(this.avgValue_).mergeFrom(value)).buildPartial();
        }
        this.avgValue_ = value;
        this.bitField0_ |= 32;
    }

    final void clearAvgValue() {
        this.avgValue_ = null;
        this.bitField0_ &= ~32;
    }

    public static DataProto$AggregateDataPoint$StatisticalDataPoint parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$AggregateDataPoint$StatisticalDataPoint parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$AggregateDataPoint$StatisticalDataPoint parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$AggregateDataPoint$StatisticalDataPoint parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$AggregateDataPoint$StatisticalDataPoint parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$AggregateDataPoint$StatisticalDataPoint parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$AggregateDataPoint$StatisticalDataPoint parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$AggregateDataPoint$StatisticalDataPoint parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$AggregateDataPoint$StatisticalDataPoint parseFrom(CodedInputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$AggregateDataPoint$StatisticalDataPoint parseFrom(CodedInputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$AggregateDataPoint$StatisticalDataPoint parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DataProto$AggregateDataPoint$StatisticalDataPoint parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DataProto$AggregateDataPoint$StatisticalDataPoint$Builder newBuilder() {
        return (DataProto$AggregateDataPoint$StatisticalDataPoint$Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DataProto$AggregateDataPoint$StatisticalDataPoint$Builder newBuilder(DataProto$AggregateDataPoint$StatisticalDataPoint prototype) {
        return (DataProto$AggregateDataPoint$StatisticalDataPoint$Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Encoded field layout followed by the backing field names, in field order
                Object[] objects = new Object[]{"bitField0_", "startTimeEpochMs_", "endTimeEpochMs_", "dataType_", "minValue_", "maxValue_", "avgValue_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u1002\u0000\u0002\u1002\u0001\u0003\u1009\u0002\u0004\u1009\u0003\u0005\u1009\u0004\u0006\u1009\u0005", objects);
            case 3:
                return new DataProto$AggregateDataPoint$StatisticalDataPoint();
            case 4:
                return new DataProto$AggregateDataPoint$StatisticalDataPoint$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DataProto$AggregateDataPoint$StatisticalDataPoint> parser = PARSER;
                if (parser == null) {
                    synchronized (DataProto$AggregateDataPoint$StatisticalDataPoint.class) {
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

    public static DataProto$AggregateDataPoint$StatisticalDataPoint getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DataProto$AggregateDataPoint$StatisticalDataPoint> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
