// Stand-in for the client library's ExerciseInfo, written from the callers: whether an exercise is tracked
// and by whom (the callers' numbers: 1 another app, 2 this app, 3 none) and its type.
package androidx.health.services.client.data;

import android.os.Parcelable;
import androidx.health.services.client.proto.DataProto$ExerciseInfo;
import java.util.Objects;

public final class ExerciseInfo extends ProtoParcelable<DataProto$ExerciseInfo> {
  public static final Parcelable.Creator<ExerciseInfo> CREATOR =
      newCreator(DataProto$ExerciseInfo::parseFrom, ExerciseInfo::new, ExerciseInfo[]::new);

  private final int exerciseTrackedStatus;
  private final ExerciseType exerciseType;

  public ExerciseInfo(int exerciseTrackedStatus, ExerciseType exerciseType) {
    this.exerciseTrackedStatus = exerciseTrackedStatus;
    this.exerciseType = Objects.requireNonNull(exerciseType);
  }

  public ExerciseInfo(DataProto$ExerciseInfo proto) {
    this(proto.getExerciseTrackedStatus(), ExerciseType.fromProto(proto.getExerciseType()));
  }

  public int getExerciseTrackedStatus() {
    return exerciseTrackedStatus;
  }

  public ExerciseType getExerciseType() {
    return exerciseType;
  }

  @Override
  public DataProto$ExerciseInfo getProto() {
    return DataProto$ExerciseInfo.newBuilder()
        .setExerciseTrackedStatus(exerciseTrackedStatus)
        .setExerciseType(exerciseType.toProto())
        .build();
  }

  @Override
  public String toString() {
    return "ExerciseInfo(exerciseTrackedStatus=" + exerciseTrackedStatus + ", exerciseType=" + exerciseType + ")";
  }
}
