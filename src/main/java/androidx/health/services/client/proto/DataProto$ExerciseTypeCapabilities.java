package androidx.health.services.client.proto;

import java.io.IOException;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.Internal;

public final class DataProto$ExerciseTypeCapabilities extends GeneratedMessageLite<DataProto$ExerciseTypeCapabilities, DataProto$ExerciseTypeCapabilities$Builder> implements DataProto$ExerciseTypeCapabilitiesOrBuilder {
    public static final int IS_AUTO_PAUSE_AND_RESUME_SUPPORTED_FIELD_NUMBER = 4;
    public static final int IS_LAPS_SUPPORTED_FIELD_NUMBER = 5;
    private static volatile Parser<DataProto$ExerciseTypeCapabilities> PARSER = null;
    public static final int SUPPORTED_DATA_TYPES_FIELD_NUMBER = 1;
    public static final int SUPPORTED_GOALS_FIELD_NUMBER = 2;
    public static final int SUPPORTED_MILESTONES_FIELD_NUMBER = 3;
    static final DataProto$ExerciseTypeCapabilities DEFAULT_INSTANCE = new DataProto$ExerciseTypeCapabilities();
    private int bitField0_;
    private boolean isAutoPauseAndResumeSupported_;
    private boolean isLapsSupported_;
    private Internal.ProtobufList<DataProto$DataType> supportedDataTypes_ = emptyProtobufList();
    private Internal.ProtobufList<DataProto$ExerciseTypeCapabilities$SupportedGoalEntry> supportedGoals_ = emptyProtobufList();
    private Internal.ProtobufList<DataProto$ExerciseTypeCapabilities$SupportedMilestoneEntry> supportedMilestones_ = emptyProtobufList();

    private DataProto$ExerciseTypeCapabilities() {
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(DataProto$ExerciseTypeCapabilities.class, DEFAULT_INSTANCE);
    }

    @Override
    public List<DataProto$DataType> getSupportedDataTypesList() {
        return this.supportedDataTypes_;
    }

    @Override
    public int getSupportedDataTypesCount() {
        return this.supportedDataTypes_.size();
    }

    @Override
    public DataProto$DataType getSupportedDataTypes(int index) {
        return this.supportedDataTypes_.get(index);
    }

    final void setSupportedDataTypes(int index, DataProto$DataType value) {
        value.getClass();
        ensureSupportedDataTypesIsMutable();
        this.supportedDataTypes_.set(index, value);
    }

    final void addSupportedDataTypes(DataProto$DataType value) {
        value.getClass();
        ensureSupportedDataTypesIsMutable();
        this.supportedDataTypes_.add(value);
    }

    final void addSupportedDataTypes(int index, DataProto$DataType value) {
        value.getClass();
        ensureSupportedDataTypesIsMutable();
        this.supportedDataTypes_.add(index, value);
    }

    final void addAllSupportedDataTypes(Iterable<? extends DataProto$DataType> iterable) {
        ensureSupportedDataTypesIsMutable();
        AbstractMessageLite.addAll(iterable, this.supportedDataTypes_);
    }

    final void clearSupportedDataTypes() {
        this.supportedDataTypes_ = emptyProtobufList();
    }

    final void removeSupportedDataTypes(int index) {
        ensureSupportedDataTypesIsMutable();
        this.supportedDataTypes_.remove(index);
    }

