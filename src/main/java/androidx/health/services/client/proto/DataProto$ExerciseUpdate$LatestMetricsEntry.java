package androidx.health.services.client.proto;

import java.io.IOException;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

public final class DataProto$ExerciseUpdate$LatestMetricsEntry extends GeneratedMessageLite<DataProto$ExerciseUpdate$LatestMetricsEntry, DataProto$ExerciseUpdate$LatestMetricsEntry$Builder> implements DataProto$ExerciseUpdate$LatestMetricsEntryOrBuilder {
    public static final int DATA_POINTS_FIELD_NUMBER = 2;
    public static final int DATA_TYPE_FIELD_NUMBER = 1;
    static final DataProto$ExerciseUpdate$LatestMetricsEntry DEFAULT_INSTANCE;
    private static volatile Parser<DataProto$ExerciseUpdate$LatestMetricsEntry> PARSER;
    private int bitField0_;
    private DataProto$DataType dataType_;
    private Internal.ProtobufList<DataProto$DataPoint> dataPoints_ = GeneratedMessageLite.emptyProtobufList();

    @Override // androidx.health.services.client.proto.DataProto$ExerciseUpdate$LatestMetricsEntryOrBuilder
    public DataProto$DataType getDataType() {
        DataProto$DataType dataProto$DataType = this.dataType_;
        return dataProto$DataType == null ? DataProto$DataType.getDefaultInstance() : dataProto$DataType;
    }

    @Override // androidx.health.services.client.proto.DataProto$ExerciseUpdate$LatestMetricsEntryOrBuilder
    public boolean hasDataType() {
        return (this.bitField0_ & 1) != 0;
    }

    final void setDataType(DataProto$DataType dataType) {
        dataType.getClass();
        this.dataType_ = dataType;
        this.bitField0_ |= 1;
    }

    final void mergeDataType(DataProto$DataType dataType) {
        dataType.getClass();
        DataProto$DataType dataProto$DataType = this.dataType_;
        if (dataProto$DataType != null && dataProto$DataType != DataProto$DataType.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = DataProto$DataType.newBuilder(dataProto$DataType);
            builder.mergeFrom(dataType);
            this.dataType_ = (DataProto$DataType) builder.buildPartial();
        } else {
            this.dataType_ = dataType;
        }
        this.bitField0_ |= 1;
    }

    final void clearDataType() {
        this.dataType_ = null;
        this.bitField0_ &= -2;
    }

    @Override // androidx.health.services.client.proto.DataProto$ExerciseUpdate$LatestMetricsEntryOrBuilder
    public List<DataProto$DataPoint> getDataPointsList() {
        return this.dataPoints_;
    }

    public List<? extends DataProto$DataPointOrBuilder> getDataPointsOrBuilderList() {
        return this.dataPoints_;
    }

    @Override // androidx.health.services.client.proto.DataProto$ExerciseUpdate$LatestMetricsEntryOrBuilder
    public int getDataPointsCount() {
        return this.dataPoints_.size();
    }

    @Override // androidx.health.services.client.proto.DataProto$ExerciseUpdate$LatestMetricsEntryOrBuilder
    public DataProto$DataPoint getDataPoints(int i) {
        return this.dataPoints_.get(i);
    }

    public DataProto$DataPointOrBuilder getDataPointsOrBuilder(int i) {
        return this.dataPoints_.get(i);
    }

    private void ensureDataPointsIsMutable() {
        Internal.ProtobufList<DataProto$DataPoint> protobufList = this.dataPoints_;
        if (protobufList.isModifiable()) {
            return;
        }
        this.dataPoints_ = GeneratedMessageLite.mutableCopy(protobufList);
    }

    final void setDataPoints(int i, DataProto$DataPoint dataProto$DataPoint) {
        dataProto$DataPoint.getClass();
        ensureDataPointsIsMutable();
        this.dataPoints_.set(i, dataProto$DataPoint);
    }

    final void addDataPoints(int i, DataProto$DataPoint dataProto$DataPoint) {
        dataProto$DataPoint.getClass();
        ensureDataPointsIsMutable();
        this.dataPoints_.add(i, dataProto$DataPoint);
    }

    final void addDataPoints(DataProto$DataPoint dataProto$DataPoint) {
        dataProto$DataPoint.getClass();
        ensureDataPointsIsMutable();
        this.dataPoints_.add(dataProto$DataPoint);
    }

