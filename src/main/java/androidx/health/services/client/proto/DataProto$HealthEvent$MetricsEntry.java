package androidx.health.services.client.proto;

import java.io.IOException;
import java.io.InputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import java.nio.ByteBuffer;
import java.util.List;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

/** The data points of one data type. */
public final class DataProto$HealthEvent$MetricsEntry extends GeneratedMessageLite<DataProto$HealthEvent$MetricsEntry, DataProto$HealthEvent$MetricsEntry$Builder> implements DataProto$HealthEvent$MetricsEntryOrBuilder {
    public static final int DATA_TYPE_FIELD_NUMBER = 1;
    public static final int DATA_POINTS_FIELD_NUMBER = 2;
    private int bitField0_;
    private DataProto$DataType dataType_;
    private Internal.ProtobufList<DataProto$DataPoint> dataPoints_ = emptyProtobufList();
    static final DataProto$HealthEvent$MetricsEntry DEFAULT_INSTANCE;
    private static volatile Parser<DataProto$HealthEvent$MetricsEntry> PARSER;

    static {
        DataProto$HealthEvent$MetricsEntry defaultInstance = new DataProto$HealthEvent$MetricsEntry();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DataProto$HealthEvent$MetricsEntry.class, defaultInstance);
    }

    private DataProto$HealthEvent$MetricsEntry() {
    }

    @Override
    public boolean hasDataType() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public DataProto$DataType getDataType() {
        DataProto$DataType value = this.dataType_;
        return value == null ? DataProto$DataType.getDefaultInstance() : value;
    }

    final void setDataType(DataProto$DataType value) {
        value.getClass();
        this.dataType_ = value;
        this.bitField0_ |= 1;
    }

    final void mergeDataType(DataProto$DataType value) {
        value.getClass();
        if (this.dataType_ != null && this.dataType_ != DataProto$DataType.getDefaultInstance()) {
            value = (DataProto$DataType) ((DataProto$DataType$Builder) DataProto$DataType.newBuilder(this.dataType_).mergeFrom(value)).buildPartial();
        }
        this.dataType_ = value;
        this.bitField0_ |= 1;
    }

    final void clearDataType() {
        this.dataType_ = null;
        this.bitField0_ &= ~1;
    }

    @Override
    public List<DataProto$DataPoint> getDataPointsList() {
        return this.dataPoints_;
    }

    public List<? extends DataProto$DataPointOrBuilder> getDataPointsOrBuilderList() {
        return this.dataPoints_;
    }

    @Override
    public int getDataPointsCount() {
        return this.dataPoints_.size();
    }

    @Override
    public DataProto$DataPoint getDataPoints(int index) {
        return this.dataPoints_.get(index);
    }

    public DataProto$DataPointOrBuilder getDataPointsOrBuilder(int index) {
        return this.dataPoints_.get(index);
    }

    private void ensureDataPointsIsMutable() {
        Internal.ProtobufList<DataProto$DataPoint> tmp = this.dataPoints_;
        if (!tmp.isModifiable()) {
            this.dataPoints_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    final void setDataPoints(int index, DataProto$DataPoint value) {
        value.getClass();
        ensureDataPointsIsMutable();
        this.dataPoints_.set(index, value);
    }

    final void addDataPoints(DataProto$DataPoint value) {
        value.getClass();
        ensureDataPointsIsMutable();
        this.dataPoints_.add(value);
    }

    final void addDataPoints(int index, DataProto$DataPoint value) {
        value.getClass();
        ensureDataPointsIsMutable();
        this.dataPoints_.add(index, value);
    }

    final void addAllDataPoints(Iterable<? extends DataProto$DataPoint> values) {
        ensureDataPointsIsMutable();
        AbstractMessageLite.addAll(values, this.dataPoints_);
    }

    final void clearDataPoints() {
        this.dataPoints_ = emptyProtobufList();
    }

    final void removeDataPoints(int index) {
        ensureDataPointsIsMutable();
        this.dataPoints_.remove(index);
    }

    public static DataProto$HealthEvent$MetricsEntry parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$HealthEvent$MetricsEntry parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$HealthEvent$MetricsEntry parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$HealthEvent$MetricsEntry parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$HealthEvent$MetricsEntry parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$HealthEvent$MetricsEntry parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$HealthEvent$MetricsEntry parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$HealthEvent$MetricsEntry parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$HealthEvent$MetricsEntry parseFrom(CodedInputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$HealthEvent$MetricsEntry parseFrom(CodedInputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$HealthEvent$MetricsEntry parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DataProto$HealthEvent$MetricsEntry parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DataProto$HealthEvent$MetricsEntry$Builder newBuilder() {
        return (DataProto$HealthEvent$MetricsEntry$Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DataProto$HealthEvent$MetricsEntry$Builder newBuilder(DataProto$HealthEvent$MetricsEntry prototype) {
        return (DataProto$HealthEvent$MetricsEntry$Builder) DEFAULT_INSTANCE.createBuilder(prototype);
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
                Object[] objects = new Object[]{"bitField0_", "dataType_", "dataPoints_", DataProto$DataPoint.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u1009\u0000\u0002\u001b", objects);
            case 3:
                return new DataProto$HealthEvent$MetricsEntry();
            case 4:
                return new DataProto$HealthEvent$MetricsEntry$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DataProto$HealthEvent$MetricsEntry> parser = PARSER;
                if (parser == null) {
                    synchronized (DataProto$HealthEvent$MetricsEntry.class) {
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

    public static DataProto$HealthEvent$MetricsEntry getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DataProto$HealthEvent$MetricsEntry> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
