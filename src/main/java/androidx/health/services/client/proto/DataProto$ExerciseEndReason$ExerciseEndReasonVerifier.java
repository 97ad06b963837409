/*
 * Tells the protobuf runtime whether a number has an ExerciseEndReason constant, and one shared
 * INSTANCE serves every caller.
 */
package androidx.health.services.client.proto;

import com.google.protobuf.Internal;

final class DataProto$ExerciseEndReason$ExerciseEndReasonVerifier implements Internal.EnumVerifier {
    static final Internal.EnumVerifier INSTANCE = new DataProto$ExerciseEndReason$ExerciseEndReasonVerifier();

    private DataProto$ExerciseEndReason$ExerciseEndReasonVerifier() {
    }

    @Override
    public boolean isInRange(int number) {
        // No constant has number 2, so isInRange(2) is false while isInRange(3) is true.
        return DataProto$ExerciseEndReason.forNumber(number) != null;
    }
}
