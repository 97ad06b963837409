// Stand-in for the client library's class
// androidx.health.services.client.impl.response.ExerciseLapSummaryResponse
// (the client half of this product, not served): written from the callers in this tree, with
// only the members they call.
package androidx.health.services.client.impl.response;

import android.os.Parcelable;

import androidx.health.services.client.data.ExerciseLapSummary;
import androidx.health.services.client.data.ProtoParcelable;
import androidx.health.services.client.proto.DataProto$ExerciseLapSummary;

/**
 * The summary of a lap that ended, sent to the exercise's listener. In a Parcel: the bytes of its
 * DataProto message.
 */
public final class ExerciseLapSummaryResponse
    extends ProtoParcelable<DataProto$ExerciseLapSummary> {
  public static final Parcelable.Creator<ExerciseLapSummaryResponse> CREATOR =
      newCreator(
          DataProto$ExerciseLapSummary::parseFrom,
          proto -> new ExerciseLapSummaryResponse(new ExerciseLapSummary(proto)),
          ExerciseLapSummaryResponse[]::new);

  private final ExerciseLapSummary exerciseLapSummary;

  public ExerciseLapSummaryResponse(ExerciseLapSummary exerciseLapSummary) {
    this.exerciseLapSummary = exerciseLapSummary;
  }

  public ExerciseLapSummary getExerciseLapSummary() {
    return exerciseLapSummary;
  }

  @Override
  public DataProto$ExerciseLapSummary getProto() {
    return exerciseLapSummary.getProto();
  }
}
