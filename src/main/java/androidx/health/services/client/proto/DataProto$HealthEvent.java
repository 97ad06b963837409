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

/** A health event: its type, time and the data behind it. */
public final class DataProto$HealthEvent extends GeneratedMessageLite<DataProto$HealthEvent, DataProto$HealthEvent$Builder> implements DataProto$HealthEventOrBuilder {
    public static final int TYPE_FIELD_NUMBER = 1;
    public static final int EVENT_TIME_EPOCH_MS_FIELD_NUMBER = 2;
    public static final int METRICS_FIELD_NUMBER = 3;
    private int bitField0_;
    private int type_;
    private long eventTimeEpochMs_;
    private Internal.ProtobufList<DataProto$HealthEvent$MetricsEntry> metrics_ = emptyProtobufList();
    static final DataProto$HealthEvent DEFAULT_INSTANCE;
    private static volatile Parser<DataProto$HealthEvent> PARSER;

    static {
        DataProto$HealthEvent defaultInstance = new DataProto$HealthEvent();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DataProto$HealthEvent.class, defaultInstance);
    }

    private DataProto$HealthEvent() {
    }

    @Override
    public boolean hasType() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public DataProto$HealthEvent$HealthEventType getType() {
        DataProto$HealthEvent$HealthEventType result = DataProto$HealthEvent$HealthEventType.forNumber(this.type_);
        return result == null ? DataProto$HealthEvent$HealthEventType.HEALTH_EVENT_TYPE_UNKNOWN : result;
    }

    final void setType(DataProto$HealthEvent$HealthEventType value) {
        this.type_ = value.getNumber();
        this.bitField0_ |= 1;
    }

    final void clearType() {
        this.bitField0_ &= ~1;
        this.type_ = 0;
    }

    @Override
    public boolean hasEventTimeEpochMs() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override
    public long getEventTimeEpochMs() {
        return this.eventTimeEpochMs_;
    }

    final void setEventTimeEpochMs(long value) {
        this.bitField0_ |= 2;
        this.eventTimeEpochMs_ = value;
    }

    final void clearEventTimeEpochMs() {
        this.bitField0_ &= ~2;
        this.eventTimeEpochMs_ = 0L;
    }

    @Override
    public List<DataProto$HealthEvent$MetricsEntry> getMetricsList() {
        return this.metrics_;
    }

    public List<? extends DataProto$HealthEvent$MetricsEntryOrBuilder> getMetricsOrBuilderList() {
        return this.metrics_;
    }

    @Override
    public int getMetricsCount() {
        return this.metrics_.size();
    }

    @Override
    public DataProto$HealthEvent$MetricsEntry getMetrics(int index) {
        return this.metrics_.get(index);
    }

    public DataProto$HealthEvent$MetricsEntryOrBuilder getMetricsOrBuilder(int index) {
        return this.metrics_.get(index);
    }

    private void ensureMetricsIsMutable() {
        Internal.ProtobufList<DataProto$HealthEvent$MetricsEntry> tmp = this.metrics_;
        if (!tmp.isModifiable()) {
            this.metrics_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    final void setMetrics(int index, DataProto$HealthEvent$MetricsEntry value) {
        value.getClass();
        ensureMetricsIsMutable();
        this.metrics_.set(index, value);
    }

    final void addMetrics(DataProto$HealthEvent$MetricsEntry value) {
        value.getClass();
        ensureMetricsIsMutable();
        this.metrics_.add(value);
    }

    final void addMetrics(int index, DataProto$HealthEvent$MetricsEntry value) {
        value.getClass();
        ensureMetricsIsMutable();
        this.metrics_.add(index, value);
    }

    final void addAllMetrics(Iterable<? extends DataProto$HealthEvent$MetricsEntry> values) {
        ensureMetricsIsMutable();
        AbstractMessageLite.addAll(values, this.metrics_);
    }

    final void clearMetrics() {
        this.metrics_ = emptyProtobufList();
    }

    final void removeMetrics(int index) {
        ensureMetricsIsMutable();
        this.metrics_.remove(index);
    }

    public static DataProto$HealthEvent parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$HealthEvent parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$HealthEvent parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$HealthEvent parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$HealthEvent parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$HealthEvent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$HealthEvent parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$HealthEvent parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$HealthEvent parseFrom(CodedInputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$HealthEvent parseFrom(CodedInputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$HealthEvent parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DataProto$HealthEvent parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DataProto$HealthEvent$Builder newBuilder() {
        return (DataProto$HealthEvent$Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DataProto$HealthEvent$Builder newBuilder(DataProto$HealthEvent prototype) {
        return (DataProto$HealthEvent$Builder) DEFAULT_INSTANCE.createBuilder(prototype);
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
                Object[] objects = new Object[]{"bitField0_", "type_", DataProto$HealthEvent$HealthEventType.internalGetVerifier(), "eventTimeEpochMs_", "metrics_", DataProto$HealthEvent$MetricsEntry.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u100c\u0000\u0002\u1002\u0001\u0003\u001b", objects);
            case 3:
                return new DataProto$HealthEvent();
            case 4:
                return new DataProto$HealthEvent$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DataProto$HealthEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (DataProto$HealthEvent.class) {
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

    public static DataProto$HealthEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DataProto$HealthEvent> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
