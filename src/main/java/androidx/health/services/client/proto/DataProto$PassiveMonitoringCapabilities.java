package androidx.health.services.client.proto;

import java.io.IOException;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.google.protobuf.ByteString;
import com.google.protobuf.Internal;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Parser;

public final class DataProto$PassiveMonitoringCapabilities extends GeneratedMessageLite<DataProto$PassiveMonitoringCapabilities, DataProto$PassiveMonitoringCapabilities$Builder> implements DataProto$PassiveMonitoringCapabilitiesOrBuilder {
    static final DataProto$PassiveMonitoringCapabilities DEFAULT_INSTANCE;
    private static volatile Parser<DataProto$PassiveMonitoringCapabilities> PARSER = null;
    public static final int SUPPORTED_DATA_TYPES_PASSIVE_GOALS_FIELD_NUMBER = 2;
    public static final int SUPPORTED_DATA_TYPES_PASSIVE_MONITORING_FIELD_NUMBER = 1;
    public static final int SUPPORTED_HEALTH_EVENT_TYPES_FIELD_NUMBER = 4;
    public static final int SUPPORTED_HR_SAMPLING_INTERVALS_SECONDS_FIELD_NUMBER = 3;
    public static final int SUPPORTED_USER_ACTIVITY_STATES_FIELD_NUMBER = 5;
    private static final Internal.ListAdapter.Converter<Integer, DataProto$HealthEvent$HealthEventType> supportedHealthEventTypes_converter_ = new DataProto$PassiveMonitoringCapabilities$1();
    private static final Internal.ListAdapter.Converter<Integer, DataProto$UserActivityState> supportedUserActivityStates_converter_ = new DataProto$PassiveMonitoringCapabilities$2();
    private int supportedHealthEventTypesMemoizedSerializedSize;
    private Internal.ProtobufList<DataProto$DataType> supportedDataTypesPassiveGoals_;
    private Internal.ProtobufList<DataProto$DataType> supportedDataTypesPassiveMonitoring_;
    private Internal.IntList supportedHealthEventTypes_;
    private int supportedHrSamplingIntervalsSecondsMemoizedSerializedSize;
    private Internal.IntList supportedHrSamplingIntervalsSeconds_;
    private int supportedUserActivityStatesMemoizedSerializedSize;
    private Internal.IntList supportedUserActivityStates_;

    private DataProto$PassiveMonitoringCapabilities() {
        this.supportedHrSamplingIntervalsSecondsMemoizedSerializedSize = -1;
        this.supportedDataTypesPassiveMonitoring_ = GeneratedMessageLite.emptyProtobufList();
        this.supportedDataTypesPassiveGoals_ = GeneratedMessageLite.emptyProtobufList();
        this.supportedHrSamplingIntervalsSeconds_ = GeneratedMessageLite.emptyIntList();
        this.supportedHealthEventTypes_ = GeneratedMessageLite.emptyIntList();
        this.supportedUserActivityStates_ = GeneratedMessageLite.emptyIntList();
    }

    final void addAllSupportedDataTypesPassiveGoals(Iterable<? extends DataProto$DataType> values) {
        ensureSupportedDataTypesPassiveGoalsIsMutable();
        AbstractMessageLite.addAll(values, this.supportedDataTypesPassiveGoals_);
    }

    final void addAllSupportedDataTypesPassiveMonitoring(Iterable<? extends DataProto$DataType> values) {
        ensureSupportedDataTypesPassiveMonitoringIsMutable();
        AbstractMessageLite.addAll(values, this.supportedDataTypesPassiveMonitoring_);
    }

    final void addAllSupportedHealthEventTypes(Iterable<? extends DataProto$HealthEvent$HealthEventType> values) {
        ensureSupportedHealthEventTypesIsMutable();
        for (DataProto$HealthEvent$HealthEventType value : values) {
            this.supportedHealthEventTypes_.addInt(value.getNumber());
        }
    }

