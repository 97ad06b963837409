// Stand-in for the client library's class
// androidx.health.services.client.impl.response.ExerciseCapabilitiesResponse
// (the client half of this product, not served): written from the callers in this tree (the
// exercise service's binders), with only the members they call.
package androidx.health.services.client.impl.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.health.services.client.data.ExerciseCapabilities;
import androidx.health.services.client.impl.ProtoParcels;
import androidx.health.services.client.proto.DataProto$ExerciseCapabilities;

/** The exercise API's capabilities. In a Parcel: the bytes of their DataProto message. */
public final class ExerciseCapabilitiesResponse implements Parcelable {
  private final ExerciseCapabilities exerciseCapabilities;

  public ExerciseCapabilitiesResponse(ExerciseCapabilities exerciseCapabilities) {
    this.exerciseCapabilities = exerciseCapabilities;
  }

  public ExerciseCapabilities getExerciseCapabilities() {
    return exerciseCapabilities;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    ProtoParcels.writeProto(dest, exerciseCapabilities.getProto());
  }

  public static final Parcelable.Creator<ExerciseCapabilitiesResponse> CREATOR =
      new Parcelable.Creator<ExerciseCapabilitiesResponse>() {
        @Override
        public ExerciseCapabilitiesResponse createFromParcel(Parcel source) {
          return new ExerciseCapabilitiesResponse(
              new ExerciseCapabilities(
                  ProtoParcels.readProto(source, DataProto$ExerciseCapabilities.parser())));
        }

        @Override
        public ExerciseCapabilitiesResponse[] newArray(int size) {
          return new ExerciseCapabilitiesResponse[size];
        }
      };
}
