// Stand-in for the client library's AggregateDataPoint, written from the callers: an aggregate of a data type
// over an exercise, cumulative (a total) or statistical (min, max, average).
package androidx.health.services.client.data;

import android.os.Parcelable;
import androidx.health.services.client.proto.DataProto$AggregateDataPoint;

public abstract class AggregateDataPoint extends ProtoParcelable<DataProto$AggregateDataPoint> {
  public static final Parcelable.Creator<AggregateDataPoint> CREATOR =
      newCreator(DataProto$AggregateDataPoint::parseFrom, AggregateDataPoint::fromProto, AggregateDataPoint[]::new);

  public abstract DataType getDataType();

  /** The cumulative or statistical point a proto holds. */
  public static AggregateDataPoint fromProto(DataProto$AggregateDataPoint proto) {
    if (proto.hasCumulativeDataPoint()) {
      return new CumulativeDataPoint(proto.getCumulativeDataPoint());
    }
    if (proto.hasStatisticalDataPoint()) {
      return new StatisticalDataPoint(proto.getStatisticalDataPoint());
    }
    throw new IllegalArgumentException("AggregateDataPoint proto holds neither a cumulative nor a statistical point");
  }
}
