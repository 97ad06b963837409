// Stand-in for the client library's class
// androidx.health.services.client.impl.request.PrepareExerciseRequest
// (the client half of this product, not served): written from the callers in this tree, with
// only the members they call.
package androidx.health.services.client.impl.request;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.health.services.client.data.WarmUpConfig;
import androidx.health.services.client.impl.ProtoParcels;
import androidx.health.services.client.proto.DataProto$WarmUpConfig;

/**
 * Prepares an exercise (sensors warm up) with the given warm-up config. In a Parcel: the calling
 * package's name, then the bytes of the warmUpConfig's DataProto message.
 */
public final class PrepareExerciseRequest implements Parcelable {
  private final String packageName;
  private final WarmUpConfig warmUpConfig;

  public PrepareExerciseRequest(String packageName, WarmUpConfig warmUpConfig) {
    this.packageName = packageName;
    this.warmUpConfig = warmUpConfig;
  }

  public String getPackageName() {
    return packageName;
  }

  public WarmUpConfig getWarmUpConfig() {
    return warmUpConfig;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(packageName);
    // The library's class parcels one proto message holding both the package name and the warm-up
    // config, rather than a string followed by separate config bytes.
    ProtoParcels.writeProto(dest, warmUpConfig.getProto());
  }

  public static final Parcelable.Creator<PrepareExerciseRequest> CREATOR =
      new Parcelable.Creator<PrepareExerciseRequest>() {
        @Override
        public PrepareExerciseRequest createFromParcel(Parcel source) {
          String packageName = source.readString();
          return new PrepareExerciseRequest(
              packageName,
              new WarmUpConfig(ProtoParcels.readProto(source, DataProto$WarmUpConfig.parser())));
        }

        @Override
        public PrepareExerciseRequest[] newArray(int size) {
          return new PrepareExerciseRequest[size];
        }
      };
}
