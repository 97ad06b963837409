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

/** Whether an exercise is tracked and by whom (0 unknown, 1 another app, 2 this app, 3 none), and its type. */
public final class DataProto$ExerciseInfo extends GeneratedMessageLite<DataProto$ExerciseInfo, DataProto$ExerciseInfo$Builder> implements DataProto$ExerciseInfoOrBuilder {
    public static final int EXERCISE_TRACKED_STATUS_FIELD_NUMBER = 1;
    public static final int EXERCISE_TYPE_FIELD_NUMBER = 2;
    private int bitField0_;
    private int exerciseTrackedStatus_;
    private int exerciseType_;
    static final DataProto$ExerciseInfo DEFAULT_INSTANCE;
    private static volatile Parser<DataProto$ExerciseInfo> PARSER;

    static {
        DataProto$ExerciseInfo defaultInstance = new DataProto$ExerciseInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DataProto$ExerciseInfo.class, defaultInstance);
    }

    private DataProto$ExerciseInfo() {
    }

    @Override
    public boolean hasExerciseTrackedStatus() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public int getExerciseTrackedStatus() {
        return this.exerciseTrackedStatus_;
    }

    final void setExerciseTrackedStatus(int value) {
        this.bitField0_ |= 1;
        this.exerciseTrackedStatus_ = value;
    }

    final void clearExerciseTrackedStatus() {
        this.bitField0_ &= ~1;
        this.exerciseTrackedStatus_ = 0;
    }

    @Override
    public boolean hasExerciseType() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override
    public DataProto$ExerciseType getExerciseType() {
        DataProto$ExerciseType result = DataProto$ExerciseType.forNumber(this.exerciseType_);
        return result == null ? DataProto$ExerciseType.EXERCISE_TYPE_UNKNOWN : result;
    }

    final void setExerciseType(DataProto$ExerciseType value) {
        this.exerciseType_ = value.getNumber();
        this.bitField0_ |= 2;
    }

    final void clearExerciseType() {
        this.bitField0_ &= ~2;
        this.exerciseType_ = 0;
    }

    public static DataProto$ExerciseInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$ExerciseInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$ExerciseInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$ExerciseInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$ExerciseInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$ExerciseInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$ExerciseInfo parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$ExerciseInfo parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$ExerciseInfo parseFrom(CodedInputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$ExerciseInfo parseFrom(CodedInputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$ExerciseInfo parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DataProto$ExerciseInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DataProto$ExerciseInfo$Builder newBuilder() {
        return (DataProto$ExerciseInfo$Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DataProto$ExerciseInfo$Builder newBuilder(DataProto$ExerciseInfo prototype) {
        return (DataProto$ExerciseInfo$Builder) DEFAULT_INSTANCE.createBuilder(prototype);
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
                Object[] objects = new Object[]{"bitField0_", "exerciseTrackedStatus_", "exerciseType_", DataProto$ExerciseType.internalGetVerifier()};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u100c\u0001", objects);
            case 3:
                return new DataProto$ExerciseInfo();
            case 4:
                return new DataProto$ExerciseInfo$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DataProto$ExerciseInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (DataProto$ExerciseInfo.class) {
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

    public static DataProto$ExerciseInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DataProto$ExerciseInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
