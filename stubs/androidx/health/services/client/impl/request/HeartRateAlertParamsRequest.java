// Stand-in for the client library's class
// androidx.health.services.client.impl.request.HeartRateAlertParamsRequest (the client half of
// this product, not served): written from the callers in this tree, with only the members they
// call.
package androidx.health.services.client.impl.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Asks for the parameters of one heart rate alert type. In a Parcel: the calling package's name,
 * then the alert type.
 */
public final class HeartRateAlertParamsRequest implements Parcelable {
  private final String packageName;
  private final int heartRateAlertType;

  public HeartRateAlertParamsRequest(String packageName, int heartRateAlertType) {
    this.packageName = packageName;
    this.heartRateAlertType = heartRateAlertType;
  }

  public String getPackageName() {
    return packageName;
  }

  public int getHeartRateAlertType() {
    return heartRateAlertType;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(packageName);
    dest.writeInt(heartRateAlertType);
  }

  public static final Parcelable.Creator<HeartRateAlertParamsRequest> CREATOR =
      new Parcelable.Creator<HeartRateAlertParamsRequest>() {
        @Override
        public HeartRateAlertParamsRequest createFromParcel(Parcel source) {
          String packageName = source.readString();
          return new HeartRateAlertParamsRequest(packageName, source.readInt());
        }

        @Override
        public HeartRateAlertParamsRequest[] newArray(int size) {
          return new HeartRateAlertParamsRequest[size];
        }
      };
}
