// Stand-in for the client library's ExerciseCapabilities, written from the callers: the capabilities of each
// exercise type the device supports.
package androidx.health.services.client.data;

import android.os.Parcelable;
import androidx.health.services.client.proto.DataProto$ExerciseCapabilities;
import androidx.health.services.client.proto.DataProto$ExerciseCapabilities$Builder;
import androidx.health.services.client.proto.DataProto$ExerciseCapabilities$TypeToCapabilitiesEntry;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import java.util.Map;

public final class ExerciseCapabilities extends ProtoParcelable<DataProto$ExerciseCapabilities> {
  public static final Parcelable.Creator<ExerciseCapabilities> CREATOR =
      newCreator(DataProto$ExerciseCapabilities::parseFrom, ExerciseCapabilities::new, ExerciseCapabilities[]::new);

  private final ImmutableMap<ExerciseType, ExerciseTypeCapabilities> typeToCapabilities;

  public ExerciseCapabilities(Map<ExerciseType, ExerciseTypeCapabilities> typeToCapabilities) {
    this.typeToCapabilities = ImmutableMap.copyOf(typeToCapabilities);
  }

  public ExerciseCapabilities(DataProto$ExerciseCapabilities proto) {
    this(capabilitiesOf(proto));
  }

  private static Map<ExerciseType, ExerciseTypeCapabilities> capabilitiesOf(DataProto$ExerciseCapabilities proto) {
    ImmutableMap.Builder<ExerciseType, ExerciseTypeCapabilities> map = ImmutableMap.builder();
    for (DataProto$ExerciseCapabilities$TypeToCapabilitiesEntry entry : proto.getTypeToCapabilitiesList()) {
      map.put(ExerciseType.fromProto(entry.getType()), new ExerciseTypeCapabilities(entry.getCapabilities()));
    }
    return map.buildOrThrow();
  }

  public ImmutableMap<ExerciseType, ExerciseTypeCapabilities> getTypeToCapabilities() {
    return typeToCapabilities;
  }

  public ImmutableSet<ExerciseType> getSupportedExerciseTypes() {
    return typeToCapabilities.keySet();
  }

  /** The capabilities of the type; a type the device does not support throws. */
  public ExerciseTypeCapabilities getExerciseTypeCapabilities(ExerciseType exerciseType) {
    ExerciseTypeCapabilities capabilities = typeToCapabilities.get(exerciseType);
    if (capabilities == null) {
      throw new IllegalArgumentException("Exercise type " + exerciseType + " is not supported");
    }
    return capabilities;
  }

  /** The types whose capabilities support auto-pause and resume. */
  public ImmutableSet<ExerciseType> getAutoPauseAndResumeEnabledExercises() {
    ImmutableSet.Builder<ExerciseType> set = ImmutableSet.builder();
    for (Map.Entry<ExerciseType, ExerciseTypeCapabilities> e : typeToCapabilities.entrySet()) {
      if (e.getValue().getSupportsAutoPauseAndResume()) {
        set.add(e.getKey());
      }
    }
    return set.build();
  }

  @Override
  public DataProto$ExerciseCapabilities getProto() {
    DataProto$ExerciseCapabilities$Builder builder = DataProto$ExerciseCapabilities.newBuilder();
    for (Map.Entry<ExerciseType, ExerciseTypeCapabilities> e : typeToCapabilities.entrySet()) {
      builder.addTypeToCapabilities(
          DataProto$ExerciseCapabilities$TypeToCapabilitiesEntry.newBuilder()
              .setType(e.getKey().toProto())
              .setCapabilities(e.getValue().getProto()));
    }
    return builder.build();
  }
}
