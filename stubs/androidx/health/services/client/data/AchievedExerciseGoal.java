// Stand-in for the client library's AchievedExerciseGoal, written from the callers: an exercise goal that has
// been reached.
package androidx.health.services.client.data;

import android.os.Parcelable;
import androidx.health.services.client.proto.DataProto$AchievedExerciseGoal;
import java.util.Objects;

public final class AchievedExerciseGoal extends ProtoParcelable<DataProto$AchievedExerciseGoal> {
  public static final Parcelable.Creator<AchievedExerciseGoal> CREATOR =
      newCreator(DataProto$AchievedExerciseGoal::parseFrom, AchievedExerciseGoal::new, AchievedExerciseGoal[]::new);

  private final ExerciseGoal goal;

  public AchievedExerciseGoal(ExerciseGoal goal) {
    this.goal = Objects.requireNonNull(goal);
  }

  public AchievedExerciseGoal(DataProto$AchievedExerciseGoal proto) {
    this(new ExerciseGoal(proto.getExerciseGoal()));
  }

  public ExerciseGoal getGoal() {
    return goal;
  }

  @Override
  public DataProto$AchievedExerciseGoal getProto() {
    return DataProto$AchievedExerciseGoal.newBuilder().setExerciseGoal(goal.getProto()).build();
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof AchievedExerciseGoal && goal.equals(((AchievedExerciseGoal) other).goal);
  }

  @Override
  public int hashCode() {
    return goal.hashCode();
  }

  @Override
  public String toString() {
    return "AchievedExerciseGoal(goal=" + goal + ")";
  }
}
