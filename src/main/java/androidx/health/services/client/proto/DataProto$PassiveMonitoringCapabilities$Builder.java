/*
 * Assembles a PassiveMonitoringCapabilities protobuf message that holds five repeated fields: two
 * lists of data-type messages, a list of health-event types, a list of heart-rate sampling
 * intervals in seconds, and a list of user activity states. Each getter reads straight from the
 * message kept in the inherited instance field. Each mutator first calls copyOnWrite and then
 * forwards the change to the same-named method on that message, so the builder holds no field data
 * of its own. Mutators return this, so calls can be chained and finished with the inherited
 * build().
 */
package androidx.health.services.client.proto;

import java.util.Collections;
import java.util.List;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Implements the same OrBuilder interface as the message, so code that only reads the five lists
 * can take either a finished message or a builder that is still in progress.
 */
public final class DataProto$PassiveMonitoringCapabilities$Builder extends GeneratedMessageLite.Builder<DataProto$PassiveMonitoringCapabilities, DataProto$PassiveMonitoringCapabilities$Builder> implements DataProto$PassiveMonitoringCapabilitiesOrBuilder {
    /**
     * Package-private, so only code in this package can create a builder; it starts from the
     * shared default instance, in which all five lists are empty.
     */
    DataProto$PassiveMonitoringCapabilities$Builder() {
        super(DataProto$PassiveMonitoringCapabilities.DEFAULT_INSTANCE);
    }

    /**
     * The list comes back in an unmodifiable wrapper, so callers can't change the builder's
     * contents through it; changes must go through the add, set, remove and clear methods below.
     */
    @Override // androidx.health.services.client.proto.DataProto$PassiveMonitoringCapabilitiesOrBuilder
    public List<DataProto$DataType> getSupportedDataTypesPassiveMonitoringList() {
        return Collections.unmodifiableList(((DataProto$PassiveMonitoringCapabilities) this.instance).getSupportedDataTypesPassiveMonitoringList());
    }

    @Override // androidx.health.services.client.proto.DataProto$PassiveMonitoringCapabilitiesOrBuilder
    public int getSupportedDataTypesPassiveMonitoringCount() {
        // Reads the size from the current instance, so it reflects every add, remove and clear
        // made so far.
        return ((DataProto$PassiveMonitoringCapabilities) this.instance).getSupportedDataTypesPassiveMonitoringCount();
    }

    @Override // androidx.health.services.client.proto.DataProto$PassiveMonitoringCapabilitiesOrBuilder
    public DataProto$DataType getSupportedDataTypesPassiveMonitoring(int i) {
        // The index goes to the message's method as given; this builder does no bounds check of
        // its own.
        return ((DataProto$PassiveMonitoringCapabilities) this.instance).getSupportedDataTypesPassiveMonitoring(i);
    }

    /**
     * Replaces the element at index i; copyOnWrite runs before the change so that a message
     * already returned by build() is not altered by later edits.
     */
    public DataProto$PassiveMonitoringCapabilities$Builder setSupportedDataTypesPassiveMonitoring(int i, DataProto$DataType dataType) {
        copyOnWrite();
        ((DataProto$PassiveMonitoringCapabilities) this.instance).setSupportedDataTypesPassiveMonitoring(i, dataType);
        // Returning this lets set, add and remove calls be chained on one builder.
        return this;
    }

    /**
     * Builder overload: the DataType builder is built at the time of this call, and the built
     * message is what gets stored at index i.
     */
    public DataProto$PassiveMonitoringCapabilities$Builder setSupportedDataTypesPassiveMonitoring(int i, DataProto$DataType$Builder builder) {
        copyOnWrite();
        ((DataProto$PassiveMonitoringCapabilities) this.instance).setSupportedDataTypesPassiveMonitoring(i, (DataProto$DataType) builder.build());
        return this;
    }

