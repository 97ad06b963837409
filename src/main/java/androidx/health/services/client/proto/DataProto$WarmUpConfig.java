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

/** What to warm the sensors up for before an exercise. */
public final class DataProto$WarmUpConfig extends GeneratedMessageLite<DataProto$WarmUpConfig, DataProto$WarmUpConfig$Builder> implements DataProto$WarmUpConfigOrBuilder {
    public static final int EXERCISE_TYPE_FIELD_NUMBER = 1;
    public static final int DATA_TYPES_FIELD_NUMBER = 2;
    private int bitField0_;
    private int exerciseType_;
    private Internal.ProtobufList<DataProto$DataType> dataTypes_ = emptyProtobufList();
    static final DataProto$WarmUpConfig DEFAULT_INSTANCE;
    private static volatile Parser<DataProto$WarmUpConfig> PARSER;

    static {
        DataProto$WarmUpConfig defaultInstance = new DataProto$WarmUpConfig();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DataProto$WarmUpConfig.class, defaultInstance);
    }

    private DataProto$WarmUpConfig() {
    }

    @Override
    public boolean hasExerciseType() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public DataProto$ExerciseType getExerciseType() {
        DataProto$ExerciseType result = DataProto$ExerciseType.forNumber(this.exerciseType_);
        return result == null ? DataProto$ExerciseType.EXERCISE_TYPE_UNKNOWN : result;
    }

    final void setExerciseType(DataProto$ExerciseType value) {
        this.exerciseType_ = value.getNumber();
        this.bitField0_ |= 1;
    }

    final void clearExerciseType() {
        this.bitField0_ &= ~1;
        this.exerciseType_ = 0;
    }

    @Override
    public List<DataProto$DataType> getDataTypesList() {
        return this.dataTypes_;
    }

    public List<? extends DataProto$DataTypeOrBuilder> getDataTypesOrBuilderList() {
        return this.dataTypes_;
    }

    @Override
    public int getDataTypesCount() {
        return this.dataTypes_.size();
    }

    @Override
    public DataProto$DataType getDataTypes(int index) {
        return this.dataTypes_.get(index);
    }

    public DataProto$DataTypeOrBuilder getDataTypesOrBuilder(int index) {
        return this.dataTypes_.get(index);
    }

    private void ensureDataTypesIsMutable() {
        Internal.ProtobufList<DataProto$DataType> tmp = this.dataTypes_;
        if (!tmp.isModifiable()) {
            this.dataTypes_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    final void setDataTypes(int index, DataProto$DataType value) {
        value.getClass();
        ensureDataTypesIsMutable();
        this.dataTypes_.set(index, value);
    }

    final void addDataTypes(DataProto$DataType value) {
        value.getClass();
        ensureDataTypesIsMutable();
        this.dataTypes_.add(value);
    }

    final void addDataTypes(int index, DataProto$DataType value) {
        value.getClass();
        ensureDataTypesIsMutable();
        this.dataTypes_.add(index, value);
    }

    final void addAllDataTypes(Iterable<? extends DataProto$DataType> values) {
        ensureDataTypesIsMutable();
        AbstractMessageLite.addAll(values, this.dataTypes_);
    }

    final void clearDataTypes() {
        this.dataTypes_ = emptyProtobufList();
    }

    final void removeDataTypes(int index) {
        ensureDataTypesIsMutable();
        this.dataTypes_.remove(index);
    }

    public static DataProto$WarmUpConfig parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$WarmUpConfig parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$WarmUpConfig parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$WarmUpConfig parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$WarmUpConfig parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$WarmUpConfig parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$WarmUpConfig parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$WarmUpConfig parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$WarmUpConfig parseFrom(CodedInputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$WarmUpConfig parseFrom(CodedInputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$WarmUpConfig parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DataProto$WarmUpConfig parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DataProto$WarmUpConfig$Builder newBuilder() {
        return (DataProto$WarmUpConfig$Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DataProto$WarmUpConfig$Builder newBuilder(DataProto$WarmUpConfig prototype) {
        return (DataProto$WarmUpConfig$Builder) DEFAULT_INSTANCE.createBuilder(prototype);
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
                Object[] objects = new Object[]{"bitField0_", "exerciseType_", DataProto$ExerciseType.internalGetVerifier(), "dataTypes_", DataProto$DataType.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u100c\u0000\u0002\u001b", objects);
            case 3:
                return new DataProto$WarmUpConfig();
            case 4:
                return new DataProto$WarmUpConfig$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DataProto$WarmUpConfig> parser = PARSER;
                if (parser == null) {
                    synchronized (DataProto$WarmUpConfig.class) {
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

    public static DataProto$WarmUpConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DataProto$WarmUpConfig> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
