// Stand-in for the client library's CumulativeDataPoint, written from the callers: the total of a data type
// between two instants.
package androidx.health.services.client.data;

import androidx.health.services.client.proto.DataProto$AggregateDataPoint;
import androidx.health.services.client.proto.DataProto$AggregateDataPoint$CumulativeDataPoint;
import java.time.Instant;

public final class CumulativeDataPoint extends AggregateDataPoint {
  private final Instant startTime;
  private final Instant endTime;
  private final DataType dataType;
  private final Value total;

  public CumulativeDataPoint(Instant startTime, Instant endTime, DataType dataType, Value total) {
    this.startTime = startTime;
    this.endTime = endTime;
    this.dataType = dataType;
    this.total = total;
  }

  CumulativeDataPoint(DataProto$AggregateDataPoint$CumulativeDataPoint proto) {
    this(Instant.ofEpochMilli(proto.getStartTimeEpochMs()), Instant.ofEpochMilli(proto.getEndTimeEpochMs()),
        new DataType(proto.getDataType()), new Value(proto.getTotal()));
  }

  public Instant getStartTime() {
    return startTime;
  }

  public Instant getEndTime() {
    return endTime;
  }

  @Override
  public DataType getDataType() {
    return dataType;
  }

  public Value getTotal() {
    return total;
  }

  @Override
  public DataProto$AggregateDataPoint getProto() {
    return DataProto$AggregateDataPoint.newBuilder()
        .setCumulativeDataPoint(
            DataProto$AggregateDataPoint$CumulativeDataPoint.newBuilder()
                .setStartTimeEpochMs(startTime.toEpochMilli())
                .setEndTimeEpochMs(endTime.toEpochMilli())
                .setDataType(dataType.getProto())
                .setTotal(total.getProto()))
        .build();
  }

  @Override
  public String toString() {
    return "CumulativeDataPoint(dataType=" + dataType.getName() + ", total=" + total + ", start=" + startTime + ", end=" + endTime + ")";
  }
}