    /**
     * Appends one data type to the end of the passive-monitoring list, after the copyOnWrite step.
     */
    public DataProto$PassiveMonitoringCapabilities$Builder addSupportedDataTypesPassiveMonitoring(DataProto$DataType dataType) {
        copyOnWrite();
        ((DataProto$PassiveMonitoringCapabilities) this.instance).addSupportedDataTypesPassiveMonitoring(dataType);
        return this;
    }

    /**
     * Index overload of add: i names the insert position and is passed to the message unchecked.
     */
    public DataProto$PassiveMonitoringCapabilities$Builder addSupportedDataTypesPassiveMonitoring(int i, DataProto$DataType dataType) {
        copyOnWrite();
        ((DataProto$PassiveMonitoringCapabilities) this.instance).addSupportedDataTypesPassiveMonitoring(i, dataType);
        return this;
    }

    /**
     * Builds the given DataType builder now and appends the result; later edits to that builder
     * are not part of this call.
     */
    public DataProto$PassiveMonitoringCapabilities$Builder addSupportedDataTypesPassiveMonitoring(DataProto$DataType$Builder builder) {
        copyOnWrite();
        ((DataProto$PassiveMonitoringCapabilities) this.instance).addSupportedDataTypesPassiveMonitoring((DataProto$DataType) builder.build());
        return this;
    }

    /**
     * Combines the two overloads above: the element is built first, then inserted at index i.
     */
    public DataProto$PassiveMonitoringCapabilities$Builder addSupportedDataTypesPassiveMonitoring(int i, DataProto$DataType$Builder builder) {
        copyOnWrite();
        ((DataProto$PassiveMonitoringCapabilities) this.instance).addSupportedDataTypesPassiveMonitoring(i, (DataProto$DataType) builder.build());
        return this;
    }

    /**
     * Adds every element of the iterable through a single forwarded call, so copyOnWrite runs once
     * for the whole batch rather than once per element.
     */
    public DataProto$PassiveMonitoringCapabilities$Builder addAllSupportedDataTypesPassiveMonitoring(Iterable<? extends DataProto$DataType> iterable) {
        copyOnWrite();
        ((DataProto$PassiveMonitoringCapabilities) this.instance).addAllSupportedDataTypesPassiveMonitoring(iterable);
        return this;
    }

    /**
     * Empties the passive-monitoring list without touching the other four lists.
     */
    public DataProto$PassiveMonitoringCapabilities$Builder clearSupportedDataTypesPassiveMonitoring() {
        copyOnWrite();
        ((DataProto$PassiveMonitoringCapabilities) this.instance).clearSupportedDataTypesPassiveMonitoring();
        return this;
    }

    /**
     * Removes the element at index i; i is passed on as given.
     */
    public DataProto$PassiveMonitoringCapabilities$Builder removeSupportedDataTypesPassiveMonitoring(int i) {
        copyOnWrite();
        ((DataProto$PassiveMonitoringCapabilities) this.instance).removeSupportedDataTypesPassiveMonitoring(i);
        return this;
    }

    @Override // androidx.health.services.client.proto.DataProto$PassiveMonitoringCapabilitiesOrBuilder
    public List<DataProto$DataType> getSupportedDataTypesPassiveGoalsList() {
        // The second data-type list, for passive goals, follows the same pattern as the monitoring
        // list above and keeps its elements separately; it is also returned inside an unmodifiable
        // wrapper.
        return Collections.unmodifiableList(((DataProto$PassiveMonitoringCapabilities) this.instance).getSupportedDataTypesPassiveGoalsList());
    }

    @Override // androidx.health.services.client.proto.DataProto$PassiveMonitoringCapabilitiesOrBuilder
    public int getSupportedDataTypesPassiveGoalsCount() {
        return ((DataProto$PassiveMonitoringCapabilities) this.instance).getSupportedDataTypesPassiveGoalsCount();
    }

    @Override // androidx.health.services.client.proto.DataProto$PassiveMonitoringCapabilitiesOrBuilder
    public DataProto$DataType getSupportedDataTypesPassiveGoals(int i) {
        return ((DataProto$PassiveMonitoringCapabilities) this.instance).getSupportedDataTypesPassiveGoals(i);
    }

