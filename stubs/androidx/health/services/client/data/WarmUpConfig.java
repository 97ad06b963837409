// Stand-in for the client library's WarmUpConfig, written from the callers: the exercise type and data types to
// warm the sensors up for before an exercise starts.
package androidx.health.services.client.data;

import android.os.Parcelable;
import androidx.health.services.client.proto.DataProto$DataType;
import androidx.health.services.client.proto.DataProto$WarmUpConfig;
import androidx.health.services.client.proto.DataProto$WarmUpConfig$Builder;
import com.google.common.collect.ImmutableSet;
import java.util.Set;

public final class WarmUpConfig extends ProtoParcelable<DataProto$WarmUpConfig> {
  public static final Parcelable.Creator<WarmUpConfig> CREATOR =
      newCreator(DataProto$WarmUpConfig::parseFrom, WarmUpConfig::new, WarmUpConfig[]::new);

  private final ExerciseType exerciseType;
  private final ImmutableSet<DataType> dataTypes;

  public WarmUpConfig(ExerciseType exerciseType, Set<DataType> dataTypes) {
    this.exerciseType = exerciseType;
    this.dataTypes = ImmutableSet.copyOf(dataTypes);
  }

  public WarmUpConfig(DataProto$WarmUpConfig proto) {
    this(ExerciseType.fromProto(proto.getExerciseType()), dataTypesOf(proto));
  }

  private static Set<DataType> dataTypesOf(DataProto$WarmUpConfig proto) {
    ImmutableSet.Builder<DataType> set = ImmutableSet.builder();
    for (DataProto$DataType dataType : proto.getDataTypesList()) {
      set.add(new DataType(dataType));
    }
    return set.build();
  }

  public ExerciseType getExerciseType() {
    return exerciseType;
  }

  public ImmutableSet<DataType> getDataTypes() {
    return dataTypes;
  }

  @Override
  public DataProto$WarmUpConfig getProto() {
    DataProto$WarmUpConfig$Builder builder = DataProto$WarmUpConfig.newBuilder().setExerciseType(exerciseType.toProto());
    for (DataType dataType : dataTypes) {
      builder.addDataTypes(dataType.getProto());
    }
    return builder.build();
  }

  @Override
  public String toString() {
    return "WarmUpConfig(exerciseType=" + exerciseType + ", dataTypes=" + dataTypes + ")";
  }
}
