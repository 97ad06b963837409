/*
 * Builds an AggregateDataPoint by keeping a working message and forwarding the
 * cumulative_data_point and statistical_data_point fields and the aggregate case to it. Getters
 * read the working instance directly, so they reflect every mutator called so far. Each mutator
 * calls copyOnWrite() first so that a message already returned from build() is not altered. It
 * then calls the matching package-private method on the message and returns this for chaining.
 * getAggregateCase() reports which of the two fields is currently held.
 */
package androidx.health.services.client.proto;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder for {@link DataProto$AggregateDataPoint}, which holds either a cumulative or a
 * statistical data point.
 */
public  final class DataProto$AggregateDataPoint$Builder extends
    GeneratedMessageLite.Builder<
        DataProto$AggregateDataPoint,
        DataProto$AggregateDataPoint$Builder>
    implements
    DataProto$AggregateDataPointOrBuilder {
  // Construct using DataProto$AggregateDataPoint.newBuilder()
  DataProto$AggregateDataPoint$Builder() {
    // Begins on the shared default instance, and nothing is copied until the first mutator runs.
    super(DataProto$AggregateDataPoint.DEFAULT_INSTANCE);
  }


  /**
   * <code>AggregateDataPoint.CumulativeDataPoint cumulative_data_point = 1;</code>
   */
  @Override
  public boolean hasCumulativeDataPoint() {
    return instance.hasCumulativeDataPoint();
  }
  /**
   * <code>AggregateDataPoint.CumulativeDataPoint cumulative_data_point = 1;</code>
   */
  @Override
  public DataProto$AggregateDataPoint$CumulativeDataPoint getCumulativeDataPoint() {
    return instance.getCumulativeDataPoint();
  }
  /**
   * <code>AggregateDataPoint.CumulativeDataPoint cumulative_data_point = 1;</code>
   */
  public DataProto$AggregateDataPoint$Builder setCumulativeDataPoint(DataProto$AggregateDataPoint$CumulativeDataPoint value) {
    copyOnWrite();
    // Hands value to the message's setter unchanged, so any null check happens there.
    instance.setCumulativeDataPoint(value);
    return this;
  }
  /**
   * <code>AggregateDataPoint.CumulativeDataPoint cumulative_data_point = 1;</code>
   */
  public DataProto$AggregateDataPoint$Builder setCumulativeDataPoint(
          DataProto$AggregateDataPoint$CumulativeDataPoint$Builder builderForValue) {
    copyOnWrite();
    // build() is called on builderForValue at this point, so edits made to that builder afterwards
    // are not seen here.
    instance.setCumulativeDataPoint(builderForValue.build());
    return this;
  }
  /**
   * <code>AggregateDataPoint.CumulativeDataPoint cumulative_data_point = 1;</code>
   */
  public DataProto$AggregateDataPoint$Builder mergeCumulativeDataPoint(DataProto$AggregateDataPoint$CumulativeDataPoint value) {
    copyOnWrite();
    // Combining value with any stored cumulative point is left to the message's
    // mergeCumulativeDataPoint.
    instance.mergeCumulativeDataPoint(value);
    return this;
  }
  /**
   * <code>AggregateDataPoint.CumulativeDataPoint cumulative_data_point = 1;</code>
   */
  public DataProto$AggregateDataPoint$Builder clearCumulativeDataPoint() {
    copyOnWrite();
    instance.clearCumulativeDataPoint();
    return this;
  }

  /**
   * <code>AggregateDataPoint.StatisticalDataPoint statistical_data_point = 2;</code>
   */
  @Override
  public boolean hasStatisticalDataPoint() {
    return instance.hasStatisticalDataPoint();
  }
  /**
   * <code>AggregateDataPoint.StatisticalDataPoint statistical_data_point = 2;</code>
   */
  @Override
  public DataProto$AggregateDataPoint$StatisticalDataPoint getStatisticalDataPoint() {
    return instance.getStatisticalDataPoint();
  }
  /**
   * <code>AggregateDataPoint.StatisticalDataPoint statistical_data_point = 2;</code>
   */
  public DataProto$AggregateDataPoint$Builder setStatisticalDataPoint(DataProto$AggregateDataPoint$StatisticalDataPoint value) {
    copyOnWrite();
    instance.setStatisticalDataPoint(value);
    return this;
  }
  /**
   * <code>AggregateDataPoint.StatisticalDataPoint statistical_data_point = 2;</code>
   */
  public DataProto$AggregateDataPoint$Builder setStatisticalDataPoint(
          DataProto$AggregateDataPoint$StatisticalDataPoint$Builder builderForValue) {
    copyOnWrite();
    // builderForValue is built now, the same as in the cumulative overload, so later edits to it
    // are not picked up.
    instance.setStatisticalDataPoint(builderForValue.build());
    return this;
  }
  /**
   * <code>AggregateDataPoint.StatisticalDataPoint statistical_data_point = 2;</code>
   */
  public DataProto$AggregateDataPoint$Builder mergeStatisticalDataPoint(DataProto$AggregateDataPoint$StatisticalDataPoint value) {
    copyOnWrite();
    // Combining value with any stored statistical point is left to the message's
    // mergeStatisticalDataPoint.
    instance.mergeStatisticalDataPoint(value);
    return this;
  }
  /**
   * <code>AggregateDataPoint.StatisticalDataPoint statistical_data_point = 2;</code>
   */
  public DataProto$AggregateDataPoint$Builder clearStatisticalDataPoint() {
    copyOnWrite();
    instance.clearStatisticalDataPoint();
    return this;
  }

  /**
   * @return This {@code AggregateCase}.
   */
  @Override
  public DataProto$AggregateDataPoint$AggregateCase getAggregateCase() {
    // Returns one of the three AggregateCase constants and reads the working instance.
    return instance.getAggregateCase();
  }

  public DataProto$AggregateDataPoint$Builder clearAggregate() {
    // Clears the choice as a whole instead of naming either field, and copies first like every
    // other mutator.
    copyOnWrite();
    instance.clearAggregate();
    return this;
  }
}
