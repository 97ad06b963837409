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

/** The data types the measure API offers. */
public final class DataProto$MeasureCapabilities extends GeneratedMessageLite<DataProto$MeasureCapabilities, DataProto$MeasureCapabilities$Builder> implements DataProto$MeasureCapabilitiesOrBuilder {
    public static final int SUPPORTED_DATA_TYPES_MEASURE_FIELD_NUMBER = 1;
    private Internal.ProtobufList<DataProto$DataType> supportedDataTypesMeasure_ = emptyProtobufList();
    static final DataProto$MeasureCapabilities DEFAULT_INSTANCE;
    private static volatile Parser<DataProto$MeasureCapabilities> PARSER;

    static {
        DataProto$MeasureCapabilities defaultInstance = new DataProto$MeasureCapabilities();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DataProto$MeasureCapabilities.class, defaultInstance);
    }

    private DataProto$MeasureCapabilities() {
    }

    @Override
    public List<DataProto$DataType> getSupportedDataTypesMeasureList() {
        return this.supportedDataTypesMeasure_;
    }

    public List<? extends DataProto$DataTypeOrBuilder> getSupportedDataTypesMeasureOrBuilderList() {
        return this.supportedDataTypesMeasure_;
    }

    @Override
    public int getSupportedDataTypesMeasureCount() {
        return this.supportedDataTypesMeasure_.size();
    }

    @Override
    public DataProto$DataType getSupportedDataTypesMeasure(int index) {
        return this.supportedDataTypesMeasure_.get(index);
    }

    public DataProto$DataTypeOrBuilder getSupportedDataTypesMeasureOrBuilder(int index) {
        return this.supportedDataTypesMeasure_.get(index);
    }

    private void ensureSupportedDataTypesMeasureIsMutable() {
        Internal.ProtobufList<DataProto$DataType> tmp = this.supportedDataTypesMeasure_;
        if (!tmp.isModifiable()) {
            this.supportedDataTypesMeasure_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    final void setSupportedDataTypesMeasure(int index, DataProto$DataType value) {
        value.getClass();
        ensureSupportedDataTypesMeasureIsMutable();
        this.supportedDataTypesMeasure_.set(index, value);
    }

    final void addSupportedDataTypesMeasure(DataProto$DataType value) {
        value.getClass();
        ensureSupportedDataTypesMeasureIsMutable();
        this.supportedDataTypesMeasure_.add(value);
    }

    final void addSupportedDataTypesMeasure(int index, DataProto$DataType value) {
        value.getClass();
        ensureSupportedDataTypesMeasureIsMutable();
        this.supportedDataTypesMeasure_.add(index, value);
    }

    final void addAllSupportedDataTypesMeasure(Iterable<? extends DataProto$DataType> values) {
        ensureSupportedDataTypesMeasureIsMutable();
        AbstractMessageLite.addAll(values, this.supportedDataTypesMeasure_);
    }

    final void clearSupportedDataTypesMeasure() {
        this.supportedDataTypesMeasure_ = emptyProtobufList();
    }

    final void removeSupportedDataTypesMeasure(int index) {
        ensureSupportedDataTypesMeasureIsMutable();
        this.supportedDataTypesMeasure_.remove(index);
    }

    public static DataProto$MeasureCapabilities parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$MeasureCapabilities parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$MeasureCapabilities parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$MeasureCapabilities parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$MeasureCapabilities parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$MeasureCapabilities parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$MeasureCapabilities parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$MeasureCapabilities parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$MeasureCapabilities parseFrom(CodedInputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$MeasureCapabilities parseFrom(CodedInputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$MeasureCapabilities parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DataProto$MeasureCapabilities parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DataProto$MeasureCapabilities$Builder newBuilder() {
        return (DataProto$MeasureCapabilities$Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DataProto$MeasureCapabilities$Builder newBuilder(DataProto$MeasureCapabilities prototype) {
        return (DataProto$MeasureCapabilities$Builder) DEFAULT_INSTANCE.createBuilder(prototype);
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
                Object[] objects = new Object[]{"supportedDataTypesMeasure_", DataProto$DataType.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", objects);
            case 3:
                return new DataProto$MeasureCapabilities();
            case 4:
                return new DataProto$MeasureCapabilities$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DataProto$MeasureCapabilities> parser = PARSER;
                if (parser == null) {
                    synchronized (DataProto$MeasureCapabilities.class) {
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

    public static DataProto$MeasureCapabilities getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DataProto$MeasureCapabilities> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
