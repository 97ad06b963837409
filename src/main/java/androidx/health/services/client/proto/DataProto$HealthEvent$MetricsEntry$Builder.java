/*
 * Assembles a MetricsEntry, which holds one data type and an ordered list of data points, by
 * editing the message kept by the protobuf base builder. Each change is passed to the message's
 * package-private mutators, so the rules on nulls, merging and list indices are enforced there.
 * The protobuf lite builder copies the message in copyOnWrite once build() has handed it out, so a
 * built entry is not changed by later edits.
 */
package androidx.health.services.client.proto;

import java.util.List;
import java.util.Collections;
import com.google.protobuf.GeneratedMessageLite;

/** Builder for DataProto$HealthEvent$MetricsEntry: reads go to this.instance, mutators call copyOnWrite() first and return this. */
public final class DataProto$HealthEvent$MetricsEntry$Builder extends GeneratedMessageLite.Builder<DataProto$HealthEvent$MetricsEntry, DataProto$HealthEvent$MetricsEntry$Builder> implements DataProto$HealthEvent$MetricsEntryOrBuilder {
    DataProto$HealthEvent$MetricsEntry$Builder() {
        // Starts from the shared empty message, so a fresh builder reports no data type and zero
        // data points.
        super(DataProto$HealthEvent$MetricsEntry.DEFAULT_INSTANCE);
    }

    @Override
    public boolean hasDataType() {
        return ((DataProto$HealthEvent$MetricsEntry) this.instance).hasDataType();
    }

    @Override
    public DataProto$DataType getDataType() {
        // With no data type set, this returns the DataType default instance rather than null, so
        // use hasDataType to tell an absent value from an empty one.
        return ((DataProto$HealthEvent$MetricsEntry) this.instance).getDataType();
    }

    public DataProto$HealthEvent$MetricsEntry$Builder setDataType(DataProto$DataType value) {
        // Must run before the write. A null value makes the message's setter throw a
        // NullPointerException through value.getClass().
        copyOnWrite();
        ((DataProto$HealthEvent$MetricsEntry) this.instance).setDataType(value);
        return this;
    }

    public DataProto$HealthEvent$MetricsEntry$Builder clearDataType() {
        copyOnWrite();
        ((DataProto$HealthEvent$MetricsEntry) this.instance).clearDataType();
        return this;
    }

    /**
     * builderForValue is built at this moment, so later edits to that builder do not reach this
     * entry.
     */
    public DataProto$HealthEvent$MetricsEntry$Builder setDataType(DataProto$DataType$Builder builderForValue) {
        copyOnWrite();
        ((DataProto$HealthEvent$MetricsEntry) this.instance).setDataType(builderForValue.build());
        return this;
    }

    /**
     * If a non-default data type is already set, the two are merged field by field through
     * DataType's builder mergeFrom. Otherwise value is stored as it is.
     */
    public DataProto$HealthEvent$MetricsEntry$Builder mergeDataType(DataProto$DataType value) {
        copyOnWrite();
        ((DataProto$HealthEvent$MetricsEntry) this.instance).mergeDataType(value);
        return this;
    }

    @Override
    public List<DataProto$DataPoint> getDataPointsList() {
        // Wrapped as read-only so that callers cannot change the list without going through
        // copyOnWrite.
        return Collections.unmodifiableList(((DataProto$HealthEvent$MetricsEntry) this.instance).getDataPointsList());
    }

    @Override
    public int getDataPointsCount() {
        return ((DataProto$HealthEvent$MetricsEntry) this.instance).getDataPointsCount();
    }

    @Override
    public DataProto$DataPoint getDataPoints(int index) {
        return ((DataProto$HealthEvent$MetricsEntry) this.instance).getDataPoints(index);
    }

    /**
     * Replaces an existing position and cannot extend the list. The index must be between 0 and
     * getDataPointsCount()-1, and addDataPoints is the way to append.
     */
    public DataProto$HealthEvent$MetricsEntry$Builder setDataPoints(int index, DataProto$DataPoint value) {
        copyOnWrite();
        ((DataProto$HealthEvent$MetricsEntry) this.instance).setDataPoints(index, value);
        return this;
    }

    public DataProto$HealthEvent$MetricsEntry$Builder setDataPoints(int index, DataProto$DataPoint$Builder builderForValue) {
        copyOnWrite();
        ((DataProto$HealthEvent$MetricsEntry) this.instance).setDataPoints(index, builderForValue.build());
        return this;
    }

    public DataProto$HealthEvent$MetricsEntry$Builder addDataPoints(DataProto$DataPoint value) {
        copyOnWrite();
        ((DataProto$HealthEvent$MetricsEntry) this.instance).addDataPoints(value);
        return this;
    }

    /**
     * Inserts before index and shifts later points up by one. An index equal to the count appends
     * at the end.
     */
    public DataProto$HealthEvent$MetricsEntry$Builder addDataPoints(int index, DataProto$DataPoint value) {
        copyOnWrite();
        ((DataProto$HealthEvent$MetricsEntry) this.instance).addDataPoints(index, value);
        return this;
    }

    public DataProto$HealthEvent$MetricsEntry$Builder addDataPoints(DataProto$DataPoint$Builder builderForValue) {
        copyOnWrite();
        ((DataProto$HealthEvent$MetricsEntry) this.instance).addDataPoints(builderForValue.build());
        return this;
    }

    public DataProto$HealthEvent$MetricsEntry$Builder addDataPoints(int index, DataProto$DataPoint$Builder builderForValue) {
        copyOnWrite();
        ((DataProto$HealthEvent$MetricsEntry) this.instance).addDataPoints(index, builderForValue.build());
        return this;
    }

    public DataProto$HealthEvent$MetricsEntry$Builder addAllDataPoints(Iterable<? extends DataProto$DataPoint> values) {
        copyOnWrite();
        ((DataProto$HealthEvent$MetricsEntry) this.instance).addAllDataPoints(values);
        return this;
    }

    /**
     * Resets to the shared empty list instead of clearing in place, so the next add makes a fresh
     * mutable copy first.
     */
    public DataProto$HealthEvent$MetricsEntry$Builder clearDataPoints() {
        copyOnWrite();
        ((DataProto$HealthEvent$MetricsEntry) this.instance).clearDataPoints();
        return this;
    }

    /**
     * Shifts later points down by one. For example, removing index 0 from three points moves the
     * former second and third points to indices 0 and 1.
     */
    public DataProto$HealthEvent$MetricsEntry$Builder removeDataPoints(int index) {
        copyOnWrite();
        ((DataProto$HealthEvent$MetricsEntry) this.instance).removeDataPoints(index);
        return this;
    }
}
