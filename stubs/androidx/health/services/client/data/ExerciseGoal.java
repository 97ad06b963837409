// Stand-in for the client library's ExerciseGoal, written from the callers: a condition to reach during an
// exercise, once or (a milestone) again every period.
package androidx.health.services.client.data;

import android.os.Parcelable;
import androidx.health.services.client.proto.DataProto$ExerciseGoal;
import androidx.health.services.client.proto.DataProto$ExerciseGoal$Builder;
import java.util.Objects;

public final class ExerciseGoal extends ProtoParcelable<DataProto$ExerciseGoal> {
  public static final Parcelable.Creator<ExerciseGoal> CREATOR =
      newCreator(DataProto$ExerciseGoal::parseFrom, ExerciseGoal::new, ExerciseGoal[]::new);

  private final ExerciseGoalType exerciseGoalType;
  private final DataTypeCondition dataTypeCondition;
  private final Value period;

  ExerciseGoal(ExerciseGoalType exerciseGoalType, DataTypeCondition dataTypeCondition, Value period) {
    this.exerciseGoalType = exerciseGoalType;
    this.dataTypeCondition = dataTypeCondition;
    this.period = period;
  }

  public ExerciseGoal(DataProto$ExerciseGoal proto) {
    this(ExerciseGoalType.fromProto(proto.getExerciseGoalType()),
        new DataTypeCondition(proto.getDataTypeCondition()),
        proto.hasPeriod() ? new Value(proto.getPeriod()) : null);
  }

  public static ExerciseGoal createOneTimeGoal(DataTypeCondition condition) {
    return new ExerciseGoal(ExerciseGoalType.ONE_TIME_GOAL, condition, null);
  }

  /** A milestone first reached at the condition's threshold, then again every {@code period}. */
  public static ExerciseGoal createMilestone(DataTypeCondition condition, Value period) {
    return new ExerciseGoal(ExerciseGoalType.MILESTONE, condition, Objects.requireNonNull(period));
  }

  /** The same milestone with its threshold moved to {@code newThreshold}. */
  public static ExerciseGoal createMilestoneGoalWithUpdatedThreshold(ExerciseGoal goal, Value newThreshold) {
    if (goal.exerciseGoalType != ExerciseGoalType.MILESTONE) {
      throw new IllegalArgumentException("The goal is not a milestone: " + goal);
    }
    DataTypeCondition condition = goal.dataTypeCondition;
    return createMilestone(
        new DataTypeCondition(condition.getDataType(), newThreshold, condition.getComparisonType()), goal.period);
  }

  public ExerciseGoalType getExerciseGoalType() {
    return exerciseGoalType;
  }

  public DataTypeCondition getDataTypeCondition() {
    return dataTypeCondition;
  }

  /** The milestone's period, or null for a one-time goal. */
  public Value getPeriod() {
    return period;
  }

  /**
   * Whether the two goals track the same thing: same type, data type, comparison and period. A milestone
   * whose threshold has moved on stays equivalent; one-time goals must also share the threshold.
   */
  public boolean isEquivalentTo(ExerciseGoal other) {
    if (other == null || exerciseGoalType != other.exerciseGoalType) {
      return false;
    }
    DataTypeCondition a = dataTypeCondition;
    DataTypeCondition b = other.dataTypeCondition;
    if (!a.getDataType().equals(b.getDataType()) || a.getComparisonType() != b.getComparisonType()) {
      return false;
    }
    if (exerciseGoalType == ExerciseGoalType.MILESTONE) {
      return Objects.equals(period, other.period);
    }
    return a.getThreshold().equals(b.getThreshold());
  }

  @Override
  public DataProto$ExerciseGoal getProto() {
    DataProto$ExerciseGoal$Builder builder =
        DataProto$ExerciseGoal.newBuilder()
            .setExerciseGoalType(exerciseGoalType.toProto())
            .setDataTypeCondition(dataTypeCondition.getProto());
    if (period != null) {
      builder.setPeriod(period.getProto());
    }
    return builder.build();
  }

  @Override
  public boolean equals(Object other) {
    if (!(other instanceof ExerciseGoal)) {
      return false;
    }
    ExerciseGoal that = (ExerciseGoal) other;
    return exerciseGoalType == that.exerciseGoalType && dataTypeCondition.equals(that.dataTypeCondition) && Objects.equals(period, that.period);
  }

  @Override
  public int hashCode() {
    return Objects.hash(exerciseGoalType, dataTypeCondition, period);
  }

  @Override
  public String toString() {
    return "ExerciseGoal(type=" + exerciseGoalType + ", condition=" + dataTypeCondition + ", period=" + period + ")";
  }
}
