/*
 * Tells protobuf whether a number names a DataProto$ExerciseType by testing forNumber for null, so
 * 0 through 92 and 96 pass and everything else fails.
 */
package androidx.health.services.client.proto;

import com.google.protobuf.Internal;

final class DataProto$ExerciseType$ExerciseTypeVerifier implements Internal.EnumVerifier {
    static final Internal.EnumVerifier INSTANCE = new DataProto$ExerciseType$ExerciseTypeVerifier();

    private DataProto$ExerciseType$ExerciseTypeVerifier() {
    }

    @Override
    public boolean isInRange(int number) {
        return DataProto$ExerciseType.forNumber(number) != null;
    }
}
