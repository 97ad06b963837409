/*
 * Read-only accessors shared by the passive listener config message and its builder, so code can
 * inspect either one the same way.
 */
package androidx.health.services.client.proto;

import java.util.List;
import com.google.protobuf.MessageLiteOrBuilder;

public interface DataProto$PassiveListenerConfigOrBuilder extends MessageLiteOrBuilder {
    List<DataProto$DataType> getDataTypesList();

    DataProto$DataType getDataTypes(int index);

    int getDataTypesCount();

    /**
     * Reports whether the flag holds a set value, because the getter alone cannot tell an unset
     * flag from an explicit false.
     */
    boolean hasIncludeUserActivityState();

    boolean getIncludeUserActivityState();

    List<DataProto$PassiveGoal> getPassiveGoalsList();

    DataProto$PassiveGoal getPassiveGoals(int index);

    int getPassiveGoalsCount();

    List<DataProto$HealthEvent$HealthEventType> getHealthEventTypesList();

    DataProto$HealthEvent$HealthEventType getHealthEventTypes(int index);

    int getHealthEventTypesCount();
}
