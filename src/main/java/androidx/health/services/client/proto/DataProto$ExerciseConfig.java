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

/** The configuration an exercise is started with. */
public final class DataProto$ExerciseConfig extends GeneratedMessageLite<DataProto$ExerciseConfig, DataProto$ExerciseConfig$Builder> implements DataProto$ExerciseConfigOrBuilder {
    public static final int EXERCISE_TYPE_FIELD_NUMBER = 1;
    public static final int DATA_TYPES_FIELD_NUMBER = 2;
    public static final int AGGREGATE_DATA_TYPES_FIELD_NUMBER = 3;
    public static final int IS_AUTO_PAUSE_AND_RESUME_ENABLED_FIELD_NUMBER = 4;
    public static final int IS_GPS_ENABLED_FIELD_NUMBER = 5;
    public static final int EXERCISE_GOALS_FIELD_NUMBER = 6;
    public static final int EXERCISE_PARAMS_FIELD_NUMBER = 7;
    private int bitField0_;
    private int exerciseType_;
    private Internal.ProtobufList<DataProto$DataType> dataTypes_ = emptyProtobufList();
    private Internal.ProtobufList<DataProto$DataType> aggregateDataTypes_ = emptyProtobufList();
    private boolean isAutoPauseAndResumeEnabled_;
    private boolean isGpsEnabled_;
    private Internal.ProtobufList<DataProto$ExerciseGoal> exerciseGoals_ = emptyProtobufList();
    private DataProto$Bundle exerciseParams_;
    static final DataProto$ExerciseConfig DEFAULT_INSTANCE;
    private static volatile Parser<DataProto$ExerciseConfig> PARSER;

