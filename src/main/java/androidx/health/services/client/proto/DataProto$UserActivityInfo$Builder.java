/*
 * Assembles a user activity record one field at a time: an activity state, the time it changed in
 * epoch milliseconds, and optional exercise info, each with a presence check, a setter and a
 * clear. Exercise info can come as a finished message or as a builder that is built on the spot,
 * and a merge combines it with what is already set.
 */
package androidx.health.services.client.proto;

import com.google.protobuf.GeneratedMessageLite;

/** Builder for DataProto$UserActivityInfo: reads go to this.instance, mutators call copyOnWrite() first and return this. */
public final class DataProto$UserActivityInfo$Builder extends GeneratedMessageLite.Builder<DataProto$UserActivityInfo, DataProto$UserActivityInfo$Builder> implements DataProto$UserActivityInfoOrBuilder {
    DataProto$UserActivityInfo$Builder() {
        // Starts from the shared default instance; the first copyOnWrite() swaps in a private
        // copy, so edits do not reach the default.
        super(DataProto$UserActivityInfo.DEFAULT_INSTANCE);
    }

    @Override
    public boolean hasUserActivityState() {
        return ((DataProto$UserActivityInfo) this.instance).hasUserActivityState();
    }

    @Override
    public DataProto$UserActivityState getUserActivityState() {
        return ((DataProto$UserActivityInfo) this.instance).getUserActivityState();
    }

    public DataProto$UserActivityInfo$Builder setUserActivityState(DataProto$UserActivityState value) {
        // Copying first matters once build() has been called: otherwise the built message and this
        // builder would share one instance, and this edit would change a message already handed
        // out.
        copyOnWrite();
        ((DataProto$UserActivityInfo) this.instance).setUserActivityState(value);
        return this;
    }

    public DataProto$UserActivityInfo$Builder clearUserActivityState() {
        copyOnWrite();
        ((DataProto$UserActivityInfo) this.instance).clearUserActivityState();
        return this;
    }

    @Override
    public boolean hasStateChangeTimeEpochMs() {
        // Presence check that tells an unset timestamp apart from one set explicitly to 0.
        return ((DataProto$UserActivityInfo) this.instance).hasStateChangeTimeEpochMs();
    }

    @Override
    public long getStateChangeTimeEpochMs() {
        return ((DataProto$UserActivityInfo) this.instance).getStateChangeTimeEpochMs();
    }

    public DataProto$UserActivityInfo$Builder setStateChangeTimeEpochMs(long value) {
        copyOnWrite();
        ((DataProto$UserActivityInfo) this.instance).setStateChangeTimeEpochMs(value);
        return this;
    }

    public DataProto$UserActivityInfo$Builder clearStateChangeTimeEpochMs() {
        copyOnWrite();
        ((DataProto$UserActivityInfo) this.instance).clearStateChangeTimeEpochMs();
        return this;
    }

    @Override
    public boolean hasExerciseInfo() {
        return ((DataProto$UserActivityInfo) this.instance).hasExerciseInfo();
    }

    @Override
    public DataProto$ExerciseInfo getExerciseInfo() {
        return ((DataProto$UserActivityInfo) this.instance).getExerciseInfo();
    }

    public DataProto$UserActivityInfo$Builder setExerciseInfo(DataProto$ExerciseInfo value) {
        copyOnWrite();
        ((DataProto$UserActivityInfo) this.instance).setExerciseInfo(value);
        return this;
    }

    public DataProto$UserActivityInfo$Builder clearExerciseInfo() {
        copyOnWrite();
        ((DataProto$UserActivityInfo) this.instance).clearExerciseInfo();
        return this;
    }

    public DataProto$UserActivityInfo$Builder setExerciseInfo(DataProto$ExerciseInfo$Builder builderForValue) {
        // The passed builder is built right away, so later edits to it do not show up in this
        // message.
        copyOnWrite();
        ((DataProto$UserActivityInfo) this.instance).setExerciseInfo(builderForValue.build());
        return this;
    }

    public DataProto$UserActivityInfo$Builder mergeExerciseInfo(DataProto$ExerciseInfo value) {
        // Combines value with any exercise info already present, instead of replacing it outright
        // as setExerciseInfo does.
        copyOnWrite();
        ((DataProto$UserActivityInfo) this.instance).mergeExerciseInfo(value);
        return this;
    }
}
