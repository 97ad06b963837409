/*
 * Assembles one metrics entry: a single nested data-type field plus a repeated list of data
 * points. Reads forward to the entry held in this.instance, and each change first goes through
 * copyOnWrite(), so entries already produced by build() stay fixed. A finished entry, or this
 * builder itself, is handed to the exercise update builder's add and set methods for its
 * latest-metrics list. There the builder overloads call build() at once, so edits made to this
 * builder afterwards do not reach that update.
 */
package androidx.health.services.client.proto;

import java.util.List;
import java.util.Collections;
import com.google.protobuf.GeneratedMessageLite;

/** Builder for DataProto$ExerciseUpdate$LatestMetricsEntry: reads go to this.instance, mutators call copyOnWrite() first and return this. */
public final class DataProto$ExerciseUpdate$LatestMetricsEntry$Builder extends GeneratedMessageLite.Builder<DataProto$ExerciseUpdate$LatestMetricsEntry, DataProto$ExerciseUpdate$LatestMetricsEntry$Builder> implements DataProto$ExerciseUpdate$LatestMetricsEntryOrBuilder {
    /**
     * Package-private. The shared default entry is the template, so a new builder has no data type
     * and no data points.
     */
    DataProto$ExerciseUpdate$LatestMetricsEntry$Builder() {
        super(DataProto$ExerciseUpdate$LatestMetricsEntry.DEFAULT_INSTANCE);
    }

    @Override
    public boolean hasDataType() {
        return ((DataProto$ExerciseUpdate$LatestMetricsEntry) this.instance).hasDataType();
    }

    @Override
    public DataProto$DataType getDataType() {
        return ((DataProto$ExerciseUpdate$LatestMetricsEntry) this.instance).getDataType();
    }

    /**
     * Replaces the whole data type, dropping anything stored earlier.
     */
    public DataProto$ExerciseUpdate$LatestMetricsEntry$Builder setDataType(DataProto$DataType value) {
        copyOnWrite();
        ((DataProto$ExerciseUpdate$LatestMetricsEntry) this.instance).setDataType(value);
        return this;
    }

    public DataProto$ExerciseUpdate$LatestMetricsEntry$Builder clearDataType() {
        copyOnWrite();
        ((DataProto$ExerciseUpdate$LatestMetricsEntry) this.instance).clearDataType();
        return this;
    }

    /**
     * Builds the data type from builderForValue at this moment and stores that snapshot.
     */
    public DataProto$ExerciseUpdate$LatestMetricsEntry$Builder setDataType(DataProto$DataType$Builder builderForValue) {
        copyOnWrite();
        ((DataProto$ExerciseUpdate$LatestMetricsEntry) this.instance).setDataType(builderForValue.build());
        return this;
    }

    /**
     * Follows protobuf merge rules: fields set in value overwrite those of a data type already
     * present, and if none is present value is stored as is.
     */
    public DataProto$ExerciseUpdate$LatestMetricsEntry$Builder mergeDataType(DataProto$DataType value) {
        copyOnWrite();
        ((DataProto$ExerciseUpdate$LatestMetricsEntry) this.instance).mergeDataType(value);
        return this;
    }

    @Override
    public List<DataProto$DataPoint> getDataPointsList() {
        return Collections.unmodifiableList(((DataProto$ExerciseUpdate$LatestMetricsEntry) this.instance).getDataPointsList());
    }

    @Override
    public int getDataPointsCount() {
        return ((DataProto$ExerciseUpdate$LatestMetricsEntry) this.instance).getDataPointsCount();
    }

    @Override
    public DataProto$DataPoint getDataPoints(int index) {
        return ((DataProto$ExerciseUpdate$LatestMetricsEntry) this.instance).getDataPoints(index);
    }

    /**
     * index must lie in 0..getDataPointsCount()-1. The element is replaced and the count stays the
     * same.
     */
    public DataProto$ExerciseUpdate$LatestMetricsEntry$Builder setDataPoints(int index, DataProto$DataPoint value) {
        copyOnWrite();
        ((DataProto$ExerciseUpdate$LatestMetricsEntry) this.instance).setDataPoints(index, value);
        return this;
    }

    public DataProto$ExerciseUpdate$LatestMetricsEntry$Builder setDataPoints(int index, DataProto$DataPoint$Builder builderForValue) {
        copyOnWrite();
        ((DataProto$ExerciseUpdate$LatestMetricsEntry) this.instance).setDataPoints(index, builderForValue.build());
        return this;
    }

    public DataProto$ExerciseUpdate$LatestMetricsEntry$Builder addDataPoints(DataProto$DataPoint value) {
        copyOnWrite();
        ((DataProto$ExerciseUpdate$LatestMetricsEntry) this.instance).addDataPoints(value);
        return this;
    }

    /**
     * Inserts at index. From [p, q], adding r at 0 gives [r, p, q].
     */
    public DataProto$ExerciseUpdate$LatestMetricsEntry$Builder addDataPoints(int index, DataProto$DataPoint value) {
        copyOnWrite();
        ((DataProto$ExerciseUpdate$LatestMetricsEntry) this.instance).addDataPoints(index, value);
        return this;
    }

    public DataProto$ExerciseUpdate$LatestMetricsEntry$Builder addDataPoints(DataProto$DataPoint$Builder builderForValue) {
        copyOnWrite();
        ((DataProto$ExerciseUpdate$LatestMetricsEntry) this.instance).addDataPoints(builderForValue.build());
        return this;
    }

    /**
     * Inserts a snapshot built from the builder at index.
     */
    public DataProto$ExerciseUpdate$LatestMetricsEntry$Builder addDataPoints(int index, DataProto$DataPoint$Builder builderForValue) {
        copyOnWrite();
        ((DataProto$ExerciseUpdate$LatestMetricsEntry) this.instance).addDataPoints(index, builderForValue.build());
        return this;
    }

    /**
     * Appends all values in iteration order under one copyOnWrite() call. Empty input leaves the
     * list unchanged.
     */
    public DataProto$ExerciseUpdate$LatestMetricsEntry$Builder addAllDataPoints(Iterable<? extends DataProto$DataPoint> values) {
        copyOnWrite();
        ((DataProto$ExerciseUpdate$LatestMetricsEntry) this.instance).addAllDataPoints(values);
        return this;
    }

    public DataProto$ExerciseUpdate$LatestMetricsEntry$Builder clearDataPoints() {
        copyOnWrite();
        ((DataProto$ExerciseUpdate$LatestMetricsEntry) this.instance).clearDataPoints();
        return this;
    }

    /**
     * Removes the point at index and shifts later points down by one. Removing the only point
     * leaves an empty list and a count of 0.
     */
    public DataProto$ExerciseUpdate$LatestMetricsEntry$Builder removeDataPoints(int index) {
        copyOnWrite();
        ((DataProto$ExerciseUpdate$LatestMetricsEntry) this.instance).removeDataPoints(index);
        return this;
    }
}
