// Stand-in for the client library's class
// androidx.health.services.client.impl.response.MeasureCapabilitiesResponse
// (the client half of this product, not served): written from the callers in this tree (the
// measure service's binders), with only the members they call.
package androidx.health.services.client.impl.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.health.services.client.data.MeasureCapabilities;
import androidx.health.services.client.impl.ProtoParcels;
import androidx.health.services.client.proto.DataProto$MeasureCapabilities;

/** The measure API's capabilities. In a Parcel: the bytes of their DataProto message. */
public final class MeasureCapabilitiesResponse implements Parcelable {
  private final MeasureCapabilities measureCapabilities;

  public MeasureCapabilitiesResponse(MeasureCapabilities measureCapabilities) {
    this.measureCapabilities = measureCapabilities;
  }

  public MeasureCapabilities getMeasureCapabilities() {
    return measureCapabilities;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    ProtoParcels.writeProto(dest, measureCapabilities.getProto());
  }

  public static final Parcelable.Creator<MeasureCapabilitiesResponse> CREATOR =
      new Parcelable.Creator<MeasureCapabilitiesResponse>() {
        @Override
        public MeasureCapabilitiesResponse createFromParcel(Parcel source) {
          return new MeasureCapabilitiesResponse(
              new MeasureCapabilities(
                  ProtoParcels.readProto(source, DataProto$MeasureCapabilities.parser())));
        }

        @Override
        public MeasureCapabilitiesResponse[] newArray(int size) {
          return new MeasureCapabilitiesResponse[size];
        }
      };
}