    /**
     * Replaces the goal data type at index i, after copyOnWrite.
     */
    public DataProto$PassiveMonitoringCapabilities$Builder setSupportedDataTypesPassiveGoals(int i, DataProto$DataType dataType) {
        copyOnWrite();
        ((DataProto$PassiveMonitoringCapabilities) this.instance).setSupportedDataTypesPassiveGoals(i, dataType);
        return this;
    }

    /**
     * Builds the DataType builder at call time and stores the result at index i of the goals list.
     */
    public DataProto$PassiveMonitoringCapabilities$Builder setSupportedDataTypesPassiveGoals(int i, DataProto$DataType$Builder builder) {
        copyOnWrite();
        ((DataProto$PassiveMonitoringCapabilities) this.instance).setSupportedDataTypesPassiveGoals(i, (DataProto$DataType) builder.build());
        return this;
    }

    /**
     * Appends one data type to the end of the goals list.
     */
    public DataProto$PassiveMonitoringCapabilities$Builder addSupportedDataTypesPassiveGoals(DataProto$DataType dataType) {
        copyOnWrite();
        ((DataProto$PassiveMonitoringCapabilities) this.instance).addSupportedDataTypesPassiveGoals(dataType);
        return this;
    }

    /**
     * Inserts into the goals list at index i, which is forwarded unchecked.
     */
    public DataProto$PassiveMonitoringCapabilities$Builder addSupportedDataTypesPassiveGoals(int i, DataProto$DataType dataType) {
        copyOnWrite();
        ((DataProto$PassiveMonitoringCapabilities) this.instance).addSupportedDataTypesPassiveGoals(i, dataType);
        return this;
    }

    /**
     * Builds the given builder and appends the resulting message to the goals list.
     */
    public DataProto$PassiveMonitoringCapabilities$Builder addSupportedDataTypesPassiveGoals(DataProto$DataType$Builder builder) {
        copyOnWrite();
        ((DataProto$PassiveMonitoringCapabilities) this.instance).addSupportedDataTypesPassiveGoals((DataProto$DataType) builder.build());
        return this;
    }

    /**
     * Builds first, then inserts the built message at index i of the goals list.
     */
    public DataProto$PassiveMonitoringCapabilities$Builder addSupportedDataTypesPassiveGoals(int i, DataProto$DataType$Builder builder) {
        copyOnWrite();
        ((DataProto$PassiveMonitoringCapabilities) this.instance).addSupportedDataTypesPassiveGoals(i, (DataProto$DataType) builder.build());
        return this;
    }

    /**
     * Bulk append to the goals list: one copyOnWrite, then one forwarded call.
     */
    public DataProto$PassiveMonitoringCapabilities$Builder addAllSupportedDataTypesPassiveGoals(Iterable<? extends DataProto$DataType> iterable) {
        copyOnWrite();
        ((DataProto$PassiveMonitoringCapabilities) this.instance).addAllSupportedDataTypesPassiveGoals(iterable);
        return this;
    }

    /**
     * Clears only the goals list.
     */
    public DataProto$PassiveMonitoringCapabilities$Builder clearSupportedDataTypesPassiveGoals() {
        copyOnWrite();
        ((DataProto$PassiveMonitoringCapabilities) this.instance).clearSupportedDataTypesPassiveGoals();
        return this;
    }

    /**
     * Removes the goal data type at index i.
     */
    public DataProto$PassiveMonitoringCapabilities$Builder removeSupportedDataTypesPassiveGoals(int i) {
        copyOnWrite();
        ((DataProto$PassiveMonitoringCapabilities) this.instance).removeSupportedDataTypesPassiveGoals(i);
        return this;
    }

    @Override // androidx.health.services.client.proto.DataProto$PassiveMonitoringCapabilitiesOrBuilder
    public List<DataProto$HealthEvent$HealthEventType> getSupportedHealthEventTypesList() {
        // Unlike the data-type and interval getters, this returns the message's list directly,
        // without an unmodifiable wrapper.
        return ((DataProto$PassiveMonitoringCapabilities) this.instance).getSupportedHealthEventTypesList();
    }