    final void addAllDataPoints(Iterable<? extends DataProto$DataPoint> iterable) {
        ensureDataPointsIsMutable();
        AbstractMessageLite.addAll(iterable, this.dataPoints_);
    }

    final void removeDataPoints(int i) {
        ensureDataPointsIsMutable();
        this.dataPoints_.remove(i);
    }

    final void clearDataPoints() {
        this.dataPoints_ = GeneratedMessageLite.emptyProtobufList();
    }

    public static DataProto$ExerciseUpdate$LatestMetricsEntry parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (DataProto$ExerciseUpdate$LatestMetricsEntry) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static DataProto$ExerciseUpdate$LatestMetricsEntry parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DataProto$ExerciseUpdate$LatestMetricsEntry) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static DataProto$ExerciseUpdate$LatestMetricsEntry parseFrom(ByteString byteData) throws InvalidProtocolBufferException {
        return (DataProto$ExerciseUpdate$LatestMetricsEntry) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteData);
    }

    public static DataProto$ExerciseUpdate$LatestMetricsEntry parseFrom(ByteString byteData, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DataProto$ExerciseUpdate$LatestMetricsEntry) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteData, extensionRegistry);
    }

    public static DataProto$ExerciseUpdate$LatestMetricsEntry parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (DataProto$ExerciseUpdate$LatestMetricsEntry) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static DataProto$ExerciseUpdate$LatestMetricsEntry parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DataProto$ExerciseUpdate$LatestMetricsEntry) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static DataProto$ExerciseUpdate$LatestMetricsEntry parseFrom(CodedInputStream byteInput) throws IOException {
        return (DataProto$ExerciseUpdate$LatestMetricsEntry) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteInput);
    }

    public static DataProto$ExerciseUpdate$LatestMetricsEntry parseFrom(CodedInputStream byteInput, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DataProto$ExerciseUpdate$LatestMetricsEntry) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteInput, extensionRegistry);
    }

    public static DataProto$ExerciseUpdate$LatestMetricsEntry parseFrom(InputStream inputStream) throws IOException {
        return (DataProto$ExerciseUpdate$LatestMetricsEntry) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DataProto$ExerciseUpdate$LatestMetricsEntry parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DataProto$ExerciseUpdate$LatestMetricsEntry) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static DataProto$ExerciseUpdate$LatestMetricsEntry parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (DataProto$ExerciseUpdate$LatestMetricsEntry) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DataProto$ExerciseUpdate$LatestMetricsEntry parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DataProto$ExerciseUpdate$LatestMetricsEntry) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static DataProto$ExerciseUpdate$LatestMetricsEntry$Builder newBuilder() {
        return (DataProto$ExerciseUpdate$LatestMetricsEntry$Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DataProto$ExerciseUpdate$LatestMetricsEntry$Builder newBuilder(DataProto$ExerciseUpdate$LatestMetricsEntry dataProto$ExerciseUpdate$LatestMetricsEntry) {
        return (DataProto$ExerciseUpdate$LatestMetricsEntry$Builder) DEFAULT_INSTANCE.createBuilder(dataProto$ExerciseUpdate$LatestMetricsEntry);
    }

    @Override // unnamed.BaseMessage
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodKind, Object obj, Object obj2) {
        switch (methodKind.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"bitField0_", "dataType_", "dataPoints_", DataProto$DataPoint.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u1009\u0000\u0002\u001b", objArr);
            case 3:
                return new DataProto$ExerciseUpdate$LatestMetricsEntry();
            case 4:
                return new DataProto$ExerciseUpdate$LatestMetricsEntry$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DataProto$ExerciseUpdate$LatestMetricsEntry> parser = PARSER;
                if (parser == null) {
                    synchronized (DataProto$ExerciseUpdate$LatestMetricsEntry.class) {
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

    static {
        DataProto$ExerciseUpdate$LatestMetricsEntry dataProto$ExerciseUpdate$LatestMetricsEntry = new DataProto$ExerciseUpdate$LatestMetricsEntry();
        DEFAULT_INSTANCE = dataProto$ExerciseUpdate$LatestMetricsEntry;
        GeneratedMessageLite.registerDefaultInstance(DataProto$ExerciseUpdate$LatestMetricsEntry.class, dataProto$ExerciseUpdate$LatestMetricsEntry);
    }

    private DataProto$ExerciseUpdate$LatestMetricsEntry() {
    }

    public static DataProto$ExerciseUpdate$LatestMetricsEntry getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DataProto$ExerciseUpdate$LatestMetricsEntry> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
