package androidx.health.services.client.proto;

import java.io.IOException;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Internal;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;

/**
 * Pairs a data type with the comparison types that goals on it support.
 */
public final class DataProto$ExerciseTypeCapabilities$SupportedGoalEntry
        extends GeneratedMessageLite<
        DataProto$ExerciseTypeCapabilities$SupportedGoalEntry,
        DataProto$ExerciseTypeCapabilities$SupportedGoalEntry$Builder>
        implements DataProto$ExerciseTypeCapabilities$SupportedGoalEntryOrBuilder {
    public static final int COMPARISON_TYPES_FIELD_NUMBER = 2;
    public static final int DATA_TYPE_FIELD_NUMBER = 1;
    private static final Internal.ListAdapter.Converter<Integer, DataProto$ComparisonType> comparisonTypes_converter_ = new DataProto$ExerciseTypeCapabilities$SupportedGoalEntry$1();
    static final DataProto$ExerciseTypeCapabilities$SupportedGoalEntry DEFAULT_INSTANCE = new DataProto$ExerciseTypeCapabilities$SupportedGoalEntry();
    private static volatile Parser<DataProto$ExerciseTypeCapabilities$SupportedGoalEntry> PARSER;
    private int bitField0_;
    private Internal.IntList comparisonTypes_;
    private DataProto$DataType dataType_;

    static {
        GeneratedMessageLite.registerDefaultInstance(
                DataProto$ExerciseTypeCapabilities$SupportedGoalEntry.class,
                DEFAULT_INSTANCE);
    }

    private DataProto$ExerciseTypeCapabilities$SupportedGoalEntry() {
        comparisonTypes_ = emptyIntList();
    }

    final void addAllComparisonTypes(Iterable<? extends DataProto$ComparisonType> iterable) {
        ensureComparisonTypesIsMutable();
        for (DataProto$ComparisonType type : iterable) {
            this.comparisonTypes_.add(type.getNumber());
        }
    }

    final void addComparisonTypes(DataProto$ComparisonType type) {
        type.getClass();
        ensureComparisonTypesIsMutable();
        this.comparisonTypes_.add(type.getNumber());
    }

    final void clearComparisonTypes() {
        this.comparisonTypes_ = emptyIntList();
    }

    final void clearDataType() {
        this.dataType_ = null;
        this.bitField0_ &= -2;
    }

    private void ensureComparisonTypesIsMutable() {
        Internal.IntList intList = this.comparisonTypes_;
        if (!intList.isModifiable()) {
            this.comparisonTypes_ = GeneratedMessageLite.mutableCopy(intList);
        }
    }

    public static DataProto$ExerciseTypeCapabilities$SupportedGoalEntry getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    final void mergeDataType(DataProto$DataType value) {
        value.getClass();
        DataProto$DataType current = this.dataType_;
        this.dataType_ = (current == null || current == DataProto$DataType.getDefaultInstance()) ? value : (DataProto$DataType) ((DataProto$DataType$Builder) DataProto$DataType.newBuilder(current).mergeFrom(value)).buildPartial();
        this.bitField0_ |= 1;
    }

    public static DataProto$ExerciseTypeCapabilities$SupportedGoalEntry$Builder newBuilder() {
        return (DataProto$ExerciseTypeCapabilities$SupportedGoalEntry$Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DataProto$ExerciseTypeCapabilities$SupportedGoalEntry$Builder newBuilder(
            DataProto$ExerciseTypeCapabilities$SupportedGoalEntry prototype) {
        return (DataProto$ExerciseTypeCapabilities$SupportedGoalEntry$Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static DataProto$ExerciseTypeCapabilities$SupportedGoalEntry parseDelimitedFrom(
            InputStream inputStream) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DataProto$ExerciseTypeCapabilities$SupportedGoalEntry parseDelimitedFrom(
            InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static DataProto$ExerciseTypeCapabilities$SupportedGoalEntry parseFrom(
            ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static DataProto$ExerciseTypeCapabilities$SupportedGoalEntry parseFrom(
            ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static DataProto$ExerciseTypeCapabilities$SupportedGoalEntry parseFrom(
            CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static DataProto$ExerciseTypeCapabilities$SupportedGoalEntry parseFrom(
            CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static DataProto$ExerciseTypeCapabilities$SupportedGoalEntry parseFrom(
            InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DataProto$ExerciseTypeCapabilities$SupportedGoalEntry parseFrom(
            InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static DataProto$ExerciseTypeCapabilities$SupportedGoalEntry parseFrom(
            ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static DataProto$ExerciseTypeCapabilities$SupportedGoalEntry parseFrom(
            ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static DataProto$ExerciseTypeCapabilities$SupportedGoalEntry parseFrom(
            byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$ExerciseTypeCapabilities$SupportedGoalEntry parseFrom(
            byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<DataProto$ExerciseTypeCapabilities$SupportedGoalEntry> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    final void setComparisonTypes(int i, DataProto$ComparisonType type) {
        type.getClass();
        ensureComparisonTypesIsMutable();
        this.comparisonTypes_.setInt(i, type.getNumber());
    }

    final void setDataType(DataProto$DataType value) {
        value.getClass();
        this.dataType_ = value;
        this.bitField0_ |= 1;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        GeneratedMessageLite.MethodToInvoke methodToInvoke2 = GeneratedMessageLite.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\u0001\0\u0001\u1009\0\u0002\u001e", new Object[]{"bitField0_", "dataType_", "comparisonTypes_", DataProto$ComparisonType.internalGetVerifier()});
            case 3:
                return new DataProto$ExerciseTypeCapabilities$SupportedGoalEntry();
            case 4:
                return new DataProto$ExerciseTypeCapabilities$SupportedGoalEntry$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazily create the shared parser with double-checked locking
                Parser<DataProto$ExerciseTypeCapabilities$SupportedGoalEntry> parser = PARSER;
                if (parser == null) {
                    synchronized (DataProto$ExerciseTypeCapabilities$SupportedGoalEntry.class) {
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

    @Override
    public DataProto$ComparisonType getComparisonTypes(int i) {
        DataProto$ComparisonType type = DataProto$ComparisonType.forNumber(this.comparisonTypes_.getInt(i));
        return type == null ? DataProto$ComparisonType.COMPARISON_TYPE_UNKNOWN : type;
    }

    @Override
    public int getComparisonTypesCount() {
        return this.comparisonTypes_.size();
    }

    @Override
    public List<DataProto$ComparisonType> getComparisonTypesList() {
        return new Internal.ListAdapter<>(this.comparisonTypes_, comparisonTypes_converter_);
    }

    @Override
    public DataProto$DataType getDataType() {
        DataProto$DataType value = this.dataType_;
        return value == null ? DataProto$DataType.getDefaultInstance() : value;
    }

    @Override
    public boolean hasDataType() {
        return (this.bitField0_ & 1) != 0;
    }
}
