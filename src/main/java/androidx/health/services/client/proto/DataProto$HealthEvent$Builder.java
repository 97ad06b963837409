/*
 * Assembles a health event message: a type, a long time field, and a repeated list of metrics
 * entries. Getters forward to the event held in this.instance, and each mutator calls
 * copyOnWrite() before forwarding. Because of that, an event returned by build() stays fixed even
 * if this builder keeps being changed. The metrics list follows the same count, get, set, add,
 * addAll, clear and remove pattern as the lists in the exercise update builder.
 */
package androidx.health.services.client.proto;

import java.util.List;
import java.util.Collections;
import com.google.protobuf.GeneratedMessageLite;

/** Builder for DataProto$HealthEvent: reads go to this.instance, mutators call copyOnWrite() first and return this. */
public final class DataProto$HealthEvent$Builder extends GeneratedMessageLite.Builder<DataProto$HealthEvent, DataProto$HealthEvent$Builder> implements DataProto$HealthEventOrBuilder {
    /**
     * Package-private. The shared default event is the template, so a new builder has no type, no
     * time and no metrics.
     */
    DataProto$HealthEvent$Builder() {
        super(DataProto$HealthEvent.DEFAULT_INSTANCE);
    }

    @Override
    public boolean hasType() {
        return ((DataProto$HealthEvent) this.instance).hasType();
    }

    @Override
    public DataProto$HealthEvent$HealthEventType getType() {
        return ((DataProto$HealthEvent) this.instance).getType();
    }

    /**
     * Sets the type and makes hasType() true. Returning this lets calls chain.
     */
    public DataProto$HealthEvent$Builder setType(DataProto$HealthEvent$HealthEventType value) {
        copyOnWrite();
        ((DataProto$HealthEvent) this.instance).setType(value);
        return this;
    }

    public DataProto$HealthEvent$Builder clearType() {
        copyOnWrite();
        ((DataProto$HealthEvent) this.instance).clearType();
        return this;
    }

    @Override
    public boolean hasEventTimeEpochMs() {
        return ((DataProto$HealthEvent) this.instance).hasEventTimeEpochMs();
    }

    @Override
    public long getEventTimeEpochMs() {
        return ((DataProto$HealthEvent) this.instance).getEventTimeEpochMs();
    }

    /**
     * Stored as given, with no range check in this method.
     */
    public DataProto$HealthEvent$Builder setEventTimeEpochMs(long value) {
        copyOnWrite();
        ((DataProto$HealthEvent) this.instance).setEventTimeEpochMs(value);
        return this;
    }

    public DataProto$HealthEvent$Builder clearEventTimeEpochMs() {
        copyOnWrite();
        ((DataProto$HealthEvent) this.instance).clearEventTimeEpochMs();
        return this;
    }

    @Override
    public List<DataProto$HealthEvent$MetricsEntry> getMetricsList() {
        return Collections.unmodifiableList(((DataProto$HealthEvent) this.instance).getMetricsList());
    }

    @Override
    public int getMetricsCount() {
        return ((DataProto$HealthEvent) this.instance).getMetricsCount();
    }

    @Override
    public DataProto$HealthEvent$MetricsEntry getMetrics(int index) {
        return ((DataProto$HealthEvent) this.instance).getMetrics(index);
    }

    /**
     * Replaces the metrics entry at an existing index, from 0 to count-1, leaving the count
     * unchanged.
     */
    public DataProto$HealthEvent$Builder setMetrics(int index, DataProto$HealthEvent$MetricsEntry value) {
        copyOnWrite();
        ((DataProto$HealthEvent) this.instance).setMetrics(index, value);
        return this;
    }

    /**
     * Builds the entry from builderForValue now. Later edits to that builder leave this event
     * unaffected.
     */
    public DataProto$HealthEvent$Builder setMetrics(int index, DataProto$HealthEvent$MetricsEntry$Builder builderForValue) {
        copyOnWrite();
        ((DataProto$HealthEvent) this.instance).setMetrics(index, builderForValue.build());
        return this;
    }

    public DataProto$HealthEvent$Builder addMetrics(DataProto$HealthEvent$MetricsEntry value) {
        copyOnWrite();
        ((DataProto$HealthEvent) this.instance).addMetrics(value);
        return this;
    }

    /**
     * Inserts at index and shifts later entries up. From [a, b], adding c at 2 gives [a, b, c].
     */
    public DataProto$HealthEvent$Builder addMetrics(int index, DataProto$HealthEvent$MetricsEntry value) {
        copyOnWrite();
        ((DataProto$HealthEvent) this.instance).addMetrics(index, value);
        return this;
    }

    public DataProto$HealthEvent$Builder addMetrics(DataProto$HealthEvent$MetricsEntry$Builder builderForValue) {
        copyOnWrite();
        ((DataProto$HealthEvent) this.instance).addMetrics(builderForValue.build());
        return this;
    }

    public DataProto$HealthEvent$Builder addMetrics(int index, DataProto$HealthEvent$MetricsEntry$Builder builderForValue) {
        copyOnWrite();
        ((DataProto$HealthEvent) this.instance).addMetrics(index, builderForValue.build());
        return this;
    }

    /**
     * Appends each value in order, with one copyOnWrite() call for the whole batch.
     */
    public DataProto$HealthEvent$Builder addAllMetrics(Iterable<? extends DataProto$HealthEvent$MetricsEntry> values) {
        copyOnWrite();
        ((DataProto$HealthEvent) this.instance).addAllMetrics(values);
        return this;
    }

    /**
     * After this call getMetricsCount() returns 0. An empty list is the only unset state for a
     * repeated field.
     */
    public DataProto$HealthEvent$Builder clearMetrics() {
        copyOnWrite();
        ((DataProto$HealthEvent) this.instance).clearMetrics();
        return this;
    }

    /**
     * Removes the entry at index. From [a, b, c], removing 1 leaves [a, c].
     */
    public DataProto$HealthEvent$Builder removeMetrics(int index) {
        copyOnWrite();
        ((DataProto$HealthEvent) this.instance).removeMetrics(index);
        return this;
    }
}