    @Override // androidx.health.services.client.proto.DataProto$PassiveMonitoringCapabilitiesOrBuilder
    public int getSupportedHealthEventTypesCount() {
        // Number of health-event types currently held.
        return ((DataProto$PassiveMonitoringCapabilities) this.instance).getSupportedHealthEventTypesCount();
    }

    @Override // androidx.health.services.client.proto.DataProto$PassiveMonitoringCapabilitiesOrBuilder
    public DataProto$HealthEvent$HealthEventType getSupportedHealthEventTypes(int i) {
        // Returns the enum value at index i of the health-event list.
        return ((DataProto$PassiveMonitoringCapabilities) this.instance).getSupportedHealthEventTypes(i);
    }

    /**
     * The enum lists offer set, add, addAll and clear, but no index-based add or remove.
     */
    public DataProto$PassiveMonitoringCapabilities$Builder setSupportedHealthEventTypes(int i, DataProto$HealthEvent$HealthEventType healthEventType) {
        copyOnWrite();
        ((DataProto$PassiveMonitoringCapabilities) this.instance).setSupportedHealthEventTypes(i, healthEventType);
        return this;
    }

    /**
     * Appends one health-event type after copyOnWrite.
     */
    public DataProto$PassiveMonitoringCapabilities$Builder addSupportedHealthEventTypes(DataProto$HealthEvent$HealthEventType healthEventType) {
        copyOnWrite();
        ((DataProto$PassiveMonitoringCapabilities) this.instance).addSupportedHealthEventTypes(healthEventType);
        return this;
    }

    /**
     * Appends every health-event type from the iterable in a single forwarded call.
     */
    public DataProto$PassiveMonitoringCapabilities$Builder addAllSupportedHealthEventTypes(Iterable<? extends DataProto$HealthEvent$HealthEventType> iterable) {
        copyOnWrite();
        ((DataProto$PassiveMonitoringCapabilities) this.instance).addAllSupportedHealthEventTypes(iterable);
        return this;
    }

    /**
     * Empties the health-event type list.
     */
    public DataProto$PassiveMonitoringCapabilities$Builder clearSupportedHealthEventTypes() {
        copyOnWrite();
        ((DataProto$PassiveMonitoringCapabilities) this.instance).clearSupportedHealthEventTypes();
        return this;
    }

    @Override // androidx.health.services.client.proto.DataProto$PassiveMonitoringCapabilitiesOrBuilder
    public List<Integer> getSupportedHrSamplingIntervalsSecondsList() {
        // Integer list of heart-rate sampling intervals in seconds, returned inside an
        // unmodifiable wrapper; no range is enforced here.
        return Collections.unmodifiableList(((DataProto$PassiveMonitoringCapabilities) this.instance).getSupportedHrSamplingIntervalsSecondsList());
    }

    @Override // androidx.health.services.client.proto.DataProto$PassiveMonitoringCapabilitiesOrBuilder
    public int getSupportedHrSamplingIntervalsSecondsCount() {
        // Count of sampling intervals currently held.
        return ((DataProto$PassiveMonitoringCapabilities) this.instance).getSupportedHrSamplingIntervalsSecondsCount();
    }

    @Override // androidx.health.services.client.proto.DataProto$PassiveMonitoringCapabilitiesOrBuilder
    public int getSupportedHrSamplingIntervalsSeconds(int i) {
        // Returns a primitive int, so reading an element involves no null.
        return ((DataProto$PassiveMonitoringCapabilities) this.instance).getSupportedHrSamplingIntervalsSeconds(i);
    }

    /**
     * Here i is the index and i2 is the new interval value in seconds; for example, (0, 60) stores
     * 60 at index 0.
     */
    public DataProto$PassiveMonitoringCapabilities$Builder setSupportedHrSamplingIntervalsSeconds(int i, int i2) {
        copyOnWrite();
        ((DataProto$PassiveMonitoringCapabilities) this.instance).setSupportedHrSamplingIntervalsSeconds(i, i2);
        return this;
    }

