/*
 * Read-only accessors for a milestone entry: an optional data type with a has-check, and a
 * repeated list of comparison types read as a list, a count or one element by index.
 */
package androidx.health.services.client.proto;

import java.util.List;

import com.google.protobuf.MessageLiteOrBuilder;

public interface DataProto$ExerciseTypeCapabilities$SupportedMilestoneEntryOrBuilder extends MessageLiteOrBuilder {
  DataProto$ComparisonType getComparisonTypes(int index);

  int getComparisonTypesCount();

  List<DataProto$ComparisonType> getComparisonTypesList();

  DataProto$DataType getDataType();

  boolean hasDataType();
}
