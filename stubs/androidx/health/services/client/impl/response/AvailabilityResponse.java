// Stand-in for the client library's class
// androidx.health.services.client.impl.response.AvailabilityResponse
// (the client half of this product, not served): written from the callers in this tree, with
// only the members they call.
package androidx.health.services.client.impl.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.health.services.client.data.Availability;
import androidx.health.services.client.data.DataType;
import androidx.health.services.client.impl.ProtoParcels;
import androidx.health.services.client.proto.DataProto$Availability;
import androidx.health.services.client.proto.DataProto$DataType;

/**
 * A change of one data type's availability. In a Parcel: the bytes of the data type's DataProto
 * message, then those of the availability's.
 */
public final class AvailabilityResponse implements Parcelable {
  private final DataType dataType;
  private final Availability availability;

  public AvailabilityResponse(DataType dataType, Availability availability) {
    this.dataType = dataType;
    this.availability = availability;
  }

  public DataType getDataType() {
    return dataType;
  }

  public Availability getAvailability() {
    return availability;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The library's class parcels one proto message that holds both the data type and the
    // availability, not two messages written back to back.
    ProtoParcels.writeProto(dest, dataType.getProto());
    ProtoParcels.writeProto(dest, availability.toProto());
  }

  public static final Parcelable.Creator<AvailabilityResponse> CREATOR =
      new Parcelable.Creator<AvailabilityResponse>() {
        @Override
        public AvailabilityResponse createFromParcel(Parcel source) {
          DataType dataType =
              new DataType(ProtoParcels.readProto(source, DataProto$DataType.parser()));
          return new AvailabilityResponse(
              dataType,
              Availability.fromProto(
                  ProtoParcels.readProto(source, DataProto$Availability.parser())));
        }

        @Override
        public AvailabilityResponse[] newArray(int size) {
          return new AvailabilityResponse[size];
        }
      };
}
