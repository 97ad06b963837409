package androidx.health.services.client.proto;

import java.io.IOException;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;

public final class DataProto$MilestoneMarkerSummary$SummaryMetricsEntry extends GeneratedMessageLite<DataProto$MilestoneMarkerSummary$SummaryMetricsEntry, DataProto$MilestoneMarkerSummary$SummaryMetricsEntry$Builder> implements DataProto$MilestoneMarkerSummary$SummaryMetricsEntryOrBuilder {

    public static final int AGGREGATE_DATA_POINT_FIELD_NUMBER = 2;
    public static final int DATA_TYPE_FIELD_NUMBER = 1;

    private static volatile Parser<DataProto$MilestoneMarkerSummary$SummaryMetricsEntry> PARSER;
    static final DataProto$MilestoneMarkerSummary$SummaryMetricsEntry DEFAULT_INSTANCE;
    private DataProto$AggregateDataPoint aggregateDataPoint_;
    private int bitField0_;
    private DataProto$DataType dataType_;

    static {
        DEFAULT_INSTANCE = new DataProto$MilestoneMarkerSummary$SummaryMetricsEntry();
        GeneratedMessageLite.registerDefaultInstance(DataProto$MilestoneMarkerSummary$SummaryMetricsEntry.class, DEFAULT_INSTANCE);
    }

    private DataProto$MilestoneMarkerSummary$SummaryMetricsEntry() {
    }

    final void mergeAggregateDataPoint(DataProto$AggregateDataPoint aggregatePoint) {
        aggregatePoint.getClass();
        DataProto$AggregateDataPoint current = this.aggregateDataPoint_;
        if (current != null && current != DataProto$AggregateDataPoint.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = DataProto$AggregateDataPoint.newBuilder(current);
            builder.mergeFrom(aggregatePoint);
            aggregatePoint = (DataProto$AggregateDataPoint) builder.buildPartial();
        }
        this.aggregateDataPoint_ = aggregatePoint;
        this.bitField0_ |= 2;
    }

    final void mergeDataType(DataProto$DataType dataType) {
        dataType.getClass();
        DataProto$DataType current = this.dataType_;
        if (current != null && current != DataProto$DataType.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = DataProto$DataType.newBuilder(current);
            builder.mergeFrom(dataType);
            dataType = (DataProto$DataType) builder.buildPartial();
        }
        this.dataType_ = dataType;
        this.bitField0_ |= 1;
    }

    public static androidx.health.services.client.proto.DataProto$MilestoneMarkerSummary$SummaryMetricsEntry$Builder newBuilder() {
        return (DataProto$MilestoneMarkerSummary$SummaryMetricsEntry$Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DataProto$MilestoneMarkerSummary$SummaryMetricsEntry parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DataProto$MilestoneMarkerSummary$SummaryMetricsEntry parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<DataProto$MilestoneMarkerSummary$SummaryMetricsEntry> parser() {
        return DEFAULT_INSTANCE.getParserForType();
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

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        GeneratedMessageLite.MethodToInvoke initializedMethod = GeneratedMessageLite.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED;
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] fieldNames = {"bitField0_", "dataType_", "aggregateDataPoint_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1009\0\u0002\u1009\u0001", fieldNames);
            }
            case 3:
                return new DataProto$MilestoneMarkerSummary$SummaryMetricsEntry();
            case 4:
                return new androidx.health.services.client.proto.DataProto$MilestoneMarkerSummary$SummaryMetricsEntry$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Lazily create the parser with double-checked locking
                Parser<DataProto$MilestoneMarkerSummary$SummaryMetricsEntry> parser = PARSER;
                if (parser == null) {
                    synchronized (DataProto$MilestoneMarkerSummary$SummaryMetricsEntry.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

    @Override
    public DataProto$AggregateDataPoint getAggregateDataPoint() {
        DataProto$AggregateDataPoint value = this.aggregateDataPoint_;
        return value == null ? DataProto$AggregateDataPoint.getDefaultInstance() : value;
    }

    @Override
    public DataProto$DataType getDataType() {
        DataProto$DataType value = this.dataType_;
        return value == null ? DataProto$DataType.getDefaultInstance() : value;
    }

    public static androidx.health.services.client.proto.DataProto$MilestoneMarkerSummary$SummaryMetricsEntry$Builder newBuilder(DataProto$MilestoneMarkerSummary$SummaryMetricsEntry prototype) {
        return (DataProto$MilestoneMarkerSummary$SummaryMetricsEntry$Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static DataProto$MilestoneMarkerSummary$SummaryMetricsEntry parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DataProto$MilestoneMarkerSummary$SummaryMetricsEntry parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$MilestoneMarkerSummary$SummaryMetricsEntry parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DataProto$MilestoneMarkerSummary$SummaryMetricsEntry parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DataProto$MilestoneMarkerSummary$SummaryMetricsEntry parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DataProto$MilestoneMarkerSummary$SummaryMetricsEntry parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DataProto$MilestoneMarkerSummary$SummaryMetricsEntry parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$MilestoneMarkerSummary$SummaryMetricsEntry parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$MilestoneMarkerSummary$SummaryMetricsEntry parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$MilestoneMarkerSummary$SummaryMetricsEntry parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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

    public static DataProto$MilestoneMarkerSummary$SummaryMetricsEntry getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public boolean hasAggregateDataPoint() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override
    public boolean hasDataType() {
        return (this.bitField0_ & 1) != 0;
    }
}
