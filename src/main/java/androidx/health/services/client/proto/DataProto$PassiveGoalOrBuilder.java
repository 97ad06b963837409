package androidx.health.services.client.proto;

import unnamed.bhi;

/**
 * Read access: hasX reports presence, and getX falls back to defaults.
 */
public interface DataProto$PassiveGoalOrBuilder extends bhi {
   DataProto$DataTypeCondition getCondition();

   DataProto$PassiveGoal$TriggerFrequency getTriggerFrequency();

   boolean hasCondition();

   boolean hasTriggerFrequency();
}
