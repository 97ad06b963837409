package androidx.health.services.client.proto;

import java.io.IOException;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.Internal;

public final class DataProto$ExerciseUpdate extends GeneratedMessageLite<DataProto$ExerciseUpdate, DataProto$ExerciseUpdate$Builder>
        implements DataProto$ExerciseUpdateOrBuilder {
    private int bitField0_;
    public static final int STATE_FIELD_NUMBER = 1;
    private int state_;
    public static final int START_TIME_EPOCH_MS_FIELD_NUMBER = 2;
    private long startTimeEpochMs_;
    public static final int ACTIVE_DURATION_MS_FIELD_NUMBER = 3;
    private long activeDurationMs_;
    public static final int LATEST_METRICS_FIELD_NUMBER = 4;
    private Internal.ProtobufList<DataProto$ExerciseUpdate$LatestMetricsEntry> latestMetrics_ = emptyProtobufList();
    public static final int LATEST_ACHIEVED_GOALS_FIELD_NUMBER = 5;
    private Internal.ProtobufList<DataProto$AchievedExerciseGoal> latestAchievedGoals_ = emptyProtobufList();
    public static final int MILE_STONE_MARKER_SUMMARIES_FIELD_NUMBER = 6;
    private Internal.ProtobufList<DataProto$MilestoneMarkerSummary> mileStoneMarkerSummaries_ = emptyProtobufList();
    public static final int EXERCISE_CONFIG_FIELD_NUMBER = 7;
    private DataProto$ExerciseConfig exerciseConfig_;
    public static final int LATEST_AGGREGATE_METRICS_FIELD_NUMBER = 8;
    private Internal.ProtobufList<DataProto$AggregateDataPoint> latestAggregateMetrics_ = emptyProtobufList();
    public static final int UPDATE_DURATION_FROM_BOOT_MS_FIELD_NUMBER = 9;
    private long updateDurationFromBootMs_;
    public static final int ACTIVE_DURATION_CHECKPOINT_FIELD_NUMBER = 10;
    private DataProto$ExerciseUpdate$ActiveDurationCheckpoint activeDurationCheckpoint_;
    public static final int EXERCISE_END_REASON_FIELD_NUMBER = 11;
    private int exerciseEndReason_;
    static final DataProto$ExerciseUpdate DEFAULT_INSTANCE;
    private static volatile Parser<DataProto$ExerciseUpdate> PARSER;

    private DataProto$ExerciseUpdate() {}

    @Override
    public boolean hasState() {
        return (bitField0_ & 1) != 0;
    }

    @Override
    public DataProto$ExerciseState getState() {
        DataProto$ExerciseState result = DataProto$ExerciseState.forNumber(state_);
        return result == null ? DataProto$ExerciseState.EXERCISE_STATE_UNKNOWN : result;
    }

    final void setState(DataProto$ExerciseState value) {
        state_ = value.getNumber();
        bitField0_ |= 1;
    }

    final void clearState() {
        bitField0_ &= ~1;
        state_ = 0;
    }

    @Override
    public boolean hasStartTimeEpochMs() {
        return (bitField0_ & 2) != 0;
    }

    @Override
    public long getStartTimeEpochMs() {
        return startTimeEpochMs_;
    }

    final void setStartTimeEpochMs(long value) {
        bitField0_ |= 2;
        startTimeEpochMs_ = value;
    }

    final void clearStartTimeEpochMs() {
        bitField0_ &= ~2;
        startTimeEpochMs_ = 0L;
    }

    @Override
    public boolean hasActiveDurationMs() {
        return (bitField0_ & 4) != 0;
    }

    @Override
    public long getActiveDurationMs() {
        return activeDurationMs_;
    }

    final void setActiveDurationMs(long value) {
        bitField0_ |= 4;
        activeDurationMs_ = value;
    }

    final void clearActiveDurationMs() {
        bitField0_ &= ~4;
        activeDurationMs_ = 0L;
    }

    @Override
    public List<DataProto$ExerciseUpdate$LatestMetricsEntry> getLatestMetricsList() {
        return latestMetrics_;
    }

    public List<? extends DataProto$ExerciseUpdate$LatestMetricsEntryOrBuilder> getLatestMetricsOrBuilderList() {
        return latestMetrics_;
    }

    @Override
    public int getLatestMetricsCount() {
        return latestMetrics_.size();
    }

    @Override
    public DataProto$ExerciseUpdate$LatestMetricsEntry getLatestMetrics(int index) {
        return latestMetrics_.get(index);
    }

    public DataProto$ExerciseUpdate$LatestMetricsEntryOrBuilder getLatestMetricsOrBuilder(int index) {
        return latestMetrics_.get(index);
    }

    private void ensureLatestMetricsIsMutable() {
        Internal.ProtobufList<DataProto$ExerciseUpdate$LatestMetricsEntry> list = latestMetrics_;
        if (!list.isModifiable()) {
            latestMetrics_ = GeneratedMessageLite.mutableCopy(list);
        }
    }

    final void setLatestMetrics(int index, DataProto$ExerciseUpdate$LatestMetricsEntry entry) {
        entry.getClass();
        ensureLatestMetricsIsMutable();
        latestMetrics_.set(index, entry);
    }

    final void addLatestMetrics(DataProto$ExerciseUpdate$LatestMetricsEntry entry) {
        entry.getClass();
        ensureLatestMetricsIsMutable();
        latestMetrics_.add(entry);
    }

    final void addLatestMetrics(int index, DataProto$ExerciseUpdate$LatestMetricsEntry entry) {
        entry.getClass();
        ensureLatestMetricsIsMutable();
        latestMetrics_.add(index, entry);
    }

    final void addAllLatestMetrics(Iterable<? extends DataProto$ExerciseUpdate$LatestMetricsEntry> values) {
        ensureLatestMetricsIsMutable();
        AbstractMessageLite.addAll(values, latestMetrics_);
    }

    final void clearLatestMetrics() {
        latestMetrics_ = emptyProtobufList();
    }

    final void removeLatestMetrics(int index) {
        ensureLatestMetricsIsMutable();
        latestMetrics_.remove(index);
    }

    @Override
    public List<DataProto$AchievedExerciseGoal> getLatestAchievedGoalsList() {
        return latestAchievedGoals_;
    }

    public List<? extends DataProto$AchievedExerciseGoalOrBuilder> getLatestAchievedGoalsOrBuilderList() {
        return latestAchievedGoals_;
    }

    @Override
    public int getLatestAchievedGoalsCount() {
        return latestAchievedGoals_.size();
    }

    @Override
    public DataProto$AchievedExerciseGoal getLatestAchievedGoals(int index) {
        return latestAchievedGoals_.get(index);
    }

    public DataProto$AchievedExerciseGoalOrBuilder getLatestAchievedGoalsOrBuilder(int index) {
        return latestAchievedGoals_.get(index);
    }

    private void ensureLatestAchievedGoalsIsMutable() {
        Internal.ProtobufList<DataProto$AchievedExerciseGoal> list = latestAchievedGoals_;
        if (!list.isModifiable()) {
            latestAchievedGoals_ = GeneratedMessageLite.mutableCopy(list);
        }
    }

    final void setLatestAchievedGoals(int index, DataProto$AchievedExerciseGoal entry) {
        entry.getClass();
        ensureLatestAchievedGoalsIsMutable();
        latestAchievedGoals_.set(index, entry);
    }

    final void addLatestAchievedGoals(DataProto$AchievedExerciseGoal entry) {
        entry.getClass();
        ensureLatestAchievedGoalsIsMutable();
        latestAchievedGoals_.add(entry);
    }

    final void addLatestAchievedGoals(int index, DataProto$AchievedExerciseGoal entry) {
        entry.getClass();
        ensureLatestAchievedGoalsIsMutable();
        latestAchievedGoals_.add(index, entry);
    }

    final void addAllLatestAchievedGoals(Iterable<? extends DataProto$AchievedExerciseGoal> values) {
        ensureLatestAchievedGoalsIsMutable();
        AbstractMessageLite.addAll(values, latestAchievedGoals_);
    }

    final void clearLatestAchievedGoals() {
        latestAchievedGoals_ = emptyProtobufList();
    }

    final void removeLatestAchievedGoals(int index) {
        ensureLatestAchievedGoalsIsMutable();
        latestAchievedGoals_.remove(index);
    }

    @Override
    public List<DataProto$MilestoneMarkerSummary> getMileStoneMarkerSummariesList() {
        return mileStoneMarkerSummaries_;
    }

    public List<? extends DataProto$MilestoneMarkerSummaryOrBuilder> getMileStoneMarkerSummariesOrBuilderList() {
        return mileStoneMarkerSummaries_;
    }

    @Override
    public int getMileStoneMarkerSummariesCount() {
        return mileStoneMarkerSummaries_.size();
    }

    @Override
    public DataProto$MilestoneMarkerSummary getMileStoneMarkerSummaries(int index) {
        return mileStoneMarkerSummaries_.get(index);
    }

    public DataProto$MilestoneMarkerSummaryOrBuilder getMileStoneMarkerSummariesOrBuilder(int index) {
        return mileStoneMarkerSummaries_.get(index);
    }

    private void ensureMileStoneMarkerSummariesIsMutable() {
        Internal.ProtobufList<DataProto$MilestoneMarkerSummary> list = mileStoneMarkerSummaries_;
        if (!list.isModifiable()) {
            mileStoneMarkerSummaries_ = GeneratedMessageLite.mutableCopy(list);
        }
    }

    final void setMileStoneMarkerSummaries(int index, DataProto$MilestoneMarkerSummary entry) {
        entry.getClass();
        ensureMileStoneMarkerSummariesIsMutable();
        mileStoneMarkerSummaries_.set(index, entry);
    }

    final void addMileStoneMarkerSummaries(DataProto$MilestoneMarkerSummary entry) {
        entry.getClass();
        ensureMileStoneMarkerSummariesIsMutable();
        mileStoneMarkerSummaries_.add(entry);
    }

    final void addMileStoneMarkerSummaries(int index, DataProto$MilestoneMarkerSummary entry) {
        entry.getClass();
        ensureMileStoneMarkerSummariesIsMutable();
        mileStoneMarkerSummaries_.add(index, entry);
    }

    final void addAllMileStoneMarkerSummaries(Iterable<? extends DataProto$MilestoneMarkerSummary> values) {
        ensureMileStoneMarkerSummariesIsMutable();
        AbstractMessageLite.addAll(values, mileStoneMarkerSummaries_);
    }

    final void clearMileStoneMarkerSummaries() {
        mileStoneMarkerSummaries_ = emptyProtobufList();
    }

    final void removeMileStoneMarkerSummaries(int index) {
        ensureMileStoneMarkerSummariesIsMutable();
        mileStoneMarkerSummaries_.remove(index);
    }

    @Override
    public boolean hasExerciseConfig() {
        return (bitField0_ & 16) != 0;
    }

    @Override
    public DataProto$ExerciseConfig getExerciseConfig() {
        return exerciseConfig_ == null ? DataProto$ExerciseConfig.getDefaultInstance() : exerciseConfig_;
    }

    final void setExerciseConfig(DataProto$ExerciseConfig checked) {
        checked.getClass();
        exerciseConfig_ = checked;
        bitField0_ |= 16;
    }

    final void mergeExerciseConfig(DataProto$ExerciseConfig other) {
        other.getClass();
        DataProto$ExerciseConfig dataProto$ExerciseConfig = exerciseConfig_;
        if (dataProto$ExerciseConfig != null && dataProto$ExerciseConfig != DataProto$ExerciseConfig.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = DataProto$ExerciseConfig.newBuilder(exerciseConfig_);
            builder.mergeFrom(other);
            other = (DataProto$ExerciseConfig) builder.buildPartial();
        }
        exerciseConfig_ = other;
        bitField0_ |= 16;
    }

    final void clearExerciseConfig() {
        exerciseConfig_ = null;
        bitField0_ &= ~16;
    }

    @Override
    public List<DataProto$AggregateDataPoint> getLatestAggregateMetricsList() {
        return latestAggregateMetrics_;
    }

    public List<? extends DataProto$AggregateDataPointOrBuilder> getLatestAggregateMetricsOrBuilderList() {
        return latestAggregateMetrics_;
    }

    @Override
    public int getLatestAggregateMetricsCount() {
        return latestAggregateMetrics_.size();
    }

    @Override
    public DataProto$AggregateDataPoint getLatestAggregateMetrics(int index) {
        return latestAggregateMetrics_.get(index);
    }

    public DataProto$AggregateDataPointOrBuilder getLatestAggregateMetricsOrBuilder(int index) {
        return latestAggregateMetrics_.get(index);
    }

    private void ensureLatestAggregateMetricsIsMutable() {
        Internal.ProtobufList<DataProto$AggregateDataPoint> list = latestAggregateMetrics_;
        if (!list.isModifiable()) {
            latestAggregateMetrics_ = GeneratedMessageLite.mutableCopy(list);
        }
    }

    final void setLatestAggregateMetrics(int index, DataProto$AggregateDataPoint entry) {
        entry.getClass();
        ensureLatestAggregateMetricsIsMutable();
        latestAggregateMetrics_.set(index, entry);
    }

    final void addLatestAggregateMetrics(DataProto$AggregateDataPoint entry) {
        entry.getClass();
        ensureLatestAggregateMetricsIsMutable();
        latestAggregateMetrics_.add(entry);
    }

    final void addLatestAggregateMetrics(int index, DataProto$AggregateDataPoint entry) {
        entry.getClass();
        ensureLatestAggregateMetricsIsMutable();
        latestAggregateMetrics_.add(index, entry);
    }

    final void addAllLatestAggregateMetrics(Iterable<? extends DataProto$AggregateDataPoint> values) {
        ensureLatestAggregateMetricsIsMutable();
        AbstractMessageLite.addAll(values, latestAggregateMetrics_);
    }

    final void clearLatestAggregateMetrics() {
        latestAggregateMetrics_ = emptyProtobufList();
    }

    final void removeLatestAggregateMetrics(int index) {
        ensureLatestAggregateMetricsIsMutable();
        latestAggregateMetrics_.remove(index);
    }

    @Override
    public boolean hasUpdateDurationFromBootMs() {
        return (bitField0_ & 8) != 0;
    }

    @Override
    public long getUpdateDurationFromBootMs() {
        return updateDurationFromBootMs_;
    }

    final void setUpdateDurationFromBootMs(long value) {
        bitField0_ |= 8;
        updateDurationFromBootMs_ = value;
    }

    final void clearUpdateDurationFromBootMs() {
        bitField0_ &= ~8;
        updateDurationFromBootMs_ = 0L;
    }

    @Override
    public boolean hasActiveDurationCheckpoint() {
        return (bitField0_ & 32) != 0;
    }

    @Override
    public DataProto$ExerciseUpdate$ActiveDurationCheckpoint getActiveDurationCheckpoint() {
        return activeDurationCheckpoint_ == null ? DataProto$ExerciseUpdate$ActiveDurationCheckpoint.getDefaultInstance() : activeDurationCheckpoint_;
    }

    final void setActiveDurationCheckpoint(DataProto$ExerciseUpdate$ActiveDurationCheckpoint checked) {
        checked.getClass();
        activeDurationCheckpoint_ = checked;
        bitField0_ |= 32;
    }

    final void mergeActiveDurationCheckpoint(DataProto$ExerciseUpdate$ActiveDurationCheckpoint other) {
        other.getClass();
        DataProto$ExerciseUpdate$ActiveDurationCheckpoint dataProto$ExerciseUpdate$ActiveDurationCheckpoint = activeDurationCheckpoint_;
        if (dataProto$ExerciseUpdate$ActiveDurationCheckpoint != null && dataProto$ExerciseUpdate$ActiveDurationCheckpoint != DataProto$ExerciseUpdate$ActiveDurationCheckpoint.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = DataProto$ExerciseUpdate$ActiveDurationCheckpoint.newBuilder(activeDurationCheckpoint_);
            builder.mergeFrom(other);
            other = (DataProto$ExerciseUpdate$ActiveDurationCheckpoint) builder.buildPartial();
        }
        activeDurationCheckpoint_ = other;
        bitField0_ |= 32;
    }

    final void clearActiveDurationCheckpoint() {
        activeDurationCheckpoint_ = null;
        bitField0_ &= ~32;
    }

    @Override
    public boolean hasExerciseEndReason() {
        return (bitField0_ & 64) != 0;
    }

    @Override
    public DataProto$ExerciseEndReason getExerciseEndReason() {
        DataProto$ExerciseEndReason result = DataProto$ExerciseEndReason.forNumber(exerciseEndReason_);
        return result == null ? DataProto$ExerciseEndReason.EXERCISE_END_REASON_UNKNOWN : result;
    }

    final void setExerciseEndReason(DataProto$ExerciseEndReason value) {
        exerciseEndReason_ = value.getNumber();
        bitField0_ |= 64;
    }

    final void clearExerciseEndReason() {
        bitField0_ &= ~64;
        exerciseEndReason_ = 0;
    }

    public static DataProto$ExerciseUpdate parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DataProto$ExerciseUpdate parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DataProto$ExerciseUpdate parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$ExerciseUpdate parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$ExerciseUpdate parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$ExerciseUpdate parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$ExerciseUpdate parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DataProto$ExerciseUpdate parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DataProto$ExerciseUpdate parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DataProto$ExerciseUpdate parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DataProto$ExerciseUpdate parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$ExerciseUpdate parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$ExerciseUpdate$Builder newBuilder() {
        return (DataProto$ExerciseUpdate$Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DataProto$ExerciseUpdate getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DataProto$ExerciseUpdate> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static DataProto$ExerciseUpdate$Builder newBuilder(DataProto$ExerciseUpdate prototype) {
        return (DataProto$ExerciseUpdate$Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] args = new Object[] { "bitField0_", "state_", DataProto$ExerciseState.internalGetVerifier(),
                        "startTimeEpochMs_", "activeDurationMs_", "latestMetrics_",
                        DataProto$ExerciseUpdate$LatestMetricsEntry.class, "latestAchievedGoals_",
                        DataProto$AchievedExerciseGoal.class, "mileStoneMarkerSummaries_",
                        DataProto$MilestoneMarkerSummary.class, "exerciseConfig_", "latestAggregateMetrics_",
                        DataProto$AggregateDataPoint.class, "updateDurationFromBootMs_",
                        "activeDurationCheckpoint_", "exerciseEndReason_",
                        DataProto$ExerciseEndReason.internalGetVerifier() };
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0001\u000b\0\u0001\u0001\u000b\u000b\0\u0004\0\u0001\u100c\0\u0002\u1002\u0001\u0003\u1002\u0002\u0004\u001b\u0005\u001b\u0006\u001b\u0007\u1009\u0004\b\u001b\t\u1002\u0003\n\u1009\u0005\u000b\u100c\u0006",
                        args);
            }
            case 3:
                return new DataProto$ExerciseUpdate();
            case 4:
                return new DataProto$ExerciseUpdate$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser<DataProto$ExerciseUpdate> parser = PARSER;
                if (parser == null) {
                    synchronized (DataProto$ExerciseUpdate.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        DEFAULT_INSTANCE = new DataProto$ExerciseUpdate();
        GeneratedMessageLite.registerDefaultInstance(DataProto$ExerciseUpdate.class, DEFAULT_INSTANCE);
    }
}
