/*
 * Builds an active-duration checkpoint holding two optional long values, a time in epoch
 * milliseconds and an active duration in milliseconds. Getters and has-checks read the instance
 * being built directly, while every setter and clear call first runs copyOnWrite, then delegates
 * to the message and returns this so calls can chain.
 */
package androidx.health.services.client.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class DataProto$ExerciseUpdate$ActiveDurationCheckpoint$Builder extends GeneratedMessageLite.Builder<DataProto$ExerciseUpdate$ActiveDurationCheckpoint, DataProto$ExerciseUpdate$ActiveDurationCheckpoint$Builder> implements DataProto$ExerciseUpdate$ActiveDurationCheckpointOrBuilder {
    DataProto$ExerciseUpdate$ActiveDurationCheckpoint$Builder() {
        super(DataProto$ExerciseUpdate$ActiveDurationCheckpoint.DEFAULT_INSTANCE);
    }

    @Override
    public boolean hasTimeEpochMs() {
        // Reads need no copyOnWrite because they leave the instance unchanged.
        return this.instance.hasTimeEpochMs();
    }

    @Override
    public long getTimeEpochMs() {
        return this.instance.getTimeEpochMs();
    }

    public DataProto$ExerciseUpdate$ActiveDurationCheckpoint$Builder setTimeEpochMs(long value) {
        // Must come before the write so that a message already returned by build is not altered by
        // later changes.
        copyOnWrite();
        ((DataProto$ExerciseUpdate$ActiveDurationCheckpoint) this.instance).setTimeEpochMs(value);
        return this;
    }

    public DataProto$ExerciseUpdate$ActiveDurationCheckpoint$Builder clearTimeEpochMs() {
        copyOnWrite();
        ((DataProto$ExerciseUpdate$ActiveDurationCheckpoint) this.instance).clearTimeEpochMs();
        return this;
    }

    @Override
    public boolean hasActiveDurationMs() {
        return this.instance.hasActiveDurationMs();
    }

    @Override
    public long getActiveDurationMs() {
        return this.instance.getActiveDurationMs();
    }

    public DataProto$ExerciseUpdate$ActiveDurationCheckpoint$Builder setActiveDurationMs(long value) {
        copyOnWrite();
        ((DataProto$ExerciseUpdate$ActiveDurationCheckpoint) this.instance).setActiveDurationMs(value);
        // Returning this allows chaining, as in setTimeEpochMs(t).setActiveDurationMs(d).build().
        return this;
    }

    public DataProto$ExerciseUpdate$ActiveDurationCheckpoint$Builder clearActiveDurationMs() {
        copyOnWrite();
        ((DataProto$ExerciseUpdate$ActiveDurationCheckpoint) this.instance).clearActiveDurationMs();
        return this;
    }
}
