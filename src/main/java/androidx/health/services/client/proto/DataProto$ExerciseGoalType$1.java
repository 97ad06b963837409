/*
 * Maps a wire number to its DataProto$ExerciseGoalType constant through forNumber, so numbers
 * other than 0, 1 and 2 give null.
 */
package androidx.health.services.client.proto;

import com.google.protobuf.Internal;

class DataProto$ExerciseGoalType$1 implements Internal.EnumLiteMap<DataProto$ExerciseGoalType> {
    DataProto$ExerciseGoalType$1() {
    }

    @Override
    public DataProto$ExerciseGoalType findValueByNumber(int number) {
        return DataProto$ExerciseGoalType.forNumber(number);
    }
}
