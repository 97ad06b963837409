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

/** What a passive listener asks for. */
public final class DataProto$PassiveListenerConfig extends GeneratedMessageLite<DataProto$PassiveListenerConfig, DataProto$PassiveListenerConfig$Builder> implements DataProto$PassiveListenerConfigOrBuilder {
    public static final int DATA_TYPES_FIELD_NUMBER = 1;
    public static final int INCLUDE_USER_ACTIVITY_STATE_FIELD_NUMBER = 2;
    public static final int PASSIVE_GOALS_FIELD_NUMBER = 3;
    public static final int HEALTH_EVENT_TYPES_FIELD_NUMBER = 4;
    private int bitField0_;
    private Internal.ProtobufList<DataProto$DataType> dataTypes_ = emptyProtobufList();
    private boolean includeUserActivityState_;
    private Internal.ProtobufList<DataProto$PassiveGoal> passiveGoals_ = emptyProtobufList();
    private Internal.IntList healthEventTypes_ = emptyIntList();
    private static final Internal.ListAdapter.Converter<Integer, DataProto$HealthEvent$HealthEventType> healthEventTypes_converter_ = new DataProto$PassiveListenerConfig$1();
    static final DataProto$PassiveListenerConfig DEFAULT_INSTANCE;
    private static volatile Parser<DataProto$PassiveListenerConfig> PARSER;

    static {
        DataProto$PassiveListenerConfig defaultInstance = new DataProto$PassiveListenerConfig();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DataProto$PassiveListenerConfig.class, defaultInstance);
    }

    private DataProto$PassiveListenerConfig() {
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
    public boolean hasIncludeUserActivityState() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public boolean getIncludeUserActivityState() {
        return this.includeUserActivityState_;
    }

    final void setIncludeUserActivityState(boolean value) {
        this.bitField0_ |= 1;
        this.includeUserActivityState_ = value;
    }

    final void clearIncludeUserActivityState() {
        this.bitField0_ &= ~1;
        this.includeUserActivityState_ = false;
    }

    @Override
    public List<DataProto$PassiveGoal> getPassiveGoalsList() {
        return this.passiveGoals_;
    }

    public List<? extends DataProto$PassiveGoalOrBuilder> getPassiveGoalsOrBuilderList() {
        return this.passiveGoals_;
    }

    @Override
    public int getPassiveGoalsCount() {
        return this.passiveGoals_.size();
    }

    @Override
    public DataProto$PassiveGoal getPassiveGoals(int index) {
        return this.passiveGoals_.get(index);
    }

    public DataProto$PassiveGoalOrBuilder getPassiveGoalsOrBuilder(int index) {
        return this.passiveGoals_.get(index);
    }

    private void ensurePassiveGoalsIsMutable() {
        Internal.ProtobufList<DataProto$PassiveGoal> tmp = this.passiveGoals_;
        if (!tmp.isModifiable()) {
            this.passiveGoals_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    final void setPassiveGoals(int index, DataProto$PassiveGoal value) {
        value.getClass();
        ensurePassiveGoalsIsMutable();
        this.passiveGoals_.set(index, value);
    }

    final void addPassiveGoals(DataProto$PassiveGoal value) {
        value.getClass();
        ensurePassiveGoalsIsMutable();
        this.passiveGoals_.add(value);
    }

    final void addPassiveGoals(int index, DataProto$PassiveGoal value) {
        value.getClass();
        ensurePassiveGoalsIsMutable();
        this.passiveGoals_.add(index, value);
    }

    final void addAllPassiveGoals(Iterable<? extends DataProto$PassiveGoal> values) {
        ensurePassiveGoalsIsMutable();
        AbstractMessageLite.addAll(values, this.passiveGoals_);
    }

    final void clearPassiveGoals() {
        this.passiveGoals_ = emptyProtobufList();
    }

    final void removePassiveGoals(int index) {
        ensurePassiveGoalsIsMutable();
        this.passiveGoals_.remove(index);
    }

    @Override
    public List<DataProto$HealthEvent$HealthEventType> getHealthEventTypesList() {
        return new Internal.ListAdapter<>(this.healthEventTypes_, healthEventTypes_converter_);
    }

    @Override
    public int getHealthEventTypesCount() {
        return this.healthEventTypes_.size();
    }

    @Override
    public DataProto$HealthEvent$HealthEventType getHealthEventTypes(int index) {
        return healthEventTypes_converter_.convert(this.healthEventTypes_.getInt(index));
    }

    private void ensureHealthEventTypesIsMutable() {
        Internal.IntList tmp = this.healthEventTypes_;
        if (!tmp.isModifiable()) {
            this.healthEventTypes_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    final void setHealthEventTypes(int index, DataProto$HealthEvent$HealthEventType value) {
        value.getClass();
        ensureHealthEventTypesIsMutable();
        this.healthEventTypes_.setInt(index, value.getNumber());
    }

    final void addHealthEventTypes(DataProto$HealthEvent$HealthEventType value) {
        value.getClass();
        ensureHealthEventTypesIsMutable();
        this.healthEventTypes_.addInt(value.getNumber());
    }

    final void addAllHealthEventTypes(Iterable<? extends DataProto$HealthEvent$HealthEventType> values) {
        ensureHealthEventTypesIsMutable();
        for (DataProto$HealthEvent$HealthEventType value : values) {
            this.healthEventTypes_.addInt(value.getNumber());
        }
    }

    final void clearHealthEventTypes() {
        this.healthEventTypes_ = emptyIntList();
    }

    public static DataProto$PassiveListenerConfig parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$PassiveListenerConfig parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$PassiveListenerConfig parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$PassiveListenerConfig parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$PassiveListenerConfig parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$PassiveListenerConfig parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$PassiveListenerConfig parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$PassiveListenerConfig parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$PassiveListenerConfig parseFrom(CodedInputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$PassiveListenerConfig parseFrom(CodedInputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$PassiveListenerConfig parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DataProto$PassiveListenerConfig parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DataProto$PassiveListenerConfig$Builder newBuilder() {
        return (DataProto$PassiveListenerConfig$Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DataProto$PassiveListenerConfig$Builder newBuilder(DataProto$PassiveListenerConfig prototype) {
        return (DataProto$PassiveListenerConfig$Builder) DEFAULT_INSTANCE.createBuilder(prototype);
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
                Object[] objects = new Object[]{"bitField0_", "dataTypes_", DataProto$DataType.class, "includeUserActivityState_", "passiveGoals_", DataProto$PassiveGoal.class, "healthEventTypes_", DataProto$HealthEvent$HealthEventType.internalGetVerifier()};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0003\u0000\u0001\u001b\u0002\u1007\u0000\u0003\u001b\u0004\u002c", objects);
            case 3:
                return new DataProto$PassiveListenerConfig();
            case 4:
                return new DataProto$PassiveListenerConfig$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DataProto$PassiveListenerConfig> parser = PARSER;
                if (parser == null) {
                    synchronized (DataProto$PassiveListenerConfig.class) {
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

    public static DataProto$PassiveListenerConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DataProto$PassiveListenerConfig> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
