package androidx.health.services.client.proto;

import java.io.IOException;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.Internal;

public final class DataProto$MilestoneMarkerSummary extends GeneratedMessageLite<DataProto$MilestoneMarkerSummary, DataProto$MilestoneMarkerSummary$Builder> implements DataProto$MilestoneMarkerSummaryOrBuilder {
    public static final int ACHIEVED_GOAL_FIELD_NUMBER = 4;
    public static final int ACTIVE_DURATION_MS_FIELD_NUMBER = 3;
    public static final int END_TIME_EPOCH_MS_FIELD_NUMBER = 2;
    private static volatile Parser<DataProto$MilestoneMarkerSummary> PARSER = null;
    public static final int START_TIME_EPOCH_MS_FIELD_NUMBER = 1;
    public static final int SUMMARY_METRICS_FIELD_NUMBER = 5;
    static final DataProto$MilestoneMarkerSummary DEFAULT_INSTANCE;
    private DataProto$AchievedExerciseGoal achievedGoal_;
    private long activeDurationMs_;
    private int bitField0_;
    private long endTimeEpochMs_;
    private long startTimeEpochMs_;
    private Internal.ProtobufList<DataProto$MilestoneMarkerSummary$SummaryMetricsEntry> summaryMetrics_ = emptyProtobufList();

    private DataProto$MilestoneMarkerSummary() {
    }

    @Override
    public boolean hasStartTimeEpochMs() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public long getStartTimeEpochMs() {
        return this.startTimeEpochMs_;
    }

    final void setStartTimeEpochMs(long value) {
        this.bitField0_ |= 1;
        this.startTimeEpochMs_ = value;
    }

    final void clearStartTimeEpochMs() {
        this.bitField0_ &= -2;
        this.startTimeEpochMs_ = 0L;
    }

    @Override
    public boolean hasEndTimeEpochMs() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override
    public long getEndTimeEpochMs() {
        return this.endTimeEpochMs_;
    }

    final void setEndTimeEpochMs(long value) {
        this.bitField0_ |= 2;
        this.endTimeEpochMs_ = value;
    }

    final void clearEndTimeEpochMs() {
        this.bitField0_ &= -3;
        this.endTimeEpochMs_ = 0L;
    }

    @Override
    public boolean hasActiveDurationMs() {
        return (this.bitField0_ & 4) != 0;
    }

    @Override
    public long getActiveDurationMs() {
        return this.activeDurationMs_;
    }

    final void setActiveDurationMs(long value) {
        this.bitField0_ |= 4;
        this.activeDurationMs_ = value;
    }

    final void clearActiveDurationMs() {
        this.bitField0_ &= -5;
        this.activeDurationMs_ = 0L;
    }

    @Override
    public boolean hasAchievedGoal() {
        return (this.bitField0_ & 8) != 0;
    }

    @Override
    public DataProto$AchievedExerciseGoal getAchievedGoal() {
        DataProto$AchievedExerciseGoal goal = this.achievedGoal_;
        return goal == null ? DataProto$AchievedExerciseGoal.getDefaultInstance() : goal;
    }

    final void setAchievedGoal(DataProto$AchievedExerciseGoal value) {
        value.getClass();
        this.achievedGoal_ = value;
        this.bitField0_ |= 8;
    }

