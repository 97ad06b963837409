// Stand-in for the client library's class
// androidx.health.services.client.impl.event.MeasureCallbackEvent
// (the client half of this product, not served): written from the callers in this tree, with
// only the members they call.
package androidx.health.services.client.impl.event;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.health.services.client.impl.response.AvailabilityResponse;
import androidx.health.services.client.impl.response.DataPointsResponse;

/**
 * What a measure callback receives: data points or an availability change. In a Parcel: the type,
 * then the response with its proto bytes.
 */
public final class MeasureCallbackEvent implements Parcelable {
  public static final int TYPE_DATA_POINTS = 1;
  public static final int TYPE_AVAILABILITY = 2;

  private final int type;
  private final Parcelable response;

  private MeasureCallbackEvent(int type, Parcelable response) {
    this.type = type;
    this.response = response;
  }

  public static MeasureCallbackEvent createDataPointsUpdateEvent(DataPointsResponse response) {
    return new MeasureCallbackEvent(TYPE_DATA_POINTS, response);
  }

  public static MeasureCallbackEvent createAvailabilityUpdateEvent(AvailabilityResponse response) {
    return new MeasureCallbackEvent(TYPE_AVAILABILITY, response);
  }

  public int getType() {
    return type;
  }

  @Nullable
  public DataPointsResponse getDataPointsResponse() {
    return type == TYPE_DATA_POINTS ? (DataPointsResponse) response : null;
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

  public static final Parcelable.Creator<MeasureCallbackEvent> CREATOR =
      new Parcelable.Creator<MeasureCallbackEvent>() {
        @Override
        public MeasureCallbackEvent createFromParcel(Parcel source) {
          int type = source.readInt();
          switch (type) {
            case TYPE_DATA_POINTS:
              return createDataPointsUpdateEvent(
                  source.readTypedObject(DataPointsResponse.CREATOR));
            case TYPE_AVAILABILITY:
              return createAvailabilityUpdateEvent(
                  source.readTypedObject(AvailabilityResponse.CREATOR));
            default:
              throw new IllegalArgumentException("Unknown measure event type " + type);
          }
        }

        @Override
        public MeasureCallbackEvent[] newArray(int size) {
          return new MeasureCallbackEvent[size];
        }
      };
}
