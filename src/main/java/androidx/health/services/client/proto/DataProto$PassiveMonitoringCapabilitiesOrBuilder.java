/*
 * Read-only accessors for a message holding five repeated lists: two of data types, health event
 * types, heart-rate sampling intervals in seconds, and user activity states, each with an indexed
 * getter, a count and a whole-list getter.
 */
package androidx.health.services.client.proto;

import java.util.List;

import com.google.protobuf.MessageLiteOrBuilder;

public interface DataProto$PassiveMonitoringCapabilitiesOrBuilder extends MessageLiteOrBuilder {
    DataProto$DataType getSupportedDataTypesPassiveGoals(int index);

    int getSupportedDataTypesPassiveGoalsCount();

    List<DataProto$DataType> getSupportedDataTypesPassiveGoalsList();

    DataProto$DataType getSupportedDataTypesPassiveMonitoring(int index);

    int getSupportedDataTypesPassiveMonitoringCount();

    List<DataProto$DataType> getSupportedDataTypesPassiveMonitoringList();

    /**
     * The message class returns HEALTH_EVENT_TYPE_UNKNOWN, not null, for a stored number with no
     * matching constant.
     */
    DataProto$HealthEvent$HealthEventType getSupportedHealthEventTypes(int index);

    int getSupportedHealthEventTypesCount();

    List<DataProto$HealthEvent$HealthEventType> getSupportedHealthEventTypesList();

    int getSupportedHrSamplingIntervalsSeconds(int index);

    int getSupportedHrSamplingIntervalsSecondsCount();

    List<Integer> getSupportedHrSamplingIntervalsSecondsList();

    /**
     * Unmatched stored numbers likewise come back as USER_ACTIVITY_STATE_UNKNOWN.
     */
    DataProto$UserActivityState getSupportedUserActivityStates(int index);

    int getSupportedUserActivityStatesCount();

    List<DataProto$UserActivityState> getSupportedUserActivityStatesList();
}