    final void mergeAchievedGoal(DataProto$AchievedExerciseGoal value) {
        value.getClass();
        DataProto$AchievedExerciseGoal goal = this.achievedGoal_;
        if (goal == null || goal == DataProto$AchievedExerciseGoal.getDefaultInstance()) {
            this.achievedGoal_ = value;
        } else {
            this.achievedGoal_ = (DataProto$AchievedExerciseGoal) DataProto$AchievedExerciseGoal.newBuilder(this.achievedGoal_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 8;
    }

    final void clearAchievedGoal() {
        this.achievedGoal_ = null;
        this.bitField0_ &= -9;
    }

    @Override
    public List<DataProto$MilestoneMarkerSummary$SummaryMetricsEntry> getSummaryMetricsList() {
        return this.summaryMetrics_;
    }

    public List<? extends DataProto$MilestoneMarkerSummary$SummaryMetricsEntryOrBuilder> getSummaryMetricsOrBuilderList() {
        return this.summaryMetrics_;
    }

    @Override
    public int getSummaryMetricsCount() {
        return this.summaryMetrics_.size();
    }

    @Override
    public DataProto$MilestoneMarkerSummary$SummaryMetricsEntry getSummaryMetrics(int index) {
        return this.summaryMetrics_.get(index);
    }

    public DataProto$MilestoneMarkerSummary$SummaryMetricsEntryOrBuilder getSummaryMetricsOrBuilder(int index) {
        return this.summaryMetrics_.get(index);
    }

    private void ensureSummaryMetricsIsMutable() {
        if (!this.summaryMetrics_.isModifiable()) {
            this.summaryMetrics_ = GeneratedMessageLite.mutableCopy(this.summaryMetrics_);
        }
    }

    final void setSummaryMetrics(int index, DataProto$MilestoneMarkerSummary$SummaryMetricsEntry value) {
        value.getClass();
        ensureSummaryMetricsIsMutable();
        this.summaryMetrics_.set(index, value);
    }

    final void addSummaryMetrics(DataProto$MilestoneMarkerSummary$SummaryMetricsEntry value) {
        value.getClass();
        ensureSummaryMetricsIsMutable();
        this.summaryMetrics_.add(value);
    }

    final void addSummaryMetrics(int index, DataProto$MilestoneMarkerSummary$SummaryMetricsEntry value) {
        value.getClass();
        ensureSummaryMetricsIsMutable();
        this.summaryMetrics_.add(index, value);
    }

    final void addAllSummaryMetrics(Iterable<? extends DataProto$MilestoneMarkerSummary$SummaryMetricsEntry> values) {
        ensureSummaryMetricsIsMutable();
        AbstractMessageLite.addAll(values, this.summaryMetrics_);
    }

    final void clearSummaryMetrics() {
        this.summaryMetrics_ = emptyProtobufList();
    }

    final void removeSummaryMetrics(int index) {
        ensureSummaryMetricsIsMutable();
        this.summaryMetrics_.remove(index);
    }

    public static DataProto$MilestoneMarkerSummary parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (DataProto$MilestoneMarkerSummary) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$MilestoneMarkerSummary parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DataProto$MilestoneMarkerSummary) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$MilestoneMarkerSummary parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (DataProto$MilestoneMarkerSummary) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$MilestoneMarkerSummary parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DataProto$MilestoneMarkerSummary) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$MilestoneMarkerSummary parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (DataProto$MilestoneMarkerSummary) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$MilestoneMarkerSummary parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DataProto$MilestoneMarkerSummary) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$MilestoneMarkerSummary parseFrom(InputStream input) throws IOException {
        return (DataProto$MilestoneMarkerSummary) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DataProto$MilestoneMarkerSummary parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DataProto$MilestoneMarkerSummary) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DataProto$MilestoneMarkerSummary parseDelimitedFrom(InputStream input) throws IOException {
        return (DataProto$MilestoneMarkerSummary) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DataProto$MilestoneMarkerSummary parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DataProto$MilestoneMarkerSummary) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DataProto$MilestoneMarkerSummary parseFrom(CodedInputStream input) throws IOException {
        return (DataProto$MilestoneMarkerSummary) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DataProto$MilestoneMarkerSummary parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DataProto$MilestoneMarkerSummary) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DataProto$MilestoneMarkerSummary$Builder newBuilder() {
        return (DataProto$MilestoneMarkerSummary$Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DataProto$MilestoneMarkerSummary$Builder newBuilder(DataProto$MilestoneMarkerSummary prototype) {
        return (DataProto$MilestoneMarkerSummary$Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"bitField0_", "startTimeEpochMs_", "endTimeEpochMs_", "activeDurationMs_",
                        "achievedGoal_", "summaryMetrics_",
                        DataProto$MilestoneMarkerSummary$SummaryMetricsEntry.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\u0001\u0005\0\u0001\u0001\u0005\u0005\0\u0001\0\u0001\u1002\0\u0002\u1002\u0001\u0003\u1002\u0002\u0004\u1009\u0003\u0005\u001b",
                        objArr);
            case 3:
                return new DataProto$MilestoneMarkerSummary();
            case 4:
                return new DataProto$MilestoneMarkerSummary$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DataProto$MilestoneMarkerSummary> parser = PARSER;
                if (parser == null) {
                    synchronized (DataProto$MilestoneMarkerSummary.class) {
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

    static {
        DataProto$MilestoneMarkerSummary defaultInstance = new DataProto$MilestoneMarkerSummary();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DataProto$MilestoneMarkerSummary.class, defaultInstance);
    }

    public static DataProto$MilestoneMarkerSummary getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DataProto$MilestoneMarkerSummary> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
