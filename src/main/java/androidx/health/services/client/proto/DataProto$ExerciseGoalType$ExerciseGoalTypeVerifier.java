/*
 * Lets the protobuf runtime ask whether a goal type number is known. ExerciseGoal's message info
 * passes this INSTANCE for its exerciseGoalType_ field.
 */
package androidx.health.services.client.proto;

import com.google.protobuf.Internal;

final class DataProto$ExerciseGoalType$ExerciseGoalTypeVerifier implements Internal.EnumVerifier {
    static final Internal.EnumVerifier INSTANCE = new DataProto$ExerciseGoalType$ExerciseGoalTypeVerifier();

    private DataProto$ExerciseGoalType$ExerciseGoalTypeVerifier() {
    }

    @Override
    public boolean isInRange(int number) {
        return DataProto$ExerciseGoalType.forNumber(number) != null;
    }
}
