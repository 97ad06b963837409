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

/** The user's activity state, when it began, and the exercise for the exercise state. */
public final class DataProto$UserActivityInfo extends GeneratedMessageLite<DataProto$UserActivityInfo, DataProto$UserActivityInfo$Builder> implements DataProto$UserActivityInfoOrBuilder {
    public static final int USER_ACTIVITY_STATE_FIELD_NUMBER = 1;
    public static final int STATE_CHANGE_TIME_EPOCH_MS_FIELD_NUMBER = 2;
    public static final int EXERCISE_INFO_FIELD_NUMBER = 3;
    private int bitField0_;
    private int userActivityState_;
    private long stateChangeTimeEpochMs_;
    private DataProto$ExerciseInfo exerciseInfo_;
    static final DataProto$UserActivityInfo DEFAULT_INSTANCE;
    private static volatile Parser<DataProto$UserActivityInfo> PARSER;

    static {
        DataProto$UserActivityInfo defaultInstance = new DataProto$UserActivityInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DataProto$UserActivityInfo.class, defaultInstance);
    }

    private DataProto$UserActivityInfo() {
    }

    @Override
    public boolean hasUserActivityState() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public DataProto$UserActivityState getUserActivityState() {
        DataProto$UserActivityState result = DataProto$UserActivityState.forNumber(this.userActivityState_);
        return result == null ? DataProto$UserActivityState.USER_ACTIVITY_STATE_UNKNOWN : result;
    }

    final void setUserActivityState(DataProto$UserActivityState value) {
        this.userActivityState_ = value.getNumber();
        this.bitField0_ |= 1;
    }

    final void clearUserActivityState() {
        this.bitField0_ &= ~1;
        this.userActivityState_ = 0;
    }

    @Override
    public boolean hasStateChangeTimeEpochMs() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override
    public long getStateChangeTimeEpochMs() {
        return this.stateChangeTimeEpochMs_;
    }

    final void setStateChangeTimeEpochMs(long value) {
        this.bitField0_ |= 2;
        this.stateChangeTimeEpochMs_ = value;
    }

    final void clearStateChangeTimeEpochMs() {
        this.bitField0_ &= ~2;
        this.stateChangeTimeEpochMs_ = 0L;
    }

    @Override
    public boolean hasExerciseInfo() {
        return (this.bitField0_ & 4) != 0;
    }

    @Override
    public DataProto$ExerciseInfo getExerciseInfo() {
        DataProto$ExerciseInfo value = this.exerciseInfo_;
        return value == null ? DataProto$ExerciseInfo.getDefaultInstance() : value;
    }

    final void setExerciseInfo(DataProto$ExerciseInfo value) {
        value.getClass();
        this.exerciseInfo_ = value;
        this.bitField0_ |= 4;
    }

    final void mergeExerciseInfo(DataProto$ExerciseInfo value) {
        value.getClass();
        if (this.exerciseInfo_ != null && this.exerciseInfo_ != DataProto$ExerciseInfo.getDefaultInstance()) {
            value = (DataProto$ExerciseInfo) ((DataProto$ExerciseInfo$Builder) DataProto$ExerciseInfo.newBuilder(this.exerciseInfo_).mergeFrom(value)).buildPartial();
        }
        this.exerciseInfo_ = value;
        this.bitField0_ |= 4;
    }

    final void clearExerciseInfo() {
        this.exerciseInfo_ = null;
        this.bitField0_ &= ~4;
    }

    public static DataProto$UserActivityInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$UserActivityInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$UserActivityInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$UserActivityInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$UserActivityInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$UserActivityInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$UserActivityInfo parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$UserActivityInfo parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$UserActivityInfo parseFrom(CodedInputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$UserActivityInfo parseFrom(CodedInputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$UserActivityInfo parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DataProto$UserActivityInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DataProto$UserActivityInfo$Builder newBuilder() {
        return (DataProto$UserActivityInfo$Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DataProto$UserActivityInfo$Builder newBuilder(DataProto$UserActivityInfo prototype) {
        return (DataProto$UserActivityInfo$Builder) DEFAULT_INSTANCE.createBuilder(prototype);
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
                Object[] objects = new Object[]{"bitField0_", "userActivityState_", DataProto$UserActivityState.internalGetVerifier(), "stateChangeTimeEpochMs_", "exerciseInfo_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u100c\u0000\u0002\u1002\u0001\u0003\u1009\u0002", objects);
            case 3:
                return new DataProto$UserActivityInfo();
            case 4:
                return new DataProto$UserActivityInfo$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DataProto$UserActivityInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (DataProto$UserActivityInfo.class) {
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

    public static DataProto$UserActivityInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DataProto$UserActivityInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
