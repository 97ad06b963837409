// Stand-in for the client library's class
// androidx.health.services.client.impl.response.ExerciseUpdateResponse
// (the client half of this product, not served): written from the callers in this tree, with
// only the members they call.
package androidx.health.services.client.impl.response;

import android.os.Parcelable;

import androidx.health.services.client.data.ExerciseUpdate;
import androidx.health.services.client.data.ProtoParcelable;
import androidx.health.services.client.proto.DataProto$ExerciseUpdate;

/**
 * An exercise update sent to the exercise's listener. In a Parcel: the bytes of its DataProto
 * message.
 */
public final class ExerciseUpdateResponse extends ProtoParcelable<DataProto$ExerciseUpdate> {
  public static final Parcelable.Creator<ExerciseUpdateResponse> CREATOR =
      newCreator(
          DataProto$ExerciseUpdate::parseFrom,
          proto -> new ExerciseUpdateResponse(new ExerciseUpdate(proto)),
          ExerciseUpdateResponse[]::new);

  private final ExerciseUpdate exerciseUpdate;

  public ExerciseUpdateResponse(ExerciseUpdate exerciseUpdate) {
    this.exerciseUpdate = exerciseUpdate;
  }

  public ExerciseUpdate getExerciseUpdate() {
    return exerciseUpdate;
  }

  @Override
  public DataProto$ExerciseUpdate getProto() {
    return exerciseUpdate.getProto();
  }
}
