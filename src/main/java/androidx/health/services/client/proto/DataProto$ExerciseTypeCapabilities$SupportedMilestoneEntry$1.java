package androidx.health.services.client.proto;

import com.google.protobuf.Internal;

/**
 * Maps stored comparison type numbers to enum values, falling back to COMPARISON_TYPE_UNKNOWN.
 */
class DataProto$ExerciseTypeCapabilities$SupportedMilestoneEntry$1 implements Internal.ListAdapter.Converter<Integer, DataProto$ComparisonType> {
    @Override
    public DataProto$ComparisonType convert(Integer num) {
        DataProto$ComparisonType type = DataProto$ComparisonType.forNumber(num);
        // forNumber gives null for numbers without a constant; those read as
        // COMPARISON_TYPE_UNKNOWN rather than null.
        return type == null ? DataProto$ComparisonType.COMPARISON_TYPE_UNKNOWN : type;
    }

    public DataProto$ExerciseTypeCapabilities$SupportedMilestoneEntry$1() {}
}
