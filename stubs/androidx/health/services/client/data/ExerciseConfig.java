// Stand-in for the client library's ExerciseConfig, written from the callers: the configuration an exercise is
// started with (type, raw and aggregate data types, auto-pause, GPS, goals, extra parameters).
package androidx.health.services.client.data;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.health.services.client.proto.DataProto$DataType;
import androidx.health.services.client.proto.DataProto$ExerciseConfig;
import androidx.health.services.client.proto.DataProto$ExerciseConfig$Builder;
import androidx.health.services.client.proto.DataProto$ExerciseGoal;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

public final class ExerciseConfig extends ProtoParcelable<DataProto$ExerciseConfig> {
  public static final Parcelable.Creator<ExerciseConfig> CREATOR =
      newCreator(DataProto$ExerciseConfig::parseFrom, ExerciseConfig::new, ExerciseConfig[]::new);

  private final ExerciseType exerciseType;
  private final ImmutableSet<DataType> dataTypes;
  private final ImmutableSet<DataType> aggregateDataTypes;
  private final boolean isAutoPauseAndResumeEnabled;
  private final boolean isGpsEnabled;
  private final ImmutableList<ExerciseGoal> exerciseGoals;
  private final Bundle exerciseParams;

  /**
   * This stub accepts LOCATION among the data types while GPS is off, unlike the client library,
   * whose ExerciseConfig throws IllegalArgumentException when LOCATION is requested without GPS
   * enabled.
   */
  private ExerciseConfig(Builder builder) {
    this.exerciseType = builder.exerciseType;
    this.dataTypes = ImmutableSet.copyOf(builder.dataTypes);
    this.aggregateDataTypes = ImmutableSet.copyOf(builder.aggregateDataTypes);
    this.isAutoPauseAndResumeEnabled = builder.isAutoPauseAndResumeEnabled;
    this.isGpsEnabled = builder.isGpsEnabled;
    this.exerciseGoals = ImmutableList.copyOf(builder.exerciseGoals);
    this.exerciseParams = builder.exerciseParams;
  }

  public ExerciseConfig(DataProto$ExerciseConfig proto) {
    this(builderOf(proto));
  }

  private static Builder builderOf(DataProto$ExerciseConfig proto) {
    ImmutableSet.Builder<DataType> dataTypes = ImmutableSet.builder();
    for (DataProto$DataType dataType : proto.getDataTypesList()) {
      dataTypes.add(new DataType(dataType));
    }
    ImmutableSet.Builder<DataType> aggregateDataTypes = ImmutableSet.builder();
    for (DataProto$DataType dataType : proto.getAggregateDataTypesList()) {
      aggregateDataTypes.add(new DataType(dataType));
    }
    ImmutableList.Builder<ExerciseGoal> goals = ImmutableList.builder();
    for (DataProto$ExerciseGoal goal : proto.getExerciseGoalsList()) {
      goals.add(new ExerciseGoal(goal));
    }
    return builder()
        .setExerciseType(ExerciseType.fromProto(proto.getExerciseType()))
        .setDataTypes(dataTypes.build())
        .setAggregateDataTypes(aggregateDataTypes.build())
        .setIsAutoPauseAndResumeEnabled(proto.getIsAutoPauseAndResumeEnabled())
        .setIsGpsEnabled(proto.getIsGpsEnabled())
        .setExerciseGoals(goals.build())
        .setExerciseParams(BundleProtos.fromProto(proto.getExerciseParams()));
  }

  public static Builder builder() {
    return new Builder();
  }

  public ExerciseType getExerciseType() {
    return exerciseType;
  }

  public ImmutableSet<DataType> getDataTypes() {
    return dataTypes;
  }

  public ImmutableSet<DataType> getAggregateDataTypes() {
    return aggregateDataTypes;
  }

  public boolean isAutoPauseAndResumeEnabled() {
    return isAutoPauseAndResumeEnabled;
  }

  public boolean isGpsEnabled() {
    return isGpsEnabled;
  }

  public ImmutableList<ExerciseGoal> getExerciseGoals() {
    return exerciseGoals;
  }

  public Bundle getExerciseParams() {
    return exerciseParams;
  }

  @Override
  public DataProto$ExerciseConfig getProto() {
    DataProto$ExerciseConfig$Builder builder =
        DataProto$ExerciseConfig.newBuilder()
            .setExerciseType(exerciseType.toProto())
            .setIsAutoPauseAndResumeEnabled(isAutoPauseAndResumeEnabled)
            .setIsGpsEnabled(isGpsEnabled)
            .setExerciseParams(BundleProtos.toProto(exerciseParams));
    for (DataType dataType : dataTypes) {
      builder.addDataTypes(dataType.getProto());
    }
    for (DataType dataType : aggregateDataTypes) {
      builder.addAggregateDataTypes(dataType.getProto());
    }
    for (ExerciseGoal goal : exerciseGoals) {
      builder.addExerciseGoals(goal.getProto());
    }
    return builder.build();
  }

  @Override
  public String toString() {
    return "ExerciseConfig(exerciseType=" + exerciseType + ", dataTypes=" + dataTypes + ", aggregateDataTypes=" + aggregateDataTypes
        + ", isAutoPauseAndResumeEnabled=" + isAutoPauseAndResumeEnabled + ", isGpsEnabled=" + isGpsEnabled
        + ", exerciseGoals=" + exerciseGoals + ")";
  }

  /** Builds an ExerciseConfig; unset data types and goals are empty, the exercise type UNKNOWN. */
  public static final class Builder {
    /**
     * An exercise type that is never set stays UNKNOWN and build() still succeeds here, unlike the
     * client library, which rejects building a config with no exercise type.
     */
    private ExerciseType exerciseType = ExerciseType.UNKNOWN;
    private Collection<DataType> dataTypes = ImmutableSet.of();
    private Collection<DataType> aggregateDataTypes = ImmutableSet.of();
    private boolean isAutoPauseAndResumeEnabled;
    private boolean isGpsEnabled;
    private List<ExerciseGoal> exerciseGoals = ImmutableList.of();
    private Bundle exerciseParams = new Bundle();

    Builder() {}

    public Builder setExerciseType(ExerciseType exerciseType) {
      this.exerciseType = Objects.requireNonNull(exerciseType);
      return this;
    }

    public Builder setDataTypes(Collection<DataType> dataTypes) {
      this.dataTypes = Objects.requireNonNull(dataTypes);
      return this;
    }

    public Builder setAggregateDataTypes(Collection<DataType> aggregateDataTypes) {
      this.aggregateDataTypes = Objects.requireNonNull(aggregateDataTypes);
      return this;
    }

    public Builder setIsAutoPauseAndResumeEnabled(boolean isAutoPauseAndResumeEnabled) {
      this.isAutoPauseAndResumeEnabled = isAutoPauseAndResumeEnabled;
      return this;
    }

    public Builder setIsGpsEnabled(boolean isGpsEnabled) {
      this.isGpsEnabled = isGpsEnabled;
      return this;
    }

    public Builder setExerciseGoals(List<ExerciseGoal> exerciseGoals) {
      this.exerciseGoals = Objects.requireNonNull(exerciseGoals);
      return this;
    }

    public Builder setExerciseParams(Bundle exerciseParams) {
      this.exerciseParams = exerciseParams == null ? new Bundle() : exerciseParams;
      return this;
    }

    public ExerciseConfig build() {
      return new ExerciseConfig(this);
    }
  }
}
