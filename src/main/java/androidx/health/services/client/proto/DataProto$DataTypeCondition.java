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

/** A data type compared with a threshold. */
public final class DataProto$DataTypeCondition extends GeneratedMessageLite<DataProto$DataTypeCondition, DataProto$DataTypeCondition$Builder> implements DataProto$DataTypeConditionOrBuilder {
    public static final int DATA_TYPE_FIELD_NUMBER = 1;
    public static final int THRESHOLD_FIELD_NUMBER = 2;
    public static final int COMPARISON_TYPE_FIELD_NUMBER = 3;
    private int bitField0_;
    private DataProto$DataType dataType_;
    private DataProto$Value threshold_;
    private int comparisonType_;
    static final DataProto$DataTypeCondition DEFAULT_INSTANCE;
    private static volatile Parser<DataProto$DataTypeCondition> PARSER;

    static {
        DataProto$DataTypeCondition defaultInstance = new DataProto$DataTypeCondition();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DataProto$DataTypeCondition.class, defaultInstance);
    }

    private DataProto$DataTypeCondition() {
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
    public boolean hasThreshold() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override
    public DataProto$Value getThreshold() {
        DataProto$Value value = this.threshold_;
        return value == null ? DataProto$Value.getDefaultInstance() : value;
    }

    final void setThreshold(DataProto$Value value) {
        value.getClass();
        this.threshold_ = value;
        this.bitField0_ |= 2;
    }

    final void mergeThreshold(DataProto$Value value) {
        value.getClass();
        if (this.threshold_ != null && this.threshold_ != DataProto$Value.getDefaultInstance()) {
            value = (DataProto$Value) ((DataProto$Value$Builder) DataProto$Value.newBuilder(this.threshold_).mergeFrom(value)).buildPartial();
        }
        this.threshold_ = value;
        this.bitField0_ |= 2;
    }

    final void clearThreshold() {
        this.threshold_ = null;
        this.bitField0_ &= ~2;
    }

    @Override
    public boolean hasComparisonType() {
        return (this.bitField0_ & 4) != 0;
    }

    @Override
    public DataProto$ComparisonType getComparisonType() {
        DataProto$ComparisonType result = DataProto$ComparisonType.forNumber(this.comparisonType_);
        return result == null ? DataProto$ComparisonType.COMPARISON_TYPE_UNKNOWN : result;
    }

    final void setComparisonType(DataProto$ComparisonType value) {
        this.comparisonType_ = value.getNumber();
        this.bitField0_ |= 4;
    }

    final void clearComparisonType() {
        this.bitField0_ &= ~4;
        this.comparisonType_ = 0;
    }

    public static DataProto$DataTypeCondition parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$DataTypeCondition parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$DataTypeCondition parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$DataTypeCondition parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$DataTypeCondition parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$DataTypeCondition parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$DataTypeCondition parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$DataTypeCondition parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$DataTypeCondition parseFrom(CodedInputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$DataTypeCondition parseFrom(CodedInputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$DataTypeCondition parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DataProto$DataTypeCondition parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DataProto$DataTypeCondition$Builder newBuilder() {
        return (DataProto$DataTypeCondition$Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DataProto$DataTypeCondition$Builder newBuilder(DataProto$DataTypeCondition prototype) {
        return (DataProto$DataTypeCondition$Builder) DEFAULT_INSTANCE.createBuilder(prototype);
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
                Object[] objects = new Object[]{"bitField0_", "dataType_", "threshold_", "comparisonType_", DataProto$ComparisonType.internalGetVerifier()};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001\u0003\u100c\u0002", objects);
            case 3:
                return new DataProto$DataTypeCondition();
            case 4:
                return new DataProto$DataTypeCondition$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DataProto$DataTypeCondition> parser = PARSER;
                if (parser == null) {
                    synchronized (DataProto$DataTypeCondition.class) {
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

    public static DataProto$DataTypeCondition getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DataProto$DataTypeCondition> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
