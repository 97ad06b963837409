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

/** Passive data and activity-state changes delivered together. */
public final class DataProto$PassiveMonitoringUpdate extends GeneratedMessageLite<DataProto$PassiveMonitoringUpdate, DataProto$PassiveMonitoringUpdate$Builder> implements DataProto$PassiveMonitoringUpdateOrBuilder {
    public static final int DATA_POINTS_FIELD_NUMBER = 1;
    public static final int USER_ACTIVITY_INFO_UPDATES_FIELD_NUMBER = 2;
    private Internal.ProtobufList<DataProto$DataPoint> dataPoints_ = emptyProtobufList();
    private Internal.ProtobufList<DataProto$UserActivityInfo> userActivityInfoUpdates_ = emptyProtobufList();
    static final DataProto$PassiveMonitoringUpdate DEFAULT_INSTANCE;
    private static volatile Parser<DataProto$PassiveMonitoringUpdate> PARSER;

    static {
        DataProto$PassiveMonitoringUpdate defaultInstance = new DataProto$PassiveMonitoringUpdate();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DataProto$PassiveMonitoringUpdate.class, defaultInstance);
    }

    private DataProto$PassiveMonitoringUpdate() {
    }

    @Override
    public List<DataProto$DataPoint> getDataPointsList() {
        return this.dataPoints_;
    }

    public List<? extends DataProto$DataPointOrBuilder> getDataPointsOrBuilderList() {
        return this.dataPoints_;
    }

    @Override
    public int getDataPointsCount() {
        return this.dataPoints_.size();
    }

    @Override
    public DataProto$DataPoint getDataPoints(int index) {
        return this.dataPoints_.get(index);
    }

    public DataProto$DataPointOrBuilder getDataPointsOrBuilder(int index) {
        return this.dataPoints_.get(index);
    }

    private void ensureDataPointsIsMutable() {
        Internal.ProtobufList<DataProto$DataPoint> tmp = this.dataPoints_;
        if (!tmp.isModifiable()) {
            this.dataPoints_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    final void setDataPoints(int index, DataProto$DataPoint value) {
        value.getClass();
        ensureDataPointsIsMutable();
        this.dataPoints_.set(index, value);
    }

    final void addDataPoints(DataProto$DataPoint value) {
        value.getClass();
        ensureDataPointsIsMutable();
        this.dataPoints_.add(value);
    }

    final void addDataPoints(int index, DataProto$DataPoint value) {
        value.getClass();
        ensureDataPointsIsMutable();
        this.dataPoints_.add(index, value);
    }

    final void addAllDataPoints(Iterable<? extends DataProto$DataPoint> values) {
        ensureDataPointsIsMutable();
        AbstractMessageLite.addAll(values, this.dataPoints_);
    }

    final void clearDataPoints() {
        this.dataPoints_ = emptyProtobufList();
    }

    final void removeDataPoints(int index) {
        ensureDataPointsIsMutable();
        this.dataPoints_.remove(index);
    }

    @Override
    public List<DataProto$UserActivityInfo> getUserActivityInfoUpdatesList() {
        return this.userActivityInfoUpdates_;
    }

    public List<? extends DataProto$UserActivityInfoOrBuilder> getUserActivityInfoUpdatesOrBuilderList() {
        return this.userActivityInfoUpdates_;
    }

    @Override
    public int getUserActivityInfoUpdatesCount() {
        return this.userActivityInfoUpdates_.size();
    }

    @Override
    public DataProto$UserActivityInfo getUserActivityInfoUpdates(int index) {
        return this.userActivityInfoUpdates_.get(index);
    }

    public DataProto$UserActivityInfoOrBuilder getUserActivityInfoUpdatesOrBuilder(int index) {
        return this.userActivityInfoUpdates_.get(index);
    }

    private void ensureUserActivityInfoUpdatesIsMutable() {
        Internal.ProtobufList<DataProto$UserActivityInfo> tmp = this.userActivityInfoUpdates_;
        if (!tmp.isModifiable()) {
            this.userActivityInfoUpdates_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    final void setUserActivityInfoUpdates(int index, DataProto$UserActivityInfo value) {
        value.getClass();
        ensureUserActivityInfoUpdatesIsMutable();
        this.userActivityInfoUpdates_.set(index, value);
    }

    final void addUserActivityInfoUpdates(DataProto$UserActivityInfo value) {
        value.getClass();
        ensureUserActivityInfoUpdatesIsMutable();
        this.userActivityInfoUpdates_.add(value);
    }

    final void addUserActivityInfoUpdates(int index, DataProto$UserActivityInfo value) {
        value.getClass();
        ensureUserActivityInfoUpdatesIsMutable();
        this.userActivityInfoUpdates_.add(index, value);
    }

    final void addAllUserActivityInfoUpdates(Iterable<? extends DataProto$UserActivityInfo> values) {
        ensureUserActivityInfoUpdatesIsMutable();
        AbstractMessageLite.addAll(values, this.userActivityInfoUpdates_);
    }

    final void clearUserActivityInfoUpdates() {
        this.userActivityInfoUpdates_ = emptyProtobufList();
    }

    final void removeUserActivityInfoUpdates(int index) {
        ensureUserActivityInfoUpdatesIsMutable();
        this.userActivityInfoUpdates_.remove(index);
    }

    public static DataProto$PassiveMonitoringUpdate parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$PassiveMonitoringUpdate parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$PassiveMonitoringUpdate parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$PassiveMonitoringUpdate parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$PassiveMonitoringUpdate parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$PassiveMonitoringUpdate parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$PassiveMonitoringUpdate parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$PassiveMonitoringUpdate parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$PassiveMonitoringUpdate parseFrom(CodedInputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$PassiveMonitoringUpdate parseFrom(CodedInputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$PassiveMonitoringUpdate parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DataProto$PassiveMonitoringUpdate parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DataProto$PassiveMonitoringUpdate$Builder newBuilder() {
        return (DataProto$PassiveMonitoringUpdate$Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DataProto$PassiveMonitoringUpdate$Builder newBuilder(DataProto$PassiveMonitoringUpdate prototype) {
        return (DataProto$PassiveMonitoringUpdate$Builder) DEFAULT_INSTANCE.createBuilder(prototype);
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
                Object[] objects = new Object[]{"dataPoints_", DataProto$DataPoint.class, "userActivityInfoUpdates_", DataProto$UserActivityInfo.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0002\u0000\u0001\u001b\u0002\u001b", objects);
            case 3:
                return new DataProto$PassiveMonitoringUpdate();
            case 4:
                return new DataProto$PassiveMonitoringUpdate$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DataProto$PassiveMonitoringUpdate> parser = PARSER;
                if (parser == null) {
                    synchronized (DataProto$PassiveMonitoringUpdate.class) {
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

    public static DataProto$PassiveMonitoringUpdate getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DataProto$PassiveMonitoringUpdate> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
