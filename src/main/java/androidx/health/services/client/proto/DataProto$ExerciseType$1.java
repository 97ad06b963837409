/*
 * Adapts DataProto$ExerciseType.forNumber to protobuf's EnumLiteMap lookup, so a number with no
 * type constant yields null.
 */
package androidx.health.services.client.proto;

import com.google.protobuf.Internal;

class DataProto$ExerciseType$1 implements Internal.EnumLiteMap<DataProto$ExerciseType> {
    DataProto$ExerciseType$1() {
    }

    @Override
    public DataProto$ExerciseType findValueByNumber(int number) {
        return DataProto$ExerciseType.forNumber(number);
    }
}
