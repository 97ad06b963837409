// Stand-in for the client library's class
// androidx.health.services.client.impl.request.FlushRequest
// (the client half of this product, not served): written from the callers in this tree (the
// exercise service's binders), with only the members they call.
package androidx.health.services.client.impl.request;

import android.os.Parcel;
import android.os.Parcelable;

/** Asks for the data held for a client to be delivered now. In a Parcel: the calling package. */
public final class FlushRequest implements Parcelable {
  private final String packageName;

  public FlushRequest(String packageName) {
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
    // The library's class wraps the package name in a proto message rather than writing a bare
    // string.
    dest.writeString(packageName);
  }

  public static final Parcelable.Creator<FlushRequest> CREATOR =
      new Parcelable.Creator<FlushRequest>() {
        @Override
        public FlushRequest createFromParcel(Parcel source) {
          return new FlushRequest(source.readString());
        }

        @Override
        public FlushRequest[] newArray(int size) {
          return new FlushRequest[size];
        }
      };
}
