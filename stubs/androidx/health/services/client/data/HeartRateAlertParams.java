// Stand-in for the client library's HeartRateAlertParams, written from the callers: a heart-rate alert's type
// (1 low, 2 elevated), how long the rate must hold and its threshold in beats per minute.
package androidx.health.services.client.data;

import android.os.Parcelable;
import androidx.health.services.client.proto.DataProto$HeartRateAlertParams;
import java.time.Duration;

public final class HeartRateAlertParams extends ProtoParcelable<DataProto$HeartRateAlertParams> {
  public static final Parcelable.Creator<HeartRateAlertParams> CREATOR =
      newCreator(DataProto$HeartRateAlertParams::parseFrom, HeartRateAlertParams::new, HeartRateAlertParams[]::new);

  private final int alertType;
  private final Duration duration;
  private final int threshold;

  public HeartRateAlertParams(int alertType, Duration duration, int threshold) {
    this.alertType = alertType;
    this.duration = duration;
    this.threshold = threshold;
  }

  public HeartRateAlertParams(DataProto$HeartRateAlertParams proto) {
    this(proto.getAlertType(), Duration.ofMillis(proto.getDurationMs()), proto.getThreshold());
  }

  public int getAlertType() {
    return alertType;
  }

  public Duration getDuration() {
    return duration;
  }

  public int getThreshold() {
    return threshold;
  }

  @Override
  public DataProto$HeartRateAlertParams getProto() {
    return DataProto$HeartRateAlertParams.newBuilder()
        .setAlertType(alertType)
        .setDurationMs(duration.toMillis())
        .setThreshold(threshold)
        .build();
  }
}
