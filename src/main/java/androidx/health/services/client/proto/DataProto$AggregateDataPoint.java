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

/** A cumulative or a statistical aggregate. */
public final class DataProto$AggregateDataPoint extends GeneratedMessageLite<DataProto$AggregateDataPoint, DataProto$AggregateDataPoint$Builder> implements DataProto$AggregateDataPointOrBuilder {
    public static final int CUMULATIVE_DATA_POINT_FIELD_NUMBER = 1;
    public static final int STATISTICAL_DATA_POINT_FIELD_NUMBER = 2;
    private int aggregateCase_ = 0;
    private Object aggregate_;
    static final DataProto$AggregateDataPoint DEFAULT_INSTANCE;
    private static volatile Parser<DataProto$AggregateDataPoint> PARSER;

    static {
        DataProto$AggregateDataPoint defaultInstance = new DataProto$AggregateDataPoint();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DataProto$AggregateDataPoint.class, defaultInstance);
    }

    private DataProto$AggregateDataPoint() {
    }

    @Override
    public boolean hasCumulativeDataPoint() {
        return this.aggregateCase_ == 1;
    }

    @Override
    public DataProto$AggregateDataPoint$CumulativeDataPoint getCumulativeDataPoint() {
        if (this.aggregateCase_ == 1) {
            return (DataProto$AggregateDataPoint$CumulativeDataPoint) this.aggregate_;
        }
        return DataProto$AggregateDataPoint$CumulativeDataPoint.getDefaultInstance();
    }

    final void setCumulativeDataPoint(DataProto$AggregateDataPoint$CumulativeDataPoint value) {
        value.getClass();
        this.aggregate_ = value;
        this.aggregateCase_ = 1;
    }

    final void mergeCumulativeDataPoint(DataProto$AggregateDataPoint$CumulativeDataPoint value) {
        value.getClass();
        if (this.aggregateCase_ != 1 || this.aggregate_ == DataProto$AggregateDataPoint$CumulativeDataPoint.getDefaultInstance()) {
            this.aggregate_ = value;
        } else {
            this.aggregate_ = ((DataProto$AggregateDataPoint$CumulativeDataPoint$Builder) DataProto$AggregateDataPoint$CumulativeDataPoint.newBuilder((DataProto$AggregateDataPoint$CumulativeDataPoint) this.aggregate_).mergeFrom(value)).buildPartial();
        }
        this.aggregateCase_ = 1;
    }

    final void clearCumulativeDataPoint() {
        if (this.aggregateCase_ == 1) {
            this.aggregateCase_ = 0;
            this.aggregate_ = null;
        }
    }

    @Override
    public boolean hasStatisticalDataPoint() {
        return this.aggregateCase_ == 2;
    }

    @Override
    public DataProto$AggregateDataPoint$StatisticalDataPoint getStatisticalDataPoint() {
        if (this.aggregateCase_ == 2) {
            return (DataProto$AggregateDataPoint$StatisticalDataPoint) this.aggregate_;
        }
        return DataProto$AggregateDataPoint$StatisticalDataPoint.getDefaultInstance();
    }

    final void setStatisticalDataPoint(DataProto$AggregateDataPoint$StatisticalDataPoint value) {
        value.getClass();
        this.aggregate_ = value;
        this.aggregateCase_ = 2;
    }

    final void mergeStatisticalDataPoint(DataProto$AggregateDataPoint$StatisticalDataPoint value) {
        value.getClass();
        if (this.aggregateCase_ != 2 || this.aggregate_ == DataProto$AggregateDataPoint$StatisticalDataPoint.getDefaultInstance()) {
            this.aggregate_ = value;
        } else {
            this.aggregate_ = ((DataProto$AggregateDataPoint$StatisticalDataPoint$Builder) DataProto$AggregateDataPoint$StatisticalDataPoint.newBuilder((DataProto$AggregateDataPoint$StatisticalDataPoint) this.aggregate_).mergeFrom(value)).buildPartial();
        }
        this.aggregateCase_ = 2;
    }

    final void clearStatisticalDataPoint() {
        if (this.aggregateCase_ == 2) {
            this.aggregateCase_ = 0;
            this.aggregate_ = null;
        }
    }

    @Override
    public DataProto$AggregateDataPoint$AggregateCase getAggregateCase() {
        return DataProto$AggregateDataPoint$AggregateCase.forNumber(this.aggregateCase_);
    }

    final void clearAggregate() {
        this.aggregateCase_ = 0;
        this.aggregate_ = null;
    }

    public static DataProto$AggregateDataPoint parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$AggregateDataPoint parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$AggregateDataPoint parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$AggregateDataPoint parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$AggregateDataPoint parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$AggregateDataPoint parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$AggregateDataPoint parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$AggregateDataPoint parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$AggregateDataPoint parseFrom(CodedInputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$AggregateDataPoint parseFrom(CodedInputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$AggregateDataPoint parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DataProto$AggregateDataPoint parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DataProto$AggregateDataPoint$Builder newBuilder() {
        return (DataProto$AggregateDataPoint$Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DataProto$AggregateDataPoint$Builder newBuilder(DataProto$AggregateDataPoint prototype) {
        return (DataProto$AggregateDataPoint$Builder) DEFAULT_INSTANCE.createBuilder(prototype);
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
                Object[] objects = new Object[]{"aggregate_", "aggregateCase_", DataProto$AggregateDataPoint$CumulativeDataPoint.class, DataProto$AggregateDataPoint$StatisticalDataPoint.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u003c\u0000\u0002\u003c\u0000", objects);
            case 3:
                return new DataProto$AggregateDataPoint();
            case 4:
                return new DataProto$AggregateDataPoint$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DataProto$AggregateDataPoint> parser = PARSER;
                if (parser == null) {
                    synchronized (DataProto$AggregateDataPoint.class) {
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

    public static DataProto$AggregateDataPoint getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DataProto$AggregateDataPoint> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
