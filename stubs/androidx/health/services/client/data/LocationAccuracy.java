// Stand-in for the client library's LocationAccuracy, written from the callers: the horizontal and vertical
// position error of a location point, in meters.
package androidx.health.services.client.data;

import android.os.Parcelable;
import androidx.health.services.client.proto.DataProto$DataPointAccuracy;
import androidx.health.services.client.proto.DataProto$DataPointAccuracy$LocationAccuracy;
import androidx.health.services.client.proto.DataProto$DataPointAccuracy$LocationAccuracy$Builder;

public final class LocationAccuracy extends DataPointAccuracy {
  public static final Parcelable.Creator<LocationAccuracy> CREATOR =
      newCreator(DataProto$DataPointAccuracy::parseFrom, LocationAccuracy::new, LocationAccuracy[]::new);

  private final double horizontalPositionErrorMeters;
  private final double verticalPositionErrorMeters;

  public LocationAccuracy(double horizontalPositionErrorMeters, double verticalPositionErrorMeters) {
    this.horizontalPositionErrorMeters = horizontalPositionErrorMeters;
    this.verticalPositionErrorMeters = verticalPositionErrorMeters;
  }

  /** A horizontal error only; the vertical error reads as Double.MAX_VALUE, unknown. */
  public LocationAccuracy(double horizontalPositionErrorMeters) {
    this(horizontalPositionErrorMeters, Double.MAX_VALUE);
  }

  LocationAccuracy(DataProto$DataPointAccuracy proto) {
    this(proto.getLocationAccuracy().getHorizontalPositionErrorMeters(),
        proto.getLocationAccuracy().hasVerticalPositionErrorMeters()
            ? proto.getLocationAccuracy().getVerticalPositionErrorMeters()
            : Double.MAX_VALUE);
  }

  public double getHorizontalPositionErrorMeters() {
    return horizontalPositionErrorMeters;
  }

  public double getVerticalPositionErrorMeters() {
    return verticalPositionErrorMeters;
  }

  @Override
  public DataProto$DataPointAccuracy getProto() {
    DataProto$DataPointAccuracy$LocationAccuracy$Builder location =
        DataProto$DataPointAccuracy$LocationAccuracy.newBuilder().setHorizontalPositionErrorMeters(horizontalPositionErrorMeters);
    if (verticalPositionErrorMeters != Double.MAX_VALUE) {
      location.setVerticalPositionErrorMeters(verticalPositionErrorMeters);
    }
    return DataProto$DataPointAccuracy.newBuilder().setLocationAccuracy(location).build();
  }

  @Override
  public String toString() {
    return "LocationAccuracy(horizontal=" + horizontalPositionErrorMeters + ", vertical=" + verticalPositionErrorMeters + ")";
  }
}
