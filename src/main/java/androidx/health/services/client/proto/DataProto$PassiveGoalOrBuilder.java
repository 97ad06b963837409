/*
 * Read-only view of a passive goal's condition and trigger frequency plus presence checks,
 * implemented by the goal message.
 */
package androidx.health.services.client.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface DataProto$PassiveGoalOrBuilder extends MessageLiteOrBuilder {
   DataProto$DataTypeCondition getCondition();

   DataProto$PassiveGoal$TriggerFrequency getTriggerFrequency();

   boolean hasCondition();

   boolean hasTriggerFrequency();
}
