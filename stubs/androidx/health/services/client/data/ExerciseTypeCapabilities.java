// Stand-in for the client library's ExerciseTypeCapabilities, written from the callers: what an exercise type
// supports (data types, goal and milestone comparisons per data type, auto-pause and laps).
package androidx.health.services.client.data;

import android.os.Parcelable;
import androidx.health.services.client.proto.DataProto$ComparisonType;
import androidx.health.services.client.proto.DataProto$DataType;
import androidx.health.services.client.proto.DataProto$ExerciseTypeCapabilities;
import androidx.health.services.client.proto.DataProto$ExerciseTypeCapabilities$Builder;
import androidx.health.services.client.proto.DataProto$ExerciseTypeCapabilities$SupportedGoalEntry;
import androidx.health.services.client.proto.DataProto$ExerciseTypeCapabilities$SupportedGoalEntry$Builder;
import androidx.health.services.client.proto.DataProto$ExerciseTypeCapabilities$SupportedMilestoneEntry;
import androidx.health.services.client.proto.DataProto$ExerciseTypeCapabilities$SupportedMilestoneEntry$Builder;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ExerciseTypeCapabilities extends ProtoParcelable<DataProto$ExerciseTypeCapabilities> {
  public static final Parcelable.Creator<ExerciseTypeCapabilities> CREATOR =
      newCreator(DataProto$ExerciseTypeCapabilities::parseFrom, ExerciseTypeCapabilities::new, ExerciseTypeCapabilities[]::new);

  private final ImmutableSet<DataType> supportedDataTypes;
  private final ImmutableMap<DataType, ImmutableSet<ComparisonType>> supportedGoals;
  private final ImmutableMap<DataType, ImmutableSet<ComparisonType>> supportedMilestones;
  private final boolean supportsAutoPauseAndResume;
  private final boolean supportsLaps;

  public ExerciseTypeCapabilities(
      Set<DataType> supportedDataTypes,
      Map<DataType, ? extends Set<ComparisonType>> supportedGoals,
      Map<DataType, ? extends Set<ComparisonType>> supportedMilestones,
      boolean supportsAutoPauseAndResume,
      boolean supportsLaps) {
    this.supportedDataTypes = ImmutableSet.copyOf(supportedDataTypes);
    this.supportedGoals = copy(supportedGoals);
    this.supportedMilestones = copy(supportedMilestones);
    this.supportsAutoPauseAndResume = supportsAutoPauseAndResume;
    this.supportsLaps = supportsLaps;
  }

  public ExerciseTypeCapabilities(DataProto$ExerciseTypeCapabilities proto) {
    this(dataTypesOf(proto.getSupportedDataTypesList()), goalsOf(proto), milestonesOf(proto),
        proto.getIsAutoPauseAndResumeSupported(), proto.getIsLapsSupported());
  }

  private static ImmutableMap<DataType, ImmutableSet<ComparisonType>> copy(Map<DataType, ? extends Set<ComparisonType>> map) {
    ImmutableMap.Builder<DataType, ImmutableSet<ComparisonType>> copy = ImmutableMap.builder();
    for (Map.Entry<DataType, ? extends Set<ComparisonType>> e : map.entrySet()) {
      copy.put(e.getKey(), ImmutableSet.copyOf(e.getValue()));
    }
    return copy.buildOrThrow();
  }

  private static Set<DataType> dataTypesOf(List<DataProto$DataType> protos) {
    ImmutableSet.Builder<DataType> set = ImmutableSet.builder();
    for (DataProto$DataType dataType : protos) {
      set.add(new DataType(dataType));
    }
    return set.build();
  }

  private static ImmutableSet<ComparisonType> comparisonsOf(List<DataProto$ComparisonType> protos) {
    ImmutableSet.Builder<ComparisonType> set = ImmutableSet.builder();
    for (DataProto$ComparisonType type : protos) {
      ComparisonType comparisonType = ComparisonType.fromProto(type);
      if (comparisonType != null) {
        set.add(comparisonType);
      }
    }
    return set.build();
  }

  private static Map<DataType, ImmutableSet<ComparisonType>> goalsOf(DataProto$ExerciseTypeCapabilities proto) {
    ImmutableMap.Builder<DataType, ImmutableSet<ComparisonType>> map = ImmutableMap.builder();
    for (DataProto$ExerciseTypeCapabilities$SupportedGoalEntry entry : proto.getSupportedGoalsList()) {
      map.put(new DataType(entry.getDataType()), comparisonsOf(entry.getComparisonTypesList()));
    }
    return map.buildOrThrow();
  }

  private static Map<DataType, ImmutableSet<ComparisonType>> milestonesOf(DataProto$ExerciseTypeCapabilities proto) {
    ImmutableMap.Builder<DataType, ImmutableSet<ComparisonType>> map = ImmutableMap.builder();
    for (DataProto$ExerciseTypeCapabilities$SupportedMilestoneEntry entry : proto.getSupportedMilestonesList()) {
      map.put(new DataType(entry.getDataType()), comparisonsOf(entry.getComparisonTypesList()));
    }
    return map.buildOrThrow();
  }

  public ImmutableSet<DataType> getSupportedDataTypes() {
    return supportedDataTypes;
  }

  public ImmutableMap<DataType, ImmutableSet<ComparisonType>> getSupportedGoals() {
    return supportedGoals;
  }

  public ImmutableMap<DataType, ImmutableSet<ComparisonType>> getSupportedMilestones() {
    return supportedMilestones;
  }

  public boolean getSupportsAutoPauseAndResume() {
    return supportsAutoPauseAndResume;
  }

  public boolean getSupportsLaps() {
    return supportsLaps;
  }

  @Override
  public DataProto$ExerciseTypeCapabilities getProto() {
    DataProto$ExerciseTypeCapabilities$Builder builder =
        DataProto$ExerciseTypeCapabilities.newBuilder()
            .setIsAutoPauseAndResumeSupported(supportsAutoPauseAndResume)
            .setIsLapsSupported(supportsLaps);
    for (DataType dataType : supportedDataTypes) {
      builder.addSupportedDataTypes(dataType.getProto());
    }
    for (Map.Entry<DataType, ImmutableSet<ComparisonType>> e : supportedGoals.entrySet()) {
      DataProto$ExerciseTypeCapabilities$SupportedGoalEntry$Builder entry =
          DataProto$ExerciseTypeCapabilities$SupportedGoalEntry.newBuilder().setDataType(e.getKey().getProto());
      for (ComparisonType type : e.getValue()) {
        entry.addComparisonTypes(type.toProto());
      }
      builder.addSupportedGoals(entry);
    }
    for (Map.Entry<DataType, ImmutableSet<ComparisonType>> e : supportedMilestones.entrySet()) {
      DataProto$ExerciseTypeCapabilities$SupportedMilestoneEntry$Builder entry =
          DataProto$ExerciseTypeCapabilities$SupportedMilestoneEntry.newBuilder().setDataType(e.getKey().getProto());
      for (ComparisonType type : e.getValue()) {
        entry.addComparisonTypes(type.toProto());
      }
      builder.addSupportedMilestones(entry);
    }
    return builder.build();
  }
}
