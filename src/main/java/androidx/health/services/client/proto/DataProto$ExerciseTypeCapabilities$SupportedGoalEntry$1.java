/*
 * Converts stored enum numbers into comparison type values for a list adapter.
 */
package androidx.health.services.client.proto;

import com.google.protobuf.Internal;

// Maps raw enum numbers to comparison types, falling back to COMPARISON_TYPE_UNKNOWN.
class DataProto$ExerciseTypeCapabilities$SupportedGoalEntry$1 implements Internal.ListAdapter.Converter<Integer, DataProto$ComparisonType> {
    @Override
    public DataProto$ComparisonType convert(Integer id) {
        DataProto$ComparisonType result = DataProto$ComparisonType.forNumber(id);
        // forNumber yields null for a number this enum does not define, so without the fallback
        // the adapted list would hold nulls.
        return result == null ? DataProto$ComparisonType.COMPARISON_TYPE_UNKNOWN : result;
    }

    public DataProto$ExerciseTypeCapabilities$SupportedGoalEntry$1() {
    }
}
