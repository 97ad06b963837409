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

/** An exercise goal: a condition, and for a milestone the period it repeats at. */
public final class DataProto$ExerciseGoal extends GeneratedMessageLite<DataProto$ExerciseGoal, DataProto$ExerciseGoal$Builder> implements DataProto$ExerciseGoalOrBuilder {
    public static final int EXERCISE_GOAL_TYPE_FIELD_NUMBER = 1;
    public static final int DATA_TYPE_CONDITION_FIELD_NUMBER = 2;
    public static final int PERIOD_FIELD_NUMBER = 3;
    private int bitField0_;
    private int exerciseGoalType_;
    private DataProto$DataTypeCondition dataTypeCondition_;
    private DataProto$Value period_;
    static final DataProto$ExerciseGoal DEFAULT_INSTANCE;
    private static volatile Parser<DataProto$ExerciseGoal> PARSER;

    static {
        DataProto$ExerciseGoal defaultInstance = new DataProto$ExerciseGoal();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DataProto$ExerciseGoal.class, defaultInstance);
    }

    private DataProto$ExerciseGoal() {
    }

    @Override
    public boolean hasExerciseGoalType() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public DataProto$ExerciseGoalType getExerciseGoalType() {
        DataProto$ExerciseGoalType result = DataProto$ExerciseGoalType.forNumber(this.exerciseGoalType_);
        return result == null ? DataProto$ExerciseGoalType.EXERCISE_GOAL_TYPE_UNKNOWN : result;
    }

    final void setExerciseGoalType(DataProto$ExerciseGoalType value) {
        this.exerciseGoalType_ = value.getNumber();
        this.bitField0_ |= 1;
    }

    final void clearExerciseGoalType() {
        this.bitField0_ &= ~1;
        this.exerciseGoalType_ = 0;
    }

    @Override
    public boolean hasDataTypeCondition() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override
    public DataProto$DataTypeCondition getDataTypeCondition() {
        DataProto$DataTypeCondition value = this.dataTypeCondition_;
        return value == null ? DataProto$DataTypeCondition.getDefaultInstance() : value;
    }

    final void setDataTypeCondition(DataProto$DataTypeCondition value) {
        value.getClass();
        this.dataTypeCondition_ = value;
        this.bitField0_ |= 2;
    }

    final void mergeDataTypeCondition(DataProto$DataTypeCondition value) {
        value.getClass();
        if (this.dataTypeCondition_ != null && this.dataTypeCondition_ != DataProto$DataTypeCondition.getDefaultInstance()) {
            value = (DataProto$DataTypeCondition) ((DataProto$DataTypeCondition$Builder) DataProto$DataTypeCondition.newBuilder(this.dataTypeCondition_).mergeFrom(value)).buildPartial();
        }
        this.dataTypeCondition_ = value;
        this.bitField0_ |= 2;
    }

    final void clearDataTypeCondition() {
        this.dataTypeCondition_ = null;
        this.bitField0_ &= ~2;
    }

    @Override
    public boolean hasPeriod() {
        return (this.bitField0_ & 4) != 0;
    }

    @Override
    public DataProto$Value getPeriod() {
        DataProto$Value value = this.period_;
        return value == null ? DataProto$Value.getDefaultInstance() : value;
    }

    final void setPeriod(DataProto$Value value) {
        value.getClass();
        this.period_ = value;
        this.bitField0_ |= 4;
    }

    final void mergePeriod(DataProto$Value value) {
        value.getClass();
        if (this.period_ != null && this.period_ != DataProto$Value.getDefaultInstance()) {
            value = (DataProto$Value) ((DataProto$Value$Builder) DataProto$Value.newBuilder(this.period_).mergeFrom(value)).buildPartial();
        }
        this.period_ = value;
        this.bitField0_ |= 4;
    }

    final void clearPeriod() {
        this.period_ = null;
        this.bitField0_ &= ~4;
    }

    public static DataProto$ExerciseGoal parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$ExerciseGoal parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$ExerciseGoal parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$ExerciseGoal parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$ExerciseGoal parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$ExerciseGoal parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$ExerciseGoal parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$ExerciseGoal parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$ExerciseGoal parseFrom(CodedInputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$ExerciseGoal parseFrom(CodedInputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$ExerciseGoal parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DataProto$ExerciseGoal parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DataProto$ExerciseGoal$Builder newBuilder() {
        return (DataProto$ExerciseGoal$Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DataProto$ExerciseGoal$Builder newBuilder(DataProto$ExerciseGoal prototype) {
        return (DataProto$ExerciseGoal$Builder) DEFAULT_INSTANCE.createBuilder(prototype);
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
                Object[] objects = new Object[]{"bitField0_", "exerciseGoalType_", DataProto$ExerciseGoalType.internalGetVerifier(), "dataTypeCondition_", "period_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u100c\u0000\u0002\u1009\u0001\u0003\u1009\u0002", objects);
            case 3:
                return new DataProto$ExerciseGoal();
            case 4:
                return new DataProto$ExerciseGoal$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DataProto$ExerciseGoal> parser = PARSER;
                if (parser == null) {
                    synchronized (DataProto$ExerciseGoal.class) {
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

    public static DataProto$ExerciseGoal getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DataProto$ExerciseGoal> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
