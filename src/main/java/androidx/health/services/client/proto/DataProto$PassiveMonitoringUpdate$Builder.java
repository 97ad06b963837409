/*
 * Builder for the passive monitoring update message, which holds two independent repeated lists:
 * data points and user activity info updates. Readers forward to the message in instance. Each
 * mutator calls copyOnWrite before delegating to the message's mutator and returns this, so a
 * message already returned by build() keeps its contents when the builder is changed later.
 * Methods that take an element builder call its build() at that moment, storing a snapshot rather
 * than a live link.
 */
package androidx.health.services.client.proto;

import java.util.Collections;
import java.util.List;

import com.google.protobuf.GeneratedMessageLite;

public final class DataProto$PassiveMonitoringUpdate$Builder extends GeneratedMessageLite.Builder<DataProto$PassiveMonitoringUpdate, DataProto$PassiveMonitoringUpdate$Builder> implements DataProto$PassiveMonitoringUpdateOrBuilder {
    /**
     * Begins from the shared default message, with both lists empty.
     */
    DataProto$PassiveMonitoringUpdate$Builder() {
        super(DataProto$PassiveMonitoringUpdate.DEFAULT_INSTANCE);
    }

    public final DataProto$DataPoint getDataPoints(int i) {
        return ((DataProto$PassiveMonitoringUpdate) this.instance).getDataPoints(i);
    }

    public final int getDataPointsCount() {
        return ((DataProto$PassiveMonitoringUpdate) this.instance).getDataPointsCount();
    }

    /**
     * Unmodifiable so that edits cannot reach the message's list without copyOnWrite; the activity
     * info list below is wrapped the same way.
     */
    public final List<DataProto$DataPoint> getDataPointsList() {
        return Collections.unmodifiableList(((DataProto$PassiveMonitoringUpdate) this.instance).getDataPointsList());
    }

    public final DataProto$UserActivityInfo getUserActivityInfoUpdates(int i) {
        return ((DataProto$PassiveMonitoringUpdate) this.instance).getUserActivityInfoUpdates(i);
    }

    /**
     * Counts only the user activity info list, since the data point list has its own count.
     */
    public final int getUserActivityInfoUpdatesCount() {
        return ((DataProto$PassiveMonitoringUpdate) this.instance).getUserActivityInfoUpdatesCount();
    }

    public final List<DataProto$UserActivityInfo> getUserActivityInfoUpdatesList() {
        return Collections.unmodifiableList(((DataProto$PassiveMonitoringUpdate) this.instance).getUserActivityInfoUpdatesList());
    }

    /**
     * Appends every element of iterable, in iteration order, after the existing data points.
     */
    public final DataProto$PassiveMonitoringUpdate$Builder addAllDataPoints(Iterable<? extends DataProto$DataPoint> iterable) {
        copyOnWrite();
        ((DataProto$PassiveMonitoringUpdate) this.instance).addAllDataPoints(iterable);
        return this;
    }

    /**
     * Adds to the activity info list only and leaves the data point list untouched.
     */
    public final DataProto$PassiveMonitoringUpdate$Builder addAllUserActivityInfoUpdates(Iterable<? extends DataProto$UserActivityInfo> iterable) {
        copyOnWrite();
        ((DataProto$PassiveMonitoringUpdate) this.instance).addAllUserActivityInfoUpdates(iterable);
        return this;
    }

    /**
     * Inserts at i and shifts later entries up; i runs from 0 to the current count, so an i equal
     * to the count appends.
     */
    public final DataProto$PassiveMonitoringUpdate$Builder addDataPoints(int i, DataProto$DataPoint$Builder dataPointBuilder) {
        copyOnWrite();
        ((DataProto$PassiveMonitoringUpdate) this.instance).addDataPoints(i, (DataProto$DataPoint) dataPointBuilder.build());
        return this;
    }

    public final DataProto$PassiveMonitoringUpdate$Builder addDataPoints(DataProto$DataPoint$Builder dataPointBuilder) {
        copyOnWrite();
        ((DataProto$PassiveMonitoringUpdate) this.instance).addDataPoints((DataProto$DataPoint) dataPointBuilder.build());
        return this;
    }

    public final DataProto$PassiveMonitoringUpdate$Builder addUserActivityInfoUpdates(int i, DataProto$UserActivityInfo$Builder userActivityInfoBuilder) {
        copyOnWrite();
        ((DataProto$PassiveMonitoringUpdate) this.instance).addUserActivityInfoUpdates(i, (DataProto$UserActivityInfo) userActivityInfoBuilder.build());
        return this;
    }