    final void addAllSupportedHrSamplingIntervalsSeconds(Iterable<? extends Integer> values) {
        ensureSupportedHrSamplingIntervalsSecondsIsMutable();
        AbstractMessageLite.addAll(values, this.supportedHrSamplingIntervalsSeconds_);
    }

    final void addAllSupportedUserActivityStates(Iterable<? extends DataProto$UserActivityState> values) {
        ensureSupportedUserActivityStatesIsMutable();
        for (DataProto$UserActivityState value : values) {
            this.supportedUserActivityStates_.addInt(value.getNumber());
        }
    }

    final void addSupportedDataTypesPassiveGoals(int index, DataProto$DataType value) {
        value.getClass();
        ensureSupportedDataTypesPassiveGoalsIsMutable();
        this.supportedDataTypesPassiveGoals_.add(index, value);
    }

    final void addSupportedDataTypesPassiveMonitoring(int index, DataProto$DataType value) {
        value.getClass();
        ensureSupportedDataTypesPassiveMonitoringIsMutable();
        this.supportedDataTypesPassiveMonitoring_.add(index, value);
    }

    final void addSupportedHealthEventTypes(DataProto$HealthEvent$HealthEventType value) {
        value.getClass();
        ensureSupportedHealthEventTypesIsMutable();
        this.supportedHealthEventTypes_.addInt(value.getNumber());
    }

    final void addSupportedHrSamplingIntervalsSeconds(int value) {
        ensureSupportedHrSamplingIntervalsSecondsIsMutable();
        this.supportedHrSamplingIntervalsSeconds_.addInt(value);
    }

    final void addSupportedUserActivityStates(DataProto$UserActivityState value) {
        value.getClass();
        ensureSupportedUserActivityStatesIsMutable();
        this.supportedUserActivityStates_.addInt(value.getNumber());
    }

    final void clearSupportedDataTypesPassiveGoals() {
        this.supportedDataTypesPassiveGoals_ = GeneratedMessageLite.emptyProtobufList();
    }

    final void clearSupportedDataTypesPassiveMonitoring() {
        this.supportedDataTypesPassiveMonitoring_ = GeneratedMessageLite.emptyProtobufList();
    }

    final void clearSupportedHealthEventTypes() {
        this.supportedHealthEventTypes_ = GeneratedMessageLite.emptyIntList();
    }

    final void clearSupportedHrSamplingIntervalsSeconds() {
        this.supportedHrSamplingIntervalsSeconds_ = GeneratedMessageLite.emptyIntList();
    }

    final void clearSupportedUserActivityStates() {
        this.supportedUserActivityStates_ = GeneratedMessageLite.emptyIntList();
    }

    private void ensureSupportedDataTypesPassiveGoalsIsMutable() {
        Internal.ProtobufList<DataProto$DataType> tmp = this.supportedDataTypesPassiveGoals_;
        if (!tmp.isModifiable()) {
            Internal.ProtobufList<DataProto$DataType> mutableCopy = GeneratedMessageLite.mutableCopy(tmp);
            this.supportedDataTypesPassiveGoals_ = mutableCopy;
        }
    }

    private void ensureSupportedDataTypesPassiveMonitoringIsMutable() {
        Internal.ProtobufList<DataProto$DataType> tmp = this.supportedDataTypesPassiveMonitoring_;
        if (!tmp.isModifiable()) {
            Internal.ProtobufList<DataProto$DataType> mutableCopy = GeneratedMessageLite.mutableCopy(tmp);
            this.supportedDataTypesPassiveMonitoring_ = mutableCopy;
        }
    }

    private void ensureSupportedHealthEventTypesIsMutable() {
        Internal.IntList tmp = this.supportedHealthEventTypes_;
        if (!tmp.isModifiable()) {
            Internal.IntList mutableCopy = GeneratedMessageLite.mutableCopy(tmp);
            this.supportedHealthEventTypes_ = mutableCopy;
        }
    }

    private void ensureSupportedHrSamplingIntervalsSecondsIsMutable() {
        Internal.IntList tmp = this.supportedHrSamplingIntervalsSeconds_;
        if (!tmp.isModifiable()) {
            Internal.IntList mutableCopy = GeneratedMessageLite.mutableCopy(tmp);
            this.supportedHrSamplingIntervalsSeconds_ = mutableCopy;
        }
    }