    static {
        DataProto$ExerciseConfig defaultInstance = new DataProto$ExerciseConfig();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DataProto$ExerciseConfig.class, defaultInstance);
    }

    private DataProto$ExerciseConfig() {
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

    @Override
    public List<DataProto$DataType> getAggregateDataTypesList() {
        return this.aggregateDataTypes_;
    }

    public List<? extends DataProto$DataTypeOrBuilder> getAggregateDataTypesOrBuilderList() {
        return this.aggregateDataTypes_;
    }

    @Override
    public int getAggregateDataTypesCount() {
        return this.aggregateDataTypes_.size();
    }

    @Override
    public DataProto$DataType getAggregateDataTypes(int index) {
        return this.aggregateDataTypes_.get(index);
    }

    public DataProto$DataTypeOrBuilder getAggregateDataTypesOrBuilder(int index) {
        return this.aggregateDataTypes_.get(index);
    }

    private void ensureAggregateDataTypesIsMutable() {
        Internal.ProtobufList<DataProto$DataType> tmp = this.aggregateDataTypes_;
        if (!tmp.isModifiable()) {
            this.aggregateDataTypes_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    final void setAggregateDataTypes(int index, DataProto$DataType value) {
        value.getClass();
        ensureAggregateDataTypesIsMutable();
        this.aggregateDataTypes_.set(index, value);
    }

    final void addAggregateDataTypes(DataProto$DataType value) {
        value.getClass();
        ensureAggregateDataTypesIsMutable();
        this.aggregateDataTypes_.add(value);
    }

    final void addAggregateDataTypes(int index, DataProto$DataType value) {
        value.getClass();
        ensureAggregateDataTypesIsMutable();
        this.aggregateDataTypes_.add(index, value);
    }

    final void addAllAggregateDataTypes(Iterable<? extends DataProto$DataType> values) {
        ensureAggregateDataTypesIsMutable();
        AbstractMessageLite.addAll(values, this.aggregateDataTypes_);
    }

    final void clearAggregateDataTypes() {
        this.aggregateDataTypes_ = emptyProtobufList();
    }

    final void removeAggregateDataTypes(int index) {
        ensureAggregateDataTypesIsMutable();
        this.aggregateDataTypes_.remove(index);
    }

    @Override
    public boolean hasIsAutoPauseAndResumeEnabled() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override
    public boolean getIsAutoPauseAndResumeEnabled() {
        return this.isAutoPauseAndResumeEnabled_;
    }

    final void setIsAutoPauseAndResumeEnabled(boolean value) {
        this.bitField0_ |= 2;
        this.isAutoPauseAndResumeEnabled_ = value;
    }

    final void clearIsAutoPauseAndResumeEnabled() {
        this.bitField0_ &= ~2;
        this.isAutoPauseAndResumeEnabled_ = false;
    }

    @Override
    public boolean hasIsGpsEnabled() {
        return (this.bitField0_ & 4) != 0;
    }

    @Override
    public boolean getIsGpsEnabled() {
        return this.isGpsEnabled_;
    }

    final void setIsGpsEnabled(boolean value) {
        this.bitField0_ |= 4;
        this.isGpsEnabled_ = value;
    }

    final void clearIsGpsEnabled() {
        this.bitField0_ &= ~4;
        this.isGpsEnabled_ = false;
    }

    @Override
    public List<DataProto$ExerciseGoal> getExerciseGoalsList() {
        return this.exerciseGoals_;
    }

    public List<? extends DataProto$ExerciseGoalOrBuilder> getExerciseGoalsOrBuilderList() {
        return this.exerciseGoals_;
    }

    @Override
    public int getExerciseGoalsCount() {
        return this.exerciseGoals_.size();
    }

    @Override
    public DataProto$ExerciseGoal getExerciseGoals(int index) {
        return this.exerciseGoals_.get(index);
    }

    public DataProto$ExerciseGoalOrBuilder getExerciseGoalsOrBuilder(int index) {
        return this.exerciseGoals_.get(index);
    }

    private void ensureExerciseGoalsIsMutable() {
        Internal.ProtobufList<DataProto$ExerciseGoal> tmp = this.exerciseGoals_;
        if (!tmp.isModifiable()) {
            this.exerciseGoals_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    final void setExerciseGoals(int index, DataProto$ExerciseGoal value) {
        value.getClass();
        ensureExerciseGoalsIsMutable();
        this.exerciseGoals_.set(index, value);
    }

    final void addExerciseGoals(DataProto$ExerciseGoal value) {
        value.getClass();
        ensureExerciseGoalsIsMutable();
        this.exerciseGoals_.add(value);
    }

    final void addExerciseGoals(int index, DataProto$ExerciseGoal value) {
        value.getClass();
        ensureExerciseGoalsIsMutable();
        this.exerciseGoals_.add(index, value);
    }

    final void addAllExerciseGoals(Iterable<? extends DataProto$ExerciseGoal> values) {
        ensureExerciseGoalsIsMutable();
        AbstractMessageLite.addAll(values, this.exerciseGoals_);
    }

    final void clearExerciseGoals() {
        this.exerciseGoals_ = emptyProtobufList();
    }

    final void removeExerciseGoals(int index) {
        ensureExerciseGoalsIsMutable();
        this.exerciseGoals_.remove(index);
    }

    @Override
    public boolean hasExerciseParams() {
        return (this.bitField0_ & 8) != 0;
    }

    @Override
    public DataProto$Bundle getExerciseParams() {
        DataProto$Bundle value = this.exerciseParams_;
        return value == null ? DataProto$Bundle.getDefaultInstance() : value;
    }

    final void setExerciseParams(DataProto$Bundle value) {
        value.getClass();
        this.exerciseParams_ = value;
        this.bitField0_ |= 8;
    }

    final void mergeExerciseParams(DataProto$Bundle value) {
        value.getClass();
        if (this.exerciseParams_ != null && this.exerciseParams_ != DataProto$Bundle.getDefaultInstance()) {
            value = (DataProto$Bundle) ((DataProto$Bundle$Builder) DataProto$Bundle.newBuilder(this.exerciseParams_).mergeFrom(value)).buildPartial();
        }
        this.exerciseParams_ = value;
        this.bitField0_ |= 8;
    }

    final void clearExerciseParams() {
        this.exerciseParams_ = null;
        this.bitField0_ &= ~8;
    }

    public static DataProto$ExerciseConfig parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$ExerciseConfig parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$ExerciseConfig parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$ExerciseConfig parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$ExerciseConfig parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$ExerciseConfig parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$ExerciseConfig parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$ExerciseConfig parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$ExerciseConfig parseFrom(CodedInputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$ExerciseConfig parseFrom(CodedInputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$ExerciseConfig parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DataProto$ExerciseConfig parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DataProto$ExerciseConfig$Builder newBuilder() {
        return (DataProto$ExerciseConfig$Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DataProto$ExerciseConfig$Builder newBuilder(DataProto$ExerciseConfig prototype) {
        return (DataProto$ExerciseConfig$Builder) DEFAULT_INSTANCE.createBuilder(prototype);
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
                Object[] objects = new Object[]{"bitField0_", "exerciseType_", DataProto$ExerciseType.internalGetVerifier(), "dataTypes_", DataProto$DataType.class, "aggregateDataTypes_", DataProto$DataType.class, "isAutoPauseAndResumeEnabled_", "isGpsEnabled_", "exerciseGoals_", DataProto$ExerciseGoal.class, "exerciseParams_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0003\u0000\u0001\u100c\u0000\u0002\u001b\u0003\u001b\u0004\u1007\u0001\u0005\u1007\u0002\u0006\u001b\u0007\u1009\u0003", objects);
            case 3:
                return new DataProto$ExerciseConfig();
            case 4:
                return new DataProto$ExerciseConfig$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DataProto$ExerciseConfig> parser = PARSER;
                if (parser == null) {
                    synchronized (DataProto$ExerciseConfig.class) {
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

    public static DataProto$ExerciseConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DataProto$ExerciseConfig> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
