package androidx.health.services.client.proto;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder for a cumulative data point, representing an aggregated value between a start & end
 * time.
 */
public  final class DataProto$AggregateDataPoint$CumulativeDataPoint$Builder extends
    GeneratedMessageLite.Builder<
        DataProto$AggregateDataPoint$CumulativeDataPoint,
        DataProto$AggregateDataPoint$CumulativeDataPoint$Builder>
    implements
    DataProto$AggregateDataPoint$CumulativeDataPointOrBuilder {
  // Construct using DataProto$AggregateDataPoint$CumulativeDataPoint.newBuilder()
  DataProto$AggregateDataPoint$CumulativeDataPoint$Builder() {
    // Starts from the shared default instance; each mutator calls copyOnWrite() before delegating
    // to instance.
    super(DataProto$AggregateDataPoint$CumulativeDataPoint.DEFAULT_INSTANCE);
  }


  @Override
  public boolean hasTotal() {
    return instance.hasTotal();
  }
  /**
   * hasTotal() separates an unset total from one that was set; check it before trusting
   * getTotal().
   */
  @Override
  public DataProto$Value getTotal() {
    return instance.getTotal();
  }
  public DataProto$AggregateDataPoint$CumulativeDataPoint$Builder setTotal(DataProto$Value value) {
    copyOnWrite();
    instance.setTotal(value);
    return this;
  }
  public DataProto$AggregateDataPoint$CumulativeDataPoint$Builder setTotal(
          DataProto$Value$Builder builderForValue) {
    // Builds builderForValue at call time and stores the resulting message.
    copyOnWrite();
    instance.setTotal(builderForValue.build());
    return this;
  }
  public DataProto$AggregateDataPoint$CumulativeDataPoint$Builder mergeTotal(DataProto$Value value) {
    copyOnWrite();
    instance.mergeTotal(value);
    return this;
  }
  public DataProto$AggregateDataPoint$CumulativeDataPoint$Builder clearTotal() {
    copyOnWrite();
    instance.clearTotal();
    return this;
  }

  /**
   * Start of period over which this summary is representing.
   */
  @Override
  public boolean hasStartTimeEpochMs() {
    return instance.hasStartTimeEpochMs();
  }
  /**
   * Start of period over which this summary is representing.
   */
  @Override
  public long getStartTimeEpochMs() {
    // hasStartTimeEpochMs() tells an unset start from one explicitly set to 0.
    return instance.getStartTimeEpochMs();
  }
  /**
   * Start of period over which this summary is representing.
   */
  public DataProto$AggregateDataPoint$CumulativeDataPoint$Builder setStartTimeEpochMs(long value) {
    // Takes any long; no range check is done in the builder.
    copyOnWrite();
    instance.setStartTimeEpochMs(value);
    return this;
  }
  /**
   * Start of period over which this summary is representing.
   */
  public DataProto$AggregateDataPoint$CumulativeDataPoint$Builder clearStartTimeEpochMs() {
    copyOnWrite();
    instance.clearStartTimeEpochMs();
    return this;
  }

  /**
   * End of period over which this summary is representing.
   */
  @Override
  public boolean hasEndTimeEpochMs() {
    return instance.hasEndTimeEpochMs();
  }
  /**
   * End of period over which this summary is representing.
   */
  @Override
  public long getEndTimeEpochMs() {
    // Start and end are set independently; a point may carry either, both or neither.
    return instance.getEndTimeEpochMs();
  }
  /**
   * End of period over which this summary is representing.
   */
  public DataProto$AggregateDataPoint$CumulativeDataPoint$Builder setEndTimeEpochMs(long value) {
    copyOnWrite();
    instance.setEndTimeEpochMs(value);
    return this;
  }
  /**
   * End of period over which this summary is representing.
   */
  public DataProto$AggregateDataPoint$CumulativeDataPoint$Builder clearEndTimeEpochMs() {
    copyOnWrite();
    instance.clearEndTimeEpochMs();
    return this;
  }

  /**
   * The data type is a separate message field with its own presence flag.
   */
  @Override
  public boolean hasDataType() {
    return instance.hasDataType();
  }
  @Override
  public DataProto$DataType getDataType() {
    return instance.getDataType();
  }
  public DataProto$AggregateDataPoint$CumulativeDataPoint$Builder setDataType(DataProto$DataType value) {
    copyOnWrite();
    instance.setDataType(value);
    return this;
  }
  public DataProto$AggregateDataPoint$CumulativeDataPoint$Builder setDataType(
          DataProto$DataType$Builder builderForValue) {
    copyOnWrite();
    instance.setDataType(builderForValue.build());
    return this;
  }
  /**
   * The builder copies first and leaves the merge rules to the message.
   */
  public DataProto$AggregateDataPoint$CumulativeDataPoint$Builder mergeDataType(DataProto$DataType value) {
    copyOnWrite();
    instance.mergeDataType(value);
    return this;
  }
  public DataProto$AggregateDataPoint$CumulativeDataPoint$Builder clearDataType() {
    copyOnWrite();
    instance.clearDataType();
    return this;
  }
}