    private void ensureSupportedUserActivityStatesIsMutable() {
        Internal.IntList tmp = this.supportedUserActivityStates_;
        if (!tmp.isModifiable()) {
            Internal.IntList mutableCopy = GeneratedMessageLite.mutableCopy(tmp);
            this.supportedUserActivityStates_ = mutableCopy;
        }
    }

    public static DataProto$PassiveMonitoringCapabilities$Builder newBuilder() {
        return (DataProto$PassiveMonitoringCapabilities$Builder) DataProto$PassiveMonitoringCapabilities.DEFAULT_INSTANCE.createBuilder();
    }

    public static DataProto$PassiveMonitoringCapabilities parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DataProto$PassiveMonitoringCapabilities.DEFAULT_INSTANCE, input);
    }

    public static DataProto$PassiveMonitoringCapabilities parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DataProto$PassiveMonitoringCapabilities.DEFAULT_INSTANCE, data);
    }

    public static Parser<DataProto$PassiveMonitoringCapabilities> parser() {
        return DataProto$PassiveMonitoringCapabilities.DEFAULT_INSTANCE.getParserForType();
    }

    final void removeSupportedDataTypesPassiveGoals(int index) {
        ensureSupportedDataTypesPassiveGoalsIsMutable();
        this.supportedDataTypesPassiveGoals_.remove(index);
    }

    final void removeSupportedDataTypesPassiveMonitoring(int index) {
        ensureSupportedDataTypesPassiveMonitoringIsMutable();
        this.supportedDataTypesPassiveMonitoring_.remove(index);
    }

    final void setSupportedDataTypesPassiveGoals(int index, DataProto$DataType value) {
        value.getClass();
        ensureSupportedDataTypesPassiveGoalsIsMutable();
        this.supportedDataTypesPassiveGoals_.set(index, value);
    }

    final void setSupportedDataTypesPassiveMonitoring(int index, DataProto$DataType value) {
        value.getClass();
        ensureSupportedDataTypesPassiveMonitoringIsMutable();
        this.supportedDataTypesPassiveMonitoring_.set(index, value);
    }

    final void setSupportedHealthEventTypes(int index, DataProto$HealthEvent$HealthEventType value) {
        value.getClass();
        ensureSupportedHealthEventTypesIsMutable();
        this.supportedHealthEventTypes_.setInt(index, value.getNumber());
    }

    final void setSupportedHrSamplingIntervalsSeconds(int index, int value) {
        ensureSupportedHrSamplingIntervalsSecondsIsMutable();
        this.supportedHrSamplingIntervalsSeconds_.setInt(index, value);
    }

    final void setSupportedUserActivityStates(int index, DataProto$UserActivityState value) {
        value.getClass();
        ensureSupportedUserActivityStatesIsMutable();
        this.supportedUserActivityStates_.setInt(index, value.getNumber());
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DataProto$PassiveMonitoringCapabilities();
            case NEW_BUILDER:
                return new DataProto$PassiveMonitoringCapabilities$Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"supportedDataTypesPassiveMonitoring_", DataProto$DataType.class, "supportedDataTypesPassiveGoals_", DataProto$DataType.class, "supportedHrSamplingIntervalsSeconds_", "supportedHealthEventTypes_", DataProto$HealthEvent$HealthEventType.internalGetVerifier(), "supportedUserActivityStates_", DataProto$UserActivityState.internalGetVerifier()};
                return newMessageInfo(DataProto$PassiveMonitoringCapabilities.DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0005\u0000\u0001\u001b\u0002\u001b\u0003'\u0004,\u0005,", objArr);
            case GET_DEFAULT_INSTANCE:
                return DataProto$PassiveMonitoringCapabilities.DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<DataProto$PassiveMonitoringCapabilities> tmp = PARSER;
                if (tmp == null) {
                    synchronized (DataProto$PassiveMonitoringCapabilities.class) {
                        tmp = PARSER;
                        if (tmp == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser defaultInstanceBasedParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DataProto$PassiveMonitoringCapabilities.DEFAULT_INSTANCE);
                            tmp = defaultInstanceBasedParser;
                            PARSER = defaultInstanceBasedParser;
                        }
                    }
                }
                return tmp;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override // androidx.health.services.client.proto.DataProto$PassiveMonitoringCapabilitiesOrBuilder
    public int getSupportedDataTypesPassiveGoalsCount() {
        return this.supportedDataTypesPassiveGoals_.size();
    }

    @Override // androidx.health.services.client.proto.DataProto$PassiveMonitoringCapabilitiesOrBuilder
    public int getSupportedDataTypesPassiveMonitoringCount() {
        return this.supportedDataTypesPassiveMonitoring_.size();
    }

    @Override // androidx.health.services.client.proto.DataProto$PassiveMonitoringCapabilitiesOrBuilder
    public int getSupportedHealthEventTypesCount() {
        return this.supportedHealthEventTypes_.size();
    }

    @Override // androidx.health.services.client.proto.DataProto$PassiveMonitoringCapabilitiesOrBuilder
    public int getSupportedHrSamplingIntervalsSecondsCount() {
        return this.supportedHrSamplingIntervalsSeconds_.size();
    }

    @Override // androidx.health.services.client.proto.DataProto$PassiveMonitoringCapabilitiesOrBuilder
    public int getSupportedUserActivityStatesCount() {
        return this.supportedUserActivityStates_.size();
    }

    @Override // androidx.health.services.client.proto.DataProto$PassiveMonitoringCapabilitiesOrBuilder
    public DataProto$DataType getSupportedDataTypesPassiveGoals(int index) {
        return this.supportedDataTypesPassiveGoals_.get(index);
    }

    @Override // androidx.health.services.client.proto.DataProto$PassiveMonitoringCapabilitiesOrBuilder
    public DataProto$DataType getSupportedDataTypesPassiveMonitoring(int index) {
        return this.supportedDataTypesPassiveMonitoring_.get(index);
    }

    @Override // androidx.health.services.client.proto.DataProto$PassiveMonitoringCapabilitiesOrBuilder
    public DataProto$HealthEvent$HealthEventType getSupportedHealthEventTypes(int index) {
        DataProto$HealthEvent$HealthEventType result = DataProto$HealthEvent$HealthEventType.forNumber(this.supportedHealthEventTypes_.getInt(index));
        return result == null ? DataProto$HealthEvent$HealthEventType.HEALTH_EVENT_TYPE_UNKNOWN : result;
    }

    @Override // androidx.health.services.client.proto.DataProto$PassiveMonitoringCapabilitiesOrBuilder
    public List<DataProto$HealthEvent$HealthEventType> getSupportedHealthEventTypesList() {
        return new Internal.ListAdapter<>(this.supportedHealthEventTypes_, supportedHealthEventTypes_converter_);
    }

    @Override // androidx.health.services.client.proto.DataProto$PassiveMonitoringCapabilitiesOrBuilder
    public int getSupportedHrSamplingIntervalsSeconds(int index) {
        return this.supportedHrSamplingIntervalsSeconds_.getInt(index);
    }

    @Override // androidx.health.services.client.proto.DataProto$PassiveMonitoringCapabilitiesOrBuilder
    public DataProto$UserActivityState getSupportedUserActivityStates(int index) {
        DataProto$UserActivityState result = DataProto$UserActivityState.forNumber(this.supportedUserActivityStates_.getInt(index));
        return result == null ? DataProto$UserActivityState.USER_ACTIVITY_STATE_UNKNOWN : result;
    }

    @Override // androidx.health.services.client.proto.DataProto$PassiveMonitoringCapabilitiesOrBuilder
    public List<DataProto$UserActivityState> getSupportedUserActivityStatesList() {
        return new Internal.ListAdapter<>(this.supportedUserActivityStates_, supportedUserActivityStates_converter_);
    }

    public static DataProto$PassiveMonitoringCapabilities$Builder newBuilder(DataProto$PassiveMonitoringCapabilities prototype) {
        return (DataProto$PassiveMonitoringCapabilities$Builder) DataProto$PassiveMonitoringCapabilities.DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static DataProto$PassiveMonitoringCapabilities parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DataProto$PassiveMonitoringCapabilities.DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DataProto$PassiveMonitoringCapabilities parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DataProto$PassiveMonitoringCapabilities.DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$PassiveMonitoringCapabilities parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DataProto$PassiveMonitoringCapabilities.DEFAULT_INSTANCE, input);
    }

    final void addSupportedDataTypesPassiveGoals(DataProto$DataType value) {
        value.getClass();
        ensureSupportedDataTypesPassiveGoalsIsMutable();
        this.supportedDataTypesPassiveGoals_.add(value);
    }

    final void addSupportedDataTypesPassiveMonitoring(DataProto$DataType value) {
        value.getClass();
        ensureSupportedDataTypesPassiveMonitoringIsMutable();
        this.supportedDataTypesPassiveMonitoring_.add(value);
    }

    public static DataProto$PassiveMonitoringCapabilities parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DataProto$PassiveMonitoringCapabilities.DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DataProto$PassiveMonitoringCapabilities parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DataProto$PassiveMonitoringCapabilities.DEFAULT_INSTANCE, input);
    }

    public static DataProto$PassiveMonitoringCapabilities parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DataProto$PassiveMonitoringCapabilities.DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DataProto$PassiveMonitoringCapabilities parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DataProto$PassiveMonitoringCapabilities.DEFAULT_INSTANCE, data);
    }

    public static DataProto$PassiveMonitoringCapabilities parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DataProto$PassiveMonitoringCapabilities.DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$PassiveMonitoringCapabilities parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DataProto$PassiveMonitoringCapabilities.DEFAULT_INSTANCE, data);
    }

    public static DataProto$PassiveMonitoringCapabilities parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DataProto$PassiveMonitoringCapabilities.DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$PassiveMonitoringCapabilities getDefaultInstance() {
        return DataProto$PassiveMonitoringCapabilities.DEFAULT_INSTANCE;
    }

    @Override // androidx.health.services.client.proto.DataProto$PassiveMonitoringCapabilitiesOrBuilder
    public List<DataProto$DataType> getSupportedDataTypesPassiveGoalsList() {
        return this.supportedDataTypesPassiveGoals_;
    }

    public List<? extends DataProto$DataTypeOrBuilder> getSupportedDataTypesPassiveGoalsOrBuilderList() {
        return this.supportedDataTypesPassiveGoals_;
    }

    @Override // androidx.health.services.client.proto.DataProto$PassiveMonitoringCapabilitiesOrBuilder
    public List<DataProto$DataType> getSupportedDataTypesPassiveMonitoringList() {
        return this.supportedDataTypesPassiveMonitoring_;
    }

    public List<? extends DataProto$DataTypeOrBuilder> getSupportedDataTypesPassiveMonitoringOrBuilderList() {
        return this.supportedDataTypesPassiveMonitoring_;
    }

    public DataProto$DataTypeOrBuilder getSupportedDataTypesPassiveGoalsOrBuilder(int index) {
        return this.supportedDataTypesPassiveGoals_.get(index);
    }

    public DataProto$DataTypeOrBuilder getSupportedDataTypesPassiveMonitoringOrBuilder(int index) {
        return this.supportedDataTypesPassiveMonitoring_.get(index);
    }

    @Override // androidx.health.services.client.proto.DataProto$PassiveMonitoringCapabilitiesOrBuilder
    public List<Integer> getSupportedHrSamplingIntervalsSecondsList() {
        return this.supportedHrSamplingIntervalsSeconds_;
    }

    static {
        DataProto$PassiveMonitoringCapabilities c = new DataProto$PassiveMonitoringCapabilities();
        DEFAULT_INSTANCE = c;
        GeneratedMessageLite.registerDefaultInstance(DataProto$PassiveMonitoringCapabilities.class, c);
    }
}
