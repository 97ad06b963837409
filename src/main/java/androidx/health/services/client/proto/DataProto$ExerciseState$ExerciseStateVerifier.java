/*
 * Tells protobuf whether a number names a DataProto$ExerciseState by testing forNumber for null,
 * so only 0 through 18 pass. A single shared INSTANCE is used, and the private constructor keeps
 * others from being made.
 */
package androidx.health.services.client.proto;

import com.google.protobuf.Internal;

final class DataProto$ExerciseState$ExerciseStateVerifier implements Internal.EnumVerifier {
    static final Internal.EnumVerifier INSTANCE = new DataProto$ExerciseState$ExerciseStateVerifier();

    private DataProto$ExerciseState$ExerciseStateVerifier() {
    }

    @Override
    public boolean isInRange(int number) {
        return DataProto$ExerciseState.forNumber(number) != null;
    }
}
