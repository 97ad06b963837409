// Stand-in for the client library's PassiveMonitoringConfig, written from the callers: passive data delivered
// to a client's broadcast receiver (its component), with or without the user's activity state.
package androidx.health.services.client.data;

import android.content.ComponentName;
import android.os.Parcelable;
import androidx.health.services.client.proto.DataProto$DataType;
import androidx.health.services.client.proto.DataProto$PassiveMonitoringConfig;
import androidx.health.services.client.proto.DataProto$PassiveMonitoringConfig$Builder;
import com.google.common.collect.ImmutableSet;
import java.util.Set;

public final class PassiveMonitoringConfig extends ProtoParcelable<DataProto$PassiveMonitoringConfig> {
  public static final Parcelable.Creator<PassiveMonitoringConfig> CREATOR =
      newCreator(DataProto$PassiveMonitoringConfig::parseFrom, PassiveMonitoringConfig::new, PassiveMonitoringConfig[]::new);

  private final ImmutableSet<DataType> dataTypes;
  private final ComponentName componentName;
  private final boolean includeUserActivityState;

  public PassiveMonitoringConfig(Set<DataType> dataTypes, ComponentName componentName, boolean includeUserActivityState) {
    this.dataTypes = ImmutableSet.copyOf(dataTypes);
    this.componentName = componentName;
    this.includeUserActivityState = includeUserActivityState;
  }

  public PassiveMonitoringConfig(DataProto$PassiveMonitoringConfig proto) {
    this(dataTypesOf(proto), new ComponentName(proto.getPackageName(), proto.getReceiverClassName()), proto.getIncludeUserActivityState());
  }

  private static Set<DataType> dataTypesOf(DataProto$PassiveMonitoringConfig proto) {
    ImmutableSet.Builder<DataType> set = ImmutableSet.builder();
    for (DataProto$DataType dataType : proto.getDataTypesList()) {
      set.add(new DataType(dataType));
    }
    return set.build();
  }

  public ImmutableSet<DataType> getDataTypes() {
    return dataTypes;
  }

  public ComponentName getComponentName() {
    return componentName;
  }

  public boolean getIncludeUserActivityState() {
    return includeUserActivityState;
  }

  /** The same as getIncludeUserActivityState(). */
  public boolean requestUserActivityState() {
    return includeUserActivityState;
  }

  @Override
  public DataProto$PassiveMonitoringConfig getProto() {
    DataProto$PassiveMonitoringConfig$Builder builder =
        DataProto$PassiveMonitoringConfig.newBuilder()
            .setPackageName(componentName.getPackageName())
            .setReceiverClassName(componentName.getClassName())
            .setIncludeUserActivityState(includeUserActivityState);
    for (DataType dataType : dataTypes) {
      builder.addDataTypes(dataType.getProto());
    }
    return builder.build();
  }
}
