// Stand-in for the client library's DataPoint, written from the callers: one value of a data type, at an
// instant (sample) or over an interval, with times as durations since boot, metadata and optional accuracy.
package androidx.health.services.client.data;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.health.services.client.proto.DataProto$DataPoint;
import androidx.health.services.client.proto.DataProto$DataPoint$Builder;
import java.time.Duration;
import java.time.Instant;
import java.util.Objects;

public final class DataPoint extends ProtoParcelable<DataProto$DataPoint> {
  public static final Parcelable.Creator<DataPoint> CREATOR =
      newCreator(DataProto$DataPoint::parseFrom, DataPoint::new, DataPoint[]::new);

  private final DataType dataType;
  private final Value value;
  private final Duration startDurationFromBoot;
  private final Duration endDurationFromBoot;
  private final Bundle metadata;
  private final DataPointAccuracy accuracy;

  DataPoint(DataType dataType, Value value, Duration startDurationFromBoot, Duration endDurationFromBoot, Bundle metadata, DataPointAccuracy accuracy) {
    if (dataType.getFormat() != value.getFormat()) {
      throw new IllegalArgumentException(
          "DataType " + dataType.getName() + " expects format " + dataType.getFormat() + ", but the value has format " + value.getFormat());
    }
    this.dataType = dataType;
    this.value = value;
    this.startDurationFromBoot = Objects.requireNonNull(startDurationFromBoot);
    this.endDurationFromBoot = Objects.requireNonNull(endDurationFromBoot);
    this.metadata = metadata == null ? new Bundle() : metadata;
    this.accuracy = accuracy;
  }

  public DataPoint(DataProto$DataPoint proto) {
    this(new DataType(proto.getDataType()),
        new Value(proto.getValue()),
        Duration.ofMillis(proto.getStartDurationFromBootMs()),
        Duration.ofMillis(proto.getEndDurationFromBootMs()),
        BundleProtos.fromProto(proto.getMetaData()),
        proto.hasAccuracy() ? DataPointAccuracy.fromProto(proto.getAccuracy()) : null);
  }

  public static DataPoint createSample(DataType dataType, Value value, Duration durationFromBoot) {
    return createSample(dataType, value, durationFromBoot, new Bundle(), null);
  }

  public static DataPoint createSample(DataType dataType, Value value, Duration durationFromBoot, Bundle metadata) {
    return createSample(dataType, value, durationFromBoot, metadata, null);
  }

  public static DataPoint createSample(DataType dataType, Value value, Duration durationFromBoot, Bundle metadata, DataPointAccuracy accuracy) {
    return new DataPoint(dataType, value, durationFromBoot, durationFromBoot, metadata, accuracy);
  }

  public static DataPoint createInterval(DataType dataType, Value value, Duration startDurationFromBoot, Duration endDurationFromBoot) {
    return createInterval(dataType, value, startDurationFromBoot, endDurationFromBoot, new Bundle(), null);
  }

  public static DataPoint createInterval(DataType dataType, Value value, Duration startDurationFromBoot, Duration endDurationFromBoot, Bundle metadata) {
    return createInterval(dataType, value, startDurationFromBoot, endDurationFromBoot, metadata, null);
  }

  public static DataPoint createInterval(
      DataType dataType, Value value, Duration startDurationFromBoot, Duration endDurationFromBoot, Bundle metadata, DataPointAccuracy accuracy) {
    return new DataPoint(dataType, value, startDurationFromBoot, endDurationFromBoot, metadata, accuracy);
  }

  public DataType getDataType() {
    return dataType;
  }

  public Value getValue() {
    return value;
  }

  public Duration getStartDurationFromBoot() {
    return startDurationFromBoot;
  }

  public Duration getEndDurationFromBoot() {
    return endDurationFromBoot;
  }

  /** The wall-clock start, given the instant the device booted. */
  public Instant getStartInstant(Instant bootInstant) {
    return bootInstant.plus(startDurationFromBoot);
  }

  /** The wall-clock end, given the instant the device booted. */
  public Instant getEndInstant(Instant bootInstant) {
    return bootInstant.plus(endDurationFromBoot);
  }

  public Bundle getMetadata() {
    return metadata;
  }

  /** The accuracy, or null when the point carries none. */
  public DataPointAccuracy getAccuracy() {
    return accuracy;
  }

  @Override
  public DataProto$DataPoint getProto() {
    DataProto$DataPoint$Builder builder =
        DataProto$DataPoint.newBuilder()
            .setDataType(dataType.getProto())
            .setValue(value.getProto())
            .setStartDurationFromBootMs(startDurationFromBoot.toMillis())
            .setEndDurationFromBootMs(endDurationFromBoot.toMillis())
            .setMetaData(BundleProtos.toProto(metadata));
    if (accuracy != null) {
      builder.setAccuracy(accuracy.getProto());
    }
    return builder.build();
  }

  @Override
  public String toString() {
    return "DataPoint(dataType=" + dataType.getName() + ", value=" + value + ", start=" + startDurationFromBoot
        + ", end=" + endDurationFromBoot + ", accuracy=" + accuracy + ")";
  }
}
