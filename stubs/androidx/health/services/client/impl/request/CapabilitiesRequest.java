// Stand-in for the client library's class
// androidx.health.services.client.impl.request.CapabilitiesRequest
// (the client half of this product, not served): written from the callers in this tree, with
// only the members they call.
package androidx.health.services.client.impl.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Asks for the capabilities of one of the APIs (exercise, passive monitoring, measure). In a
 * Parcel: the calling package's name.
 */
public final class CapabilitiesRequest implements Parcelable {
  private final String packageName;

  public CapabilitiesRequest(String packageName) {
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
    // The library's class parcels the package name inside a proto message rather than as a bare
    // string.
    dest.writeString(packageName);
  }

  public static final Parcelable.Creator<CapabilitiesRequest> CREATOR =
      new Parcelable.Creator<CapabilitiesRequest>() {
        @Override
        public CapabilitiesRequest createFromParcel(Parcel source) {
          return new CapabilitiesRequest(source.readString());
        }

        @Override
        public CapabilitiesRequest[] newArray(int size) {
          return new CapabilitiesRequest[size];
        }
      };
}
