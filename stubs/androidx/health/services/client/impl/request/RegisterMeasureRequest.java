// Stand-in for the client library's class
// androidx.health.services.client.impl.request.RegisterMeasureRequest
// (the client half of this product, not served): written from the callers in this tree (the
// measure service's binders), with only the members they call.
package androidx.health.services.client.impl.request;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.health.services.client.data.DataType;
import androidx.health.services.client.impl.ProtoParcels;
import androidx.health.services.client.proto.DataProto$DataType;

/**
 * Asks to register a measure callback for one data type. In a Parcel: the calling package's name,
 * then the bytes of the data type's DataProto message.
 */
public final class RegisterMeasureRequest implements Parcelable {
  private final String packageName;
  private final DataType dataType;

  public RegisterMeasureRequest(String packageName, DataType dataType) {
    this.packageName = packageName;
    this.dataType = dataType;
  }

  public String getPackageName() {
    return packageName;
  }

  public DataType getDataType() {
    return dataType;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(packageName);
    // The library's class parcels one proto message holding both the package name and the data
    // type, rather than a string followed by separate type bytes.
    ProtoParcels.writeProto(dest, dataType.getProto());
  }

  public static final Parcelable.Creator<RegisterMeasureRequest> CREATOR =
      new Parcelable.Creator<RegisterMeasureRequest>() {
        @Override
        public RegisterMeasureRequest createFromParcel(Parcel source) {
          String packageName = source.readString();
          return new RegisterMeasureRequest(
              packageName, new DataType(ProtoParcels.readProto(source, DataProto$DataType.parser())));
        }

        @Override
        public RegisterMeasureRequest[] newArray(int size) {
          return new RegisterMeasureRequest[size];
        }
      };
}