    public final DataProto$PassiveMonitoringUpdate$Builder addUserActivityInfoUpdates(DataProto$UserActivityInfo$Builder userActivityInfoBuilder) {
        copyOnWrite();
        ((DataProto$PassiveMonitoringUpdate) this.instance).addUserActivityInfoUpdates((DataProto$UserActivityInfo) userActivityInfoBuilder.build());
        return this;
    }

    /**
     * Empties only the data point list, so user activity info updates remain.
     */
    public final DataProto$PassiveMonitoringUpdate$Builder clearDataPoints() {
        copyOnWrite();
        ((DataProto$PassiveMonitoringUpdate) this.instance).clearDataPoints();
        return this;
    }

    public final DataProto$PassiveMonitoringUpdate$Builder clearUserActivityInfoUpdates() {
        copyOnWrite();
        ((DataProto$PassiveMonitoringUpdate) this.instance).clearUserActivityInfoUpdates();
        return this;
    }

    /**
     * Removes the entry at i and shifts later ones down; valid i runs from 0 to count minus 1, for
     * example 0..1 for two points.
     */
    public final DataProto$PassiveMonitoringUpdate$Builder removeDataPoints(int i) {
        copyOnWrite();
        ((DataProto$PassiveMonitoringUpdate) this.instance).removeDataPoints(i);
        return this;
    }

    public final DataProto$PassiveMonitoringUpdate$Builder removeUserActivityInfoUpdates(int i) {
        copyOnWrite();
        ((DataProto$PassiveMonitoringUpdate) this.instance).removeUserActivityInfoUpdates(i);
        return this;
    }

    /**
     * Overwrites the entry at i without changing the count.
     */
    public final DataProto$PassiveMonitoringUpdate$Builder setDataPoints(int i, DataProto$DataPoint$Builder dataPointBuilder) {
        copyOnWrite();
        ((DataProto$PassiveMonitoringUpdate) this.instance).setDataPoints(i, (DataProto$DataPoint) dataPointBuilder.build());
        return this;
    }

    public final DataProto$PassiveMonitoringUpdate$Builder setUserActivityInfoUpdates(int i, DataProto$UserActivityInfo$Builder userActivityInfoBuilder) {
        copyOnWrite();
        ((DataProto$PassiveMonitoringUpdate) this.instance).setUserActivityInfoUpdates(i, (DataProto$UserActivityInfo) userActivityInfoBuilder.build());
        return this;
    }

    /**
     * Stores dataPoint itself rather than building a snapshot as the builder-taking overload does.
     */
    public final DataProto$PassiveMonitoringUpdate$Builder addDataPoints(int i, DataProto$DataPoint dataPoint) {
        copyOnWrite();
        ((DataProto$PassiveMonitoringUpdate) this.instance).addDataPoints(i, dataPoint);
        return this;
    }

    public final DataProto$PassiveMonitoringUpdate$Builder addUserActivityInfoUpdates(int i, DataProto$UserActivityInfo userActivityInfo) {
        copyOnWrite();
        ((DataProto$PassiveMonitoringUpdate) this.instance).addUserActivityInfoUpdates(i, userActivityInfo);
        return this;
    }

    public final DataProto$PassiveMonitoringUpdate$Builder setDataPoints(int i, DataProto$DataPoint dataPoint) {
        copyOnWrite();
        ((DataProto$PassiveMonitoringUpdate) this.instance).setDataPoints(i, dataPoint);
        return this;
    }

    /**
     * Replaces the activity info entry at i, so the list length stays the same.
     */
    public final DataProto$PassiveMonitoringUpdate$Builder setUserActivityInfoUpdates(int i, DataProto$UserActivityInfo userActivityInfo) {
        copyOnWrite();
        ((DataProto$PassiveMonitoringUpdate) this.instance).setUserActivityInfoUpdates(i, userActivityInfo);
        return this;
    }

    public final DataProto$PassiveMonitoringUpdate$Builder addDataPoints(DataProto$DataPoint dataPoint) {
        copyOnWrite();
        ((DataProto$PassiveMonitoringUpdate) this.instance).addDataPoints(dataPoint);
        return this;
    }

    /**
     * Appends at the end, after any entries added earlier through either
     * addUserActivityInfoUpdates overload.
     */
    public final DataProto$PassiveMonitoringUpdate$Builder addUserActivityInfoUpdates(DataProto$UserActivityInfo userActivityInfo) {
        copyOnWrite();
        ((DataProto$PassiveMonitoringUpdate) this.instance).addUserActivityInfoUpdates(userActivityInfo);
        return this;
    }
}
