/*
 * Adapts DataProto$ExerciseState.forNumber to protobuf's EnumLiteMap lookup, so a number with no
 * state constant yields null rather than an exception.
 */
package androidx.health.services.client.proto;

import com.google.protobuf.Internal;

class DataProto$ExerciseState$1 implements Internal.EnumLiteMap<DataProto$ExerciseState> {
    DataProto$ExerciseState$1() {
    }

    @Override
    public DataProto$ExerciseState findValueByNumber(int number) {
        return DataProto$ExerciseState.forNumber(number);
    }
}
