// Stand-in for the client library's PassiveListenerConfig, written from the callers: what a passive listener
// asks for (data types, goals, health events, activity state).
package androidx.health.services.client.data;

import android.os.Parcelable;
import androidx.health.services.client.proto.DataProto$DataType;
import androidx.health.services.client.proto.DataProto$HealthEvent$HealthEventType;
import androidx.health.services.client.proto.DataProto$PassiveGoal;
import androidx.health.services.client.proto.DataProto$PassiveListenerConfig;
import androidx.health.services.client.proto.DataProto$PassiveListenerConfig$Builder;
import com.google.common.collect.ImmutableSet;
import java.util.Set;

public final class PassiveListenerConfig extends ProtoParcelable<DataProto$PassiveListenerConfig> {
  public static final Parcelable.Creator<PassiveListenerConfig> CREATOR =
      newCreator(DataProto$PassiveListenerConfig::parseFrom, PassiveListenerConfig::new, PassiveListenerConfig[]::new);

  private final ImmutableSet<DataType> dataTypes;
  private final boolean shouldRequestUserActivityState;
  private final ImmutableSet<PassiveGoal> passiveGoals;
  private final ImmutableSet<HealthEventType> healthEventTypes;

  public PassiveListenerConfig(
      Set<DataType> dataTypes, boolean shouldRequestUserActivityState, Set<PassiveGoal> passiveGoals, Set<HealthEventType> healthEventTypes) {
    this.dataTypes = ImmutableSet.copyOf(dataTypes);
    this.shouldRequestUserActivityState = shouldRequestUserActivityState;
    this.passiveGoals = ImmutableSet.copyOf(passiveGoals);
    this.healthEventTypes = ImmutableSet.copyOf(healthEventTypes);
  }

  public PassiveListenerConfig(DataProto$PassiveListenerConfig proto) {
    this(dataTypesOf(proto), proto.getIncludeUserActivityState(), goalsOf(proto), eventTypesOf(proto));
  }

  private static Set<DataType> dataTypesOf(DataProto$PassiveListenerConfig proto) {
    ImmutableSet.Builder<DataType> set = ImmutableSet.builder();
    for (DataProto$DataType dataType : proto.getDataTypesList()) {
      set.add(new DataType(dataType));
    }
    return set.build();
  }

  private static Set<PassiveGoal> goalsOf(DataProto$PassiveListenerConfig proto) {
    ImmutableSet.Builder<PassiveGoal> set = ImmutableSet.builder();
    for (DataProto$PassiveGoal goal : proto.getPassiveGoalsList()) {
      set.add(new PassiveGoal(goal));
    }
    return set.build();
  }

  /** Unknown event types are left out. */
  private static Set<HealthEventType> eventTypesOf(DataProto$PassiveListenerConfig proto) {
    ImmutableSet.Builder<HealthEventType> set = ImmutableSet.builder();
    for (DataProto$HealthEvent$HealthEventType type : proto.getHealthEventTypesList()) {
      HealthEventType healthEventType = HealthEventType.fromProto(type);
      if (healthEventType != null) {
        set.add(healthEventType);
      }
    }
    return set.build();
  }

  public ImmutableSet<DataType> getDataTypes() {
    return dataTypes;
  }

  public boolean shouldRequestUserActivityState() {
    return shouldRequestUserActivityState;
  }

  public ImmutableSet<PassiveGoal> getPassiveGoals() {
    return passiveGoals;
  }

  public ImmutableSet<HealthEventType> getHealthEventTypes() {
    return healthEventTypes;
  }

  @Override
  public DataProto$PassiveListenerConfig getProto() {
    DataProto$PassiveListenerConfig$Builder builder =
        DataProto$PassiveListenerConfig.newBuilder().setIncludeUserActivityState(shouldRequestUserActivityState);
    for (DataType dataType : dataTypes) {
      builder.addDataTypes(dataType.getProto());
    }
    for (PassiveGoal goal : passiveGoals) {
      builder.addPassiveGoals(goal.getProto());
    }
    for (HealthEventType type : healthEventTypes) {
      builder.addHealthEventTypes(type.toProto());
    }
    return builder.build();
  }

  @Override
  public String toString() {
    return "PassiveListenerConfig(dataTypes=" + dataTypes + ", shouldRequestUserActivityState=" + shouldRequestUserActivityState
        + ", passiveGoals=" + passiveGoals + ", healthEventTypes=" + healthEventTypes + ")";
  }
}
