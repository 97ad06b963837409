package unnamed;

import androidx.health.services.client.data.DataType;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableList;


import java.util.Iterator;

/**
 * Data type availability per exercise, read from a workout profile. The summary config gives the
 * default set.
 */
public final class DataTypeCapabilities implements DataTypeSupport {
  private final ImmutableSet defaultTypes;

  private final ImmutableMap typesByExercise;

  public DataTypeCapabilities(WorkoutSettings profile) {
    ImmutableMap.Builder map = ImmutableMap.builder();

    for (WorkoutConfig workout : (Iterable<WorkoutConfig>) profile.items) {
      ImmutableSet types = typesFromConfig(workout);
      // Every exercise type flagged in workout.stats gets this workout's whole type set.
      Iterator iterator =
          new FlagSet(
              workout.stats, WorkoutConfig.STATS_CONVERTER)
              .iterator();
      while (iterator.hasNext()) {
        ExerciseType exerciseType2 = (ExerciseType) iterator.next();
        ExerciseType2 type = SystemHealthServiceUtils.getExerciseType(exerciseType2.value);
        // Exercise types that don't map are skipped.
        if (type == null) {
        } else {
          map.put(type, types);
        }
      }
    }
    typesByExercise = map.build();
    WorkoutConfig summary = profile.summary;

    // A missing summary falls back to DEFAULT_INSTANCE, so defaultTypes is never built from null.
    defaultTypes = typesFromConfig(summary == null ? WorkoutConfig.DEFAULT_INSTANCE : summary);
  }

  /**
   * Union of the public, stats and metric types for one id. This can be empty.
   */
  public static ImmutableSet typesFor(DataTypeId type) {
    ImmutableSet.Builder builder = ImmutableSet.builder();

    DataType dataType = SystemHealthServiceUtils.getDataTypeById(type.value);
    if (dataType != null) {
      builder.add(dataType);
    }

    DataType statsDataType = SystemHealthServiceUtils.getStatsDataTypeById(type.value);
    if (statsDataType != null) {
      builder.add(statsDataType);
    }

    builder.addAll(SystemHealthServiceUtils.getMetricDataTypes(type.value));

    return builder.build();
  }

  private static ImmutableSet typesFromConfig(WorkoutConfig config) {
    ImmutableSet.Builder builder = ImmutableSet.builder();

    (new FlagSet(config.extraStats, WorkoutConfig.EXTRA_STATS_CONVERTER)).forEach(new SwitchConsumer(builder, 1));

    config.laps.forEach(new SwitchConsumer(builder, 0));

    return builder.build();
  }

  @Override
  public final boolean isAvailable(ExerciseType2 exerciseType, DataType dataType) {
    // DataType.p is never reported as available for any exercise.
    if (dataType.equals(DataType.p)) {
      return false;
    }

    return ((ImmutableSet)
            typesByExercise.getOrDefault(exerciseType, ImmutableList.of()))
        .contains(dataType);
  }

  @Override
  public final boolean isSupported(DataType dataType) {
    // Checks only the summary types, not the per-exercise sets.
    return defaultTypes.contains(dataType);
  }
}
