/*
 * Builds DataProto$ExerciseInfo messages. Getters read the wrapped instance, and each setter or
 * clear first calls copyOnWrite and then forwards to the message. It covers two optional fields: a
 * raw int tracked status and an exercise type enum.
 */
package androidx.health.services.client.proto;

import com.google.protobuf.GeneratedMessageLite;

/** Builder for DataProto$ExerciseInfo: reads go to this.instance, mutators call copyOnWrite() first and return this. */
public final class DataProto$ExerciseInfo$Builder extends GeneratedMessageLite.Builder<DataProto$ExerciseInfo, DataProto$ExerciseInfo$Builder> implements DataProto$ExerciseInfoOrBuilder {
    DataProto$ExerciseInfo$Builder() {
        super(DataProto$ExerciseInfo.DEFAULT_INSTANCE);
    }

    @Override
    public boolean hasExerciseTrackedStatus() {
        return ((DataProto$ExerciseInfo) this.instance).hasExerciseTrackedStatus();
    }

    @Override
    public int getExerciseTrackedStatus() {
        // A plain int passed through unchecked. Unset reads as 0, so hasExerciseTrackedStatus
        // tells an unset field apart from a stored 0.
        return ((DataProto$ExerciseInfo) this.instance).getExerciseTrackedStatus();
    }

    /**
     * Any int is accepted, including values outside the 0 to 3 range named in the message's doc
     * comment.
     */
    public DataProto$ExerciseInfo$Builder setExerciseTrackedStatus(int value) {
        copyOnWrite();
        ((DataProto$ExerciseInfo) this.instance).setExerciseTrackedStatus(value);
        return this;
    }

    public DataProto$ExerciseInfo$Builder clearExerciseTrackedStatus() {
        copyOnWrite();
        ((DataProto$ExerciseInfo) this.instance).clearExerciseTrackedStatus();
        return this;
    }

    @Override
    public boolean hasExerciseType() {
        return ((DataProto$ExerciseInfo) this.instance).hasExerciseType();
    }

    @Override
    public DataProto$ExerciseType getExerciseType() {
        // Falls back to EXERCISE_TYPE_UNKNOWN when the field is unset or the stored number has no
        // constant.
        return ((DataProto$ExerciseInfo) this.instance).getExerciseType();
    }

    public DataProto$ExerciseInfo$Builder setExerciseType(DataProto$ExerciseType value) {
        copyOnWrite();
        ((DataProto$ExerciseInfo) this.instance).setExerciseType(value);
        return this;
    }

    public DataProto$ExerciseInfo$Builder clearExerciseType() {
        copyOnWrite();
        ((DataProto$ExerciseInfo) this.instance).clearExerciseType();
        return this;
    }
}