    private void ensureSupportedDataTypesIsMutable() {
        Internal.ProtobufList<DataProto$DataType> tmp = this.supportedDataTypes_;
        if (!tmp.isModifiable()) {
            this.supportedDataTypes_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public DataProto$DataTypeOrBuilder getSupportedDataTypesOrBuilder(int index) {
        return this.supportedDataTypes_.get(index);
    }

    public List<? extends DataProto$DataTypeOrBuilder> getSupportedDataTypesOrBuilderList() {
        return this.supportedDataTypes_;
    }

    @Override
    public List<DataProto$ExerciseTypeCapabilities$SupportedGoalEntry> getSupportedGoalsList() {
        return this.supportedGoals_;
    }

    @Override
    public int getSupportedGoalsCount() {
        return this.supportedGoals_.size();
    }

    @Override
    public DataProto$ExerciseTypeCapabilities$SupportedGoalEntry getSupportedGoals(int index) {
        return this.supportedGoals_.get(index);
    }

    final void setSupportedGoals(int index, DataProto$ExerciseTypeCapabilities$SupportedGoalEntry value) {
        value.getClass();
        ensureSupportedGoalsIsMutable();
        this.supportedGoals_.set(index, value);
    }

    final void addSupportedGoals(DataProto$ExerciseTypeCapabilities$SupportedGoalEntry value) {
        value.getClass();
        ensureSupportedGoalsIsMutable();
        this.supportedGoals_.add(value);
    }

    final void addSupportedGoals(int index, DataProto$ExerciseTypeCapabilities$SupportedGoalEntry value) {
        value.getClass();
        ensureSupportedGoalsIsMutable();
        this.supportedGoals_.add(index, value);
    }

    final void addAllSupportedGoals(Iterable<? extends DataProto$ExerciseTypeCapabilities$SupportedGoalEntry> iterable) {
        ensureSupportedGoalsIsMutable();
        AbstractMessageLite.addAll(iterable, this.supportedGoals_);
    }

    final void clearSupportedGoals() {
        this.supportedGoals_ = emptyProtobufList();
    }

    final void removeSupportedGoals(int index) {
        ensureSupportedGoalsIsMutable();
        this.supportedGoals_.remove(index);
    }

    private void ensureSupportedGoalsIsMutable() {
        Internal.ProtobufList<DataProto$ExerciseTypeCapabilities$SupportedGoalEntry> tmp = this.supportedGoals_;
        if (!tmp.isModifiable()) {
            this.supportedGoals_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public DataProto$ExerciseTypeCapabilities$SupportedGoalEntryOrBuilder getSupportedGoalsOrBuilder(int index) {
        return this.supportedGoals_.get(index);
    }

    public List<? extends DataProto$ExerciseTypeCapabilities$SupportedGoalEntryOrBuilder> getSupportedGoalsOrBuilderList() {
        return this.supportedGoals_;
    }

    @Override
    public List<DataProto$ExerciseTypeCapabilities$SupportedMilestoneEntry> getSupportedMilestonesList() {
        return this.supportedMilestones_;
    }

    @Override
    public int getSupportedMilestonesCount() {
        return this.supportedMilestones_.size();
    }

    @Override
    public DataProto$ExerciseTypeCapabilities$SupportedMilestoneEntry getSupportedMilestones(int index) {
        return this.supportedMilestones_.get(index);
    }

    final void setSupportedMilestones(int index, DataProto$ExerciseTypeCapabilities$SupportedMilestoneEntry value) {
        value.getClass();
        ensureSupportedMilestonesIsMutable();
        this.supportedMilestones_.set(index, value);
    }

    final void addSupportedMilestones(DataProto$ExerciseTypeCapabilities$SupportedMilestoneEntry value) {
        value.getClass();
        ensureSupportedMilestonesIsMutable();
        this.supportedMilestones_.add(value);
    }

    final void addSupportedMilestones(int index, DataProto$ExerciseTypeCapabilities$SupportedMilestoneEntry value) {
        value.getClass();
        ensureSupportedMilestonesIsMutable();
        this.supportedMilestones_.add(index, value);
    }

    final void addAllSupportedMilestones(Iterable<? extends DataProto$ExerciseTypeCapabilities$SupportedMilestoneEntry> iterable) {
        ensureSupportedMilestonesIsMutable();
        AbstractMessageLite.addAll(iterable, this.supportedMilestones_);
    }

    final void clearSupportedMilestones() {
        this.supportedMilestones_ = emptyProtobufList();
    }

    final void removeSupportedMilestones(int index) {
        ensureSupportedMilestonesIsMutable();
        this.supportedMilestones_.remove(index);
    }

    private void ensureSupportedMilestonesIsMutable() {
        Internal.ProtobufList<DataProto$ExerciseTypeCapabilities$SupportedMilestoneEntry> tmp = this.supportedMilestones_;
        if (!tmp.isModifiable()) {
            this.supportedMilestones_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public DataProto$ExerciseTypeCapabilities$SupportedMilestoneEntryOrBuilder getSupportedMilestonesOrBuilder(int index) {
        return this.supportedMilestones_.get(index);
    }

    public List<? extends DataProto$ExerciseTypeCapabilities$SupportedMilestoneEntryOrBuilder> getSupportedMilestonesOrBuilderList() {
        return this.supportedMilestones_;
    }

    @Override
    public boolean hasIsAutoPauseAndResumeSupported() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public boolean getIsAutoPauseAndResumeSupported() {
        return this.isAutoPauseAndResumeSupported_;
    }

    final void setIsAutoPauseAndResumeSupported(boolean value) {
        this.bitField0_ |= 1;
        this.isAutoPauseAndResumeSupported_ = value;
    }

    final void clearIsAutoPauseAndResumeSupported() {
        this.bitField0_ &= -2;
        this.isAutoPauseAndResumeSupported_ = false;
    }

    @Override
    public boolean hasIsLapsSupported() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override
    public boolean getIsLapsSupported() {
        return this.isLapsSupported_;
    }

    final void setIsLapsSupported(boolean value) {
        this.bitField0_ |= 2;
        this.isLapsSupported_ = value;
    }

    final void clearIsLapsSupported() {
        this.bitField0_ &= -3;
        this.isLapsSupported_ = false;
    }

    public static DataProto$ExerciseTypeCapabilities parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$ExerciseTypeCapabilities parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$ExerciseTypeCapabilities parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$ExerciseTypeCapabilities parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$ExerciseTypeCapabilities parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DataProto$ExerciseTypeCapabilities parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DataProto$ExerciseTypeCapabilities parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DataProto$ExerciseTypeCapabilities parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DataProto$ExerciseTypeCapabilities parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DataProto$ExerciseTypeCapabilities parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DataProto$ExerciseTypeCapabilities parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$ExerciseTypeCapabilities parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$ExerciseTypeCapabilities$Builder newBuilder() {
        return (DataProto$ExerciseTypeCapabilities$Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DataProto$ExerciseTypeCapabilities$Builder newBuilder(DataProto$ExerciseTypeCapabilities prototype) {
        return (DataProto$ExerciseTypeCapabilities$Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                // memoized "is initialized" state
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // field layout descriptor for the runtime schema
                Object[] objects = {"bitField0_", "supportedDataTypes_", DataProto$DataType.class, "supportedGoals_", DataProto$ExerciseTypeCapabilities$SupportedGoalEntry.class, "supportedMilestones_", DataProto$ExerciseTypeCapabilities$SupportedMilestoneEntry.class, "isAutoPauseAndResumeSupported_", "isLapsSupported_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0003\u0000\u0001\u001b\u0002\u001b\u0003\u001b\u0004\u1007\u0000\u0005\u1007\u0001", objects);
            case 3:
                return new DataProto$ExerciseTypeCapabilities();
            case 4:
                return new DataProto$ExerciseTypeCapabilities$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DataProto$ExerciseTypeCapabilities> parser = PARSER;
                if (parser == null) {
                    synchronized (DataProto$ExerciseTypeCapabilities.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static DataProto$ExerciseTypeCapabilities getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DataProto$ExerciseTypeCapabilities> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
