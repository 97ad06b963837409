// Stand-in for the client library's StatisticalDataPoint, written from the callers: the min, max and average
// of a data type between two instants.
package androidx.health.services.client.data;

import androidx.health.services.client.proto.DataProto$AggregateDataPoint;
import androidx.health.services.client.proto.DataProto$AggregateDataPoint$StatisticalDataPoint;
import java.time.Instant;

public final class StatisticalDataPoint extends AggregateDataPoint {
  private final Instant startTime;
  private final Instant endTime;
  private final DataType dataType;
  private final Value min;
  private final Value max;
  private final Value average;

  public StatisticalDataPoint(Instant startTime, Instant endTime, DataType dataType, Value min, Value max, Value average) {
    this.startTime = startTime;
    this.endTime = endTime;
    this.dataType = dataType;
    this.min = min;
    this.max = max;
    this.average = average;
  }

  StatisticalDataPoint(DataProto$AggregateDataPoint$StatisticalDataPoint proto) {
    this(Instant.ofEpochMilli(proto.getStartTimeEpochMs()), Instant.ofEpochMilli(proto.getEndTimeEpochMs()),
        new DataType(proto.getDataType()), new Value(proto.getMinValue()), new Value(proto.getMaxValue()), new Value(proto.getAvgValue()));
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

  public Value getMin() {
    return min;
  }

  public Value getMax() {
    return max;
  }

  public Value getAverage() {
    return average;
  }

  @Override
  public DataProto$AggregateDataPoint getProto() {
    return DataProto$AggregateDataPoint.newBuilder()
        .setStatisticalDataPoint(
            DataProto$AggregateDataPoint$StatisticalDataPoint.newBuilder()
                .setStartTimeEpochMs(startTime.toEpochMilli())
                .setEndTimeEpochMs(endTime.toEpochMilli())
                .setDataType(dataType.getProto())
                .setMinValue(min.getProto())
                .setMaxValue(max.getProto())
                .setAvgValue(average.getProto()))
        .build();
  }

  @Override
  public String toString() {
    return "StatisticalDataPoint(dataType=" + dataType.getName() + ", min=" + min + ", max=" + max + ", avg=" + average + ")";
  }
}
