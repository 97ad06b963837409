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

public final class DataProto$DataPoint extends GeneratedMessageLite<DataProto$DataPoint, DataProto$DataPoint$Builder> implements DataProto$DataPointOrBuilder {
    public static final int ACCURACY_FIELD_NUMBER = 6;
    public static final int DATA_TYPE_FIELD_NUMBER = 1;
    static final DataProto$DataPoint DEFAULT_INSTANCE;
    public static final int END_DURATION_FROM_BOOT_MS_FIELD_NUMBER = 4;
    public static final int META_DATA_FIELD_NUMBER = 5;
    private static volatile Parser<DataProto$DataPoint> PARSER = null;
    public static final int START_DURATION_FROM_BOOT_MS_FIELD_NUMBER = 3;
    public static final int VALUE_FIELD_NUMBER = 2;
    private DataProto$DataPointAccuracy accuracy_;
    private int bitField0_;
    private DataProto$DataType dataType_;
    private long endDurationFromBootMs_;
    private DataProto$Bundle metaData_;
    private long startDurationFromBootMs_;
    private DataProto$Value value_;

    static {
        DataProto$DataPoint defaultInstance = new DataProto$DataPoint();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DataProto$DataPoint.class, defaultInstance);
    }

    private DataProto$DataPoint() {
    }

    final void mergeAccuracy(DataProto$DataPointAccuracy value) {
        value.getClass();
        if (this.accuracy_ != null && this.accuracy_ != DataProto$DataPointAccuracy.getDefaultInstance()) {
            DataProto$DataPointAccuracy$Builder newBuilder = DataProto$DataPointAccuracy.newBuilder(this.accuracy_);
            newBuilder.mergeFrom(value);
            value = (DataProto$DataPointAccuracy) newBuilder.buildPartial();
        }
        this.accuracy_ = value;
        this.bitField0_ |= 32;
    }

    final void mergeDataType(DataProto$DataType value) {
        value.getClass();
        if (this.dataType_ != null && this.dataType_ != DataProto$DataType.getDefaultInstance()) {
            DataProto$DataType$Builder newBuilder = DataProto$DataType.newBuilder(this.dataType_);
            newBuilder.mergeFrom(value);
            value = (DataProto$DataType) newBuilder.buildPartial();
        }
        this.dataType_ = value;
        this.bitField0_ |= 1;
    }

    final void mergeMetaData(DataProto$Bundle value) {
        value.getClass();
        if (this.metaData_ != null && this.metaData_ != DataProto$Bundle.getDefaultInstance()) {
            DataProto$Bundle$Builder newBuilder = DataProto$Bundle.newBuilder(this.metaData_);
            newBuilder.mergeFrom(value);
            value = (DataProto$Bundle) newBuilder.buildPartial();
        }
        this.metaData_ = value;
        this.bitField0_ |= 16;
    }

    final void mergeValue(DataProto$Value value) {
        value.getClass();
        if (this.value_ != null && this.value_ != DataProto$Value.getDefaultInstance()) {
            DataProto$Value$Builder newBuilder = DataProto$Value.newBuilder(this.value_);
            newBuilder.mergeFrom(value);
            value = (DataProto$Value) newBuilder.buildPartial();
        }
        this.value_ = value;
        this.bitField0_ |= 2;
    }

    public static DataProto$DataPoint$Builder newBuilder() {
        return (DataProto$DataPoint$Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DataProto$DataPoint parseDelimitedFrom(InputStream input) throws IOException {
        return (DataProto$DataPoint) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DataProto$DataPoint parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (DataProto$DataPoint) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<DataProto$DataPoint> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    final void setAccuracy(DataProto$DataPointAccuracy value) {
        value.getClass();
        this.accuracy_ = value;
        this.bitField0_ |= 32;
    }

    final void setDataType(DataProto$DataType value) {
        value.getClass();
        this.dataType_ = value;
        this.bitField0_ |= 1;
    }

    final void setMetaData(DataProto$Bundle value) {
        value.getClass();
        this.metaData_ = value;
        this.bitField0_ |= 16;
    }

    final void setValue(DataProto$Value value) {
        value.getClass();
        this.value_ = value;
        this.bitField0_ |= 2;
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001\u0003\u1002\u0002\u0004\u1002\u0003\u0005\u1009\u0004\u0006\u1009\u0005", new Object[]{"bitField0_", "dataType_", "value_", "startDurationFromBootMs_", "endDurationFromBootMs_", "metaData_", "accuracy_"});
            case 3:
                return new DataProto$DataPoint();
            case 4:
                return new DataProto$DataPoint$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DataProto$DataPoint> parser = PARSER;
                if (parser == null) {
                    synchronized (DataProto$DataPoint.class) {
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

    public DataProto$DataPointAccuracy getAccuracy() {
        DataProto$DataPointAccuracy accuracy = this.accuracy_;
        return accuracy == null ? DataProto$DataPointAccuracy.getDefaultInstance() : accuracy;
    }

    public DataProto$DataType getDataType() {
        DataProto$DataType dataType = this.dataType_;
        return dataType == null ? DataProto$DataType.getDefaultInstance() : dataType;
    }

    public DataProto$Bundle getMetaData() {
        DataProto$Bundle metaData = this.metaData_;
        return metaData == null ? DataProto$Bundle.getDefaultInstance() : metaData;
    }

    public DataProto$Value getValue() {
        DataProto$Value value = this.value_;
        return value == null ? DataProto$Value.getDefaultInstance() : value;
    }

    public static DataProto$DataPoint$Builder newBuilder(DataProto$DataPoint prototype) {
        return (DataProto$DataPoint$Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static DataProto$DataPoint parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DataProto$DataPoint) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DataProto$DataPoint parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DataProto$DataPoint) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$DataPoint parseFrom(CodedInputStream data) throws IOException {
        GeneratedMessageLite message = GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        return (DataProto$DataPoint) message;
    }

    public static DataProto$DataPoint parseFrom(CodedInputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        GeneratedMessageLite message = GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        return (DataProto$DataPoint) message;
    }

    public static DataProto$DataPoint parseFrom(InputStream input) throws IOException {
        return (DataProto$DataPoint) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DataProto$DataPoint parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DataProto$DataPoint) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DataProto$DataPoint parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        GeneratedMessageLite message = GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        return (DataProto$DataPoint) message;
    }

    public static DataProto$DataPoint parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        GeneratedMessageLite message = GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        return (DataProto$DataPoint) message;
    }

    public static DataProto$DataPoint parseFrom(byte[] data) throws InvalidProtocolBufferException {
        GeneratedMessageLite message = GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        return (DataProto$DataPoint) message;
    }

    public static DataProto$DataPoint parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        GeneratedMessageLite message = GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        return (DataProto$DataPoint) message;
    }

    final void clearAccuracy() {
        this.accuracy_ = null;
        this.bitField0_ &= -33;
    }

    final void clearDataType() {
        this.dataType_ = null;
        this.bitField0_ &= -2;
    }

    final void clearEndDurationFromBootMs() {
        this.bitField0_ &= -9;
        this.endDurationFromBootMs_ = 0;
    }

    final void clearMetaData() {
        this.metaData_ = null;
        this.bitField0_ &= -17;
    }

    final void clearStartDurationFromBootMs() {
        this.bitField0_ &= -5;
        this.startDurationFromBootMs_ = 0;
    }

    final void clearValue() {
        this.value_ = null;
        this.bitField0_ &= -3;
    }

    public static DataProto$DataPoint getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    final void setEndDurationFromBootMs(long value) {
        this.bitField0_ |= 8;
        this.endDurationFromBootMs_ = value;
    }

    final void setStartDurationFromBootMs(long value) {
        this.bitField0_ |= 4;
        this.startDurationFromBootMs_ = value;
    }

    public long getEndDurationFromBootMs() {
        return this.endDurationFromBootMs_;
    }

    public long getStartDurationFromBootMs() {
        return this.startDurationFromBootMs_;
    }

    public boolean hasAccuracy() {
        return (this.bitField0_ & 32) != 0;
    }

    public boolean hasDataType() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasEndDurationFromBootMs() {
        return (this.bitField0_ & 8) != 0;
    }

    public boolean hasMetaData() {
        return (this.bitField0_ & 16) != 0;
    }

    public boolean hasStartDurationFromBootMs() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean hasValue() {
        return (this.bitField0_ & 2) != 0;
    }
}
