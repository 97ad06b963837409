// Stand-in for the client library's class
// androidx.health.services.client.impl.response.ExerciseInfoResponse
// (the client half of this product, not served): written from the callers in this tree, with
// only the members they call.
package androidx.health.services.client.impl.response;

import android.os.Parcelable;

import androidx.health.services.client.data.ExerciseInfo;
import androidx.health.services.client.data.ProtoParcelable;
import androidx.health.services.client.proto.DataProto$ExerciseInfo;

/**
 * The info on the current exercise, as seen by the asking client. In a Parcel: the bytes of its
 * DataProto message.
 */
public final class ExerciseInfoResponse extends ProtoParcelable<DataProto$ExerciseInfo> {
  public static final Parcelable.Creator<ExerciseInfoResponse> CREATOR =
      newCreator(
          DataProto$ExerciseInfo::parseFrom,
          proto -> new ExerciseInfoResponse(new ExerciseInfo(proto)),
          ExerciseInfoResponse[]::new);

  private final ExerciseInfo exerciseInfo;

  public ExerciseInfoResponse(ExerciseInfo exerciseInfo) {
    this.exerciseInfo = exerciseInfo;
  }

  public ExerciseInfo getExerciseInfo() {
    return exerciseInfo;
  }

  @Override
  public DataProto$ExerciseInfo getProto() {
    return exerciseInfo.getProto();
  }
}
