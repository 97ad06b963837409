/*
 * Mutable builder for a passive listener config message holding data types, health event types,
 * passive goals and a user activity state flag. Each mutator first calls copyOnWrite so the
 * wrapped instance is private to this builder, then forwards to the message's own mutator of the
 * same name and returns this for chaining. Readers forward straight to the current instance
 * without copying. Overloads that take a nested builder build it into a message at call time and
 * then take the same path as the message-taking overloads.
 */
package androidx.health.services.client.proto;

import java.util.Collections;
import java.util.List;

import com.google.protobuf.GeneratedMessageLite;

public final class DataProto$PassiveListenerConfig$Builder extends GeneratedMessageLite.Builder<DataProto$PassiveListenerConfig, DataProto$PassiveListenerConfig$Builder> implements DataProto$PassiveListenerConfigOrBuilder {
   /**
    * Hands the shared default instance to the library base class, which takes it as this builder's
    * starting state.
    */
   DataProto$PassiveListenerConfig$Builder() {
      super(DataProto$PassiveListenerConfig.DEFAULT_INSTANCE);
   }

   public DataProto$PassiveListenerConfig$Builder addAllDataTypes(Iterable<? extends DataProto$DataType> values) {
      // copyOnWrite must come before the mutation: if the current instance was already handed out
      // by build(), it is copied first, so that built message keeps its contents.
      this.copyOnWrite();
      ((DataProto$PassiveListenerConfig)this.instance).addAllDataTypes(values);
      // Returning this lets calls chain, e.g.
      // newBuilder().addAllDataTypes(types).setIncludeUserActivityState(true).build().
      return this;
   }

   public DataProto$PassiveListenerConfig$Builder addAllHealthEventTypes(Iterable<? extends DataProto$HealthEvent$HealthEventType> values) {
      this.copyOnWrite();
      ((DataProto$PassiveListenerConfig)this.instance).addAllHealthEventTypes(values);
      return this;
   }

   public DataProto$PassiveListenerConfig$Builder addAllPassiveGoals(Iterable<? extends DataProto$PassiveGoal> values) {
      this.copyOnWrite();
      ((DataProto$PassiveListenerConfig)this.instance).addAllPassiveGoals(values);
      return this;
   }

   /**
    * The builder is built once here, so edits made to it after this call do not reach this
    * config's list.
    */
   public DataProto$PassiveListenerConfig$Builder addDataTypes(int index, DataProto$DataType$Builder builder) {
      this.copyOnWrite();
      ((DataProto$PassiveListenerConfig)this.instance).addDataTypes(index, builder.build());
      return this;
   }

   public DataProto$PassiveListenerConfig$Builder addHealthEventTypes(DataProto$HealthEvent$HealthEventType type) {
      this.copyOnWrite();
      ((DataProto$PassiveListenerConfig)this.instance).addHealthEventTypes(type);
      return this;
   }

   public DataProto$PassiveListenerConfig$Builder addPassiveGoals(int index, DataProto$PassiveGoal$Builder builder) {
      this.copyOnWrite();
      ((DataProto$PassiveListenerConfig)this.instance).addPassiveGoals(index, builder.build());
      return this;
   }

   /**
    * Clearers go through copyOnWrite like any other mutator, since emptying the instance's list
    * would otherwise also empty a message already built from it.
    */
   public DataProto$PassiveListenerConfig$Builder clearDataTypes() {
      this.copyOnWrite();
      ((DataProto$PassiveListenerConfig)this.instance).clearDataTypes();
      return this;
   }

   public DataProto$PassiveListenerConfig$Builder clearHealthEventTypes() {
      this.copyOnWrite();
      ((DataProto$PassiveListenerConfig)this.instance).clearHealthEventTypes();
      return this;
   }

   public DataProto$PassiveListenerConfig$Builder clearIncludeUserActivityState() {
      this.copyOnWrite();
      ((DataProto$PassiveListenerConfig)this.instance).clearIncludeUserActivityState();
      return this;
   }

   public DataProto$PassiveListenerConfig$Builder clearPassiveGoals() {
      this.copyOnWrite();
      ((DataProto$PassiveListenerConfig)this.instance).clearPassiveGoals();
      return this;
   }

   /**
    * Reads change nothing, so they skip copyOnWrite and look at whatever instance this builder
    * currently holds.
    */
   @Override
   public DataProto$DataType getDataTypes(int index) {
      return ((DataProto$PassiveListenerConfig)this.instance).getDataTypes(index);
   }

   @Override
   public int getDataTypesCount() {
      return ((DataProto$PassiveListenerConfig)this.instance).getDataTypesCount();
   }

   @Override
   public List<DataProto$DataType> getDataTypesList() {
      // Wrapped unmodifiable so a caller cannot edit the instance's list directly and so bypass
      // copyOnWrite.
      return Collections.unmodifiableList(((DataProto$PassiveListenerConfig)this.instance).getDataTypesList());
   }

   @Override
   public DataProto$HealthEvent$HealthEventType getHealthEventTypes(int index) {
      return ((DataProto$PassiveListenerConfig)this.instance).getHealthEventTypes(index);
   }

   @Override
   public int getHealthEventTypesCount() {
      return ((DataProto$PassiveListenerConfig)this.instance).getHealthEventTypesCount();
   }

