// Stand-in for the client library's class
// androidx.health.services.client.impl.request.StartExerciseRequest
// (the client half of this product, not served): written from the callers in this tree, with
// only the members they call.
package androidx.health.services.client.impl.request;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.health.services.client.data.ExerciseConfig;
import androidx.health.services.client.impl.ProtoParcels;
import androidx.health.services.client.proto.DataProto$ExerciseConfig;

/**
 * Starts an exercise with the given config. In a Parcel: the calling package's name, then the
 * bytes of the exerciseConfig's DataProto message.
 */
public final class StartExerciseRequest implements Parcelable {
  private final String packageName;
  private final ExerciseConfig exerciseConfig;

  public StartExerciseRequest(String packageName, ExerciseConfig exerciseConfig) {
    this.packageName = packageName;
    this.exerciseConfig = exerciseConfig;
  }

  public String getPackageName() {
    return packageName;
  }

  public ExerciseConfig getExerciseConfig() {
    return exerciseConfig;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(packageName);
    // The library's class parcels one proto message holding both the package name and the exercise
    // config, rather than a string followed by separate config bytes.
    ProtoParcels.writeProto(dest, exerciseConfig.getProto());
  }

  public static final Parcelable.Creator<StartExerciseRequest> CREATOR =
      new Parcelable.Creator<StartExerciseRequest>() {
        @Override
        public StartExerciseRequest createFromParcel(Parcel source) {
          String packageName = source.readString();
          return new StartExerciseRequest(
              packageName,
              new ExerciseConfig(
                  ProtoParcels.readProto(source, DataProto$ExerciseConfig.parser())));
        }

        @Override
        public StartExerciseRequest[] newArray(int size) {
          return new StartExerciseRequest[size];
        }
      };
}
