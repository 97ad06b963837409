/*
 * Maps a wire number to its DataProto$ExerciseEndReason constant by delegating to forNumber, so
 * unknown numbers yield null.
 */
package androidx.health.services.client.proto;

import com.google.protobuf.Internal;

class DataProto$ExerciseEndReason$1 implements Internal.EnumLiteMap<DataProto$ExerciseEndReason> {
    DataProto$ExerciseEndReason$1() {
    }

    @Override
    public DataProto$ExerciseEndReason findValueByNumber(int number) {
        return DataProto$ExerciseEndReason.forNumber(number);
    }
}