   @Override
   public List<DataProto$HealthEvent$HealthEventType> getHealthEventTypesList() {
      // Returned as the instance gives it, without the unmodifiable wrapper used for the data type
      // and passive goal lists.
      return ((DataProto$PassiveListenerConfig)this.instance).getHealthEventTypesList();
   }

   @Override
   public boolean getIncludeUserActivityState() {
      return ((DataProto$PassiveListenerConfig)this.instance).getIncludeUserActivityState();
   }

   @Override
   public DataProto$PassiveGoal getPassiveGoals(int index) {
      return ((DataProto$PassiveListenerConfig)this.instance).getPassiveGoals(index);
   }

   @Override
   public int getPassiveGoalsCount() {
      return ((DataProto$PassiveListenerConfig)this.instance).getPassiveGoalsCount();
   }

   @Override
   public List<DataProto$PassiveGoal> getPassiveGoalsList() {
      return Collections.unmodifiableList(((DataProto$PassiveListenerConfig)this.instance).getPassiveGoalsList());
   }

   /**
    * Presence of the flag is answered by the instance itself, apart from its value read through
    * getIncludeUserActivityState.
    */
   @Override
   public boolean hasIncludeUserActivityState() {
      return ((DataProto$PassiveListenerConfig)this.instance).hasIncludeUserActivityState();
   }

   /**
    * The index is forwarded unchanged; what it refers to is decided by the message's own
    * removeDataTypes.
    */
   public DataProto$PassiveListenerConfig$Builder removeDataTypes(int index) {
      this.copyOnWrite();
      ((DataProto$PassiveListenerConfig)this.instance).removeDataTypes(index);
      return this;
   }

   public DataProto$PassiveListenerConfig$Builder removePassiveGoals(int index) {
      this.copyOnWrite();
      ((DataProto$PassiveListenerConfig)this.instance).removePassiveGoals(index);
      return this;
   }

   public DataProto$PassiveListenerConfig$Builder setDataTypes(int index, DataProto$DataType$Builder builder) {
      this.copyOnWrite();
      ((DataProto$PassiveListenerConfig)this.instance).setDataTypes(index, builder.build());
      return this;
   }

   public DataProto$PassiveListenerConfig$Builder setHealthEventTypes(int index, DataProto$HealthEvent$HealthEventType type) {
      this.copyOnWrite();
      ((DataProto$PassiveListenerConfig)this.instance).setHealthEventTypes(index, type);
      return this;
   }

   /**
    * Like the other setters, copying first keeps a message built before this call at its old flag
    * value.
    */
   public DataProto$PassiveListenerConfig$Builder setIncludeUserActivityState(boolean include) {
      this.copyOnWrite();
      ((DataProto$PassiveListenerConfig)this.instance).setIncludeUserActivityState(include);
      return this;
   }

   public DataProto$PassiveListenerConfig$Builder setPassiveGoals(int index, DataProto$PassiveGoal$Builder builder) {
      this.copyOnWrite();
      ((DataProto$PassiveListenerConfig)this.instance).setPassiveGoals(index, builder.build());
      return this;
   }

   /**
    * Same path as the builder-taking overload at the same index, but the given message is passed
    * along as is, with no build step.
    */
   public DataProto$PassiveListenerConfig$Builder addDataTypes(int index, DataProto$DataType type) {
      this.copyOnWrite();
      ((DataProto$PassiveListenerConfig)this.instance).addDataTypes(index, type);
      return this;
   }

   public DataProto$PassiveListenerConfig$Builder addPassiveGoals(int index, DataProto$PassiveGoal goal) {
      this.copyOnWrite();
      ((DataProto$PassiveListenerConfig)this.instance).addPassiveGoals(index, goal);
      return this;
   }

   public DataProto$PassiveListenerConfig$Builder setDataTypes(int index, DataProto$DataType type) {
      this.copyOnWrite();
      ((DataProto$PassiveListenerConfig)this.instance).setDataTypes(index, type);
      return this;
   }

   public DataProto$PassiveListenerConfig$Builder setPassiveGoals(int index, DataProto$PassiveGoal goal) {
      this.copyOnWrite();
      ((DataProto$PassiveListenerConfig)this.instance).setPassiveGoals(index, goal);
      return this;
   }

   /**
    * Builds the given builder now and hands the result to the message's add without an index.
    */
   public DataProto$PassiveListenerConfig$Builder addDataTypes(DataProto$DataType$Builder builder) {
      this.copyOnWrite();
      ((DataProto$PassiveListenerConfig)this.instance).addDataTypes(builder.build());
      return this;
   }

   public DataProto$PassiveListenerConfig$Builder addPassiveGoals(DataProto$PassiveGoal$Builder builder) {
      this.copyOnWrite();
      ((DataProto$PassiveListenerConfig)this.instance).addPassiveGoals(builder.build());
      return this;
   }

   public DataProto$PassiveListenerConfig$Builder addDataTypes(DataProto$DataType type) {
      this.copyOnWrite();
      ((DataProto$PassiveListenerConfig)this.instance).addDataTypes(type);
      return this;
   }

   /**
    * Index-free form; the message's own addPassiveGoals decides where in the goal list the goal
    * goes.
    */
   public DataProto$PassiveListenerConfig$Builder addPassiveGoals(DataProto$PassiveGoal goal) {
      this.copyOnWrite();
      ((DataProto$PassiveListenerConfig)this.instance).addPassiveGoals(goal);
      return this;
   }
}
