/*
 * Mutable builder for the statistical aggregate data point message, which carries start and end
 * times, a data type and min, max and average values. Each clear, set or merge call first runs
 * copyOnWrite, then forwards to the same-named method on the wrapped message in this.instance, and
 * returns the builder so calls can be chained. Getters and presence checks read that same
 * instance, so they reflect every edit made so far. Setters that take a nested builder call its
 * build method first and store the resulting message.
 */
package androidx.health.services.client.proto;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Implements the message's read interface, so callers can inspect field values in the middle of
 * building.
 */
public final class DataProto$AggregateDataPoint$StatisticalDataPoint$Builder
        extends GeneratedMessageLite.Builder<DataProto$AggregateDataPoint$StatisticalDataPoint, DataProto$AggregateDataPoint$StatisticalDataPoint$Builder>
        implements DataProto$AggregateDataPoint$StatisticalDataPointOrBuilder {
    /**
     * The base builder works on its own message derived from DEFAULT_INSTANCE, so edits made here
     * never alter that shared default.
     */
    DataProto$AggregateDataPoint$StatisticalDataPoint$Builder() {
        super(DataProto$AggregateDataPoint$StatisticalDataPoint.DEFAULT_INSTANCE);
    }

    public DataProto$AggregateDataPoint$StatisticalDataPoint$Builder clearAvgValue() {
        // copyOnWrite must come before every mutation: if the current instance may already have
        // been returned by build, the builder switches to a private copy, so messages that were
        // already built stay unchanged.
        copyOnWrite();
        ((DataProto$AggregateDataPoint$StatisticalDataPoint)this.instance).clearAvgValue();
        return this;
    }

    /**
     * The builder keeps no field state of its own; clearing, like every other write, happens only
     * on this.instance.
     */
    public DataProto$AggregateDataPoint$StatisticalDataPoint$Builder clearDataType() {
        copyOnWrite();
        ((DataProto$AggregateDataPoint$StatisticalDataPoint)this.instance).clearDataType();
        return this;
    }

    public DataProto$AggregateDataPoint$StatisticalDataPoint$Builder clearEndTimeEpochMs() {
        copyOnWrite();
        ((DataProto$AggregateDataPoint$StatisticalDataPoint)this.instance).clearEndTimeEpochMs();
        return this;
    }

    public DataProto$AggregateDataPoint$StatisticalDataPoint$Builder clearMaxValue() {
        copyOnWrite();
        ((DataProto$AggregateDataPoint$StatisticalDataPoint)this.instance).clearMaxValue();
        return this;
    }

    public DataProto$AggregateDataPoint$StatisticalDataPoint$Builder clearMinValue() {
        copyOnWrite();
        ((DataProto$AggregateDataPoint$StatisticalDataPoint)this.instance).clearMinValue();
        return this;
    }

    /**
     * Clearing a time field and setting it to zero are separate calls; presence is tracked by the
     * message, not inferred from the value.
     */
    public DataProto$AggregateDataPoint$StatisticalDataPoint$Builder clearStartTimeEpochMs() {
        copyOnWrite();
        ((DataProto$AggregateDataPoint$StatisticalDataPoint)this.instance).clearStartTimeEpochMs();
        return this;
    }

    @Override
    public DataProto$Value getAvgValue() {
        // Reads go straight to the current instance, without a copyOnWrite step, because they
        // change nothing.
        return ((DataProto$AggregateDataPoint$StatisticalDataPoint)this.instance).getAvgValue();
    }

    @Override
    public DataProto$DataType getDataType() {
        return ((DataProto$AggregateDataPoint$StatisticalDataPoint)this.instance).getDataType();
    }

    @Override
    public long getEndTimeEpochMs() {
        return ((DataProto$AggregateDataPoint$StatisticalDataPoint)this.instance).getEndTimeEpochMs();
    }

    @Override
    public DataProto$Value getMaxValue() {
        return ((DataProto$AggregateDataPoint$StatisticalDataPoint)this.instance).getMaxValue();
    }

    @Override
    public DataProto$Value getMinValue() {
        return ((DataProto$AggregateDataPoint$StatisticalDataPoint)this.instance).getMinValue();
    }

    @Override
    public long getStartTimeEpochMs() {
        return ((DataProto$AggregateDataPoint$StatisticalDataPoint)this.instance).getStartTimeEpochMs();
    }

    /**
     * Presence checks are answered by the wrapped message, separately from the value that the
     * matching getter returns.
     */
    @Override
    public boolean hasAvgValue() {
        return ((DataProto$AggregateDataPoint$StatisticalDataPoint)this.instance).hasAvgValue();
    }

    @Override
    public boolean hasDataType() {
        return ((DataProto$AggregateDataPoint$StatisticalDataPoint)this.instance).hasDataType();
    }

    @Override
    public boolean hasEndTimeEpochMs() {
        return ((DataProto$AggregateDataPoint$StatisticalDataPoint)this.instance).hasEndTimeEpochMs();
    }

    @Override
    public boolean hasMaxValue() {
        return ((DataProto$AggregateDataPoint$StatisticalDataPoint)this.instance).hasMaxValue();
    }

    @Override
    public boolean hasMinValue() {
        return ((DataProto$AggregateDataPoint$StatisticalDataPoint)this.instance).hasMinValue();
    }

    @Override
    public boolean hasStartTimeEpochMs() {
        return ((DataProto$AggregateDataPoint$StatisticalDataPoint)this.instance).hasStartTimeEpochMs();
    }

    /**
     * Merging hands the argument to the message's own merge logic instead of replacing the field
     * outright, after the same copyOnWrite step.
     */
    public DataProto$AggregateDataPoint$StatisticalDataPoint$Builder mergeAvgValue(final DataProto$Value dataProto$Value) {
        copyOnWrite();
        ((DataProto$AggregateDataPoint$StatisticalDataPoint)this.instance).mergeAvgValue(dataProto$Value);
        return this;
    }

    public DataProto$AggregateDataPoint$StatisticalDataPoint$Builder mergeDataType(final DataProto$DataType dataProto$DataType) {
        copyOnWrite();
        ((DataProto$AggregateDataPoint$StatisticalDataPoint)this.instance).mergeDataType(dataProto$DataType);
        return this;
    }

    public DataProto$AggregateDataPoint$StatisticalDataPoint$Builder mergeMaxValue(final DataProto$Value dataProto$Value) {
        copyOnWrite();
        ((DataProto$AggregateDataPoint$StatisticalDataPoint)this.instance).mergeMaxValue(dataProto$Value);
        return this;
    }

    public DataProto$AggregateDataPoint$StatisticalDataPoint$Builder mergeMinValue(final DataProto$Value dataProto$Value) {
        copyOnWrite();
        ((DataProto$AggregateDataPoint$StatisticalDataPoint)this.instance).mergeMinValue(dataProto$Value);
        return this;
    }

    /**
     * Builds the passed builder at once and stores that result, so later edits to that builder do
     * not reach this field.
     */
    public DataProto$AggregateDataPoint$StatisticalDataPoint$Builder setAvgValue(final DataProto$Value$Builder builder) {
        copyOnWrite();
        ((DataProto$AggregateDataPoint$StatisticalDataPoint)this.instance).setAvgValue(builder.build());
        return this;
    }

    public DataProto$AggregateDataPoint$StatisticalDataPoint$Builder setDataType(final DataProto$DataType$Builder builder) {
        copyOnWrite();
        ((DataProto$AggregateDataPoint$StatisticalDataPoint)this.instance).setDataType(builder.build());
        return this;
    }

    /**
     * The long is passed through unchanged; nothing at this layer checks that the end time follows
     * the start time.
     */
    public DataProto$AggregateDataPoint$StatisticalDataPoint$Builder setEndTimeEpochMs(final long endTimeEpochMs) {
        copyOnWrite();
        ((DataProto$AggregateDataPoint$StatisticalDataPoint)this.instance).setEndTimeEpochMs(endTimeEpochMs);
        return this;
    }

    public DataProto$AggregateDataPoint$StatisticalDataPoint$Builder setMaxValue(final DataProto$Value$Builder builder) {
        copyOnWrite();
        ((DataProto$AggregateDataPoint$StatisticalDataPoint)this.instance).setMaxValue(builder.build());
        return this;
    }

    public DataProto$AggregateDataPoint$StatisticalDataPoint$Builder setMinValue(final DataProto$Value$Builder builder) {
        copyOnWrite();
        ((DataProto$AggregateDataPoint$StatisticalDataPoint)this.instance).setMinValue(builder.build());
        return this;
    }

    /**
     * Any long is accepted here, including zero or negative values; range rules, if any, are left
     * to the caller.
     */
    public DataProto$AggregateDataPoint$StatisticalDataPoint$Builder setStartTimeEpochMs(final long startTimeEpochMs) {
        copyOnWrite();
        ((DataProto$AggregateDataPoint$StatisticalDataPoint)this.instance).setStartTimeEpochMs(startTimeEpochMs);
        return this;
    }

    /**
     * Direct message overload: the value goes to the instance as it is, with no build step, and
     * null handling is left to the message's setter.
     */
    public DataProto$AggregateDataPoint$StatisticalDataPoint$Builder setAvgValue(final DataProto$Value dataProto$Value) {
        copyOnWrite();
        ((DataProto$AggregateDataPoint$StatisticalDataPoint)this.instance).setAvgValue(dataProto$Value);
        return this;
    }

    /**
     * Same as the builder overload above, but it stores the given data type message itself instead
     * of building one.
     */
    public DataProto$AggregateDataPoint$StatisticalDataPoint$Builder setDataType(final DataProto$DataType dataProto$DataType) {
        copyOnWrite();
        ((DataProto$AggregateDataPoint$StatisticalDataPoint)this.instance).setDataType(dataProto$DataType);
        return this;
    }

    /**
     * Stores the given maximum value message directly; calling it again replaces the earlier value
     * rather than combining with it.
     */
    public DataProto$AggregateDataPoint$StatisticalDataPoint$Builder setMaxValue(final DataProto$Value dataProto$Value) {
        copyOnWrite();
        ((DataProto$AggregateDataPoint$StatisticalDataPoint)this.instance).setMaxValue(dataProto$Value);
        return this;
    }

    /**
     * Stores the given minimum value message directly; use mergeMinValue instead to combine with a
     * value that is already there.
     */
    public DataProto$AggregateDataPoint$StatisticalDataPoint$Builder setMinValue(final DataProto$Value dataProto$Value) {
        copyOnWrite();
        ((DataProto$AggregateDataPoint$StatisticalDataPoint)this.instance).setMinValue(dataProto$Value);
        return this;
    }
}
