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
 * SupportedMilestoneEntry defines a set of supported comparison types for a specific data type.
 */
public final class DataProto$ExerciseTypeCapabilities$SupportedMilestoneEntry
        extends GeneratedMessageLite<
        DataProto$ExerciseTypeCapabilities$SupportedMilestoneEntry,
        DataProto$ExerciseTypeCapabilities$SupportedMilestoneEntry$Builder>
        implements DataProto$ExerciseTypeCapabilities$SupportedMilestoneEntryOrBuilder {
    public static final int COMPARISON_TYPES_FIELD_NUMBER = 2;
    public static final int DATA_TYPE_FIELD_NUMBER = 1;
    private static final Internal.ListAdapter.Converter<Integer, DataProto$ComparisonType> comparisonTypes_converter_ = new DataProto$ExerciseTypeCapabilities$SupportedMilestoneEntry$1();
    static final DataProto$ExerciseTypeCapabilities$SupportedMilestoneEntry DEFAULT_INSTANCE = new DataProto$ExerciseTypeCapabilities$SupportedMilestoneEntry();
    private static volatile Parser<DataProto$ExerciseTypeCapabilities$SupportedMilestoneEntry> PARSER;
    private int bitField0_;
    private Internal.IntList comparisonTypes_;
    private DataProto$DataType dataType_;

    static {
        GeneratedMessageLite.registerDefaultInstance(DataProto$ExerciseTypeCapabilities$SupportedMilestoneEntry.class, DEFAULT_INSTANCE);
    }

    private DataProto$ExerciseTypeCapabilities$SupportedMilestoneEntry() {
        comparisonTypes_ = emptyIntList();
    }

    final void addAllComparisonTypes(Iterable<? extends DataProto$ComparisonType> values) {
        ensureComparisonTypesIsMutable();
        for (DataProto$ComparisonType value : values) {
            this.comparisonTypes_.add(value.getNumber());
        }
    }

    final void addComparisonTypes(DataProto$ComparisonType value) {
        value.getClass();
        ensureComparisonTypesIsMutable();
        this.comparisonTypes_.add(value.getNumber());
    }

    final void clearComparisonTypes() {
        comparisonTypes_ = emptyIntList();
    }

    final void clearDataType() {
        dataType_ = null;
        bitField0_ &= -2;
    }

    private void ensureComparisonTypesIsMutable() {
        Internal.IntList tmp = this.comparisonTypes_;
        if (!tmp.isModifiable()) {
            this.comparisonTypes_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public static DataProto$ExerciseTypeCapabilities$SupportedMilestoneEntry getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    final void mergeDataType(DataProto$DataType value) {
        value.getClass();
        DataProto$DataType current = this.dataType_;
        this.dataType_ = (current == null || current == DataProto$DataType.getDefaultInstance()) ? value : (DataProto$DataType) ((DataProto$DataType$Builder) DataProto$DataType.newBuilder(current).mergeFrom(value)).buildPartial();
        this.bitField0_ |= 1;
    }

    public static DataProto$ExerciseTypeCapabilities$SupportedMilestoneEntry$Builder newBuilder() {
        return (DataProto$ExerciseTypeCapabilities$SupportedMilestoneEntry$Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DataProto$ExerciseTypeCapabilities$SupportedMilestoneEntry$Builder newBuilder(DataProto$ExerciseTypeCapabilities$SupportedMilestoneEntry prototype) {
        return (DataProto$ExerciseTypeCapabilities$SupportedMilestoneEntry$Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static DataProto$ExerciseTypeCapabilities$SupportedMilestoneEntry parseDelimitedFrom(InputStream inputStream) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DataProto$ExerciseTypeCapabilities$SupportedMilestoneEntry parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static DataProto$ExerciseTypeCapabilities$SupportedMilestoneEntry parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$ExerciseTypeCapabilities$SupportedMilestoneEntry parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$ExerciseTypeCapabilities$SupportedMilestoneEntry parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DataProto$ExerciseTypeCapabilities$SupportedMilestoneEntry parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DataProto$ExerciseTypeCapabilities$SupportedMilestoneEntry parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DataProto$ExerciseTypeCapabilities$SupportedMilestoneEntry parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DataProto$ExerciseTypeCapabilities$SupportedMilestoneEntry parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$ExerciseTypeCapabilities$SupportedMilestoneEntry parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$ExerciseTypeCapabilities$SupportedMilestoneEntry parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$ExerciseTypeCapabilities$SupportedMilestoneEntry parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<DataProto$ExerciseTypeCapabilities$SupportedMilestoneEntry> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    final void setComparisonTypes(int index, DataProto$ComparisonType value) {
        value.getClass();
        ensureComparisonTypesIsMutable();
        this.comparisonTypes_.setInt(index, value.getNumber());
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
                return new DataProto$ExerciseTypeCapabilities$SupportedMilestoneEntry();
            case 4:
                return new DataProto$ExerciseTypeCapabilities$SupportedMilestoneEntry$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazily create the shared parser with double-checked locking
                Parser<DataProto$ExerciseTypeCapabilities$SupportedMilestoneEntry> parser = PARSER;
                if (parser == null) {
                    synchronized (DataProto$ExerciseTypeCapabilities$SupportedMilestoneEntry.class) {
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
    public DataProto$ComparisonType getComparisonTypes(int index) {
        DataProto$ComparisonType result = DataProto$ComparisonType.forNumber(this.comparisonTypes_.getInt(index));
        return result == null ? DataProto$ComparisonType.COMPARISON_TYPE_UNKNOWN : result;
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
