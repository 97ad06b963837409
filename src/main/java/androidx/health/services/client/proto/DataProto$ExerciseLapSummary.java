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

/** The summary of one lap. */
public final class DataProto$ExerciseLapSummary extends GeneratedMessageLite<DataProto$ExerciseLapSummary, DataProto$ExerciseLapSummary$Builder> implements DataProto$ExerciseLapSummaryOrBuilder {
    public static final int LAP_COUNT_FIELD_NUMBER = 1;
    public static final int START_TIME_EPOCH_MS_FIELD_NUMBER = 2;
    public static final int END_TIME_EPOCH_MS_FIELD_NUMBER = 3;
    public static final int ACTIVE_DURATION_MS_FIELD_NUMBER = 4;
    public static final int LAP_METRICS_FIELD_NUMBER = 5;
    private int bitField0_;
    private int lapCount_;
    private long startTimeEpochMs_;
    private long endTimeEpochMs_;
    private long activeDurationMs_;
    private Internal.ProtobufList<DataProto$ExerciseLapSummary$LapMetricsEntry> lapMetrics_ = emptyProtobufList();
    static final DataProto$ExerciseLapSummary DEFAULT_INSTANCE;
    private static volatile Parser<DataProto$ExerciseLapSummary> PARSER;

    static {
        DataProto$ExerciseLapSummary defaultInstance = new DataProto$ExerciseLapSummary();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DataProto$ExerciseLapSummary.class, defaultInstance);
    }

    private DataProto$ExerciseLapSummary() {
    }

    @Override
    public boolean hasLapCount() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public int getLapCount() {
        return this.lapCount_;
    }

    final void setLapCount(int value) {
        this.bitField0_ |= 1;
        this.lapCount_ = value;
    }

    final void clearLapCount() {
        this.bitField0_ &= ~1;
        this.lapCount_ = 0;
    }

    @Override
    public boolean hasStartTimeEpochMs() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override
    public long getStartTimeEpochMs() {
        return this.startTimeEpochMs_;
    }

    final void setStartTimeEpochMs(long value) {
        this.bitField0_ |= 2;
        this.startTimeEpochMs_ = value;
    }

    final void clearStartTimeEpochMs() {
        this.bitField0_ &= ~2;
        this.startTimeEpochMs_ = 0L;
    }

    @Override
    public boolean hasEndTimeEpochMs() {
        return (this.bitField0_ & 4) != 0;
    }

    @Override
    public long getEndTimeEpochMs() {
        return this.endTimeEpochMs_;
    }

    final void setEndTimeEpochMs(long value) {
        this.bitField0_ |= 4;
        this.endTimeEpochMs_ = value;
    }

    final void clearEndTimeEpochMs() {
        this.bitField0_ &= ~4;
        this.endTimeEpochMs_ = 0L;
    }

    @Override
    public boolean hasActiveDurationMs() {
        return (this.bitField0_ & 8) != 0;
    }

    @Override
    public long getActiveDurationMs() {
        return this.activeDurationMs_;
    }

    final void setActiveDurationMs(long value) {
        this.bitField0_ |= 8;
        this.activeDurationMs_ = value;
    }

    final void clearActiveDurationMs() {
        this.bitField0_ &= ~8;
        this.activeDurationMs_ = 0L;
    }

    @Override
    public List<DataProto$ExerciseLapSummary$LapMetricsEntry> getLapMetricsList() {
        return this.lapMetrics_;
    }

    public List<? extends DataProto$ExerciseLapSummary$LapMetricsEntryOrBuilder> getLapMetricsOrBuilderList() {
        return this.lapMetrics_;
    }

    @Override
    public int getLapMetricsCount() {
        return this.lapMetrics_.size();
    }

    @Override
    public DataProto$ExerciseLapSummary$LapMetricsEntry getLapMetrics(int index) {
        return this.lapMetrics_.get(index);
    }

    public DataProto$ExerciseLapSummary$LapMetricsEntryOrBuilder getLapMetricsOrBuilder(int index) {
        return this.lapMetrics_.get(index);
    }

    private void ensureLapMetricsIsMutable() {
        Internal.ProtobufList<DataProto$ExerciseLapSummary$LapMetricsEntry> tmp = this.lapMetrics_;
        if (!tmp.isModifiable()) {
            this.lapMetrics_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    final void setLapMetrics(int index, DataProto$ExerciseLapSummary$LapMetricsEntry value) {
        value.getClass();
        ensureLapMetricsIsMutable();
        this.lapMetrics_.set(index, value);
    }

    final void addLapMetrics(DataProto$ExerciseLapSummary$LapMetricsEntry value) {
        value.getClass();
        ensureLapMetricsIsMutable();
        this.lapMetrics_.add(value);
    }

    final void addLapMetrics(int index, DataProto$ExerciseLapSummary$LapMetricsEntry value) {
        value.getClass();
        ensureLapMetricsIsMutable();
        this.lapMetrics_.add(index, value);
    }

    final void addAllLapMetrics(Iterable<? extends DataProto$ExerciseLapSummary$LapMetricsEntry> values) {
        ensureLapMetricsIsMutable();
        AbstractMessageLite.addAll(values, this.lapMetrics_);
    }

    final void clearLapMetrics() {
        this.lapMetrics_ = emptyProtobufList();
    }

    final void removeLapMetrics(int index) {
        ensureLapMetricsIsMutable();
        this.lapMetrics_.remove(index);
    }

    public static DataProto$ExerciseLapSummary parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$ExerciseLapSummary parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$ExerciseLapSummary parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$ExerciseLapSummary parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$ExerciseLapSummary parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$ExerciseLapSummary parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$ExerciseLapSummary parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$ExerciseLapSummary parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$ExerciseLapSummary parseFrom(CodedInputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$ExerciseLapSummary parseFrom(CodedInputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$ExerciseLapSummary parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DataProto$ExerciseLapSummary parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DataProto$ExerciseLapSummary$Builder newBuilder() {
        return (DataProto$ExerciseLapSummary$Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DataProto$ExerciseLapSummary$Builder newBuilder(DataProto$ExerciseLapSummary prototype) {
        return (DataProto$ExerciseLapSummary$Builder) DEFAULT_INSTANCE.createBuilder(prototype);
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
                Object[] objects = new Object[]{"bitField0_", "lapCount_", "startTimeEpochMs_", "endTimeEpochMs_", "activeDurationMs_", "lapMetrics_", DataProto$ExerciseLapSummary$LapMetricsEntry.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0001\u0000\u0001\u1004\u0000\u0002\u1002\u0001\u0003\u1002\u0002\u0004\u1002\u0003\u0005\u001b", objects);
            case 3:
                return new DataProto$ExerciseLapSummary();
            case 4:
                return new DataProto$ExerciseLapSummary$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DataProto$ExerciseLapSummary> parser = PARSER;
                if (parser == null) {
                    synchronized (DataProto$ExerciseLapSummary.class) {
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

    public static DataProto$ExerciseLapSummary getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DataProto$ExerciseLapSummary> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
