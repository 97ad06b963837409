// Stand-in for the client library's PassiveMonitoringCapabilities, written from the callers: what passive
// monitoring supports (data types for monitoring and for goals, heart-rate sampling intervals, health events,
// activity states).
package androidx.health.services.client.data;

import android.os.Parcelable;
import androidx.health.services.client.proto.DataProto$DataType;
import androidx.health.services.client.proto.DataProto$HealthEvent$HealthEventType;
import androidx.health.services.client.proto.DataProto$PassiveMonitoringCapabilities;
import androidx.health.services.client.proto.DataProto$PassiveMonitoringCapabilities$Builder;
import androidx.health.services.client.proto.DataProto$UserActivityState;
import com.google.common.collect.ImmutableSet;
import java.util.List;
import java.util.Set;

public final class PassiveMonitoringCapabilities extends ProtoParcelable<DataProto$PassiveMonitoringCapabilities> {
  public static final Parcelable.Creator<PassiveMonitoringCapabilities> CREATOR =
      newCreator(DataProto$PassiveMonitoringCapabilities::parseFrom, PassiveMonitoringCapabilities::new, PassiveMonitoringCapabilities[]::new);

  private final ImmutableSet<DataType> supportedDataTypesPassiveMonitoring;
  private final ImmutableSet<DataType> supportedDataTypesPassiveGoals;
  private final ImmutableSet<Integer> supportedHrSamplingIntervalsSeconds;
  private final ImmutableSet<HealthEventType> supportedHealthEventTypes;
  private final ImmutableSet<UserActivityState> supportedUserActivityStates;

  public PassiveMonitoringCapabilities(
      Set<DataType> supportedDataTypesPassiveMonitoring,
      Set<DataType> supportedDataTypesPassiveGoals,
      Set<Integer> supportedHrSamplingIntervalsSeconds,
      Set<HealthEventType> supportedHealthEventTypes,
      Set<UserActivityState> supportedUserActivityStates) {
    this.supportedDataTypesPassiveMonitoring = ImmutableSet.copyOf(supportedDataTypesPassiveMonitoring);
    this.supportedDataTypesPassiveGoals = ImmutableSet.copyOf(supportedDataTypesPassiveGoals);
    this.supportedHrSamplingIntervalsSeconds = ImmutableSet.copyOf(supportedHrSamplingIntervalsSeconds);
    this.supportedHealthEventTypes = ImmutableSet.copyOf(supportedHealthEventTypes);
    this.supportedUserActivityStates = ImmutableSet.copyOf(supportedUserActivityStates);
  }

  public PassiveMonitoringCapabilities(DataProto$PassiveMonitoringCapabilities proto) {
    this(dataTypesOf(proto.getSupportedDataTypesPassiveMonitoringList()),
        dataTypesOf(proto.getSupportedDataTypesPassiveGoalsList()),
        ImmutableSet.copyOf(proto.getSupportedHrSamplingIntervalsSecondsList()),
        eventTypesOf(proto.getSupportedHealthEventTypesList()),
        statesOf(proto.getSupportedUserActivityStatesList()));
  }

  private static Set<DataType> dataTypesOf(List<DataProto$DataType> protos) {
    ImmutableSet.Builder<DataType> set = ImmutableSet.builder();
    for (DataProto$DataType dataType : protos) {
      set.add(new DataType(dataType));
    }
    return set.build();
  }

  private static Set<HealthEventType> eventTypesOf(List<DataProto$HealthEvent$HealthEventType> protos) {
    ImmutableSet.Builder<HealthEventType> set = ImmutableSet.builder();
    for (DataProto$HealthEvent$HealthEventType type : protos) {
      HealthEventType healthEventType = HealthEventType.fromProto(type);
      if (healthEventType != null) {
        set.add(healthEventType);
      }
    }
    return set.build();
  }

  private static Set<UserActivityState> statesOf(List<DataProto$UserActivityState> protos) {
    ImmutableSet.Builder<UserActivityState> set = ImmutableSet.builder();
    for (DataProto$UserActivityState state : protos) {
      set.add(UserActivityState.fromProto(state));
    }
    return set.build();
  }

  public ImmutableSet<DataType> getSupportedDataTypesPassiveMonitoring() {
    return supportedDataTypesPassiveMonitoring;
  }

  public ImmutableSet<DataType> getSupportedDataTypesPassiveGoals() {
    return supportedDataTypesPassiveGoals;
  }

  public ImmutableSet<Integer> getSupportedHrSamplingIntervalsSeconds() {
    return supportedHrSamplingIntervalsSeconds;
  }

  public ImmutableSet<HealthEventType> getSupportedHealthEventTypes() {
    return supportedHealthEventTypes;
  }

  public ImmutableSet<UserActivityState> getSupportedUserActivityStates() {
    return supportedUserActivityStates;
  }

  @Override
  public DataProto$PassiveMonitoringCapabilities getProto() {
    DataProto$PassiveMonitoringCapabilities$Builder builder =
        DataProto$PassiveMonitoringCapabilities.newBuilder().addAllSupportedHrSamplingIntervalsSeconds(supportedHrSamplingIntervalsSeconds);
    for (DataType dataType : supportedDataTypesPassiveMonitoring) {
      builder.addSupportedDataTypesPassiveMonitoring(dataType.getProto());
    }
    for (DataType dataType : supportedDataTypesPassiveGoals) {
      builder.addSupportedDataTypesPassiveGoals(dataType.getProto());
    }
    for (HealthEventType type : supportedHealthEventTypes) {
      builder.addSupportedHealthEventTypes(type.toProto());
    }
    for (UserActivityState state : supportedUserActivityStates) {
      builder.addSupportedUserActivityStates(state.toProto());
    }
    return builder.build();
  }
}
