package androidx.health.services.client.proto;

import java.io.IOException;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class DataProto$ExerciseLapSummary$LapMetricsEntry
        extends GeneratedMessageLite<DataProto$ExerciseLapSummary$LapMetricsEntry, DataProto$ExerciseLapSummary$LapMetricsEntry$Builder>
        implements DataProto$ExerciseLapSummary$LapMetricsEntryOrBuilder {
    public static final int AGGREGATE_DATA_POINT_FIELD_NUMBER = 2;
    public static final int DATA_TYPE_FIELD_NUMBER = 1;
    static final DataProto$ExerciseLapSummary$LapMetricsEntry DEFAULT_INSTANCE =
            new DataProto$ExerciseLapSummary$LapMetricsEntry();
    private static volatile Parser<DataProto$ExerciseLapSummary$LapMetricsEntry> PARSER;
    private int bitField0_;
    private DataProto$AggregateDataPoint aggregateDataPoint_;
    private DataProto$DataType dataType_;

    static {
        GeneratedMessageLite.registerDefaultInstance(DataProto$ExerciseLapSummary$LapMetricsEntry.class, DEFAULT_INSTANCE);
    }

    private DataProto$ExerciseLapSummary$LapMetricsEntry() {
    }

    public static DataProto$ExerciseLapSummary$LapMetricsEntry getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DataProto$ExerciseLapSummary$LapMetricsEntry$Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Parser<DataProto$ExerciseLapSummary$LapMetricsEntry> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"bitField0_", "dataType_", "aggregateDataPoint_"};
                return newMessageInfo(
                        DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001",
                        objects);
            case 3:
                return new DataProto$ExerciseLapSummary$LapMetricsEntry();
            case 4:
                return new DataProto$ExerciseLapSummary$LapMetricsEntry$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                if (PARSER == null) {
                    synchronized (DataProto$ExerciseLapSummary$LapMetricsEntry.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }

                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public DataProto$AggregateDataPoint getAggregateDataPoint() {
        return this.aggregateDataPoint_ == null ? DataProto$AggregateDataPoint.getDefaultInstance() : this.aggregateDataPoint_;
    }

    @Override
    public DataProto$DataType getDataType() {
        return this.dataType_ == null ? DataProto$DataType.getDefaultInstance() : this.dataType_;
    }

    public static DataProto$ExerciseLapSummary$LapMetricsEntry$Builder newBuilder(DataProto$ExerciseLapSummary$LapMetricsEntry prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static DataProto$ExerciseLapSummary$LapMetricsEntry parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DataProto$ExerciseLapSummary$LapMetricsEntry parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$ExerciseLapSummary$LapMetricsEntry parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$ExerciseLapSummary$LapMetricsEntry parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DataProto$ExerciseLapSummary$LapMetricsEntry parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DataProto$ExerciseLapSummary$LapMetricsEntry parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DataProto$ExerciseLapSummary$LapMetricsEntry parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DataProto$ExerciseLapSummary$LapMetricsEntry parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$ExerciseLapSummary$LapMetricsEntry parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$ExerciseLapSummary$LapMetricsEntry parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$ExerciseLapSummary$LapMetricsEntry parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    final void clearAggregateDataPoint() {
        this.aggregateDataPoint_ = null;
        this.bitField0_ &= -3;
    }

    final void clearDataType() {
        this.dataType_ = null;
        this.bitField0_ &= -2;
    }

    @Override
    public boolean hasAggregateDataPoint() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override
    public boolean hasDataType() {
        return (this.bitField0_ & 1) != 0;
    }

    final void mergeAggregateDataPoint(DataProto$AggregateDataPoint value) {
        value.getClass();
        DataProto$AggregateDataPoint merged;
        if (this.aggregateDataPoint_ != null && this.aggregateDataPoint_ != DataProto$AggregateDataPoint.getDefaultInstance()) {
            merged = DataProto$AggregateDataPoint.newBuilder(this.aggregateDataPoint_).mergeFrom(value).buildPartial();
        } else {
            merged = value;
        }

        this.aggregateDataPoint_ = merged;
        this.bitField0_ |= 2;
    }

    final void mergeDataType(DataProto$DataType value) {
        value.getClass();
        DataProto$DataType merged;
        if (this.dataType_ != null && this.dataType_ != DataProto$DataType.getDefaultInstance()) {
            merged = DataProto$DataType.newBuilder(this.dataType_).mergeFrom(value).buildPartial();
        } else {
            merged = value;
        }

        this.dataType_ = merged;
        this.bitField0_ |= 1;
    }

    public static DataProto$ExerciseLapSummary$LapMetricsEntry parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    final void setAggregateDataPoint(DataProto$AggregateDataPoint value) {
        value.getClass();
        this.aggregateDataPoint_ = value;
        this.bitField0_ |= 2;
    }

    final void setDataType(DataProto$DataType value) {
        value.getClass();
        this.dataType_ = value;
        this.bitField0_ |= 1;
    }
}
