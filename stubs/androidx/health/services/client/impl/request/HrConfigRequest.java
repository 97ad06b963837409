// Stand-in for the client library's class
// androidx.health.services.client.impl.request.HrConfigRequest
// (the client half of this product, not served): written from the callers in this tree, with
// only the members they call.
package androidx.health.services.client.impl.request;

import android.os.Parcel;
import android.os.Parcelable;

/** Asks for the heart rate configuration. In a Parcel: the calling package's name. */
public final class HrConfigRequest implements Parcelable {
  private final String packageName;

  public HrConfigRequest(String packageName) {
    this.packageName = packageName;
  }

  public String getPackageName() {
    return packageName;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(packageName);
  }

  public static final Parcelable.Creator<HrConfigRequest> CREATOR =
      new Parcelable.Creator<HrConfigRequest>() {
        @Override
        public HrConfigRequest createFromParcel(Parcel source) {
          return new HrConfigRequest(source.readString());
        }

        @Override
        public HrConfigRequest[] newArray(int size) {
          return new HrConfigRequest[size];
        }
      };
}
