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

/** The capabilities of one exercise type. */
public final class DataProto$ExerciseCapabilities$TypeToCapabilitiesEntry extends GeneratedMessageLite<DataProto$ExerciseCapabilities$TypeToCapabilitiesEntry, DataProto$ExerciseCapabilities$TypeToCapabilitiesEntry$Builder> implements DataProto$ExerciseCapabilities$TypeToCapabilitiesEntryOrBuilder {
    public static final int TYPE_FIELD_NUMBER = 1;
    public static final int CAPABILITIES_FIELD_NUMBER = 2;
    private int bitField0_;
    private int type_;
    private DataProto$ExerciseTypeCapabilities capabilities_;
    static final DataProto$ExerciseCapabilities$TypeToCapabilitiesEntry DEFAULT_INSTANCE;
    private static volatile Parser<DataProto$ExerciseCapabilities$TypeToCapabilitiesEntry> PARSER;

    static {
        DataProto$ExerciseCapabilities$TypeToCapabilitiesEntry defaultInstance = new DataProto$ExerciseCapabilities$TypeToCapabilitiesEntry();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DataProto$ExerciseCapabilities$TypeToCapabilitiesEntry.class, defaultInstance);
    }

    private DataProto$ExerciseCapabilities$TypeToCapabilitiesEntry() {
    }

    @Override
    public boolean hasType() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public DataProto$ExerciseType getType() {
        DataProto$ExerciseType result = DataProto$ExerciseType.forNumber(this.type_);
        return result == null ? DataProto$ExerciseType.EXERCISE_TYPE_UNKNOWN : result;
    }

    final void setType(DataProto$ExerciseType value) {
        this.type_ = value.getNumber();
        this.bitField0_ |= 1;
    }

    final void clearType() {
        this.bitField0_ &= ~1;
        this.type_ = 0;
    }

    @Override
    public boolean hasCapabilities() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override
    public DataProto$ExerciseTypeCapabilities getCapabilities() {
        DataProto$ExerciseTypeCapabilities value = this.capabilities_;
        return value == null ? DataProto$ExerciseTypeCapabilities.getDefaultInstance() : value;
    }

    final void setCapabilities(DataProto$ExerciseTypeCapabilities value) {
        value.getClass();
        this.capabilities_ = value;
        this.bitField0_ |= 2;
    }

    final void mergeCapabilities(DataProto$ExerciseTypeCapabilities value) {
        value.getClass();
        if (this.capabilities_ != null && this.capabilities_ != DataProto$ExerciseTypeCapabilities.getDefaultInstance()) {
            value = (DataProto$ExerciseTypeCapabilities) ((DataProto$ExerciseTypeCapabilities$Builder) DataProto$ExerciseTypeCapabilities.newBuilder(this.capabilities_).mergeFrom(value)).buildPartial();
        }
        this.capabilities_ = value;
        this.bitField0_ |= 2;
    }

    final void clearCapabilities() {
        this.capabilities_ = null;
        this.bitField0_ &= ~2;
    }

    public static DataProto$ExerciseCapabilities$TypeToCapabilitiesEntry parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$ExerciseCapabilities$TypeToCapabilitiesEntry parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$ExerciseCapabilities$TypeToCapabilitiesEntry parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$ExerciseCapabilities$TypeToCapabilitiesEntry parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$ExerciseCapabilities$TypeToCapabilitiesEntry parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$ExerciseCapabilities$TypeToCapabilitiesEntry parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$ExerciseCapabilities$TypeToCapabilitiesEntry parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$ExerciseCapabilities$TypeToCapabilitiesEntry parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$ExerciseCapabilities$TypeToCapabilitiesEntry parseFrom(CodedInputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$ExerciseCapabilities$TypeToCapabilitiesEntry parseFrom(CodedInputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$ExerciseCapabilities$TypeToCapabilitiesEntry parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DataProto$ExerciseCapabilities$TypeToCapabilitiesEntry parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DataProto$ExerciseCapabilities$TypeToCapabilitiesEntry$Builder newBuilder() {
        return (DataProto$ExerciseCapabilities$TypeToCapabilitiesEntry$Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DataProto$ExerciseCapabilities$TypeToCapabilitiesEntry$Builder newBuilder(DataProto$ExerciseCapabilities$TypeToCapabilitiesEntry prototype) {
        return (DataProto$ExerciseCapabilities$TypeToCapabilitiesEntry$Builder) DEFAULT_INSTANCE.createBuilder(prototype);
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
                Object[] objects = new Object[]{"bitField0_", "type_", DataProto$ExerciseType.internalGetVerifier(), "capabilities_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u100c\u0000\u0002\u1009\u0001", objects);
            case 3:
                return new DataProto$ExerciseCapabilities$TypeToCapabilitiesEntry();
            case 4:
                return new DataProto$ExerciseCapabilities$TypeToCapabilitiesEntry$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DataProto$ExerciseCapabilities$TypeToCapabilitiesEntry> parser = PARSER;
                if (parser == null) {
                    synchronized (DataProto$ExerciseCapabilities$TypeToCapabilitiesEntry.class) {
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

    public static DataProto$ExerciseCapabilities$TypeToCapabilitiesEntry getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DataProto$ExerciseCapabilities$TypeToCapabilitiesEntry> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
