// Stand-in for the client library's UserActivityInfo, written from the callers: the user's activity state,
// when it began and, while exercising, the exercise.
package androidx.health.services.client.data;

import android.os.Parcelable;
import androidx.health.services.client.proto.DataProto$UserActivityInfo;
import androidx.health.services.client.proto.DataProto$UserActivityInfo$Builder;
import java.time.Instant;

public final class UserActivityInfo extends ProtoParcelable<DataProto$UserActivityInfo> {
  public static final Parcelable.Creator<UserActivityInfo> CREATOR =
      newCreator(DataProto$UserActivityInfo::parseFrom, UserActivityInfo::new, UserActivityInfo[]::new);

  private final UserActivityState userActivityState;
  private final ExerciseInfo exerciseInfo;
  private final Instant stateChangeTime;

  public UserActivityInfo(UserActivityState userActivityState, ExerciseInfo exerciseInfo, Instant stateChangeTime) {
    this.userActivityState = userActivityState;
    this.exerciseInfo = exerciseInfo;
    this.stateChangeTime = stateChangeTime;
  }

  public UserActivityInfo(DataProto$UserActivityInfo proto) {
    this(UserActivityState.fromProto(proto.getUserActivityState()),
        proto.hasExerciseInfo() ? new ExerciseInfo(proto.getExerciseInfo()) : null,
        Instant.ofEpochMilli(proto.getStateChangeTimeEpochMs()));
  }

  public static UserActivityInfo createPassiveActivityState(Instant stateChangeTime) {
    return new UserActivityInfo(UserActivityState.USER_ACTIVITY_PASSIVE, null, stateChangeTime);
  }

  public static UserActivityInfo createAsleepState(Instant stateChangeTime) {
    return new UserActivityInfo(UserActivityState.USER_ACTIVITY_ASLEEP, null, stateChangeTime);
  }

  public static UserActivityInfo createActiveExerciseState(ExerciseInfo exerciseInfo, Instant stateChangeTime) {
    return new UserActivityInfo(UserActivityState.USER_ACTIVITY_EXERCISE, exerciseInfo, stateChangeTime);
  }

  public UserActivityState getUserActivityState() {
    return userActivityState;
  }

  /** The exercise, for the exercise state; null otherwise. */
  public ExerciseInfo getExerciseInfo() {
    return exerciseInfo;
  }

  public Instant getStateChangeTime() {
    return stateChangeTime;
  }

  @Override
  public DataProto$UserActivityInfo getProto() {
    DataProto$UserActivityInfo$Builder builder =
        DataProto$UserActivityInfo.newBuilder()
            .setUserActivityState(userActivityState.toProto())
            .setStateChangeTimeEpochMs(stateChangeTime.toEpochMilli());
    if (exerciseInfo != null) {
      builder.setExerciseInfo(exerciseInfo.getProto());
    }
    return builder.build();
  }

  @Override
  public String toString() {
    return "UserActivityInfo(state=" + userActivityState + ", exerciseInfo=" + exerciseInfo + ", stateChangeTime=" + stateChangeTime + ")";
  }
}
