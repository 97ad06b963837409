// Stand-in for the client library's class
// androidx.health.services.client.impl.response.DataPointsResponse
// (the client half of this product, not served): written from the callers in this tree, with
// only the members they call.
package androidx.health.services.client.impl.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.health.services.client.data.DataPoint;
import androidx.health.services.client.impl.ProtoParcels;
import androidx.health.services.client.proto.DataProto$DataPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Data points sent to a measure callback. In a Parcel: their count, then the bytes of each one's
 * DataProto message, in order.
 */
public final class DataPointsResponse implements Parcelable {
  private final List<DataPoint> dataPoints;

  public DataPointsResponse(List<DataPoint> dataPoints) {
    this.dataPoints = Collections.unmodifiableList(new ArrayList<>(dataPoints));
  }

  public List<DataPoint> getDataPoints() {
    return dataPoints;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The library's class parcels one proto message holding the whole list, rather than a count
    // followed by one message per point.
    dest.writeInt(dataPoints.size());
    for (DataPoint dataPoint : dataPoints) {
      ProtoParcels.writeProto(dest, dataPoint.getProto());
    }
  }

  public static final Parcelable.Creator<DataPointsResponse> CREATOR =
      new Parcelable.Creator<DataPointsResponse>() {
        @Override
        public DataPointsResponse createFromParcel(Parcel source) {
          int count = source.readInt();
          List<DataPoint> dataPoints = new ArrayList<>(count);
          for (int i = 0; i < count; i++) {
            dataPoints.add(
                new DataPoint(ProtoParcels.readProto(source, DataProto$DataPoint.parser())));
          }
          return new DataPointsResponse(dataPoints);
        }

        @Override
        public DataPointsResponse[] newArray(int size) {
          return new DataPointsResponse[size];
        }
      };
}
