// Stand-in for the client library's HrConfig, written from the callers: the heart-rate sampling interval, in
// seconds.
package androidx.health.services.client.data;

import android.os.Parcelable;
import androidx.health.services.client.proto.DataProto$HrConfig;

public final class HrConfig extends ProtoParcelable<DataProto$HrConfig> {
  public static final Parcelable.Creator<HrConfig> CREATOR =
      newCreator(DataProto$HrConfig::parseFrom, HrConfig::new, HrConfig[]::new);

  private final int samplingIntervalSeconds;

  public HrConfig(int samplingIntervalSeconds) {
    this.samplingIntervalSeconds = samplingIntervalSeconds;
  }

  public HrConfig(DataProto$HrConfig proto) {
    this(proto.getSamplingIntervalSeconds());
  }

  public int getSamplingIntervalSeconds() {
    return samplingIntervalSeconds;
  }

  @Override
  public DataProto$HrConfig getProto() {
    return DataProto$HrConfig.newBuilder().setSamplingIntervalSeconds(samplingIntervalSeconds).build();
  }
}
