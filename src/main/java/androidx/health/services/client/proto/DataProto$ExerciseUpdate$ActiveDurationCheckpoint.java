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

/** The active duration at a point in time. */
public final class DataProto$ExerciseUpdate$ActiveDurationCheckpoint extends GeneratedMessageLite<DataProto$ExerciseUpdate$ActiveDurationCheckpoint, DataProto$ExerciseUpdate$ActiveDurationCheckpoint$Builder> implements DataProto$ExerciseUpdate$ActiveDurationCheckpointOrBuilder {
    public static final int TIME_EPOCH_MS_FIELD_NUMBER = 1;
    public static final int ACTIVE_DURATION_MS_FIELD_NUMBER = 2;
    private int bitField0_;
    private long timeEpochMs_;
    private long activeDurationMs_;
    static final DataProto$ExerciseUpdate$ActiveDurationCheckpoint DEFAULT_INSTANCE;
    private static volatile Parser<DataProto$ExerciseUpdate$ActiveDurationCheckpoint> PARSER;

    static {
        DataProto$ExerciseUpdate$ActiveDurationCheckpoint defaultInstance = new DataProto$ExerciseUpdate$ActiveDurationCheckpoint();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DataProto$ExerciseUpdate$ActiveDurationCheckpoint.class, defaultInstance);
    }

    private DataProto$ExerciseUpdate$ActiveDurationCheckpoint() {
    }

    @Override
    public boolean hasTimeEpochMs() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public long getTimeEpochMs() {
        return this.timeEpochMs_;
    }

    final void setTimeEpochMs(long value) {
        this.bitField0_ |= 1;
        this.timeEpochMs_ = value;
    }

    final void clearTimeEpochMs() {
        this.bitField0_ &= ~1;
        this.timeEpochMs_ = 0L;
    }

    @Override
    public boolean hasActiveDurationMs() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override
    public long getActiveDurationMs() {
        return this.activeDurationMs_;
    }

    final void setActiveDurationMs(long value) {
        this.bitField0_ |= 2;
        this.activeDurationMs_ = value;
    }

    final void clearActiveDurationMs() {
        this.bitField0_ &= ~2;
        this.activeDurationMs_ = 0L;
    }

    public static DataProto$ExerciseUpdate$ActiveDurationCheckpoint parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$ExerciseUpdate$ActiveDurationCheckpoint parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$ExerciseUpdate$ActiveDurationCheckpoint parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$ExerciseUpdate$ActiveDurationCheckpoint parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$ExerciseUpdate$ActiveDurationCheckpoint parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$ExerciseUpdate$ActiveDurationCheckpoint parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$ExerciseUpdate$ActiveDurationCheckpoint parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$ExerciseUpdate$ActiveDurationCheckpoint parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$ExerciseUpdate$ActiveDurationCheckpoint parseFrom(CodedInputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$ExerciseUpdate$ActiveDurationCheckpoint parseFrom(CodedInputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$ExerciseUpdate$ActiveDurationCheckpoint parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DataProto$ExerciseUpdate$ActiveDurationCheckpoint parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DataProto$ExerciseUpdate$ActiveDurationCheckpoint$Builder newBuilder() {
        return (DataProto$ExerciseUpdate$ActiveDurationCheckpoint$Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DataProto$ExerciseUpdate$ActiveDurationCheckpoint$Builder newBuilder(DataProto$ExerciseUpdate$ActiveDurationCheckpoint prototype) {
        return (DataProto$ExerciseUpdate$ActiveDurationCheckpoint$Builder) DEFAULT_INSTANCE.createBuilder(prototype);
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
                Object[] objects = new Object[]{"bitField0_", "timeEpochMs_", "activeDurationMs_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1002\u0000\u0002\u1002\u0001", objects);
            case 3:
                return new DataProto$ExerciseUpdate$ActiveDurationCheckpoint();
            case 4:
                return new DataProto$ExerciseUpdate$ActiveDurationCheckpoint$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DataProto$ExerciseUpdate$ActiveDurationCheckpoint> parser = PARSER;
                if (parser == null) {
                    synchronized (DataProto$ExerciseUpdate$ActiveDurationCheckpoint.class) {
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

    public static DataProto$ExerciseUpdate$ActiveDurationCheckpoint getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DataProto$ExerciseUpdate$ActiveDurationCheckpoint> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
