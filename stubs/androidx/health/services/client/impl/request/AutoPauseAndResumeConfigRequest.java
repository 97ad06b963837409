// Stand-in for the client library's class
// androidx.health.services.client.impl.request.AutoPauseAndResumeConfigRequest (the client half of
// this product, not served): written from the callers in this tree, with only the members they
// call.
package androidx.health.services.client.impl.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Turns auto-pause and resume of the active exercise on or off. In a Parcel: the calling package's
 * name, then the flag as an int.
 */
public final class AutoPauseAndResumeConfigRequest implements Parcelable {
  private final String packageName;
  private final boolean shouldEnable;

  public AutoPauseAndResumeConfigRequest(String packageName, boolean shouldEnable) {
    this.packageName = packageName;
    this.shouldEnable = shouldEnable;
  }

  public String getPackageName() {
    return packageName;
  }

  public boolean getShouldEnable() {
    return shouldEnable;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(packageName);
    // The library's class instead parcels one proto message that holds both the package name and
    // the flag, not a string followed by an int.
    dest.writeInt(shouldEnable ? 1 : 0);
  }

  public static final Parcelable.Creator<AutoPauseAndResumeConfigRequest> CREATOR =
      new Parcelable.Creator<AutoPauseAndResumeConfigRequest>() {
        @Override
        public AutoPauseAndResumeConfigRequest createFromParcel(Parcel source) {
          String packageName = source.readString();
          return new AutoPauseAndResumeConfigRequest(packageName, source.readInt() != 0);
        }

        @Override
        public AutoPauseAndResumeConfigRequest[] newArray(int size) {
          return new AutoPauseAndResumeConfigRequest[size];
        }
      };
}