    /**
     * In this overload i is the interval value, not an index; it is appended to the end of the
     * list.
     */
    public DataProto$PassiveMonitoringCapabilities$Builder addSupportedHrSamplingIntervalsSeconds(int i) {
        copyOnWrite();
        ((DataProto$PassiveMonitoringCapabilities) this.instance).addSupportedHrSamplingIntervalsSeconds(i);
        return this;
    }

    /**
     * Appends every Integer from the iterable through one forwarded call.
     */
    public DataProto$PassiveMonitoringCapabilities$Builder addAllSupportedHrSamplingIntervalsSeconds(Iterable<? extends Integer> iterable) {
        copyOnWrite();
        ((DataProto$PassiveMonitoringCapabilities) this.instance).addAllSupportedHrSamplingIntervalsSeconds(iterable);
        return this;
    }

    /**
     * Empties the sampling-interval list.
     */
    public DataProto$PassiveMonitoringCapabilities$Builder clearSupportedHrSamplingIntervalsSeconds() {
        copyOnWrite();
        ((DataProto$PassiveMonitoringCapabilities) this.instance).clearSupportedHrSamplingIntervalsSeconds();
        return this;
    }

    @Override // androidx.health.services.client.proto.DataProto$PassiveMonitoringCapabilitiesOrBuilder
    public List<DataProto$UserActivityState> getSupportedUserActivityStatesList() {
        // As with the health-event types, this enum list is returned without an unmodifiable
        // wrapper.
        return ((DataProto$PassiveMonitoringCapabilities) this.instance).getSupportedUserActivityStatesList();
    }

    @Override // androidx.health.services.client.proto.DataProto$PassiveMonitoringCapabilitiesOrBuilder
    public int getSupportedUserActivityStatesCount() {
        // Count of user activity states currently held.
        return ((DataProto$PassiveMonitoringCapabilities) this.instance).getSupportedUserActivityStatesCount();
    }

    @Override // androidx.health.services.client.proto.DataProto$PassiveMonitoringCapabilitiesOrBuilder
    public DataProto$UserActivityState getSupportedUserActivityStates(int i) {
        // Returns the state stored at index i.
        return ((DataProto$PassiveMonitoringCapabilities) this.instance).getSupportedUserActivityStates(i);
    }

    /**
     * Replaces the state at index i after copyOnWrite.
     */
    public DataProto$PassiveMonitoringCapabilities$Builder setSupportedUserActivityStates(int i, DataProto$UserActivityState userActivityState) {
        copyOnWrite();
        ((DataProto$PassiveMonitoringCapabilities) this.instance).setSupportedUserActivityStates(i, userActivityState);
        return this;
    }

    /**
     * Appends one user activity state.
     */
    public DataProto$PassiveMonitoringCapabilities$Builder addSupportedUserActivityStates(DataProto$UserActivityState userActivityState) {
        copyOnWrite();
        ((DataProto$PassiveMonitoringCapabilities) this.instance).addSupportedUserActivityStates(userActivityState);
        return this;
    }

    /**
     * Appends all states from the iterable in one forwarded call.
     */
    public DataProto$PassiveMonitoringCapabilities$Builder addAllSupportedUserActivityStates(Iterable<? extends DataProto$UserActivityState> iterable) {
        copyOnWrite();
        ((DataProto$PassiveMonitoringCapabilities) this.instance).addAllSupportedUserActivityStates(iterable);
        return this;
    }

    /**
     * Empties the user activity state list, the last of the five repeated fields.
     */
    public DataProto$PassiveMonitoringCapabilities$Builder clearSupportedUserActivityStates() {
        copyOnWrite();
        ((DataProto$PassiveMonitoringCapabilities) this.instance).clearSupportedUserActivityStates();
        return this;
    }
}
