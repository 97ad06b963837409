// Stand-in for the client library's HeartRateAccuracy, written from the callers: the heart-rate sensor's
// status for one reading.
package androidx.health.services.client.data;

import android.os.Parcelable;
import androidx.health.services.client.proto.DataProto$DataPointAccuracy;
import androidx.health.services.client.proto.DataProto$DataPointAccuracy$HrAccuracy;
import androidx.health.services.client.proto.DataProto$DataPointAccuracy$HrAccuracy$SensorStatus;

public final class HeartRateAccuracy extends DataPointAccuracy {

  /** The sensor's status, in the order of its proto numbers. */
  public enum SensorStatus {
    UNKNOWN(DataProto$DataPointAccuracy$HrAccuracy$SensorStatus.HR_ACCURACY_SENSOR_STATUS_UNKNOWN),
    NO_CONTACT(DataProto$DataPointAccuracy$HrAccuracy$SensorStatus.HR_ACCURACY_SENSOR_STATUS_NO_CONTACT),
    UNRELIABLE(DataProto$DataPointAccuracy$HrAccuracy$SensorStatus.HR_ACCURACY_SENSOR_STATUS_UNRELIABLE),
    ACCURACY_LOW(DataProto$DataPointAccuracy$HrAccuracy$SensorStatus.HR_ACCURACY_SENSOR_STATUS_ACCURACY_LOW),
    ACCURACY_MEDIUM(DataProto$DataPointAccuracy$HrAccuracy$SensorStatus.HR_ACCURACY_SENSOR_STATUS_ACCURACY_MEDIUM),
    ACCURACY_HIGH(DataProto$DataPointAccuracy$HrAccuracy$SensorStatus.HR_ACCURACY_SENSOR_STATUS_ACCURACY_HIGH);

    private final DataProto$DataPointAccuracy$HrAccuracy$SensorStatus proto;

    SensorStatus(DataProto$DataPointAccuracy$HrAccuracy$SensorStatus proto) {
      this.proto = proto;
    }

    public int getId() {
      return proto.getNumber();
    }

    public DataProto$DataPointAccuracy$HrAccuracy$SensorStatus toProto() {
      return proto;
    }

    public static SensorStatus fromProto(DataProto$DataPointAccuracy$HrAccuracy$SensorStatus proto) {
      for (SensorStatus status : values()) {
        if (status.proto == proto) {
          return status;
        }
      }
      return UNKNOWN;
    }
  }

  public static final Parcelable.Creator<HeartRateAccuracy> CREATOR =
      newCreator(DataProto$DataPointAccuracy::parseFrom, HeartRateAccuracy::new, HeartRateAccuracy[]::new);

  private final SensorStatus sensorStatus;

  public HeartRateAccuracy(SensorStatus sensorStatus) {
    this.sensorStatus = sensorStatus;
  }

  HeartRateAccuracy(DataProto$DataPointAccuracy proto) {
    this(SensorStatus.fromProto(proto.getHrAccuracy().getSensorStatus()));
  }

  public SensorStatus getSensorStatus() {
    return sensorStatus;
  }

  @Override
  public DataProto$DataPointAccuracy getProto() {
    return DataProto$DataPointAccuracy.newBuilder()
        .setHrAccuracy(DataProto$DataPointAccuracy$HrAccuracy.newBuilder().setSensorStatus(sensorStatus.toProto()))
        .build();
  }

  @Override
  public String toString() {
    return "HeartRateAccuracy(sensorStatus=" + sensorStatus + ")";
  }
}
