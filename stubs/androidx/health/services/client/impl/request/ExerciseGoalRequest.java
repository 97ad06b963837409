// Stand-in for the client library's class
// androidx.health.services.client.impl.request.ExerciseGoalRequest
// (the client half of this product, not served): written from the callers in this tree, with
// only the members they call.
package androidx.health.services.client.impl.request;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.health.services.client.data.ExerciseGoal;
import androidx.health.services.client.impl.ProtoParcels;
import androidx.health.services.client.proto.DataProto$ExerciseGoal;

/**
 * Adds a goal to the active exercise, or removes one from it. In a Parcel: the calling package's
 * name, then the bytes of the exerciseGoal's DataProto message.
 */
public final class ExerciseGoalRequest implements Parcelable {
  private final String packageName;
  private final ExerciseGoal exerciseGoal;

  public ExerciseGoalRequest(String packageName, ExerciseGoal exerciseGoal) {
    this.packageName = packageName;
    this.exerciseGoal = exerciseGoal;
  }

  public String getPackageName() {
    return packageName;
  }

  public ExerciseGoal getExerciseGoal() {
    return exerciseGoal;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(packageName);
    // The library's class parcels a single proto message that carries both the package name and
    // the goal, rather than a string followed by separate goal bytes.
    ProtoParcels.writeProto(dest, exerciseGoal.getProto());
  }

  public static final Parcelable.Creator<ExerciseGoalRequest> CREATOR =
      new Parcelable.Creator<ExerciseGoalRequest>() {
        @Override
        public ExerciseGoalRequest createFromParcel(Parcel source) {
          String packageName = source.readString();
          return new ExerciseGoalRequest(
              packageName,
              new ExerciseGoal(ProtoParcels.readProto(source, DataProto$ExerciseGoal.parser())));
        }

        @Override
        public ExerciseGoalRequest[] newArray(int size) {
          return new ExerciseGoalRequest[size];
        }
      };
}
