/*
 * Declares the read accessors that the goal-entry message implements: its data type, whether one
 * is set, and its comparison types by index, count or list.
 */
package androidx.health.services.client.proto;

import java.util.List;

import com.google.protobuf.MessageLiteOrBuilder;

public interface DataProto$ExerciseTypeCapabilities$SupportedGoalEntryOrBuilder
        extends MessageLiteOrBuilder {
    DataProto$ComparisonType getComparisonTypes(int i);

    int getComparisonTypesCount();

    List<DataProto$ComparisonType> getComparisonTypesList();

    DataProto$DataType getDataType();

    boolean hasDataType();
}
