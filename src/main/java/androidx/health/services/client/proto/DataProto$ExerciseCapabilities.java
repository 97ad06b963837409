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

/** Capabilities per exercise type. */
public final class DataProto$ExerciseCapabilities extends GeneratedMessageLite<DataProto$ExerciseCapabilities, DataProto$ExerciseCapabilities$Builder> implements DataProto$ExerciseCapabilitiesOrBuilder {
    public static final int TYPE_TO_CAPABILITIES_FIELD_NUMBER = 1;
    private Internal.ProtobufList<DataProto$ExerciseCapabilities$TypeToCapabilitiesEntry> typeToCapabilities_ = emptyProtobufList();
    static final DataProto$ExerciseCapabilities DEFAULT_INSTANCE;
    private static volatile Parser<DataProto$ExerciseCapabilities> PARSER;

    static {
        DataProto$ExerciseCapabilities defaultInstance = new DataProto$ExerciseCapabilities();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DataProto$ExerciseCapabilities.class, defaultInstance);
    }

    private DataProto$ExerciseCapabilities() {
    }

    @Override
    public List<DataProto$ExerciseCapabilities$TypeToCapabilitiesEntry> getTypeToCapabilitiesList() {
        return this.typeToCapabilities_;
    }

    public List<? extends DataProto$ExerciseCapabilities$TypeToCapabilitiesEntryOrBuilder> getTypeToCapabilitiesOrBuilderList() {
        return this.typeToCapabilities_;
    }

    @Override
    public int getTypeToCapabilitiesCount() {
        return this.typeToCapabilities_.size();
    }

    @Override
    public DataProto$ExerciseCapabilities$TypeToCapabilitiesEntry getTypeToCapabilities(int index) {
        return this.typeToCapabilities_.get(index);
    }

    public DataProto$ExerciseCapabilities$TypeToCapabilitiesEntryOrBuilder getTypeToCapabilitiesOrBuilder(int index) {
        return this.typeToCapabilities_.get(index);
    }

    private void ensureTypeToCapabilitiesIsMutable() {
        Internal.ProtobufList<DataProto$ExerciseCapabilities$TypeToCapabilitiesEntry> tmp = this.typeToCapabilities_;
        if (!tmp.isModifiable()) {
            this.typeToCapabilities_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    final void setTypeToCapabilities(int index, DataProto$ExerciseCapabilities$TypeToCapabilitiesEntry value) {
        value.getClass();
        ensureTypeToCapabilitiesIsMutable();
        this.typeToCapabilities_.set(index, value);
    }

    final void addTypeToCapabilities(DataProto$ExerciseCapabilities$TypeToCapabilitiesEntry value) {
        value.getClass();
        ensureTypeToCapabilitiesIsMutable();
        this.typeToCapabilities_.add(value);
    }

    final void addTypeToCapabilities(int index, DataProto$ExerciseCapabilities$TypeToCapabilitiesEntry value) {
        value.getClass();
        ensureTypeToCapabilitiesIsMutable();
        this.typeToCapabilities_.add(index, value);
    }

    final void addAllTypeToCapabilities(Iterable<? extends DataProto$ExerciseCapabilities$TypeToCapabilitiesEntry> values) {
        ensureTypeToCapabilitiesIsMutable();
        AbstractMessageLite.addAll(values, this.typeToCapabilities_);
    }

    final void clearTypeToCapabilities() {
        this.typeToCapabilities_ = emptyProtobufList();
    }

    final void removeTypeToCapabilities(int index) {
        ensureTypeToCapabilitiesIsMutable();
        this.typeToCapabilities_.remove(index);
    }

    public static DataProto$ExerciseCapabilities parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$ExerciseCapabilities parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$ExerciseCapabilities parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$ExerciseCapabilities parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$ExerciseCapabilities parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$ExerciseCapabilities parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$ExerciseCapabilities parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$ExerciseCapabilities parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$ExerciseCapabilities parseFrom(CodedInputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$ExerciseCapabilities parseFrom(CodedInputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$ExerciseCapabilities parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DataProto$ExerciseCapabilities parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DataProto$ExerciseCapabilities$Builder newBuilder() {
        return (DataProto$ExerciseCapabilities$Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DataProto$ExerciseCapabilities$Builder newBuilder(DataProto$ExerciseCapabilities prototype) {
        return (DataProto$ExerciseCapabilities$Builder) DEFAULT_INSTANCE.createBuilder(prototype);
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
                Object[] objects = new Object[]{"typeToCapabilities_", DataProto$ExerciseCapabilities$TypeToCapabilitiesEntry.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", objects);
            case 3:
                return new DataProto$ExerciseCapabilities();
            case 4:
                return new DataProto$ExerciseCapabilities$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DataProto$ExerciseCapabilities> parser = PARSER;
                if (parser == null) {
                    synchronized (DataProto$ExerciseCapabilities.class) {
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

    public static DataProto$ExerciseCapabilities getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DataProto$ExerciseCapabilities> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
