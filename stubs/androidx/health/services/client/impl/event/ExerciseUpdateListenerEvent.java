// Stand-in for the client library's class
// androidx.health.services.client.impl.event.ExerciseUpdateListenerEvent
// (the client half of this product, not served): written from the callers in this tree, with
// only the members they call.
package androidx.health.services.client.impl.event;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.health.services.client.impl.response.AvailabilityResponse;
import androidx.health.services.client.impl.response.ExerciseLapSummaryResponse;
import androidx.health.services.client.impl.response.ExerciseUpdateResponse;

/**
 * What an exercise update listener receives: an exercise update, a lap summary or an availability
 * change. In a Parcel: the type, then the response with its proto bytes.
 */
public final class ExerciseUpdateListenerEvent implements Parcelable {
  public static final int TYPE_EXERCISE_UPDATE = 1;
  public static final int TYPE_LAP_SUMMARY = 2;
  public static final int TYPE_AVAILABILITY = 3;

  private final int type;
  @Nullable private final Parcelable response;

  private ExerciseUpdateListenerEvent(int type, Parcelable response) {
    this.type = type;
    this.response = response;
  }

  public static ExerciseUpdateListenerEvent createExerciseUpdateEvent(
      ExerciseUpdateResponse response) {
    return new ExerciseUpdateListenerEvent(TYPE_EXERCISE_UPDATE, response);
  }

  public static ExerciseUpdateListenerEvent createLapSummaryEvent(
      ExerciseLapSummaryResponse response) {
    return new ExerciseUpdateListenerEvent(TYPE_LAP_SUMMARY, response);
  }

  public static ExerciseUpdateListenerEvent createAvailabilityUpdateEvent(
      AvailabilityResponse response) {
    return new ExerciseUpdateListenerEvent(TYPE_AVAILABILITY, response);
  }

  public int getType() {
    return type;
  }

  @Nullable
  public ExerciseUpdateResponse getExerciseUpdateResponse() {
    return type == TYPE_EXERCISE_UPDATE ? (ExerciseUpdateResponse) response : null;
  }

  @Nullable
  public ExerciseLapSummaryResponse getExerciseLapSummaryResponse() {
    return type == TYPE_LAP_SUMMARY ? (ExerciseLapSummaryResponse) response : null;
  }

  @Nullable
  public AvailabilityResponse getAvailabilityResponse() {
    return type == TYPE_AVAILABILITY ? (AvailabilityResponse) response : null;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(type);
    dest.writeTypedObject(response, flags);
  }

  public static final Parcelable.Creator<ExerciseUpdateListenerEvent> CREATOR =
      new Parcelable.Creator<ExerciseUpdateListenerEvent>() {
        @Override
        public ExerciseUpdateListenerEvent createFromParcel(Parcel source) {
          int type = source.readInt();
          switch (type) {
            case TYPE_EXERCISE_UPDATE:
              return createExerciseUpdateEvent(
                  source.readTypedObject(ExerciseUpdateResponse.CREATOR));
            case TYPE_LAP_SUMMARY:
              return createLapSummaryEvent(
                  source.readTypedObject(ExerciseLapSummaryResponse.CREATOR));
            case TYPE_AVAILABILITY:
              return createAvailabilityUpdateEvent(
                  source.readTypedObject(AvailabilityResponse.CREATOR));
            default:
              throw new IllegalArgumentException("Unknown exercise update event type " + type);
          }
        }

        @Override
        public ExerciseUpdateListenerEvent[] newArray(int size) {
          return new ExerciseUpdateListenerEvent[size];
        }
      };
}
